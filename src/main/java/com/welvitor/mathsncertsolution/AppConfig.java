/*
 * Holds one shared set of string constants, some of which PdfActivity uses as intent extra names,
 * plus a group of one-element string arrays. Every value is produced once, by LongFormatter.toText
 * from a long literal, in the static initializer when the class first loads. Callers then read the
 * values through the getters on the single INSTANCE. The getters do no work of their own, so a
 * caller depends only on class loading having finished before its first read.
 */
package com.welvitor.mathsncertsolution;

import app.format.LongFormatter;

public final class AppConfig {
    /**
     * Only instance; the private constructor prevents others, and since every field is static, any
     * instance would return the same values from its getters.
     */
    public static final AppConfig INSTANCE;

    private static final String appTag;

    private static final String pdfHashKey;

    private static final String sharedPrefsKey;

    /**
     * This key and the two fields below are not final, unlike most keys here, so they could be
     * reassigned after class loading; within this class each is set only once, in the static
     * initializer.
     */
    private static String pdfPathKey;

    private static String pageIndexKey;

    private static String prefsKeyName;

    private static boolean firstLaunch;

    private static final String bookmarkKey;

    private static final String titleKey;

    private static final String fromPlaylistKey;

    /**
     * Public and not final, so other classes can read or replace it directly without going through
     * a getter.
     */
    public static String videoIdKey;

    private static final String playlistKey;

    /**
     * Each of these arrays is created with exactly one element in the static initializer.
     */
    private static final String[] appTagValues;

    private static final String[] octonaryValues;

    private static final String[] nonaryValues;

    private static final String[] decimalValues;

    private static final String[] undecimalValues;

    private static final String[] duodecimalValues;

    private static final String[] tridecimalValues;

    private static final String[] quattuordecimalValues;

    private static final String[] quindecimalValues;

    private static final String[] primaryValues;

    private static final String[] secondaryValues;

    private static final String[] tertiaryValues;

    private static final String[] quaternaryValues;

    private static final String[] quinaryValues;

    private static final String[] senaryValues;

    private static final String[] septenaryValues;

    private AppConfig() {
    }

    public String getPlaylistKey() {
        return playlistKey;
    }

    /**
     * Returns the array itself, not a copy, so an element written by one caller is seen by every
     * later caller; the same holds for each array getter below.
     */
    public String[] getAppTagValues() {
        return appTagValues;
    }

    public String[] getPrimaryValues() {
        return primaryValues;
    }

    public String[] getSecondaryValues() {
        return secondaryValues;
    }

    public String[] getTertiaryValues() {
        return tertiaryValues;
    }

    public String[] getQuaternaryValues() {
        return quaternaryValues;
    }

    public String[] getQuinaryValues() {
        return quinaryValues;
    }

    public String[] getSenaryValues() {
        return senaryValues;
    }

    public String[] getSeptenaryValues() {
        return septenaryValues;
    }

    public String[] getOctonaryValues() {
        return octonaryValues;
    }

    public String[] getNonaryValues() {
        return nonaryValues;
    }

    public String[] getDecimalValues() {
        return decimalValues;
    }

    public String[] getUndecimalValues() {
        return undecimalValues;
    }

    public String[] getDuodecimalValues() {
        return duodecimalValues;
    }

    public String[] getTridecimalValues() {
        return tridecimalValues;
    }

    public String[] getQuattuordecimalValues() {
        return quattuordecimalValues;
    }

    public String[] getQuindecimalValues() {
        return quindecimalValues;
    }

    public String getAppTag() {
        return appTag;
    }

    public String getBookmarkKey() {
        return bookmarkKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getFromPlaylistKey() {
        return fromPlaylistKey;
    }

    public String getPageIndexKey() {
        return pageIndexKey;
    }

    public String getPdfPathKey() {
        return pdfPathKey;
    }

    /**
     * firstLaunch is set to true when the class loads, and no code in this class assigns it again.
     */
    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    static {
        // Created before the other fields are filled in; the constructor reads no fields, so this
        // order is harmless, and getters called after class loading see every value.
        INSTANCE = new AppConfig();
        appTag = LongFormatter.toText(-279443034459832L);
        pdfHashKey = LongFormatter.toText(-279619128118968L);
        sharedPrefsKey = LongFormatter.toText(-279915480862392L);
        pdfPathKey = LongFormatter.toText(-280065804717752L);
        pageIndexKey = LongFormatter.toText(-280091574521528L);
        prefsKeyName = LongFormatter.toText(-280074394652344L);
        firstLaunch = true;
        bookmarkKey = LongFormatter.toText(-280022855044792L);
        titleKey = LongFormatter.toText(-280001380208312L);
        fromPlaylistKey = LongFormatter.toText(-280203243671224L);
        videoIdKey = LongFormatter.toText(-280233308442296L);
        playlistKey = LongFormatter.toText(-280134524194488L);
        appTagValues = new String[]{LongFormatter.toText(-280319207788216L)};
        octonaryValues = new String[]{LongFormatter.toText(-278313458060984L)};
        nonaryValues = new String[]{LongFormatter.toText(-278420832243384L)};
        decimalValues = new String[]{LongFormatter.toText(-278476666818232L)};
        undecimalValues = new String[]{LongFormatter.toText(-278618400739000L)};
        duodecimalValues = new String[]{LongFormatter.toText(-278742954790584L)};
        tridecimalValues = new String[]{LongFormatter.toText(-278919048449720L)};
        quattuordecimalValues = new String[]{LongFormatter.toText(-279043602501304L)};
        quindecimalValues = new String[]{LongFormatter.toText(-279185336422072L)};
        primaryValues = new String[]{LongFormatter.toText(-277317025648312L)};
        secondaryValues = new String[]{LongFormatter.toText(-277424399830712L)};
        tertiaryValues = new String[]{LongFormatter.toText(-277617673359032L)};
        quaternaryValues = new String[]{LongFormatter.toText(-277759407279800L)};
        quinaryValues = new String[]{LongFormatter.toText(-277883961331384L)};
        senaryValues = new String[]{LongFormatter.toText(-277922616037048L)};
        septenaryValues = new String[]{LongFormatter.toText(-278047170088632L)};
    }
}
