/*
 * Shows a PDF from the app's assets with per-document bookmarks, night mode, a distraction-free
 * mode, screenshot sharing and a jump to a video playlist screen. onCreate restores the last page
 * from preferences named by an intent extra, reads the PDF path, loads the bookmark list from
 * preferences named after the path's hash code, and builds a YouTube client. The document itself
 * is first loaded only in onCreateOptionsMenu, once the menu exists. The PDF view reports page
 * changes back through onPageChanged, which keeps currentPage and the bookmark menu item in step,
 * and onPause writes currentPage back. Bookmarks are kept as sorted 0-based page indices and shown
 * as 1-based labels.
 */
package com.welvitor.mathsncertsolution;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import app.format.LongFormatter;

import com.welvitor.mathsncertsolution.adapter.BottomSheetAdapter;
import com.welvitor.mathsncertsolution.model.PlaylistVideos;
import com.welvitor.mathsncertsolution.youtube.Youtube12_video_Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Registered with the PDF loader as both its error listener and its page-change listener in
 * loadPdf.
 */
public final class PdfActivity extends AppCompatActivity implements OnErrorListener, OnPageChangeListener {

    public static final String LOG_TAG = LongFormatter.toText(-271755042999992L);
    public static final String PREFS_KEY_NAME = LongFormatter.toText(-271939726593720L);

    /**
     * Labels (1-based page numbers) of the bookmarked pages.
     */
    private ArrayList<String> pageLabels = new ArrayList<>();
    private String pdfPath;
    /**
     * Holds 0-based page indices, kept ascending after every load and every addition so the
     * bookmark sheet lists them in page order; the whole list is saved to prefs on every toggle.
     */
    private ArrayList<Integer> bookmarkedPages = new ArrayList<>();
    private final GsonFactory jsonFactory = new GsonFactory();
    private final HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private BottomSheetAdapter bookmarkAdapter;
    /**
     * Created on the first opening of the bookmark sheet and kept afterwards, which is what the
     * null check in setupBookmarkGrid tests.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private YouTube youTubeService;
    private boolean openedFromPlaylist = false;
    private PlaylistVideos playlistVideos;

    /**
     * index of the currently visible page. Starts from 0.
     */
    private int currentPage = 0;

    /**
     * custom shared preference name for the current document
     */
    private String prefsName;

    /**
     * Per-document preferences holding the bookmark list; opened in loadPreferences, which must
     * run before toggleBookmark writes to it.
     */
    private SharedPreferences prefs;

    /**
     * whether user enabled night mode
     */
    private boolean nightMode = false;
    /**
     * whether user enabled distraction free mode
     */
    private boolean distractionFree = false;
    /**
     * Options menu to manipulate icons and titles dynamically
     */
    private Menu optionsMenu;

    /**
     * Reads the PDF path and playlist again from the launching intent rather than from fields, and
     * passes the toolbar title plus the start index to the video screen. The playlist and
     * YouTube service go through that screen's companion instead of the intent.
     */
    private void openVideoActivity(int index, Class<?> klass) {
        String pdfPath = getIntent().getStringExtra(AppConfig.INSTANCE.getPdfPathKey());
        // Replaces the field each time a video screen is opened, parsing the playlist extra from
        // the launching intent anew.
        playlistVideos = new PlaylistVideos(getIntent().getStringExtra(AppConfig.INSTANCE.getPlaylistKey()));
        Intent intent = new Intent(this, klass);
        intent.putExtra(AppConfig.INSTANCE.getPageIndexKey(), index);
        intent.putExtra(AppConfig.INSTANCE.getFromPlaylistKey(), ((Toolbar) findViewById(R.id.toolbar)).getTitle());
        intent.putExtra(AppConfig.INSTANCE.getPdfPathKey(), pdfPath);
        // The playlist and the client go to the companion before startActivity is called, because
        // the intent carries only the page index, the title and the PDF path.
        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
        companion.cachePlaylist(playlistVideos);
        companion.storeYouTubeService(youTubeService);
        startActivity(intent);
    }

