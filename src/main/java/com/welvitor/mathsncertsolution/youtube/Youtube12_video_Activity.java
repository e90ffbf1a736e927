/*
 * Shows a playlist's videos in a RecyclerView, loading them one page at a time from the YouTube
 * Data API. A playlist and a YouTube client must be stored in static fields through Companion
 * before the activity starts. onCreate then begins the first load if the device is online.
 * fetchPage builds each page from two blocking calls: playlist items give up to MAX_RESULTS video
 * ids, and a videos request fetches their details. The result is a pair of the next-page token and
 * the videos. Later pages reuse the first load's observable through PageRequestHandler, and
 * onDestroy disposes both subscriptions.
 */
package com.welvitor.mathsncertsolution.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LongFormatter;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import com.welvitor.mathsncertsolution.AppConfig;
import com.welvitor.mathsncertsolution.ContextUtilsKt;
import com.welvitor.mathsncertsolution.R;
import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.adapter.VideoListAdapter;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Youtube12_video_Activity extends AppCompatActivity {

    private static final String TAG;

    private static final long MAX_RESULTS;

    private static final String PLAYLIST_ITEMS_PART;

    private static final String PLAYLIST_ITEMS_FIELDS;

    private static final String VIDEOS_PART;

    private static final String VIDEOS_FIELDS;

    /**
     * A Kotlin-style companion that gives other classes access to the static playlist and service
     * setters.
     */
    public static final Youtube12_video_Activity.Companion Companion;

    /**
     * Static, so it is shared by every instance and must be set before any fetch. While it is
     * null, fetchPage returns null.
     */
    private static YouTube youTubeService;

    /**
     * The playlist to show, set from outside through Companion. It also holds the running video
     * list and the next-page token.
     */
    private static PlaylistVideos cachedPlaylist;

    /**
     * Created in the first load's onNext. Until then addPageToPlaylist skips the insert
     * notification.
     */
    private VideoListAdapter adapter;

    private Disposable loadSubscription;

    /**
     * Set only by PageRequestHandler, which is created after the first load delivers a page.
     */
    private Disposable pageSubscription;

    public static final VideoListAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    /**
     * Static bridge so that PageRequestHandler and the anonymous observers can reach the private
     * addPageToPlaylist.
     */
    public static final void addPage(Youtube12_video_Activity activity, PlaylistVideos playlist, Pair pair) {
        activity.addPageToPlaylist(playlist, pair);
    }

    public static final void setAdapter(Youtube12_video_Activity activity, VideoListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final void setCachedPlaylist(PlaylistVideos playlist) {
        cachedPlaylist = playlist;
    }

    public static final void setYouTubeService(YouTube service) {
        youTubeService = service;
    }

    // Loads one page of playlist items, then the details of the videos on that page.
    private final Pair<String, List<Video>> fetchPage(String playlistId, String pageToken) {
        // Stays null unless every step of the request chain below succeeds, and the later null
        // check relies on that.
        PlaylistItemListResponse playlistResponse = null;

        try {
            YouTube service = youTubeService;
            YouTube.PlaylistItems itemsResource;
            // Each step is guarded, so a missing service leaves every request null. No call is
            // made, and the page is reported as a failure.
            if (service != null) {
                itemsResource = service.playlistItems();
            } else {
                itemsResource = null;
            }

            YouTube.PlaylistItems.List itemsRequest;
            if (itemsResource != null) {
                itemsRequest = itemsResource.list(PLAYLIST_ITEMS_PART);
            } else {
                itemsRequest = null;
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.setPlaylistId(playlistId);
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.setPageToken(pageToken);
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.setFields(PLAYLIST_ITEMS_FIELDS);
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.setMaxResults(MAX_RESULTS);
            }

            if (itemsRequest != null) {
                AbstractGoogleClientRequest itemsCall = itemsRequest.setKey(LongFormatter.toText(-258599558172344L));
                if (itemsCall != null) {
                    // This is a blocking network call, so fetchPage must run off the main thread,
                    // as the observers here do through Schedulers.io().
                    playlistResponse = (PlaylistItemListResponse) itemsCall.execute();
                }
            }

        } catch (IOException exception) {
            exception.printStackTrace();
            // A network failure returns null at once and skips the log line below. Because RxJava
            // 2's fromCallable signals a null result as a NullPointerException, the caller's
            // onError runs either way.
            return null;
        } catch (Exception exception) {
            playlistResponse = null;
        }

        // This branch covers any other exception and a null service.
        if (playlistResponse == null) {
            Log.e(TAG, LongFormatter.toText(-258771356864184L));
            return null;
        } else {
            // On the last page the API returns no token, and that value is stored unchanged in the
            // pair.
            String nextPageToken = playlistResponse.getNextPageToken();
            List videoIds = new ArrayList();

            // Each item is expected to carry a snippet with a resource id. Otherwise the loop
            // throws outside the try blocks.
            for (PlaylistItem item : playlistResponse.getItems()) {
                videoIds.add(item.getSnippet().getResourceId().getVideoId());
            }

            VideoListResponse videoResponse = null;

            try {
                YouTube service = youTubeService;
                YouTube.Videos videosResource;
                if (service != null) {
                    videosResource = service.videos();
                } else {
                    videosResource = null;
                }

                YouTube.Videos.List videosRequest;
                if (videosResource != null) {
                    videosRequest = videosResource.list(VIDEOS_PART);
                } else {
                    videosRequest = null;
                }

                if (videosRequest != null) {
                    videosRequest = videosRequest.setFields(VIDEOS_FIELDS);
                }

                if (videosRequest != null) {
                    videosRequest = videosRequest.setKey(LongFormatter.toText(-258895910915768L));
                }

                if (videosRequest != null) {
                    // All ids on the page are joined into one id parameter, so a single videos
                    // request returns details for the whole page of up to MAX_RESULTS items.
                    AbstractGoogleClientRequest videosCall = videosRequest.setId(TextUtils.join(LongFormatter.toText(-259067709607608L), videoIds));
                    if (videosCall != null) {
                        videoResponse = (VideoListResponse) videosCall.execute();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                videoResponse = null;
            } catch (Exception exception) {
                videoResponse = null;
            }

            // The token comes from the playlist response and the videos from the details response.
            // If the second call fails, the whole page counts as failed, so the stored token is
            // not advanced.
            return videoResponse == null ?
                    null : new Pair(nextPageToken, videoResponse.getItems());
        }
    }

    private final void loadVideos(PlaylistVideos playlist, boolean shouldLoad) {
        // This hides the page-level spinner. The main progressBar stays up until this first load
        // ends.
        this.findViewById(ViewIds.pageProgressBar).setVisibility(View.INVISIBLE);
        if (shouldLoad) {
            Youtube12_video_Activity activity = this;
            // The callable reads the stored token each time it is subscribed, not once here. The
            // first run uses the playlist's current token, and later subscriptions get later
            // pages.
            Observable<Pair<String, List<Video>>> observable =
                    Observable.fromCallable(() -> activity.fetchPage(playlist.playlistId, playlist.getNextPageToken()));

            if (observable == null) {
                ContextUtilsKt.showToast(this, LongFormatter.toText(-258453529284280L));
                return;
            }

            // observeOn puts the callbacks on the main thread, and subscribeOn runs fetchPage on
            // an I/O thread. Calling findViewById and changing the adapter from the callbacks
            // depends on this.
            loadSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<Pair<String, List<Video>>>() {
                @Override
                public void onError(Throwable error) {
                    Log.d(LongFormatter.toText(-260274595417784L), error.toString());
                    // An error, including a null page from fetchPage, leaves the list unset and
                    // only hides the spinner and shows the message.
                    activity.findViewById(ViewIds.progressBar).setVisibility(View.INVISIBLE);
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onComplete() {
                    Log.d(LongFormatter.toText(-260119976595128L),
                            LongFormatter.toText(-260145746398904L));
                    activity.findViewById(ViewIds.progressBar).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onNext(Pair<String, List<Video>> pair) {
                    // The list is set up here, on the first successful page. If the load fails,
                    // the RecyclerView never gets a layout manager or adapter.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setLayoutManager(layoutManager);
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
                    // The handler gets the same observable and playlist, so page requests append
                    // to this list.
                    PageRequestHandler pageRequestHandler = new PageRequestHandler(activity, observable, playlist);
                    // The adapter field is set before addPage, so the insert notification has a
                    // target. The RecyclerView is attached only afterwards and reads the full
                    // first page.
                    setAdapter(activity, new VideoListAdapter(playlist, pageRequestHandler));
                    addPage(activity, playlist, pair);
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setAdapter(getAdapter(activity));
                }
            });
        }
    }

    private final void addPageToPlaylist(PlaylistVideos playlist, Pair<String, List<Video>> pair) {
        // A null pair is ignored, so the playlist and token stay as they were.
        if (pair == null) {
            return;
        }

        // This size is read before the append, so it is where the new range starts. For example,
        // with 20 videos already present and 20 arriving, positions 20 to 39 are reported as
        // inserted.
        int previousSize = playlist.size();
        playlist.setNextPageToken(pair.first);
        playlist.addAll(pair.second);
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyItemRangeInserted(previousSize, pair.second.size());
        }
    }

    private final void setupToolbar() {
        // The Toolbar becomes the action bar, and the navigation icon closes the activity.
        this.setSupportActionBar(this.findViewById(ViewIds.toolbar));
        ((Toolbar) this.findViewById(ViewIds.toolbar))
                .setNavigationOnClickListener(view -> finish());
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The title set here is then replaced by the Toolbar title below, since both change the
        // same view.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(LongFormatter.toText(-258440644382392L));
        }

        ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(ContextUtilsKt
                .capitalize(this,
                        this.getIntent().getStringExtra(AppConfig.INSTANCE.getPdfPathKey())));
    }

    /**
     * Overwrites the reference without disposing the earlier one, so onDestroy disposes only the
     * latest page request.
     */
    public final void setPageSubscription(Disposable subscription) {
        pageSubscription = subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activityclass_youtube);
        this.setupToolbar();
        // When offline, no request is made. The main spinner is hidden and a snackbar is shown
        // instead.
        if (ContextUtilsKt.isNetworkConnected(this)) {
            PlaylistVideos playlist = cachedPlaylist;
            // Without a stored playlist, nothing is loaded.
            if (playlist != null) {
                this.loadVideos(playlist, true);
            }
        } else {
            this.findViewById(ViewIds.progressBar).setVisibility(View.INVISIBLE);
            CoordinatorLayout layout = this.findViewById(ViewIds.coordinatorLayout);
            ContextUtilsKt.showSnackbar(this, layout, LongFormatter.toText(-260476458880696L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pageSubscription is checked only inside this block, which matches how it is set: a page
        // request exists only after the load subscription has delivered a page.
        if (this.loadSubscription != null) {
            Disposable subscription = this.loadSubscription;
            if (subscription != null) {
                subscription.dispose();
            }

            subscription = this.pageSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }

    }

    static {
        Companion = new Youtube12_video_Activity.Companion();
        TAG = LongFormatter.toText(-259282457972408L);
        // This is the maxResults value for each playlist-items request, so a page holds at most 20
        // videos.
        MAX_RESULTS = 20L;
        PLAYLIST_ITEMS_PART = LongFormatter.toText(-259278163005112L);
        PLAYLIST_ITEMS_FIELDS = LongFormatter.toText(-259449961696952L);
        VIDEOS_PART = LongFormatter.toText(-257332542820024L);
        VIDEOS_FIELDS = LongFormatter.toText(-257650370399928L);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void storePlaylist(PlaylistVideos playlist) {
            Youtube12_video_Activity.setCachedPlaylist(playlist);
        }

        public final void storeYouTubeService(YouTube service) {
            Youtube12_video_Activity.setYouTubeService(service);
        }

        /**
         * Same effect as storePlaylist: it replaces the static playlist.
         */
        public final void cachePlaylist(PlaylistVideos playlist) {
            this.storePlaylist(playlist);
        }
    }

    /**
     * Implemented by PageRequestHandler. The adapter receives an instance of it when it is built
     * in the first load's onNext.
     */
    public interface PageRequestListener {

        void onPageRequest(int position, String pageToken);
    }
}
