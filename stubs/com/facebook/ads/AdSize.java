/* Stand-in for the Audience Network SDK: no network, nothing is fetched or shown. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
