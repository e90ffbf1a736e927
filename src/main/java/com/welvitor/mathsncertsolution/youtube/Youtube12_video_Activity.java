package com.welvitor.mathsncertsolution.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LongFormatter;

import c.b.c.b.a.c.g_2;
import c.b.c.b.a.c.n;
import c.b.c.b.a.c.s;

import com.welvitor.mathsncertsolution.AppConfig;
import com.welvitor.mathsncertsolution.ContextUtilsKt;
import com.welvitor.mathsncertsolution.R;
import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.adapter.VideoListAdapter;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists the videos of one playlist, loading it one page at a time and adding each page
 * to the list as it arrives.
 */
public final class Youtube12_video_Activity extends AppCompatActivity {

    private static final String TAG;

    private static final long MAX_RESULTS;

    private static final String PLAYLIST_ITEMS_PART;

    private static final String VIDEO_CONTENT_PART;

    private static final String VIDEO_IDS_PART;

    private static final String VIDEO_ID_FIELD;

    public static final Youtube12_video_Activity.Companion Companion;

    private static c.b.c.b.a.a_2 youTubeService;

    /**
     * Set through the companion before this activity starts; when it is null, onCreate loads
     * nothing.
     */
    private static PlaylistVideos cachedPlaylist;

    private VideoListAdapter adapter;

    private e.b.g.b_2 loadSubscription;

    private e.b.g.b_2 pageSubscription;

    public static final VideoListAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void addPage(Youtube12_video_Activity activity, PlaylistVideos playlist, Pair pair) {
        activity.addPageToPlaylist(playlist, pair);
    }

