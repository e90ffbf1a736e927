/*
 * Binds each Video of a PlaylistVideos list into a card that shows its snippet title and its
 * duration. Paging is driven by binding: when the last position is bound and the list still holds
 * a next page token, the adapter hands that position and token to the PageRequestListener. Each
 * holder is its own click listener. On a tap it sends the video's id to FullScreenYoutube under
 * AppConfig.videoIdKey.
 */
package com.welvitor.mathsncertsolution.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.welvitor.mathsncertsolution.AppConfig;
import com.welvitor.mathsncertsolution.R;
import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;
import com.welvitor.mathsncertsolution.youtube.FullScreenYoutube;
import com.welvitor.mathsncertsolution.youtube.Youtube12_video_Activity;

/**
 * Shows each video's title and duration. Binding the last video while the playlist has a next
 * page asks the listener for that page; a tap plays the video full screen.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    /**
     * Kept as given and read on every call, so entries that reach this list after a page request
     * count toward getItemCount once the adapter is notified.
     */
    private final PlaylistVideos videos;
    private final Youtube12_video_Activity.PageRequestListener listener;

    public VideoListAdapter(PlaylistVideos videos, Youtube12_video_Activity.PageRequestListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int i) {
        Video video = this.videos.get(i);
        holder.titleView.setText(video.getSnippet().getTitle());
        holder.subtitleView.setText(video.getContentDetails().getDuration());
        // For example, with 20 videos and a token, binding position 19 asks for the next page.
        // Nothing here records that a request was made, so binding the last row again with the
        // same token asks again.
        if (i == this.videos.size() - 1 && this.videos.getNextPageToken() != null) {
            this.listener.onPageRequest(i, this.videos.getNextPageToken());
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card, parent, false);
        return new VideoViewHolder(view);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleView;
        private final TextView subtitleView;

        public VideoViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(ViewIds.titleView);
            this.subtitleView = view.findViewById(ViewIds.subtitleView);
            // The listener is set once when the holder is created and stays with the holder as it
            // is recycled.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), FullScreenYoutube.class);
            // The position is read at tap time, so a recycled holder opens the video it currently
            // shows.
            intent.putExtra(AppConfig.videoIdKey, VideoListAdapter.this.videos.get(getAdapterPosition()).getId());
            view.getContext().startActivity(intent);
        }
    }
}
