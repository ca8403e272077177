/*
 * Opens dxb_routemap1 directly, once with a color extra and once without, and checks what the
 * screen placed in the window's content frame.
 */
package com.lanbetra.hidayat.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteMapTest {

    @Test
    public void showsTheChosenRouteMapInAZoomableView() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), dxb_routemap1.class);
        in.putExtra("color", "Red");
        dxb_routemap1 screen = Robolectric.buildActivity(dxb_routemap1.class, in).setup().get();
        // android.R.id.content is the frame that setContentView fills, so its child 0 is the
        // screen's own root view.
        View map = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(map instanceof TouchImageView);
        // Robolectric's drawable shadow records which resource a drawable was loaded from, so this
        // ties the colour Red to R.drawable.dxb_red.
        assertEquals(R.drawable.dxb_red, shadowOf(((TouchImageView) map).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutExtrasNoContentIsSet() {
        dxb_routemap1 screen = Robolectric.buildActivity(dxb_routemap1.class).setup().get();
        // getChildAt gives null for an index past the end, so null here means setContentView was
        // never called.
        assertNull(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }
}
