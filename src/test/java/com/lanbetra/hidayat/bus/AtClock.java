package com.lanbetra.hidayat.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.TimeZone;

import org.robolectric.Robolectric;

/** Starts a screen as the app does, with the on-screen clock at a set time of day (UTC). */
class AtClock {
    static <T extends Activity> T start(Class<T> screen, int hour, int minute) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SystemClock.setCurrentTimeMillis((hour * 60L + minute) * 60000L);
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void pass(int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    static void pick(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many text watchers the clock with this id holds. */
    static int watchers(Activity screen, int clock) {
        return shadowOf((TextView) screen.findViewById(clock)).getWatchers().size();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a route-map button and returns the colour that the map screen is opened with. */
    static String mapColor(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        if (!dxb_routemap1.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("opened " + started.getComponent());
        }
        return started.getStringExtra("color");
    }
}