    /**
     * Adds or removes the page the PDF view currently shows, sets the menu item's check state and
     * title to match, and saves the whole list. For example, with bookmarks [2, 7] and page index
     * 4 showing, the list becomes [2, 4, 7] and the snackbar names page 5.
     */
    private void toggleBookmark() {
        int currentPage = ((PDFView) findViewById(R.id.pdfView)).getCurrentPage();
        if (bookmarkedPages.contains(currentPage)) {
            // Boxing with Integer.valueOf makes this remove the matching value; remove(int) on an
            // ArrayList would instead drop whatever element sits at that position.
            bookmarkedPages.remove(Integer.valueOf(currentPage));
            ContextUtilsKt.showSnackbar(this, findViewById(R.id.container),
                    LongFormatter.toText(-274323433443000L) + (currentPage + 1) + LongFormatter.toText(-274211764293304L));
            optionsMenu.findItem(R.id.action_bookmarkmenu).setChecked(false);
            optionsMenu.findItem(R.id.action_bookmarkmenu).setTitle(LongFormatter.toText(-274349203246776L));
        } else {
            bookmarkedPages.add(currentPage);
            // Re-sorting after each addition keeps the list ascending, which gives the bookmark
            // sheet its page order.
            CollectionsKt.sort(bookmarkedPages);
            ContextUtilsKt.showSnackbar(this, findViewById(R.id.container),
                    LongFormatter.toText(-274482347232952L) + (currentPage + 1) + LongFormatter.toText(-274508117036728L));
            optionsMenu.findItem(R.id.action_bookmarkmenu).setChecked(true);
            optionsMenu.findItem(R.id.action_bookmarkmenu).setTitle(LongFormatter.toText(-274671325793976L));
        }

        SharedPreferences.Editor editor = prefs.edit();
        // loadPreferences reads the list back under this same key, so the two must stay equal;
        // apply writes in the background without blocking.
        ContextUtilsKt.putIntList(editor, LongFormatter.toText(-275392880299704L), bookmarkedPages).apply();
    }

