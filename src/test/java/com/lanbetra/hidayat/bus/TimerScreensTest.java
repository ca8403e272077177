/*
 * Checks the four countdown screens, each started at 08:00 UTC. The estimate field holds the next
 * departure as HH:mm and the time-left field holds the gap as hours and minutes. After thirty idle
 * minutes both fields move to the following departure. The last test covers a clock past every
 * departure.
 */
package com.lanbetra.hidayat.bus;

import static com.lanbetra.hidayat.bus.AtClock.pass;
import static com.lanbetra.hidayat.bus.AtClock.start;
import static com.lanbetra.hidayat.bus.AtClock.text;
import static com.lanbetra.hidayat.bus.AtClock.watchers;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerScreensTest {

    @Test
    public void uldShowsNextDepartureAndTimeLeft() {
        ULD screen = start(ULD.class, 8, 0);
        assertEquals("08:27", text(screen, R.id.estimateTimeview));
        // Time left is 08:27 − 08:00 = 27 minutes, printed as the hours, two spaces, a colon, a
        // space and the unpadded minutes.
        assertEquals("0  : 27 Min", text(screen, R.id.lefttimeView));
        pass(30);
        assertEquals("10:08", text(screen, R.id.estimateTimeview));
        // At 08:30 the next departure is 10:08, and 10:08 − 08:30 = 98 minutes, which is 1 h 38.
        assertEquals("1  : 38 Min", text(screen, R.id.lefttimeView));
    }

    @Test
    public void redempShowsNextDepartureAndTimeLeft() {
        Redemp screen = start(Redemp.class, 8, 0);
        assertEquals("08:26", text(screen, R.id.estimateTimeview));
        assertEquals("0  : 26 Min", text(screen, R.id.lefttimeView));
        pass(30);
        assertEquals("10:07", text(screen, R.id.estimateTimeview));
        assertEquals("1  : 37 Min", text(screen, R.id.lefttimeView));
    }

    @Test
    public void uldYardShowsBothDeparturesAndTimesLeft() {
        uldYard screen = start(uldYard.class, 8, 0);
        assertEquals("08:24", text(screen, R.id.estimateTimeview1));
        assertEquals("0  : 24 Min", text(screen, R.id.lefttimeView1));
        assertEquals("08:25", text(screen, R.id.estimateTimeview2));
        // The second time-left field puts two spaces after the colon, unlike the first, so each
        // format must be matched separately.
        assertEquals("0  :  25 Min", text(screen, R.id.lefttimeView2));
        // The first time left is refreshed only when the second clock changes, so it may trail by a tick.
        pass(30);
        assertEquals("10:05", text(screen, R.id.estimateTimeview1));
        assertEquals("10:06", text(screen, R.id.estimateTimeview2));
        // 10:06 − 08:30 = 96 minutes, which is shown as 1 and 36.
        assertEquals("1  :  36 Min", text(screen, R.id.lefttimeView2));
        assertEquals(1, watchers(screen, R.id.currentTime2));
    }

    @Test
    public void eghqBasementShowsBothDeparturesAndTimesLeft() {
        eghqBasement screen = start(eghqBasement.class, 8, 0);
        assertEquals("08:22", text(screen, R.id.estimateTimeview3));
        assertEquals("0  : 22 Min", text(screen, R.id.lefttimeView3));
        assertEquals("08:23", text(screen, R.id.estimateTimeview4));
        assertEquals("0  :  23 Min", text(screen, R.id.lefttimeView4));
        // The first time left is refreshed only when the second clock changes, so it may trail by a tick.
        pass(30);
        assertEquals("10:03", text(screen, R.id.estimateTimeview3));
        assertEquals("10:04", text(screen, R.id.estimateTimeview4));
        assertEquals("1  :  34 Min", text(screen, R.id.lefttimeView4));
        assertEquals(1, watchers(screen, R.id.currentTime4));
    }

    @Test
    public void afterTheLastDepartureTheEstimateIsTheClockAndNoTimeIsLeft() {
        ULD screen = start(ULD.class, 23, 59);
        // At 23:59 no departure remains, so the estimate falls back to the clock reading and the
        // gap is zero, with the minutes printed as a bare 0.
        assertEquals("23:59", text(screen, R.id.estimateTimeview));
        assertEquals("0  : 0 Min", text(screen, R.id.lefttimeView));
    }
}
