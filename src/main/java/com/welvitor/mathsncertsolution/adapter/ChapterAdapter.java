/*
 * Binds ChapterModel entries into cards, with the chapter name as the title and the chapter number
 * as the subtitle. A tap on any row goes through the holder's onClick to the
 * OnChapterClickListener, which receives only the row's adapter position. The caller then looks
 * that position up in its own list, which must be the same list held here for the position to
 * point at the right chapter.
 */
package com.welvitor.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.mathsncertsolution.R;
import com.welvitor.mathsncertsolution.ViewIds;
import com.welvitor.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up in getItemCount and
     * later binds.
     */
    private final ArrayList<ChapterModel> chapters;
    private final Context context;
    private OnChapterClickListener listener;

    public interface OnChapterClickListener {
        void onChapterClick(int i);
    }

    public final OnChapterClickListener getListener() {
        return this.listener;
    }

    public ChapterAdapter(ArrayList<ChapterModel> items, Context context, OnChapterClickListener onclicklistener) {
        this.chapters = items;
        this.context = context;
        this.listener = onclicklistener;
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int i) {
        holder.getTitleView().setText(this.chapters.get(i).getChaptername());
        // Shows the number text stored on the model, such as "1." for the first chapter.
        holder.getSubtitleView().setText(this.chapters.get(i).getChapterno());
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card, parent, false);
        return new ChapterViewHolder(view);
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView subtitleView;
        private TextView titleView;

        /**
         * Both text views are found once per holder and reused each time the holder is rebound.
         */
        public ChapterViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(ViewIds.titleView);
            this.subtitleView = view.findViewById(ViewIds.subtitleView);
            view.setOnClickListener(this);
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        @Override
        public void onClick(View view) {
            // Passes only the position, so the listener has to index the same list to find the
            // chapter.
            ChapterAdapter.this.getListener().onChapterClick(getAdapterPosition());
        }
    }
}
