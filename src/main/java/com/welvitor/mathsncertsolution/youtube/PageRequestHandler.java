/*
 * Fetches further pages of playlist videos by subscribing again to the same observable that loaded
 * the first page. That observable's callable reads the playlist's stored next-page token each time
 * it runs, so each new subscription continues after the last page added. The fetch runs on an I/O
 * thread and the callbacks run on the main thread. There the videos are appended to the shared
 * PlaylistVideos, and the page spinner is shown at the start and hidden when the request ends.
 */
package com.welvitor.mathsncertsolution.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.Toast;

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

    @Override
    public void onPageRequest(int position, String pageToken) {
        // The spinner is shown before subscribing, and both terminal callbacks hide it again.
        this.activity.findViewById(ViewIds.pageProgressBar).setVisibility(View.VISIBLE);
        // The Disposable goes to the activity, which disposes it in onDestroy so a late result
        // cannot reach a destroyed activity.
        this.activity
                .setPageSubscription(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<Pair<String, List<Video>>>() {
                            @Override
                            public void onNext(Pair<String, List<Video>> pair) {
                                // Appends the page's videos and stores its next-page token, so the
                                // following request picks up from here.
                                Youtube12_video_Activity.addPage(activity, videos, pair);
                            }

                            @Override
                            public void onComplete() {
                                activity.findViewById(ViewIds.pageProgressBar).setVisibility(View.INVISIBLE);
                            }

                            // A failed page leaves the playlist token unchanged, so the next
                            // request tries the same page again. The error is shown as the first
                            // page's is, and the page spinner is hidden.
                            @Override
                            public void onError(Throwable error) {
                                activity.findViewById(ViewIds.pageProgressBar).setVisibility(View.INVISIBLE);
                                // No toast is shown once the activity is finishing.
                                if (!activity.isFinishing()) {
                                    Toast.makeText(activity.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                                }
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
