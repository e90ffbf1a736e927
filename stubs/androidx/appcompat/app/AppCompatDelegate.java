// Stand-in for AndroidX AppCompat's delegate (not served here): the framework inflates vector
// drawables itself, so the setting is only kept.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    private static boolean compatVectorFromResourcesEnabled;

    private AppCompatDelegate() {
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
