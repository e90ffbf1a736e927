package com.welvitor.mathsncertsolution;

/**
 * The view ids that the lists, the video screen and the adapters look up.
 */
public final class ViewIds {
    /**
     * Each constant holds an R.id value. A layout without that id makes findViewById return null.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int progressBar = R.id.progressBar;
    public static final int pageProgressBar = R.id.pageProgressBar;
    public static final int toolbar = R.id.toolbar;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int titleView = R.id.titleView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int cardView = R.id.cardView;

    private ViewIds() {
    }
}
