/*
 * Starts MainActivity under Robolectric and checks that the list holds ten rows and that tapping
 * each row in turn starts the expected activity class.
 */
package com.lanbetra.hidayat.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTenScreensAndOpensTheOneChosen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // This follows the same order as MainActivity.activities, so reordering either side fails
        // the name check for every moved row.
        Class<?>[] expected = {blue.class, purple.class, dxb_Red.class, dxb_Green.class, dxb_Yellow.class,
                dxb_pink.class, ULD.class, Redemp.class, uldYard.class, eghqBasement.class};
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity that its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }
    }
}
