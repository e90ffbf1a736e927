// Stand-in for AndroidX RecyclerView (not served here): a scrolling column of rows, each row
// holding as many items as the layout manager has spans. Items are bound when the list lays out;
// items inserted later are bound once, when inserted (they are appended at the end).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Unlike AndroidX, each item gets its own holder, bound once and never recycled or rebound, and
 * setHasFixedSize has no effect.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private LayoutManager layoutManager = new LinearLayoutManager(null);
    private Adapter adapter;
    private int bound;
    private boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        rows.removeAllViews();
        bound = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bindNewItems();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("unchecked")
    void bindNewItems() {
        if (adapter == null) {
            return;
        }
        int spans = layoutManager.spans;
        while (bound < adapter.getItemCount()) {
            int position = bound++;
            if (position % spans == 0) {
                LinearLayout row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                rows.addView(row);
            }
            LinearLayout row = (LinearLayout) rows.getChildAt(position / spans);
            // The view type is always 0 here, whereas AndroidX passes the adapter's
            // getItemViewType for that position.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            row.addView(holder.itemView, params);
        }
    }

    public abstract static class LayoutManager {
        final int spans;

        LayoutManager(int spans) {
            this.spans = spans;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Binds the inserted items now when the adapter is shown. */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            // positionStart and itemCount are ignored: new items are bound after the last bound
            // one, whereas AndroidX places them at positionStart.
            if (recyclerView != null) {
                recyclerView.bindNewItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
