/*
 * Shows the exercises of one chapter and opens the tapped one in PdfActivity. onCreate reads a
 * title and a zero-based position from the launching intent. It fills the exercises list from
 * ChapterListLoader for the matching one-based chapter, then shows that list in a RecyclerView
 * through ChapterAdapter. When the adapter calls back with a row index, openExercise reads that
 * entry from the same list and packs the extras PdfActivity reads.
 */
package com.welvitor.mathsncertsolution;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LongFormatter;

import com.welvitor.mathsncertsolution.adapter.ChapterAdapter;
import com.welvitor.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

/**
 * Lists the exercises of the chapter that ChapterListFragment opened and opens the tapped one in
 * PdfActivity.
 */
public final class ExerciseActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate, before the adapter is created. The same list object goes to
     * ChapterAdapter and is read by openExercise, so a row index from the adapter is an index into
     * this list.
     */
    private final ArrayList<ChapterModel> exercises = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        setSupportActionBar(findViewById(ViewIds.toolbar));
        setTitle(getIntent().getStringExtra(AppConfig.INSTANCE.getTitleKey()));

        // The position arrives as text, e.g. "0" for the first chapter.
        fillExercises(Integer.parseInt(getIntent().getStringExtra(AppConfig.INSTANCE.getPageIndexKey())) + 1);
        // The list is filled before this point, so the adapter sees every entry when it is
        // attached.
        RecyclerView recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The int that openExercise receives is used directly as an index into exercises.
        recyclerView.setAdapter(new ChapterAdapter(exercises, this, this::openExercise));
    }

    /**
     * chapter is one-based: the position text "0" plus one gives 1, which calls fillChapter1. Any
     * value outside 1 to 15, including 16, 0 or a negative number, falls to the default and loads
     * chapter 16. A missing or non-numeric position extra makes Integer.parseInt throw in onCreate
     * before this method runs.
     */
    private void fillExercises(int chapter) {
        ChapterListLoader loader = ChapterListLoader.INSTANCE;
        switch (chapter) {
            case 1: loader.fillChapter1(exercises); break;
            case 2: loader.fillChapter2(exercises); break;
            case 3: loader.fillChapter3(exercises); break;
            case 4: loader.fillChapter4(exercises); break;
            case 5: loader.fillChapter5(exercises); break;
            case 6: loader.fillChapter6(exercises); break;
            case 7: loader.fillChapter7(exercises); break;
            case 8: loader.fillChapter8(exercises); break;
            case 9: loader.fillChapter9(exercises); break;
            case 10: loader.fillChapter10(exercises); break;
            case 11: loader.fillChapter11(exercises); break;
            case 12: loader.fillChapter12(exercises); break;
            case 13: loader.fillChapter13(exercises); break;
            case 14: loader.fillChapter14(exercises); break;
            case 15: loader.fillChapter15(exercises); break;
            default: loader.fillChapter16(exercises); break;
        }
    }

    /**
     * Passes PdfActivity the extras it reads: the exercise's name, its asset path, the file its
     * last page is kept in, the chapter's name for the video screen and the chapter's playlist.
     */
    private void openExercise(int i) {
        // An index outside the list throws IndexOutOfBoundsException.
        ChapterModel exercise = exercises.get(i);
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(LongFormatter.toText(-276732910096056L), exercise.getChaptername());
        // The asset path joins the title name and the pdf name with no separator. For example,
        // "a/" and "b.pdf" give "a/b.pdf".
        intent.putExtra(LongFormatter.toText(-276196039184056L), exercise.getTitlename() + exercise.getPdfname());
        intent.putExtra(LongFormatter.toText(-275989880753848L), exercise.getPdfname());
        // The value stored under the pdf path key is the chapter title this activity was started
        // with, not an asset path.
        intent.putExtra(AppConfig.INSTANCE.getPdfPathKey(), getIntent().getStringExtra(AppConfig.INSTANCE.getTitleKey()));
        // Only the first playlist is passed. An empty videosArray, which is ChapterModel's
        // default, would throw ArrayIndexOutOfBoundsException here.
        intent.putExtra(AppConfig.INSTANCE.getPlaylistKey(), exercise.getVideosArray()[0]);
        startActivity(intent);
    }
}
