/*
 * Shows a fixed list of sixteen maths chapters in a RecyclerView and opens ExerciseActivity for
 * the row that is tapped. onCreateView inflates the layout. onViewCreated then attaches a
 * ChapterAdapter that holds this fragment's own chapters list, and fills that list only when it is
 * empty, so building the view again does not duplicate entries. A tap travels from the adapter
 * through the anonymous listener to openChapter and then openExercise, which packs the chosen
 * chapter's pdf name, chapter name and position into the intent under AppConfig keys.
 */
package com.welvitor.mathsncertsolution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.mathsncertsolution.adapter.ChapterAdapter;
import com.welvitor.mathsncertsolution.model.ChapterModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ChapterListFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter is given this same list object, not a copy, so entries added later are in the
     * list it reads; the list lives as long as the fragment instance, not the view.
     */
    private final ArrayList<ChapterModel> chapters = new ArrayList<>();

    /**
     * Static accessor so the anonymous click listener can reach the list through the fragment it
     * is passed.
     */
    public static final ArrayList getChapters(ChapterListFragment chapterListFragment) {
        return chapterListFragment.chapters;
    }

    public static final void openChapter(ChapterListFragment chapterListFragment, ArrayList arrayList, int i) {
        chapterListFragment.openExercise(arrayList, i);
    }

    /**
     * i is the row position from the adapter and indexes straight into arrayList, so it must lie
     * within the list; the position goes into the intent as text, e.g. position 0 becomes "0".
     */
    private final void openExercise(ArrayList<ChapterModel> arrayList, int i) {
        Intent intent = new Intent(getContext(), ExerciseActivity.class);
        AppConfig appConfig = AppConfig.INSTANCE;
        intent.putExtra(appConfig.getBookmarkKey(), arrayList.get(i).getPdfname());
        intent.putExtra(appConfig.getTitleKey(), arrayList.get(i).getChaptername());
        intent.putExtra(appConfig.getPageIndexKey(), String.valueOf(i));
        startActivity(intent);
    }

    private final void populateChapters() {
        // Only the chapter name is given per entry here; the chapter number and title name are
        // filled in by the loop after the last add.
        this.chapters.add(new ChapterModel("Sets", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Relations and Functions", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Trigonometric Functions", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Principle of Mathematical Induction", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Complex Numbers and Quadratic Equations", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Linear Inequalities", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Permutations and Combinations", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Binomial Theorem", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Sequences and Series", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Straight Lines", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Conic Sections", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Introduction to Three Dimensional Geometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Limits and Derivatives", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Mathematical Reasoning", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Statistics", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Probability", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        // Number the chapters starting at 1
        int size = this.chapters.size() - 1;
        // size is the last index, so the guard skips an empty list; with sixteen chapters size is
        // 15, i runs 0 to 15, and the numbers run "1." to "16.".
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                this.chapters.get(i).setChapterno(i2 + ".");
                this.chapters.get(i).setTitlename("maths/");
                // Stops once the entry at the last index has been numbered, since i2 is then one
                // past it.
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Replaces the process-wide VM policy with one built without any detect calls, so no VM
        // checks stay enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Stops before the list is set up when the fragment is not added.
        if (!isAdded()) {
            return;
        }
        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.recyclerView))).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.recyclerView))).setHasFixedSize(true);
        // The adapter is attached only when the fragment still has a context to hand it.
        Context context = getContext();
        if (context != null) {
            ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds.recyclerView))).setAdapter(new ChapterAdapter(this.chapters, context, new ChapterAdapter.OnChapterClickListener() {
                @Override
                public void onChapterClick(int i) {
                    ChapterListFragment.openChapter(ChapterListFragment.this, ChapterListFragment.getChapters(ChapterListFragment.this), i);
                }
            }));
        }
        // Filling runs after the adapter is set, and only on first use, so each entry is numbered
        // once and never added twice.
        if (this.chapters.isEmpty()) {
            populateChapters();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recyclerview, viewGroup, false);
    }

    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
