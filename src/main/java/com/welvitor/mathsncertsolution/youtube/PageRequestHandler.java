package com.welvitor.mathsncertsolution.youtube;

import android.util.Pair;
import android.widget.ProgressBar;

import c.b.c.b.a.c.n;

import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;

import e.b.b_2;
import e.b.k.a_2;

import java.util.List;

public final class PageRequestHandler implements Youtube12_video_Activity.PageRequestListener {

    final PlaylistVideos videos;

    final b_2<Pair<String, List<n>>> observable;

    final Youtube12_video_Activity activity;

    /**
     * Each call subscribes again to the shared observable. The fetch uses the playlist's stored
     * token, not the pageToken argument.
     */
    @Override
    public void onPageRequest(int position, String pageToken) {
        ((ProgressBar) this.activity.findViewById(ViewIds.pageProgressBar)).setVisibility(0);
        // This replaces the activity's page subscription, so onDestroy disposes only the most
        // recent page request.
        this.activity
                .setPageSubscription(observable.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a())
                        .h(new a_2() {
                            public void g(Pair<String, List<n>> pair) {
                                Youtube12_video_Activity.addPage(activity, videos, pair);
                            }

                            @Override
                            public void g(Object value) {
                                g((Pair<String, List<n>>) value);
                            }

                            // The page spinner is hidden only on completion. After an error it
                            // stays visible.
                            @Override
                            public void b() {
                                ((ProgressBar) activity.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
                            }

                            // A failed page leaves the playlist token unchanged, so the next
                            // request tries the same page again.
                            @Override
                            public void a(Throwable error) {
                                // Errors while loading further pages are ignored.
                            }
                        }));
    }

    PageRequestHandler(Youtube12_video_Activity activity, b_2<Pair<String, List<n>>> observable,
            PlaylistVideos videos) {
        this.activity = activity;
        this.observable = observable;
        this.videos = videos;
    }
}
