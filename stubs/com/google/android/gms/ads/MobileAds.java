/* Stand-in for the AdMob SDK: no network, nothing is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
