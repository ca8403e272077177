package com.lanbetra.hidayat.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextClock;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Next-departure screen for the Green schedule. Each spinner picks a stop. The first time later
 * than the clock in that stop's asset file is shown in estimat7 for the first spinner and in
 * estimat8 for the second. Both labels are refreshed on any selection and on every clock change.
 */
public class dxb_Green extends AppCompatActivity implements AdapterView.OnItemSelectedListener  {
    Spinner stopChooser8,stopChooser9;
    TextView estimat7,estimat8;
    Button routeButtonFirst,routeButtonSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxb__green);

        stopChooser8 = findViewById(R.id.spinner8);
        stopChooser9 = findViewById(R.id.spinner9);
        estimat7 = findViewById(R.id.est1);
        estimat8 = findViewById(R.id.est2);
        routeButtonFirst = findViewById(R.id.button34);
        routeButtonSecond = findViewById(R.id.button35);
        // Must be assigned before the adapters are set, because the initial selection callback
        // reads its text.
        currenttime1 = findViewById(R.id.timenow);

        // One listener serves both spinners. It cannot tell them apart and refreshes both labels
        // on every call.
        stopChooser8.setOnItemSelectedListener(this);
        stopChooser9.setOnItemSelectedListener(this);


        // Each entry maps to an asset named dxb_Green_<code>.txt: Gate-3 to Gate3, FM to FM, AH
        // Office to AHoffice, Flower Center to FC, Charlie-53 to C53, Charlie-56 to C56, and
        // Foxtrot-n to Fn. The if conditions below match these exact strings, ignoring case.
        String[] stops6 = new String[] {"Gate-3","FM","AH Office","Flower Center","Charlie-53","Charlie-56","Foxtrot-6","Foxtrot-14","Foxtrot-19","Foxtrot-22"};
        // The Bravo stops appear only here, and the Foxtrot stops only in stops6. The six stops
        // shared with stops6 are listed in reverse order. Every entry here maps to an asset with a
        // "_1" suffix, so a shared stop such as FM reads a different file in each spinner.
        String[] stops7 = new String[] {"Bravo-25","Bravo-20","Bravo-18","Bravo-13","Bravo-7","Bravo-4","Charlie-56","Charlie-53","Flower Center","AH Office","FM","Gate-3"};

        ArrayAdapter<String> proAdapt5 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,stops6);
        ArrayAdapter<String> proAdapt6 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,stops7);

        proAdapt5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        proAdapt6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Setting the adapter selects the first entry, which leads to the initial onItemSelected
        // call that fills estimat7.
        stopChooser8.setAdapter(proAdapt5);
        // Fills estimat8 the same way through the initial selection of "Bravo-25".
        stopChooser9.setAdapter(proAdapt6);


        routeButtonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination and the same "color" extra of "Green" as the second button, so
                // both buttons open the same map.
                Intent myIntent = new Intent(getApplicationContext(), dxb_routemap1.class);
                myIntent.putExtra("color", "Green");
                startActivity(myIntent);
            }
        });

        routeButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same Intent as the first button's handler.
                Intent myIntent = new Intent(getApplicationContext(), dxb_routemap1.class);
                myIntent.putExtra("color", "Green");
                startActivity(myIntent);
            }
        });


        // Created after the listeners are attached. The Spinner delivers its first selection
        // callback after onCreate returns, so the format exists before first use. It uses the
        // default locale and time zone. Schedule lines and clock text both pass through this one
        // instance, so any zone offset is the same on both sides of the comparison.
        simpleDateFormat = new SimpleDateFormat("HH:mm");

    }

    /**
     * Reassigned by each lookup block. After a call it refers to the last asset that was opened.
     */
    BufferedReader bufferedReader;

    /**
     * Assigned in onCreate before any listener is attached. Its text is the current time used by
     * every lookup.
     */
    TextClock currenttime1;
    TextWatcher clockWatcher;

    /**
     * One instance shared by every lookup. Spinner selection and text-change callbacks both run on
     * the main thread, so it is never used from two threads at once.
     */
    SimpleDateFormat simpleDateFormat;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared first, so a stop with no later departure today shows no time.
        estimat7.setText("");
        estimat8.setText("");


        // Every call checks the blocks for both spinners, whichever spinner fired, so changing
        // either spinner refreshes both labels. The string must match the stops6 entry apart from
        // case. An entry with no matching branch reads no file and leaves the label blank.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_Gate3.txt")));
                int found = 0;
                // The file must hold one "HH:mm" time per line in ascending order, because the
                // first time later than the clock is taken as the next departure. Example: with
                // the clock at "08:15" and lines "07:50", "08:10", "08:30", "09:00", the label
                // shows "08:30". A line equal to the clock, such as "08:15", is skipped because
                // before is strict. If every line is at or before the clock, the loop ends with no
                // match and estimat7 stays blank. There is no wrap to the first time
                // of the next day.
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    // The clock text goes through the same "HH:mm" pattern as the schedule line,
                    // so both dates land on the same day and only the time of day is compared. The
                    // clock must show a 24-hour time at the start of its text. Parse reads the
                    // leading "H:mm" and ignores anything after it, so "8:15 PM" would compare as
                    // 08:15. The clock is re-read for every line, so a minute change during the
                    // scan is picked up.
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            // The raw line is shown as read, not the parsed date. Any text after
                            // the time on that line, which parse ignored, appears in the label
                            // too.
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                // An asset that cannot be opened or read ends this block here, and estimat7 stays
                // blank.
                e.printStackTrace();
            } catch (ParseException e) {
                // A line that is not a time, such as a blank line or a header, throws here. That
                // stops the scan at that line, so later times in the file are never checked and
                // the label is left blank.
                e.printStackTrace();
            }


        }

        // FM in the first spinner reads dxb_Green_FM.txt, not the "_1" file the second spinner
        // uses.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("FM")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FM.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // Label text "AH Office" maps to the asset code AHoffice.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("AH Office")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_AHoffice.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // Label text "Flower Center" maps to the asset code FC.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Flower Center")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FC.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // Charlie-53 reads C53 here and C53_1 from the second spinner.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Charlie-53")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C53.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // Charlie-56 reads C56 here and C56_1 from the second spinner.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Charlie-56")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C56.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // The Foxtrot stops exist only in the first list, so they only ever write estimat7.
        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-6")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F6.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-14")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F14.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-19")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F19.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-22")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F22.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat7.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The second spinner's blocks write estimat8 and read the "_1" assets. Otherwise they
        // follow the same rules: ascending times, strictly later than the clock, and the label is
        // blank when nothing matches or a line fails to parse.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-25")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B25_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        // Bravo-20 reads B20_1. Like every Bravo stop, it appears only in the second list.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-20")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B20_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-18")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B18_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-13")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B13_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-7")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B7_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-4")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B4_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The Charlie-56 entry in the second spinner reads C56_1. A selection in one spinner never
        // affects the other spinner's label text.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Charlie-56")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C56_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The Charlie-53 entry in the second spinner reads C53_1.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Charlie-53")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C53_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The Flower Center entry in the second spinner reads FC_1.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Flower Center")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FC_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The AH Office entry in the second spinner reads AHoffice_1.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("AH Office")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_AHoffice_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // The FM entry in the second spinner reads FM_1.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("FM")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FM_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // Gate-3 is the last entry of stops7 but the first of stops6, and each spinner reads its own
        // Gate3 file.
        if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            String line = null;

            try {


                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_Gate3_1.txt")));
                int found = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Parse the time on this line
                    Date time = simpleDateFormat.parse(line);
                    Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                    // If the item time is okay
                    if (curtime.before(time)) {
                        // Only use the first time found
                        if (++found == 1) {
                            estimat8.setText(line);
                            break;
                        }
                    }

                }
            } catch (IOException e) {

                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }




        // Runs the same lookups again whenever the clock's displayed text changes, so the shown
        // departure moves forward as time passes without a new spinner selection. The body repeats
        // the blocks above line for line. A new stop, a renamed entry or a new asset name has to
        // be changed in both places, or the label will differ between a selection and a clock
        // tick.
        currenttime1.removeTextChangedListener(clockWatcher);
        currenttime1.addTextChangedListener(clockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clock text has already changed when this runs, so the lookups compare against
            // the new time.
            @Override
            public void afterTextChanged(Editable s) {
                estimat7.setText("");
                estimat8.setText("");


                // From here to Foxtrot-22 repeats the first spinner's lookups against the new
                // clock text and writes estimat7.
                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_Gate3.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            // The clock is read here after its text has changed, so a minute
                            // rollover can move the label to the next line in the file.
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("FM")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FM.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("AH Office")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_AHoffice.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Flower Center")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FC.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Charlie-53")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C53.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Charlie-56")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C56.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-6")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F6.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-14")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F14.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-19")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F19.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser8.getSelectedItem().toString().equalsIgnoreCase("Foxtrot-22")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_F22.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat7.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                // From here on repeats the second spinner's lookups against the new clock text and
                // writes estimat8.
                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-25")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B25_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            // As in the first list, a clock time equal to a schedule line does not
                            // match that line.
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-20")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B20_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-18")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B18_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-13")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B13_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-7")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B7_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Bravo-4")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_B4_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Charlie-56")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C56_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Charlie-53")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_C53_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Flower Center")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FC_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("AH Office")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_AHoffice_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("FM")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_FM_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                if (stopChooser9.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    String line = null;

                    try {


                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_Green_Gate3_1.txt")));
                        int found = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Parse the time on this line
                            Date time = simpleDateFormat.parse(line);
                            Date curtime = simpleDateFormat.parse(String.valueOf(currenttime1.getText()));
                            // If the item time is okay
                            if (curtime.before(time)) {
                                // Only use the first time found
                                if (++found == 1) {
                                    estimat8.setText(line);
                                    break;
                                }
                            }

                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


            }
        });


    }

    /**
     * With nothing selected, both labels keep the last times they showed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
