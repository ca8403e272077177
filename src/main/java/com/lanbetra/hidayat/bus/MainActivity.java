/*
 * Shows the names in screens as a plain text list and, when a row is tapped, starts the activity
 * class held at the same index in activities.
 */
package com.lanbetra.hidayat.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen. Lists the timetable screens and opens the one chosen.
 */
public class MainActivity extends AppCompatActivity {
    ListView screenList;
    /**
     * screens and activities are parallel arrays. The tapped row's position picks the class by
     * index, so both must keep the same order and length. Otherwise a tap opens the wrong screen
     * or throws ArrayIndexOutOfBoundsException.
     */
    String[] screens = {"Blue", "Purple", "Red", "Green", "Yellow", "Pink", "ULD", "Red Emp", "ULD Yard", "EGHQ Basement"};
    Class[] activities = {blue.class, purple.class, dxb_Red.class, dxb_Green.class, dxb_Yellow.class, dxb_pink.class, ULD.class, Redemp.class, uldYard.class, eghqBasement.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        screenList = (ListView) findViewById(R.id.listView);
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, screens);
        screenList.setAdapter(aa);
        screenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Intent carries only the target class, so the chosen screen starts with no
                // extras.
                Intent in = new Intent(getApplicationContext(), activities[position]);
                startActivity(in);
            }
        });
    }
}
