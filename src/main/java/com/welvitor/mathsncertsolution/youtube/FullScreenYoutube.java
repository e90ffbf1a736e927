/*
 * Plays a single YouTube video full screen in a YouTubePlayerView. onCreate removes the title bar
 * and sets the fullscreen flag before the layout is set, reads the video id, and starts player
 * initialization. On success the video is loaded unless the player restored its own state. On a
 * recoverable failure a dialog is shown with request code 1, and when that dialog returns through
 * onActivityResult, initialization is tried again.
 */
package com.welvitor.mathsncertsolution.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.welvitor.mathsncertsolution.AppConfig;
import com.welvitor.mathsncertsolution.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.format.LongFormatter;

/**
 * Plays one video full screen. The video id is taken from the intent extra named by
 * AppConfig.videoIdKey.
 */
public class FullScreenYoutube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView playerView;
    String videoId;

    /**
     * Finds the same view as playerView but returns it through its Provider interface, which is
     * all initialize needs.
     */
    private YouTubePlayer.Provider getPlayerView() {
        return findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A recoverable error gets the library's error dialog; any other error only shows its text
        // in a toast, and neither is shown once the activity is finishing.
        if (result.isUserRecoverableError()) {
            if (!isFinishing()) {
                result.getErrorDialog(this, 1).show();
            }
        } else if (!isFinishing()) {
            Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
        // When restored is true the player has brought back its earlier state, and loading again
        // would restart the video.
        if (!restored) {
            youTubePlayer.loadVideo(this.videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the error dialog shown above, so only that dialog's result starts
        // a new initialization.
        if (requestCode == 1) {
            getPlayerView().initialize(LongFormatter.toText(-280675690073784L), this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
        }
        // The framework requires window features to be requested before setContentView, so this
        // must come before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.youtubefullscreen);
        this.playerView = findViewById(R.id.youtube_view);
        // The id stays null if the intent lacks the extra, and loadVideo later receives that
        // value.
        this.videoId = getIntent().getStringExtra(AppConfig.videoIdKey);
        this.playerView.initialize(LongFormatter.toText(-280641330335416L), this);
    }
}
