package com.welvitor.mathsncertsolution.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One chapter or exercise entry. Built through the defaults constructor: bit k of the mask set
 * means value k takes its default. Only the name (value 0), the pdf name
 * (value 1) and the videos (value 13) are ever given; values 2 to 12 always take their defaults.
 */
public final class ChapterModel {
    private final String chaptername;
    private final String pdfname;
    private String[] videosArray;
    /**
     * Both start empty and are set after construction.
     */
    private String chapterno = "";
    private String titlename = "";

    /**
     * For example, mask 8188 sets bits 2 to 12. Values 0, 1 and 13 are then taken from the caller,
     * and adding 8192 makes the videos default too.
     */
    public ChapterModel(String chaptername, String pdfname, String value2, boolean value3, boolean value4,
                        boolean value5, String value6, String value7, boolean value8, String value9,
                        int value10, int value11, int value12, String[] videosArray, int mask,
                        DefaultConstructorMarker marker) {
        this.chaptername = (mask & 1) != 0 ? "" : chaptername;
        this.pdfname = (mask & 2) != 0 ? "" : pdfname;
        // A defaulted videos array is empty, so reading its element 0 throws.
        this.videosArray = (mask & 8192) != 0 ? new String[0] : videosArray;
    }

    public final String getChaptername() {
        return this.chaptername;
    }

    public final String getPdfname() {
        return this.pdfname;
    }

    public final String[] getVideosArray() {
        return this.videosArray;
    }

    public final void setVideosArray(String[] videosArray) {
        this.videosArray = videosArray;
    }

    public final String getChapterno() {
        return this.chapterno;
    }

    public final void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public final String getTitlename() {
        return this.titlename;
    }

    public final void setTitlename(String titlename) {
        this.titlename = titlename;
    }
}
