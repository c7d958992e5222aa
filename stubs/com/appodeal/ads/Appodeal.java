package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Appodeal ad SDK, which is not rebuilt here: it keeps the banner view id that
 * the screens name and shows no ad.
 */
public class Appodeal {
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;

    static int bannerViewId;

    public static void initialize(Context context, String appKey, int adTypes, boolean hasConsent) {
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /** Returns whether the activity holds the banner view; no ad is loaded into it. */
    public static boolean show(Activity activity, int adType) {
        return activity.findViewById(bannerViewId) instanceof BannerView;
    }
}
