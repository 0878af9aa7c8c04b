/*
 * Checks the tone list screen under Robolectric. start() stores a status in the "setting"
 * preferences before building ToneListActivity, so each test picks its ad network first, and row()
 * brings a row on screen to read or click. The interstitial tests swap a Mockito spy into the
 * adapter by reflection and toggle its loaded result to watch show and loadAd.
 */
package com.evnelia.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doCallRealMethod;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToneListActivityTest {
    private ToneListActivity activity;
    private RecyclerView list;

    private void start(String status) {
        // commit() writes at once, so the status is stored before setup reads it. Calling start
        // again rebuilds the activity with the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("status", status).commit();
        activity = Robolectric.buildActivity(ToneListActivity.class).setup().get();
        list = activity.findViewById(R.id.listView);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Puts a spy in place of the adapter's interstitial field, so a test sees what the app calls. */
    private <T> T spyInterstitial(String name) throws Exception {
        // The field is read from this adapter instance. Mockito's spy copies the ad's fields,
        // including its listener and loaded flag, and setting it back sends the adapter's later
        // calls to the spy.
        Field field = SongRecycleAdapter.class.getDeclaredField(name);
        field.setAccessible(true);
        T ad = spy((T) field.get(list.getAdapter()));
        field.set(list.getAdapter(), ad);
        return ad;
    }

    private String title(View view) {
        return ((TextView) view.findViewById(R.id.title)).getText().toString();
    }

    private String banner() {
        return ((ViewGroup) activity.findViewById(R.id.adMobView)).getChildAt(0).getClass().getName();
    }

    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsAllTitlesInOrderFullScreen() {
        start("");
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(79, list.getAdapter().getItemCount());
        assertEquals("Miss Minhaj", title(row(0)));
        // The leading space is part of the expected title at index 13, so trimming titles would
        // break this check.
        assertEquals(" Fanna instrument", title(row(13)));
        assertEquals("Ring40", title(row(78)));
    }

    @Test
    public void tapOpensPlayerWithToneAndTitle() {
        start("");
        row(3).findViewById(R.id.click_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // The tone extra is the row position as a string, so tapping row 3 sends "3" with that
        // row's title.
        assertEquals("3", intent.getStringExtra("tone"));
        assertEquals("ishq ringtone", intent.getStringExtra("title"));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals("ishq ringtone", title(play.findViewById(android.R.id.content)));
    }

    @Test
    public void storedStatusPicksTheBanner() {
        start("0");
        assertEquals("com.facebook.ads.AdView", banner());
        // Status "0" is expected to give the Facebook banner; the empty status gives the AdMob
        // banner.
        start("");
        assertEquals("com.google.android.gms.ads.AdView", banner());
    }

    @Test
    public void facebookInterstitialShowsOnTapOnlyWhenLoadedAndReloadsAfterClose() throws Exception {
        start("0");
        com.facebook.ads.InterstitialAd ad = spyInterstitial("interstitialAdFB");
        assertTrue(ad.isAdLoaded());
        // With isAdLoaded forced false, a tap must skip show() yet still start PlayActivity.
        doReturn(false).when(ad).isAdLoaded();
        row(0).performClick();
        verify(ad, never()).show();
        assertEquals(PlayActivity.class.getName(), started());
        // With the real check back, the second tap shows the ad, and show() calls displayed then
        // dismissed. The setup load reached the original object, so the one loadAd verified is the
        // reload after dismissal.
        doCallRealMethod().when(ad).isAdLoaded();
        row(0).performClick();
        verify(ad).show();
        verify(ad).loadAd();
    }

    @Test
    public void admobInterstitialShowsOnTapOnlyWhenLoadedAndReloadsAfterClose() throws Exception {
        start("");
        com.google.android.gms.ads.InterstitialAd ad = spyInterstitial("mInterstitialAdMob");
        assertTrue(ad.isLoaded());
        doReturn(false).when(ad).isLoaded();
        row(0).performClick();
        verify(ad, never()).show();
        assertEquals(PlayActivity.class.getName(), started());
        doCallRealMethod().when(ad).isLoaded();
        row(0).performClick();
        verify(ad).show();
        // any() matches whatever AdRequest the reload after onAdClosed passes.
        verify(ad).loadAd(any());
    }

    @Test
    public void backButtonClosesTheList() {
        start("");
        activity.findViewById(R.id.back_btn).performClick();
        // isFinishing turns true once finish() has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsReadTheirOwnKeysAndEmptyWhenNeverStored() {
        Context context = RuntimeEnvironment.getApplication();
        Shareprefernce sp = new Shareprefernce(context);
        // The empty string is the default for a key never stored. Joining all six getters in order
        // then ties each one to its own key.
        assertEquals("", sp.getbanner());
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("status", "s").putString("appid", "a")
                .putString("banner", "b").putString("fbbanner", "fb").putString("interstrial", "i").putString("fbinterstrial", "fi").commit();
        assertEquals("s a b fb i fi", String.join(" ", sp.getStatus(), sp.getappid(), sp.getbanner(), sp.getFbbanner(),
                sp.getinterstrial(), sp.getFbinterstrial()));
    }
}
