/*
 * Lists plain strings as cards in a RecyclerView, each shown in black text. Each row view passes
 * taps on to the OnItemClickListener given at construction, along with the clicked view and the
 * row's current adapter position. The items list is kept by reference, so it must not shrink below
 * a position that is still being bound.
 */
package com.welvitor.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.mathsncertsolution.ContextUtilsKt;
import com.welvitor.mathsncertsolution.R;
import com.welvitor.mathsncertsolution.ViewIds;

import java.util.ArrayList;

public final class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
    private final Context context;
    /**
     * Row i shows items.get(i), so the item count and the binding both follow this list.
     */
    private final ArrayList<String> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public BottomSheetAdapter(ArrayList<String> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int i) {
        holder.getTitleView().setText(this.items.get(i));
        // The colour is set on every bind, so a recycled row never keeps a colour set somewhere
        // else.
        holder.getTitleView().setTextColor(ContextUtilsKt.getColorRes(this.context, android.R.color.black));
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_recycler, parent, false);
        return new BottomSheetViewHolder(view);
    }

    public final class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CardView cardView;
        private final TextView titleView;

        public BottomSheetViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(ViewIds.titleView);
            this.cardView = view.findViewById(ViewIds.cardView);
            // The whole row view is the click target, not just the title text.
            view.setOnClickListener(this);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        @Override
        public void onClick(View view) {
            // Position is read when the click happens, so it matches the adapter's data at that
            // moment rather than when the row was bound.
            BottomSheetAdapter.this.listener.onItemClick(view, getAdapterPosition());
        }
    }
}
