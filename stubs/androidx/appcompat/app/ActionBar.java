// Stand-in for AndroidX AppCompat's ActionBar (not served here): wraps the framework action bar,
// under the member names that the app calls.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as up. */
    public void r(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the home item. */
    public void s(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    /** Sets the title text. */
    public void w(CharSequence title) {
        bar.setTitle(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
