/*
 * Robolectric tests of the main screen: the sixteen numbered chapters, the rating prompt from the
 * second launch on, the three drawer items, sharing a screenshot, and the storage permission
 * result. Each test starts from a cleared android-rate singleton so that launch counts do not
 * carry over between tests. assertShared and assertAsksForStorage are static so that ReaderTest
 * can check the same share and permission flow on the reader screen. Started intents are read with
 * getNextStartedActivity, which consumes them, so each check takes the next intent in the order
 * the activity started them.
 */
package com.welvitor.mathsncertsolution;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static com.welvitor.mathsncertsolution.Screens.tap;
import static com.welvitor.mathsncertsolution.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one permission that the share path asks for. It is used both to deliver results and to
     * grant the permission in the shadow application.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs before every test. The first test's no-prompt assertion and the second-launch test both
     * depend on each test starting from a null singleton.
     */
    @Before
    public void forgetRatingState() throws Exception {
        // android-rate keeps its settings in a static singleton bound to the first context it saw.
        java.lang.reflect.Field singleton = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * setupActivity drives the activity through create, start and resume. Idling then runs the
     * work those steps posted, so views and dialogs exist before any assertion.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.idle();
        return activity;
    }

    @Test
    public void startsWithTheSixteenNumberedChaptersAndNoRatingPrompt() {
        MainActivity activity = launch();
        List<String> texts = texts(activity);
        assertTrue(texts.contains("Maths Solutions"));
        for (int i = 1; i <= 16; i++) {
            assertTrue(texts.contains(i + "."));
        }
        // Each chapter's name directly follows its number in view order, for example "Sets" right
        // after "1.".
        assertEquals(texts.indexOf("1.") + 1, texts.indexOf("Sets"));
        assertEquals(texts.indexOf("16.") + 1, texts.indexOf("Probability"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingPromptShowsFromTheSecondLaunch() {
        // Two launches in one test, so the second one is the launch that shows the prompt.
        launch();
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
    }

    /** Opens the drawer with the toolbar's icon and taps the item, which closes it and acts 500 ms later. */
    private static Intent pickDrawerItem(String title) {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle is the toolbar's ImageButton child, so clicking every ImageButton
        // child opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        List<String> items = texts(activity.findViewById(R.id.navigationView));
        assertEquals(List.of("Privacy Policy", "Send a correction", "Rate us"), items);
        tap(activity, title);
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));
        // Nothing starts at the tap itself. The intent appears only after the main looper's clock
        // is advanced by 500 ms on the next line.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyItemOpensThePolicyPage() {
        Intent intent = pickDrawerItem("Privacy Policy");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sites.google.com/view/example-policy/home", intent.getDataString());
    }

    @Test
    public void correctionItemOffersAMailWithTheAppsName() {
        Intent chooser = pickDrawerItem("Send a correction");
        // The chooser carries the mail intent under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", "contact@app.example", null), mail.getData());
        assertEquals("Maths Solutions", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateItemOpensTheStorePage() {
        Intent intent = pickDrawerItem("Rate us");
        assertEquals("market://details?id=com.welvitor.mathsncertsolution", intent.getDataString());
    }

    @Test
    public void shareSendsAScreenshotWithTheStoreLink() throws Exception {
        MainActivity activity = launch();
        Screens.menu(activity, R.id.action_share);
        assertShared(activity);
    }

    static void assertShared(android.app.Activity activity) throws Exception {
        File screenshot = new File(activity.getExternalFilesDir(null), "class11maths.png");
        // A non-empty file shows the screenshot was written before the share was sent.
        assertTrue(screenshot.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The screenshot goes out as a content URI that the app's FileProvider serves.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Matching the size read through the content resolver shows that the URI resolves to the
        // same file.
        assertEquals(screenshot.length(), activity.getContentResolver().openFileDescriptor(stream, "r").getStatSize());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welvitor.mathsncertsolution"));
    }

    @Test
    public void permissionResultSharesOnceGrantedAndAsksAgainWhileDenied() throws Exception {
        MainActivity activity = launch();
        // Request code 0 with a denial must show the dialog again and start no share.
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertAsksForStorage(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The grant is recorded in the shadow application first, so permission checks made while
        // handling the result see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertShared(activity);
    }

    /** The permission dialog shows, and its grant button requests the permission. */
    static void assertAsksForStorage(android.app.Activity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Storage Permission", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.storage_permission), shadowOf(dialog).getMessage().toString());
        // Clicking the positive button must issue the request; idling lets that request run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(List.of(STORAGE), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity. Reading it here
        // consumes it, so a later getNextStartedActivity sees only what comes after.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