    public static final void setAdapter(Youtube12_video_Activity activity, VideoListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final void setCachedPlaylist(PlaylistVideos playlist) {
        cachedPlaylist = playlist;
    }

    public static final void setYouTubeService(c.b.c.b.a.a_2 service) {
        youTubeService = service;
    }

    // Loads one page of playlist items, then the details of the videos on that page.
    private final Pair<String, List<n>> fetchPage(String playlistId, String pageToken) {
        g_2 playlistResponse = null;
        // This branch assigns the value it already has, so a null token stays null and asks for
        // the first page.
        if (pageToken == null) {
            pageToken = null;
        }

        try {
            // The service is static and may never have been set; each step below yields null
            // rather than throwing, so a missing service ends with a null result.
            c.b.c.b.a.a_2 service = youTubeService;
            c.b.c.b.a.a_2.b_2 itemsResource;
            if (service != null) {
                itemsResource = service.k();
            } else {
                itemsResource = null;
            }

            c.b.c.b.a.a_2.b_2.a_3 itemsRequest;
            if (itemsResource != null) {
                itemsRequest = itemsResource.a(PLAYLIST_ITEMS_PART);
            } else {
                itemsRequest = null;
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.A(playlistId);
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.y(pageToken);
            }

            if (itemsRequest != null) {
                itemsRequest = itemsRequest.v(VIDEO_CONTENT_PART);
            }

            if (itemsRequest != null) {
                // Asks for at most 20 items per page.
                itemsRequest = itemsRequest.x(MAX_RESULTS);
            }

            if (itemsRequest != null) {
                c.b.c.a.b.e.b_2 itemsCall = itemsRequest.w(LongFormatter.toText(-258599558172344L));
                if (itemsCall != null) {
                    playlistResponse = (g_2) itemsCall.g();
                }
            }

        } catch (IOException exception) {
            exception.printStackTrace();
            return null;
        } catch (Exception exception) {
            playlistResponse = null;
        }

        // A null result here and in the later step tells the subscriber that nothing was loaded.
        if (playlistResponse == null) {
            Log.e(TAG, LongFormatter.toText(-258771356864184L));
            return null;
        } else {
            String nextPageToken = playlistResponse.k();
            List videoIds = new ArrayList();

            // Each item's nested ids are collected in playlist order, so the videos request asks
            // for them in that same order.
            for (c.b.c.b.a.c.e_2 item : playlistResponse.j()) {
                videoIds.add(item.j().j().j());
            }

            s videoResponse = null;

            try {
                c.b.c.b.a.a_2 service = youTubeService;
                c.b.c.b.a.a_2.c_2 videosResource;
                if (service != null) {
                    videosResource = service.l();
                } else {
                    videosResource = null;
                }

                c.b.c.b.a.a_2.c_2.a_3 videosRequest;
                if (videosResource != null) {
                    videosRequest = videosResource.a(VIDEO_IDS_PART);
                } else {
                    videosRequest = null;
                }

                if (videosRequest != null) {
                    videosRequest = videosRequest.v(VIDEO_ID_FIELD);
                }

                if (videosRequest != null) {
                    videosRequest = videosRequest.x(LongFormatter.toText(-258895910915768L));
                }

                if (videosRequest != null) {
                    // All ids on this page go out in one request, joined by the separator, so
                    // there is one details call for each page.
                    c.b.c.a.b.e.b_2 videosCall = videosRequest.w(TextUtils.join(LongFormatter.toText(-259067709607608L), videoIds));
                    if (videosCall != null) {
                        videoResponse = (s) videosCall.g();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                videoResponse = null;
            } catch (Exception exception) {
                videoResponse = null;
            }

            // The next-page token is kept only when the details call succeeds, so a failed details
            // call drops the whole page.
            return videoResponse == null ?
                    null : new Pair(nextPageToken, videoResponse.j());
        }
    }

    private final void loadVideos(PlaylistVideos playlist, boolean shouldLoad) {
        ((ProgressBar) this.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
        if (shouldLoad) {
            Youtube12_video_Activity activity = this;
            e.b.b_2<Pair<String, List<n>>> observable =
                    e.b.b_2.c(() -> activity.fetchPage(playlist.playlistId, playlist.getNextPageToken()));

            if (observable == null) {
                ContextUtilsKt.showToast(this, LongFormatter.toText(-258453529284280L));
                return;
            }

            // The fetch runs on a background scheduler and the results come back on the main
            // thread, where the views are changed.
            loadSubscription = (e.b.g.b_2) observable.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a()).h(new e.b.k.a_2() {
                @Override
                public void a(Throwable error) {
                    Log.d(LongFormatter.toText(-260274595417784L), error.toString());
                    ((ProgressBar) activity.findViewById(ViewIds.progressBar)).setVisibility(4);
                    // No toast is shown when the activity is already closing.
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity.getApplicationContext(), error.toString(), 0).show();
                    }

                }

                @Override
                public void b() {
                    Log.d(LongFormatter.toText(-260119976595128L),
                            LongFormatter.toText(-260145746398904L));
                    ((ProgressBar) activity.findViewById(ViewIds.progressBar)).setVisibility(4);
                }

                public void g(Pair<String, List<n>> pair) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setLayoutManager(layoutManager);
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setHasFixedSize(true);
                    // The handler reuses the same observable, so each scroll request fetches
                    // whatever page the playlist token now points to.
                    PageRequestHandler pageRequestHandler = new PageRequestHandler(activity, observable, playlist);
                    setAdapter(activity, new VideoListAdapter(playlist, pageRequestHandler));
                    // The playlist has to be filled before the adapter is attached, so the first
                    // page is already there when the list first draws.
                    addPage(activity, playlist, pair);
                    ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).setAdapter(getAdapter(activity));
                }

                @Override
                public void g(Object value) {
                    g((Pair<String, List<n>>) value);
                }
            });
        }
    }

    private final void addPageToPlaylist(PlaylistVideos playlist, Pair<String, List<n>> pair) {
        // A failed fetch leaves the playlist and its token unchanged.
        if (pair == null) {
            return;
        }

        // The old size is the insert position. For example, 20 items plus a page of 20 tells the
        // adapter that 20 items were inserted at index 20.
        int previousSize = playlist.size();
        playlist.setNextPageToken(pair.first);
        playlist.addAll(pair.second);
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.i(previousSize, pair.second.size());
        }
    }

    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar) this.findViewById(ViewIds.toolbar));
        ((Toolbar) this.findViewById(ViewIds.toolbar))
                .setNavigationOnClickListener(view -> finish());
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.r(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.s(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.w(LongFormatter.toText(-258440644382392L));
        }

        ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(ContextUtilsKt
                .capitalize(this,
                        this.getIntent().getStringExtra(AppConfig.INSTANCE.getPdfPathKey())));
    }

    public final void setPageSubscription(e.b.g.b_2 subscription) {
        pageSubscription = subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activityclass_youtube);
        this.setupToolbar();
        if (ContextUtilsKt.isNetworkConnected(this)) {
            PlaylistVideos playlist = cachedPlaylist;
            if (playlist != null) {
                this.loadVideos(playlist, true);
            }
        } else {
            ((ProgressBar) this.findViewById(ViewIds.progressBar)).setVisibility(4);
            CoordinatorLayout layout = (CoordinatorLayout) this.findViewById(ViewIds.coordinatorLayout);
            ContextUtilsKt.showSnackbar(this, layout, LongFormatter.toText(-260476458880696L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page subscription is disposed only when the first load was started. Any page request
        // comes from the adapter, which exists only after that load.
        if (this.loadSubscription != null) {
            e.b.g.b_2 subscription = this.loadSubscription;
            if (subscription != null) {
                subscription.d();
            }

            subscription = this.pageSubscription;
            if (subscription != null) {
                subscription.d();
            }
        }

    }

    static {
        Companion = new Youtube12_video_Activity.Companion();
        TAG = LongFormatter.toText(-259282457972408L);
        // Page size used in every playlist items request.
        MAX_RESULTS = 20L;
        PLAYLIST_ITEMS_PART = LongFormatter.toText(-259278163005112L);
        VIDEO_CONTENT_PART = LongFormatter.toText(-259449961696952L);
        VIDEO_IDS_PART = LongFormatter.toText(-257332542820024L);
        VIDEO_ID_FIELD = LongFormatter.toText(-257650370399928L);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void storePlaylist(PlaylistVideos playlist) {
            Youtube12_video_Activity.setCachedPlaylist(playlist);
        }

        public final void storeYouTubeService(c.b.c.b.a.a_2 service) {
            Youtube12_video_Activity.setYouTubeService(service);
        }

        /**
         * Does the same as storePlaylist.
         */
        public final void cachePlaylist(PlaylistVideos playlist) {
            this.storePlaylist(playlist);
        }
    }

    /**
     * Called by the list when it needs more items, with the token of the page to load.
     */
    public interface PageRequestListener {

        void onPageRequest(int position, String pageToken);
    }
}
