package com.welvitor.mathsncertsolution.youtube;

import android.util.Pair;
import android.widget.ProgressBar;

import com.google.api.services.youtube.model.Video;

import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class PageRequestHandler implements Youtube12_video_Activity.PageRequestListener {

    final PlaylistVideos videos;

    final Observable<Pair<String, List<Video>>> observable;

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
                .setPageSubscription(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver() {
                            public void onNext(Pair<String, List<Video>> pair) {
                                Youtube12_video_Activity.addPage(activity, videos, pair);
                            }

                            @Override
                            public void onNext(Object value) {
                                onNext((Pair<String, List<Video>>) value);
                            }

                            // The page spinner is hidden only on completion. After an error it
                            // stays visible.
                            @Override
                            public void onComplete() {
                                ((ProgressBar) activity.findViewById(ViewIds.pageProgressBar)).setVisibility(4);
                            }

                            // A failed page leaves the playlist token unchanged, so the next
                            // request tries the same page again.
                            @Override
                            public void onError(Throwable error) {
                                // Errors while loading further pages are ignored.
                            }
                        }));
    }

    PageRequestHandler(Youtube12_video_Activity activity, Observable<Pair<String, List<Video>>> observable,
            PlaylistVideos videos) {
        this.activity = activity;
        this.observable = observable;
        this.videos = videos;
    }
}
