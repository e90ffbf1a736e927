// Stand-in for AndroidX Fragment (not served here): the framework Fragment, under the member
// names that the app calls.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /** Whether the fragment is added to its activity. */
    public final boolean W() {
        return isAdded();
    }

    /** The activity the fragment is attached to. */
    public final Activity i() {
        return getActivity();
    }
}
