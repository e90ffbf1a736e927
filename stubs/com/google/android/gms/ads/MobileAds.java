// Stand-in for the Google Mobile Ads SDK (an ad service): initializes at once and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This is called at once, before initialize returns, with no status; the SDK passes a
        // status and calls back later.
        listener.onInitializationComplete();
    }
}
