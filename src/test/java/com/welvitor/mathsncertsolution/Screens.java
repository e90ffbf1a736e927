/*
 * Helpers that act on Robolectric screens as a user would, by visible text, toolbar menu item or
 * started intent. Every action ends by idling the main looper, so posted work has run before the
 * caller asserts. texts walks the view tree depth-first and collects visible TextView texts. tap
 * finds the first visible TextView with exactly the given text and clicks its nearest ancestor
 * that has a click listener. next consumes the source activity's next started intent, checks its
 * target class and builds and sets up that activity.
 */
package com.welvitor.mathsncertsolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What a user sees and taps, for the tests. */
final class Screens {
    private Screens() {
    }

    /**
     * Runs only the tasks that are already due. Delayed tasks need the clock advanced with
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 400 × 25 ms, about 10 seconds of real time, and idles the looper after
        // each sleep so callbacks posted from other threads run. A condition that already holds
        // returns at once.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The texts of the visible text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree. A parent's own text comes before its
        // children's texts.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the clickable view around the visible text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs from the text view to the first ancestor with a click listener, for example a
        // list row whose label has no listener of its own.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Needs an exact match. The first match in depth-first order wins, so with repeated texts
        // the earliest one is tapped.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Picks the toolbar's menu item. */
    static void menu(Activity activity, int itemId) {
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Runs the item as if it had been picked from the toolbar menu.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Starts the activity that the given one asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the started intent and fails if it targets another activity class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        // setup drives create, start and resume before idling.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