    /**
     * Slides the toolbar out of view and notifies the user with a snackbar.
     */
    private void hideToolbar() {
        // Moves the toolbar up by its bottom coordinate, which puts it fully off screen when it
        // sits at the top; the toolbar leaves the layout and the status bar hides only when the
        // animation ends.
        findViewById(R.id.toolbar).animate().translationY(-findViewById(R.id.toolbar).getBottom())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        findViewById(R.id.toolbar).setVisibility(View.GONE);
                        immersiveMode();
                    }
                }).setInterpolator(new AccelerateInterpolator()).start();
        ContextUtilsKt.showSnackbar(this, findViewById(R.id.container),
                LongFormatter.toText(-273017763385016L));
        // Set as soon as the animation starts, not when it ends.
        distractionFree = true;
    }

    /**
     * Toggles night mode by reloading the [PDFView]
     */
    private void toggleNightMode() {
        // Reloads the whole document at currentPage, since the night setting is passed to the
        // loader in loadPdf; the menu title and the flag are then flipped to match.
        if (!nightMode) {
            applyNightMode(currentPage, true);
            optionsMenu.findItem(R.id.action_night).setTitle(LongFormatter.toText(-275457304809144L));
            nightMode = true;
        } else {
            applyNightMode(currentPage, false);
            optionsMenu.findItem(R.id.action_night).setTitle(LongFormatter.toText(-275663463239352L));
            nightMode = false;
        }
    }

    /**
     * Hides the status bar.
     */
    private void immersiveMode() {
        // Sets the decor view's system UI flags to the fullscreen flag alone, replacing any flags
        // set before.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Loads the preferences of the current document and its saved bookmarks.
     */
    private void loadPreferences() {
        //load custom prefs file (named by pdf's hashcode for uniqueness)
        prefsName = String.valueOf(pdfPath.hashCode());
        // Must run after onCreate has set pdfPath; each distinct document path gets its own
        // preferences file.
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        //get the previous Bookmarks
        bookmarkedPages = ContextUtilsKt.getIntList(prefs, LongFormatter.toText(-275392880299704L));
        CollectionsKt.sort(bookmarkedPages);
    }

    /**
     * Sets [Toolbar] as action bar, its title, back navigation and adds a back navigation listener.
     */
    private void setupToolbar() {
        // Must happen before the getSupportActionBar calls below, which return the toolbar-backed
        // action bar only after this call.
        setSupportActionBar(findViewById(R.id.toolbar));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar textActionBar = getSupportActionBar();
        if (textActionBar != null) {
            textActionBar.setTitle(LongFormatter.toText(-276720025194168L));
        }
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(getIntent().getStringExtra(LongFormatter.toText(-276732910096056L)));
    }

    /**
     * Reloads the document with the given night mode setting.
     *
     * @param startPage  page to jump.
     * @param isNightMode whether the page(s) should load in night mode.
     */
    private void applyNightMode(int startPage, boolean isNightMode) {
        loadPdf(startPage, isNightMode);
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        // Starts hidden; showBookmarks expands it later.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Loads from the app's assets on every call, so both the first load and each night mode toggle
     * rebuild the document in the view.
     */
    private void loadPdf(int startPage, boolean isNightMode) {
        ((PDFView) findViewById(R.id.pdfView)).fromAsset(pdfPath)
                .password(LongFormatter.toText(-276913298722488L))
                .onLoad(pageCount -> ((PDFView) findViewById(R.id.pdfView)).jumpTo(startPage, true)) // jumps to the start page
                .onError(this)
                .nightMode(isNightMode)
                .onPageChange(this)
                .enableAntialiasing(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    /**
     * Shows a bottomsheet with the bookmarked page numbers
     */
    private void showBookmarks() {
        // A fresh list each time, built in the same order as bookmarkedPages, so adapter position
        // n maps to bookmarkedPages.get(n); for example, indices [0, 9] give the labels "1" and
        // "10".
        pageLabels = new ArrayList<>();
        for (Integer bookmarkNumber : bookmarkedPages) {
            pageLabels.add(String.valueOf(bookmarkNumber + 1));
        }
        setupBookmarkGrid();
    }

    /**
     * Adds the required elements to the Bouttomsheet
     */
    private void setupBookmarkGrid() {
        // A new adapter is attached each time the sheet opens; the sheet callback only the first
        // time.
        bookmarkAdapter = new BottomSheetAdapter(pageLabels, this,
                new BottomSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ((PDFView) findViewById(R.id.pdfView)).jumpTo(bookmarkedPages.get(position), true);
                    }
                });
        // Four columns, so the bookmark labels fill rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        ((RecyclerView) findViewById(R.id.bookmarkRecyclerView)).setHasFixedSize(true);
        ((RecyclerView) findViewById(R.id.bookmarkRecyclerView)).setLayoutManager(layoutManager);
        ((RecyclerView) findViewById(R.id.bookmarkRecyclerView)).setAdapter(bookmarkAdapter);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        String hint;
        // The hint text differs between an empty and a non-empty bookmark list.
        if (pageLabels.isEmpty()) {
            hint = String.format(LongFormatter.toText(-275818082062008L), LongFormatter.toText(-275736477683384L));
        } else {
            hint = String.format(LongFormatter.toText(-273863871942328L), LongFormatter.toText(-273902526647992L));
        }
        ((TextView) findViewById(R.id.bookmarkSheetHint)).setText(hint);

        if (sheetCallback == null) {
            sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }

                @Override
                @SuppressLint("SwitchIntDef")
                public void onStateChanged(View bottomSheet, int newState) {
                    // Any collapse goes straight on to hidden, so the sheet only rests expanded or
                    // hidden.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }
            };
            bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
        }

        // Set again on each opening; setOnClickListener replaces the previous listener rather than
        // adding a second one.
        findViewById(R.id.closeBookmarkSheet).setOnClickListener(view ->
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    @Override
    public void onError(Throwable t) {
        String toastString = null;

        // Only an UnsatisfiedLinkError, raised when a native library cannot be linked, leads to a
        // long toast and an attempt to open a screen built from the package name; other throwables
        // pass through this method without effect.
        if (t instanceof UnsatisfiedLinkError) {
            toastString = LongFormatter.toText(-273305526193848L);
            Toast.makeText(this, toastString, Toast.LENGTH_LONG).show();

            Uri uri = Uri.parse(LongFormatter.toText(-273571814166200L) + getPackageName());
            Intent intent = new Intent(LongFormatter.toText(-273756497759928L), uri);
            // With these flags the target opens in its own task and is not kept in the history,
            // the same as the store intent in ShareUtilsKt.openPlayStore.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Dereferences optionsMenu, which is already set by the time any callback arrives, because
        // loading starts only in onCreateOptionsMenu.
        currentPage = page;

        if (bookmarkedPages.contains(currentPage)) {
            optionsMenu.findItem(R.id.action_bookmarkmenu).setChecked(true);
            optionsMenu.findItem(R.id.action_bookmarkmenu).setTitle(LongFormatter.toText(-272717115674296L));
        } else {
            optionsMenu.findItem(R.id.action_bookmarkmenu).setChecked(false);
            optionsMenu.findItem(R.id.action_bookmarkmenu).setTitle(LongFormatter.toText(-272833079791288L));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf);

        // Restores the last viewed page from a preferences file whose name comes from an intent
        // extra, or 0 when nothing was saved; onPause writes to the same file and key.
        currentPage = getSharedPreferences(
                getIntent().getStringExtra(LongFormatter.toText(-275989880753848L)),
                Context.MODE_PRIVATE
        ).getInt(LongFormatter.toText(-276208924085944L), 0);

        setupToolbar();

        // String.valueOf turns a missing extra into the text "null", so pdfPath is never null and
        // loadPreferences can hash it; it must be set before that call.
        pdfPath = String.valueOf(getIntent().getStringExtra(LongFormatter.toText(-276196039184056L)));
        openedFromPlaylist = getIntent().getBooleanExtra(AppConfig.INSTANCE.getBookmarkKey(), false);

        loadPreferences();
        setupBottomSheet();

        // Built with no request initializer, and its root URL can be overridden by the
        // youtube.rootUrl system property; openVideoActivity passes the client on.
        youTubeService = new YouTube.Builder(httpTransport, jsonFactory, null)
                .setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL))
                .setApplicationName(getResources().getString(R.string.app_name))
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_toolbar_pdf, menu);
        optionsMenu = menu;

        // The first load of the document happens here, after optionsMenu is assigned, because
        // onPageChanged uses it; this load always starts in day mode at the restored page.
        applyNightMode(currentPage, false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_btn:
                // Opens the video screen at playlist index 0.
                openVideoActivity(0, Youtube12_video_Activity.class);
                return true;

            case R.id.action_bookmarkmenu:
                toggleBookmark();
                return true;

            case R.id.action_night:
                toggleNightMode();
                return true;

            case R.id.action_share:
                // Shares the screenshot only when the storage permission check returns true;
                // otherwise selecting this item does nothing more.
                if (ContextUtilsKt.checkStoragePermission(this))
                    ShareUtilsKt.shareScreenshot(this);
                return true;

            case R.id.show_bookmarksmenu:
                showBookmarks();
                return true;

            case R.id.distraction_free:
                hideToolbar();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Uses the same file and key that onCreate reads, so the next launch with the same extra
        // resumes at this page.
        SharedPreferences sharedPreference =
                getSharedPreferences(getIntent().getStringExtra(LongFormatter.toText(-275989880753848L)), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(LongFormatter.toText(-276208924085944L), currentPage);
        editor.apply();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
