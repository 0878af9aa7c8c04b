/* Stand-in for the AdMob SDK: no network, nothing is fetched or shown. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
