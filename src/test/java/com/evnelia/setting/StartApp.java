/*
 * Launches whatever activity the manifest marks as launcher, using Robolectric, and prints each
 * row title of its listView and the class of the banner's first child. When a row number is given,
 * it clicks that row, prints the intent the click started, then builds PlayActivity from that
 * intent and prints the title it shows. Nothing is asserted; the method only prints.
 */
package com.evnelia.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, from its launcher intent, and prints what the screen shows.
 * With -Drow=N it taps row N and prints the started PlayActivity. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the launch intent's component, so this follows the manifest
        // rather than naming an activity; setup() runs it through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getLocalClassName());
        RecyclerView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible area, so each row is scrolled to and
            // the main looper idled before findViewHolderForAdapterPosition, which returns null
            // for an unbound row.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            System.out.println(i + ": " + title.getText());
        }
        ViewGroup banner = activity.findViewById(R.id.adMobView);
        System.out.println("Banner: " + banner.getChildAt(0).getClass().getName());
        // Integer.getInteger reads a system property such as -Drow=3 and gives null when it is
        // absent or not a number, which skips the tap.
        Integer row = Integer.getInteger("row");
        if (row != null) {
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println("Started " + started.getComponent().getClassName() + " tone="
                    + started.getStringExtra("tone") + " title=" + started.getStringExtra("title"));
            Activity play = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
            System.out.println("PlayActivity shows: " + ((TextView) play.findViewById(R.id.title)).getText());
        }
    }
}
