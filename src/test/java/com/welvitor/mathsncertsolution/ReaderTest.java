/*
 * Robolectric tests that walk the real path from the main screen to ExerciseActivity and then to
 * PdfActivity by tapping what a user sees. They check the exercise lists against
 * ChapterListLoader, bookmark toggling and its storage, the bookmarks sheet, night mode,
 * distraction-free mode, sharing, last-page storage, error handling and ContextUtilsKt's int
 * lists. Expected texts and keys come from LongFormatter.toText with the same numbers the app
 * uses, so the tests compare the app with itself instead of copying its strings. openChapter and
 * openExercise build each screen from the intent the previous screen started. reopen builds a
 * fresh PdfActivity from the same intent, so only stored state carries over.
 */
package com.welvitor.mathsncertsolution;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvitor.mathsncertsolution.model.ChapterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.format.LongFormatter;

import static com.welvitor.mathsncertsolution.Screens.menu;
import static com.welvitor.mathsncertsolution.Screens.next;
import static com.welvitor.mathsncertsolution.Screens.tap;
import static com.welvitor.mathsncertsolution.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Short form for the texts and keys that the app also reads through LongFormatter.
     */
    private static String text(long value) {
        return LongFormatter.toText(value);
    }

    /**
     * Calls fillChapterN by name, so a loop can cover chapters 1 to 16. A chapter without such a
     * method throws NoSuchMethodException. Each call fills a new list.
     */
    static ArrayList<ChapterModel> exercisesOf(int chapter) throws Exception {
        ArrayList<ChapterModel> list = new ArrayList<>();
        ChapterListLoader.class.getMethod("fillChapter" + chapter, ArrayList.class).invoke(ChapterListLoader.INSTANCE, list);
        return list;
    }

    /**
     * Taps the chapter name on a freshly set-up main screen, then builds ExerciseActivity from the
     * intent that tap started.
     */
    static ExerciseActivity openChapter(String name) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.idle();
        tap(main, name);
        return next(main, ExerciseActivity.class);
    }

    /**
     * number is a row label such as "2.", tapped on the chapter's exercise list.
     */
    static PdfActivity openExercise(String chapter, String number) {
        ExerciseActivity exercises = openChapter(chapter);
        tap(exercises, number);
        return next(exercises, PdfActivity.class);
    }

    /**
     * Builds a new PdfActivity from the same intent, as a later visit would. Nothing is shared
     * with the old instance except what it stored.
     */
    private static PdfActivity reopen(PdfActivity pdf) {
        PdfActivity again = Robolectric.buildActivity(PdfActivity.class, pdf.getIntent()).setup().get();
        Screens.idle();
        return again;
    }

    private static PDFView pdfView(PdfActivity pdf) {
        return pdf.findViewById(R.id.pdfView);
    }

    private static MenuItem item(PdfActivity pdf, int id) {
        return ((Toolbar) pdf.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    @Test
    public void chapterOpensItsNumberedExercises() throws Exception {
        ExerciseActivity exercises = openChapter("Sets");
        assertEquals("Sets", ((Toolbar) exercises.findViewById(R.id.toolbar)).getTitle());
        List<String> expected = new ArrayList<>();
        for (ChapterModel exercise : exercisesOf(1)) {
            expected.add(exercise.getChapterno());
            expected.add(exercise.getChaptername());
        }
        // Each row shows its number and its name, so 14 texts means chapter 1 has seven exercises.
        assertEquals(14, expected.size());
        assertEquals(expected, texts(exercises.findViewById(R.id.recyclerView)));

        ExerciseActivity conics = openChapter("Conic Sections");
        // Conic Sections shows a single exercise row.
        assertEquals(List.of("1.", exercisesOf(11).get(0).getChaptername()), texts(conics.findViewById(R.id.recyclerView)));
    }

    @Test
    public void loaderNumbersAndTitlesEveryEntryAndGivesItTheChaptersVideos() throws Exception {
        for (int chapter = 1; chapter <= 16; chapter++) {
            ArrayList<ChapterModel> list = exercisesOf(chapter);
            for (int i = 0; i < list.size(); i++) {
                // Numbers are one-based and dotted, and every entry of a chapter shares the first
                // entry's title name.
                assertEquals((i + 1) + ".", list.get(i).getChapterno());
                assertEquals(list.get(0).getTitlename(), list.get(i).getTitlename());
                assertEquals(1, list.get(i).getVideosArray().length);
                // Every exercise has its placeholder PDF.
                RuntimeEnvironment.getApplication().getAssets().open(list.get(i).getTitlename() + list.get(i).getPdfname()).close();
            }
        }
        // Two chapters get different playlists.
        assertNotEquals(exercisesOf(2).get(0).getVideosArray()[0], exercisesOf(3).get(0).getVideosArray()[0]);
        // Entries already in the list are numbered on with the new ones.
        ArrayList<ChapterModel> list = exercisesOf(11);
        // Chapter 11 gives one entry, "1.". The appended chapter 5 entries continue from there, so
        // the fourth row, which is chapter 5's third, is "4.".
        ChapterListLoader.INSTANCE.fillChapter5(list);
        assertEquals("4.", list.get(3).getChapterno());
    }

    @Test
    public void exerciseOpensItsPdfTitledWithItsName() throws Exception {
        PdfActivity pdf = openExercise("Sets", "2.");
        assertEquals(exercisesOf(1).get(1).getChaptername(), ((Toolbar) pdf.findViewById(R.id.toolbar)).getTitle());
        // A first visit opens at page 0.
        assertEquals(0, pdfView(pdf).getCurrentPage());
        // The load reported the first page, which is not bookmarked.
        assertEquals(text(-272833079791288L), item(pdf, R.id.action_bookmarkmenu).getTitle());
    }

    @Test
    public void bookmarkTogglesAndIsKeptForTheNextVisit() {
        PdfActivity pdf = openExercise("Sets", "1.");
        // jumpTo is zero-based, so page index 2 is reported as page 3 in the toast.
        pdfView(pdf).jumpTo(2, true);
        menu(pdf, R.id.action_bookmarkmenu);
        assertTrue(item(pdf, R.id.action_bookmarkmenu).isChecked());
        assertEquals(text(-274671325793976L), item(pdf, R.id.action_bookmarkmenu).getTitle());
        assertEquals(text(-274482347232952L) + 3 + text(-274508117036728L), ShadowToast.getTextOfLatestToast());

        // The reopened reader finds the bookmark for page index 2, which it can only have read
        // from storage.
        PdfActivity again = reopen(pdf);
        pdfView(again).jumpTo(2, true);
        assertTrue(item(again, R.id.action_bookmarkmenu).isChecked());
        menu(again, R.id.action_bookmarkmenu);
        assertEquals(text(-274349203246776L), item(again, R.id.action_bookmarkmenu).getTitle());
        assertEquals(text(-274323433443000L) + 3 + text(-274211764293304L), ShadowToast.getTextOfLatestToast());
        // The bookmarks live in a preferences file named by the decimal hashCode of the asset path
        // extra, so each exercise keeps its own list. After removal the list under that key is
        // empty.
        assertEquals(List.of(), ContextUtilsKt.getIntList(again.getSharedPreferences(String.valueOf(
                again.getIntent().getStringExtra(text(-276196039184056L)).hashCode()), 0), text(-275392880299704L)));
    }

    @Test
    public void bookmarksSheetListsPagesInOrderAndJumps() {
        PdfActivity pdf = openExercise("Sets", "1.");
        View sheet = pdf.findViewById(R.id.bottom_sheet);
        // The sheet starts hidden and shows one hint text while no page is bookmarked.
        assertEquals(View.GONE, sheet.getVisibility());
        menu(pdf, R.id.show_bookmarksmenu);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(String.format(text(-275818082062008L), text(-275736477683384L)), texts(pdf.findViewById(R.id.bookmarkSheetHint)).get(0));

        // Page 3 is bookmarked before page 1, yet the grid lists "1" and then "3", so the sheet
        // shows pages in ascending order.
        pdfView(pdf).jumpTo(2, true);
        menu(pdf, R.id.action_bookmarkmenu);
        pdfView(pdf).jumpTo(0, true);
        menu(pdf, R.id.action_bookmarkmenu);
        menu(pdf, R.id.show_bookmarksmenu);
        View grid = pdf.findViewById(R.id.bookmarkRecyclerView);
        assertEquals(List.of("1", "3"), texts(grid));
        assertEquals(String.format(text(-273863871942328L), text(-273902526647992L)), texts(pdf.findViewById(R.id.bookmarkSheetHint)).get(0));
        // Tapping the one-based label "3" jumps to page index 2.
        tap(grid, "3");
        assertEquals(2, pdfView(pdf).getCurrentPage());

        pdf.findViewById(R.id.closeBookmarkSheet).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
        menu(pdf, R.id.show_bookmarksmenu);
        // Collapsing through the behavior hides the sheet just as the close button does.
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        assertEquals(View.GONE, sheet.getVisibility());
    }

    @Test
    public void nightModeReloadsAtTheCurrentPageAndTurnsOff() {
        PdfActivity pdf = openExercise("Sets", "1.");
        pdfView(pdf).jumpTo(1, true);
        // Turning night mode on or off reloads the document, and both times the reader must stay
        // on page index 1.
        menu(pdf, R.id.action_night);
        assertEquals(text(-275457304809144L), item(pdf, R.id.action_night).getTitle());
        assertEquals(1, pdfView(pdf).getCurrentPage());
        menu(pdf, R.id.action_night);
        assertEquals(text(-275663463239352L), item(pdf, R.id.action_night).getTitle());
        assertEquals(1, pdfView(pdf).getCurrentPage());
    }

    @Test
    public void distractionFreeHidesTheToolbarAndGoesFullScreen() {
        PdfActivity pdf = openExercise("Sets", "1.");
        menu(pdf, R.id.distraction_free);
        assertEquals(text(-273017763385016L), ShadowToast.getTextOfLatestToast());
        // The toolbar is hidden only after a delay, so the clock is advanced by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, pdf.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, pdf.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void shareSendsAScreenshotOnlyWithStoragePermission() throws Exception {
        PdfActivity pdf = openExercise("Sets", "1.");
        menu(pdf, R.id.action_share);
        // Without the permission the share only shows the permission dialog and starts nothing.
        MainActivityTest.assertAsksForStorage(pdf);
        assertNull(shadowOf(pdf).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu(pdf, R.id.action_share);
        MainActivityTest.assertShared(pdf);
    }

    @Test
    public void leavingKeepsEachExercisesLastPage() {
        ExerciseActivity exercises = openChapter("Sets");
        tap(exercises, "1.");
        // The intent is taken by hand so the controller can be kept. Driving pause, stop and
        // destroy on it is what stores the page on leaving.
        Intent first = shadowOf(exercises).getNextStartedActivity();
        ActivityController<PdfActivity> reading = Robolectric.buildActivity(PdfActivity.class, first).setup();
        Screens.idle();
        pdfView(reading.get()).jumpTo(2, true);
        reading.pause().stop().destroy();

        // The same exercise reopens at page index 2, while exercise "2." still opens at 0, so last
        // pages are kept per exercise.
        assertEquals(2, pdfView(reopen(reading.get())).getCurrentPage());
        tap(exercises, "2.");
        assertEquals(0, pdfView(next(exercises, PdfActivity.class)).getCurrentPage());
    }

    @Test
    public void onlyAMissingNativeLibraryIsReported() {
        PdfActivity pdf = openExercise("Sets", "1.");
        // An IOException shows no toast and starts nothing. Only UnsatisfiedLinkError gets a toast
        // and an intent whose data ends in the app's package name.
        pdf.onError(new IOException("unreadable"));
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(pdf).getNextStartedActivity());

        pdf.onError(new UnsatisfiedLinkError());
        assertEquals(text(-273305526193848L), ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(pdf).getNextStartedActivity();
        assertEquals(text(-273756497759928L), intent.getAction());
        assertEquals(text(-273571814166200L) + pdf.getPackageName(), intent.getDataString());
    }

    @Test
    public void aMissingAssetLoadsNothing() {
        // The intent carries only an asset path that has no file, so the load never reports a page
        // and the bookmark item keeps its layout title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra(text(-276196039184056L), "missing");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        Screens.idle();
        assertEquals("Bookmark", item(pdf, R.id.action_bookmarkmenu).getTitle());
    }

    @Test
    public void intListsRoundTripAndAMissingKeyIsEmpty() {
        // A missing key gives an empty list. The stored order 4, 0, 2 comes back unchanged, so the
        // list is not sorted.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lists", 0);
        assertEquals(List.of(), ContextUtilsKt.getIntList(prefs, "pages"));
        ContextUtilsKt.putIntList(prefs.edit(), "pages", new ArrayList<>(List.of(4, 0, 2))).commit();
        assertEquals(List.of(4, 0, 2), ContextUtilsKt.getIntList(prefs, "pages"));
    }
}
