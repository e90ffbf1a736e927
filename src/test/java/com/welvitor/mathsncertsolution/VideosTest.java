/*
 * Tests the video screens against a local HTTP server that serves canned YouTube Data responses
 * from a JSON file. The server's base URL goes to the code under test through the system property
 * youtube.rootUrl. Each test gets its own server on a free port, and the property is cleared
 * afterwards. The tests cover playlist paging, a one-page playlist, offline start, an unknown
 * playlist, tap-to-play, player start failures and the PlaylistVideos parcel round trip. Loading
 * happens off the main thread, so the tests poll with waitFor instead of a single idle.
 */
package com.welvitor.mathsncertsolution;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.view.View;
import android.widget.Toolbar;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;
import com.welvitor.mathsncertsolution.youtube.FullScreenYoutube;
import com.welvitor.mathsncertsolution.youtube.Youtube12_video_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.format.LongFormatter;
import youtubeserver.YouTubeDataServer;

import static com.welvitor.mathsncertsolution.Screens.menu;
import static com.welvitor.mathsncertsolution.Screens.next;
import static com.welvitor.mathsncertsolution.Screens.texts;
import static com.welvitor.mathsncertsolution.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        server = YouTubeDataServer.start(0, "stubs/youtube-data.json");
        System.setProperty("youtube.rootUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Stops with no grace delay. Clearing the property keeps the next test from seeing this
        // server's URL.
        server.stop(0);
        System.clearProperty("youtube.rootUrl");
    }

    /**
     * The video screen is reached through the reader's play item on the chapter's first exercise.
     */
    private static Youtube12_video_Activity openVideos(String chapter) {
        PdfActivity pdf = ReaderTest.openExercise(chapter, "1.");
        menu(pdf, R.id.play_btn);
        return next(pdf, Youtube12_video_Activity.class);
    }

    private static List<String> listed(Youtube12_video_Activity videos) {
        return texts(videos.findViewById(R.id.recyclerView));
    }

    /**
     * A finished load leaves both spinners INVISIBLE rather than GONE.
     */
    private static void assertLoadEnded(Youtube12_video_Activity videos) {
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.pageProgressBar).getVisibility());
    }

    @Test
    public void playlistListsEveryPageOfItsVideos() throws Exception {
        Youtube12_video_Activity videos = openVideos("Sets");
        assertEquals("Sets", ((Toolbar) videos.findViewById(R.id.toolbar)).getTitle());
        // 20 videos on the first page, 5 on the page asked for when the 20th was bound.
        waitFor(() -> listed(videos).size() == 50);
        // The duration shows before the title, in the raw ISO 8601 form the API returns.
        assertEquals(List.of("PT6M13S", "Sets, part 1"), listed(videos).subList(0, 2));
        // Index 49 is the title of the 25th video.
        assertEquals("Sets, part 25", listed(videos).get(49));
        // The page spinner may hide after the rows appear, so it is polled separately.
        waitFor(() -> videos.findViewById(R.id.pageProgressBar).getVisibility() == View.INVISIBLE);
        assertLoadEnded(videos);
    }

    @Test
    public void aOnePagePlaylistAsksForNoSecondPage() throws Exception {
        Youtube12_video_Activity videos = openVideos("Relations and Functions");
        // The toolbar title differs from the tapped chapter name in letter case, so it is not a
        // copy of that name.
        assertEquals("Relations and functions", ((Toolbar) videos.findViewById(R.id.toolbar)).getTitle());
        // Three videos, two texts each.
        waitFor(() -> listed(videos).size() == 6);
        // The extra wait gives a second-page request time to land if one were made. The count must
        // still be 6.
        Thread.sleep(300);
        Screens.idle();
        assertEquals("Relations and Functions, part 3", listed(videos).get(5));
        assertEquals(6, listed(videos).size());
        assertLoadEnded(videos);
    }

    @Test
    public void offlineShowsItsMessageAndLoadsNothing() {
        // With no active network the screen must toast and load nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Youtube12_video_Activity videos = openVideos("Sets");
        assertEquals(LongFormatter.toText(-260476458880696L), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progressBar).getVisibility());
        assertEquals(List.of(), listed(videos));
    }

    @Test
    public void anUnknownPlaylistEndsInTheErrorBranch() throws Exception {
        Youtube12_video_Activity videos = openVideos("Trigonometric Functions");
        // The error surfaces as a toast that names the exception, after the load has finished off
        // the main thread.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progressBar).getVisibility());
        assertEquals(List.of(), listed(videos));
    }

    @Test
    public void aTappedVideoPlaysFullScreen() throws Exception {
        Youtube12_video_Activity videos = openVideos("Relations and Functions");
        waitFor(() -> listed(videos).size() == 6);
        Screens.tap(videos, "Relations and Functions, part 2");
        FullScreenYoutube player = next(videos, FullScreenYoutube.class);
        // Part 2's id, relV02, shows that the tapped row's video reached the player.
        assertEquals("relV02", ((YouTubePlayerView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void aFailedPlayerStartShowsTheDialogOrAToast() {
        Intent intent = new Intent().putExtra(AppConfig.videoIdKey, "relV01");
        FullScreenYoutube player = Robolectric.buildActivity(FullScreenYoutube.class, intent).setup().get();
        YouTubePlayerView view = player.findViewById(R.id.youtube_view);
        // DEVELOPER_KEY_INVALID shows its name in a toast and no dialog, while SERVICE_MISSING
        // shows a dialog.
        player.onInitializationFailure(view, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertEquals("DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playlistKeepsItsIdAndTokenThroughAParcel() {
        PlaylistVideos playlist = new PlaylistVideos("list");
        playlist.setNextPageToken("20");
        Parcel parcel = Parcel.obtain();
        playlist.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the data just written.
        parcel.setDataPosition(0);
        PlaylistVideos copy = PlaylistVideos.CREATOR.createFromParcel(parcel);
        assertEquals("list", copy.playlistId);
        assertEquals("20", copy.getNextPageToken());
    }
}
