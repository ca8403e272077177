package com.lanbetra.hidayat.bus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the route map for the line named by the "color" extra in a zoomable image view.
 */
public class dxb_routemap1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TouchImageView img = new TouchImageView(this);

        Bundle extras = getIntent().getExtras();

        // Without extras no content view is set and the screen stays empty.
        if(extras!=null) {
            // When extras exist, "color" must be present: a missing value makes key null and the
            // comparisons below throw. A value matching none of the six names leaves the screen
            // empty.
            String key = extras.getString("color");

            if (key.equalsIgnoreCase("Purple")) {
                img.setImageResource(R.drawable.dxb_purple);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }

            if (key.equalsIgnoreCase("Blue")) {
                img.setImageResource(R.drawable.dxb_blue);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }

            if (key.equalsIgnoreCase("Red")) {
                img.setImageResource(R.drawable.dxb_red);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }

            if (key.equalsIgnoreCase("Green")) {
                img.setImageResource(R.drawable.dxb_green);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }

            if (key.equalsIgnoreCase("Pink")) {
                img.setImageResource(R.drawable.dxb_pink);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }

            if (key.equalsIgnoreCase("Yellow")) {
                img.setImageResource(R.drawable.dxb_yellow);
                img.setMaxZoom(10f);//change the max level of zoom
                setContentView(img);
            }
        }
    }
}
