// Stand-in for AndroidX RecyclerView's list layout (not served here): one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(1);
    }

    LinearLayoutManager(int spans) {
        super(spans);
    }
}
