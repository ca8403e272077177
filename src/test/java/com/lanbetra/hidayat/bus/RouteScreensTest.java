/*
 * Checks the six colour-route screens through AtClock. Each screen is started at a fixed UTC time
 * and its estimate fields are read. Its spinner selections are then changed and the estimates read
 * again. Its route-map buttons must open dxb_routemap1 with the screen's own colour. Later tests
 * cover the edge cases: a departure in the current minute, stops past their last departure, and
 * the clock moving while a screen is open.
 */
package com.lanbetra.hidayat.bus;

import static com.lanbetra.hidayat.bus.AtClock.mapColor;
import static com.lanbetra.hidayat.bus.AtClock.pass;
import static com.lanbetra.hidayat.bus.AtClock.pick;
import static com.lanbetra.hidayat.bus.AtClock.start;
import static com.lanbetra.hidayat.bus.AtClock.text;
import static com.lanbetra.hidayat.bus.AtClock.watchers;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    @Test
    public void blueShowsNextDepartureOfEachChosenStop() {
        // At 08:00 the default stop on each spinner gives these first estimates, and the spinner
        // positions below index into each spinner's stop list.
        blue screen = start(blue.class, 8, 0);
        assertEquals("08:20", text(screen, R.id.estimated1));
        assertEquals("09:00", text(screen, R.id.estimated2));
        // pick idles the main looper after setSelection, so the screen's selection handling has
        // run before the text is read.
        pick(screen, R.id.spinner2, 9);
        pick(screen, R.id.spinner3, 7);
        assertEquals("08:50", text(screen, R.id.estimated1));
        assertEquals("09:08", text(screen, R.id.estimated2));
        // Both map buttons must open dxb_routemap1 with the color extra set to this screen's name,
        // and AtClock.mapColor fails on any other target.
        assertEquals("Blue", mapColor(screen, R.id.button29));
        assertEquals("Blue", mapColor(screen, R.id.button30));
    }

    @Test
    public void purpleShowsNextDepartureOfEachChosenStop() {
        purple screen = start(purple.class, 8, 0);
        assertEquals("09:22", text(screen, R.id.estimate7));
        assertEquals("09:15", text(screen, R.id.estimate3));
        pick(screen, R.id.spinner4, 2);
        pick(screen, R.id.spinner5, 3);
        assertEquals("09:20", text(screen, R.id.estimate7));
        assertEquals("09:19", text(screen, R.id.estimate3));
        // This is read after two picks, so a count of one shows that changing stops does not add
        // another listener to the clock view.
        assertEquals(1, watchers(screen, R.id.currenttime2));
        assertEquals("Purple", mapColor(screen, R.id.button28));
        assertEquals("Purple", mapColor(screen, R.id.button31));
    }

    @Test
    public void redShowsNextDepartureOfEachChosenStop() {
        dxb_Red screen = start(dxb_Red.class, 8, 0);
        assertEquals("09:30", text(screen, R.id.estimate4));
        assertEquals("09:25", text(screen, R.id.estimat6));
        pick(screen, R.id.spinner6, 4);
        pick(screen, R.id.spinner7, 3);
        assertEquals("09:26", text(screen, R.id.estimate4));
        assertEquals("09:29", text(screen, R.id.estimat6));
        assertEquals(1, watchers(screen, R.id.currenttime));
        assertEquals("Red", mapColor(screen, R.id.button32));
        assertEquals("Red", mapColor(screen, R.id.button33));
    }

    @Test
    public void greenShowsNextDepartureOfEachChosenStop() {
        dxb_Green screen = start(dxb_Green.class, 8, 0);
        assertEquals("08:48", text(screen, R.id.est1));
        assertEquals("08:33", text(screen, R.id.est2));
        pick(screen, R.id.spinner8, 7);
        pick(screen, R.id.spinner9, 10);
        assertEquals("08:40", text(screen, R.id.est1));
        assertEquals("08:47", text(screen, R.id.est2));
        assertEquals(1, watchers(screen, R.id.timenow));
        assertEquals("Green", mapColor(screen, R.id.button34));
        assertEquals("Green", mapColor(screen, R.id.button35));
    }

    @Test
    public void yellowShowsNextDepartureOfEachChosenStop() {
        dxb_Yellow screen = start(dxb_Yellow.class, 8, 0);
        assertEquals("08:09", text(screen, R.id.est3));
        assertEquals("08:14", text(screen, R.id.est4));
        pick(screen, R.id.spinner11, 12);
        pick(screen, R.id.spinner12, 10);
        assertEquals("08:19", text(screen, R.id.est3));
        assertEquals("08:08", text(screen, R.id.est4));
        assertEquals(1, watchers(screen, R.id.textClock1));
        assertEquals("Yellow", mapColor(screen, R.id.button));
        assertEquals("Yellow", mapColor(screen, R.id.button36));
    }

    @Test
    public void pinkShowsNextDepartureOfTheChosenStop() {
        dxb_pink screen = start(dxb_pink.class, 8, 0);
        assertEquals("09:11", text(screen, R.id.estimated2));
        pick(screen, R.id.spinner11, 2);
        assertEquals("09:12", text(screen, R.id.estimated2));
        assertEquals(1, watchers(screen, R.id.currenttime2));
        assertEquals("Pink", mapColor(screen, R.id.button26));
    }

    @Test
    public void departureInTheCurrentMinuteIsSkipped() {
        // At 08:00 pink shows 09:11, but at 09:11 it shows the next departure, 10:52, so a
        // departure equal to the current minute counts as gone.
        dxb_pink screen = start(dxb_pink.class, 9, 11);
        assertEquals("10:52", text(screen, R.id.estimated2));
    }

    @Test
    public void afterTheLastDepartureNoTimeIsShown() {
        // The clock only moves forward, so the screens open in time order.
        dxb_Green green = start(dxb_Green.class, 22, 15);
        assertEquals("22:16", text(green, R.id.est1));
        pick(green, R.id.spinner8, 2);
        // Position 2 on the green screen's spinner has no departure after 22:15, so the field is
        // left empty and does not show a time from the next day.
        assertEquals("", text(green, R.id.est1));
        dxb_pink pink = start(dxb_pink.class, 22, 38);
        assertEquals("22:39", text(pink, R.id.estimated2));
        // Idling two minutes moves the clock to 22:40, past the 22:39 departure, and the field
        // empties without any spinner change.
        pass(2);
        assertEquals("", text(pink, R.id.estimated2));
        dxb_Red red = start(dxb_Red.class, 22, 57);
        assertEquals("22:58", text(red, R.id.estimate4));
        pick(red, R.id.spinner6, 2);
        assertEquals("", text(red, R.id.estimate4));
        // At 23:20 blue's default stop still has 23:29, while position 9 on spinner2 has nothing
        // left.
        blue screen = start(blue.class, 23, 20);
        assertEquals("23:29", text(screen, R.id.estimated1));
        pick(screen, R.id.spinner2, 9);
        assertEquals("", text(screen, R.id.estimated1));
    }

    @Test
    public void clockChangeRefreshesTheEstimate() {
        dxb_Yellow screen = start(dxb_Yellow.class, 8, 0);
        assertEquals("08:09", text(screen, R.id.est3));
        // Fifteen idle minutes take the clock to 08:15, past the 08:09 departure. Both estimates
        // update without a pick, so the screen recomputes when its clock changes.
        pass(15);
        assertEquals("09:50", text(screen, R.id.est3));
        assertEquals("09:55", text(screen, R.id.est4));
    }
}
