/*
 * Shows the next departure after the current time at the stop picked in each of two spinners, one
 * spinner per direction of the route. Each spinner is filled from a fixed stop array. Any
 * selection runs onItemSelected, which recomputes both estimates by scanning that stop's timetable
 * asset line by line for the first HH:mm time later than the TextClock's text. The same method
 * installs one TextWatcher on the clock whose afterTextChanged repeats those lookups, so the
 * estimates follow the clock as it ticks. Both buttons open the route map activity with the colour
 * extra set to Red.
 */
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
 * Serves as the item-selected listener for both spinners, so one callback handles the two
 * directions and can't tell them apart by its arguments.
 */
public class dxb_Red extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Picks the stop for the first direction, filled from stops4; its result goes to estimat4.
     */
    Spinner stopChooser6;
    /**
     * Picks the stop for the opposite direction, filled from stops5; its result goes to estimat5.
     */
    Spinner stopChooser7;
    /**
     * Each field holds one HH:mm departure copied from a timetable line, or an empty string when
     * no later time was found or the scan failed.
     */
    TextView estimat4, estimat5;
    /**
     * Opens the route map screen; its handler is identical to the one on B10.
     */
    Button B9;
    Button B10;
    /**
     * The text of this clock is the reference time for every lookup, and each time it changes the
     * watcher recomputes both estimates.
     */
    TextClock currenttime;
    /**
     * Keeps the watcher added by the latest selection so the next selection can remove it before
     * adding a new one.
     */
    TextWatcher clockWatcher;
    /**
     * Shared by every timetable block and replaced each time a block opens an asset.
     */
    BufferedReader  bufferedReader;
    /**
     * Parses both the timetable lines and the clock text, so the two are compared on the same base
     * date and only the hour and minute decide the order. It is assigned at the end of onCreate
     * and must be set before any lookup runs.
     */
    SimpleDateFormat simpleDateFormat;
    /**
     * These are the stops for the first direction, fed to stopChooser6. Each entry must match,
     * ignoring case, one of the names compared in onItemSelected and afterTextChanged. A stop with
     * no matching comparison would leave estimat4 blank when chosen.
     */
    String stops4[] = {
            "Gate-3",
            "SHJ.Road(Charlie Ent.)",
            "Flower Center",
            "Charlie 53",
            "EK Sky cargo",
            "CD Staff Entrance"


    };

    /**
     * These are the same six stops in reverse order for the opposite direction, fed to
     * stopChooser7 and shown in estimat5. Their timetables are the asset files whose names end in
     * "_1".
     */
    String stops5[] = {
            "CD Staff Entrance",
            "EK Sky cargo",
            "Charlie 53",
            "Flower Center",
            "SHJ.Road(Charlie Ent.)",
            "Gate-3"


    };




    /**
     * Binds the views, fills both spinners, wires the buttons and creates the time parser, in that
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // The ids looked up below must exist in this layout; otherwise findViewById returns null
        // and the first use of that view throws.
        setContentView(R.layout.activity_dxb__red);
        stopChooser6 = findViewById(R.id.spinner6);
        stopChooser7 = findViewById(R.id.spinner7);
        estimat4 = findViewById(R.id.estimate4);
        // estimat5 is bound to the view whose id is estimat6, and every reverse-direction result
        // is written into that view.
        estimat5 = findViewById(R.id.estimat6);
        B9 = findViewById(R.id.button32);
        B10= findViewById(R.id.button33);
        currenttime = findViewById(R.id.currenttime);

        // Both spinners report to the same onItemSelected, and that method reads both selections
        // every time, whichever spinner fired.
        stopChooser6.setOnItemSelectedListener(this);
        stopChooser7.setOnItemSelectedListener(this);

        // The adapter wraps the String array, so getSelectedItem yields one of these names, and
        // its toString is the text compared in the lookup blocks.
        ArrayAdapter aa4 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops4);
        ArrayAdapter aa5 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops5);

        aa4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aa5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // A Spinner given a non-empty adapter selects its first entry and reports that selection.
        // Because of that, the estimates for Gate-3 and CD Staff Entrance can appear without any
        // user action.
        stopChooser6.setAdapter(aa4);
        stopChooser7.setAdapter(aa5);

        // B9 and B10 start the same activity with the same extra, so both buttons lead to the same
        // route map.
        B9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getApplicationContext is used as the Intent's context, and the extra key "color"
                // with value "Red" is passed along to the route map activity.
                Intent in = new Intent(getApplicationContext(),dxb_routemap1.class);
                in.putExtra("color","Red");
                startActivity(in);
            }
        });

        // Same handler as B9's, another entry point to the same map.
        B10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(getApplicationContext(),dxb_routemap1.class);
                in.putExtra("color","Red");
                startActivity(in);
            }
        });

        // "HH:mm" uses a 24-hour clock, so a timetable line such as 18:05 compares correctly with
        // a clock showing 18:00, while a line in 12-hour form like 6:05 would parse as morning.
        simpleDateFormat = new SimpleDateFormat("HH:mm");
    }

    /**
     * The position, id and view arguments are not used. The selected names are read back from both
     * spinners, and each name is matched against a fixed chain of independent if-blocks, one per
     * timetable asset. Since the names in each array are distinct, at most one block per spinner
     * runs per call.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Cleared first, so a stop with no later departure today shows no time.
        estimat4.setText("");
        estimat5.setText("");
        // For each selected stop, show the first scheduled time after the current time
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Gate-3"))
        {
            // The try covers opening, reading and parsing, so a failure at any of these steps
            // leaves this estimate as the empty string set above.
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Gate3.txt")));
                String tempTime;
                // The counter starts at zero for every block. With the break that follows a match,
                // it never passes one.
                int c = 0;
                // readLine returns null at the end of the asset. If no line is later than the
                // clock, the loop ends that way and the estimate stays empty.
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    // A line that does not parse, such as a blank line, throws ParseException.
                    // That ends the scan for this stop with the estimate blank, even if later
                    // lines would have matched.
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    // The clock text is read and parsed again for every timetable line. It must
                    // begin with a time the HH:mm pattern can read, or a ParseException ends the
                    // scan.
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        // This is true only on the first later line, and the break below stops the
                        // scan there.
                        if(++c == 1) {

                            // The raw line text is shown as read, not reformatted from the parsed
                            // Date, so its spacing and padding are kept.
                            estimat4.setText(tempTime);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                // A missing asset or a read error ends up here. The failure is only printed, and
                // the field stays blank.
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The match is case-insensitive but otherwise exact, so this name must match stops4
        // character for character, including the dot and the parentheses.
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("SHJ.Road(Charlie Ent.)"))
        {
            try {
                // Asset for SHJ.Road(Charlie Ent.) in the first direction; asset names are
                // case-sensitive and must match the packaged file exactly.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_SHJent.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat4.setText(tempTime);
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

        // Flower Center in the first direction, read from its own asset with the same
        // first-later-line rule.
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Flower Center"))
        {
            try {
                // Opening the asset fails with IOException if no file of this exact name is
                // packaged, and the estimate then stays blank.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Flowerctr.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat4.setText(tempTime);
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


        // Charlie 53 in the first direction. Its asset uses a short name, so renaming the stop in
        // stops4 needs no change here beyond this comparison.
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Charlie 53"))
        {
            try {
                // Each block opens a new reader into the shared field and drops the previous one
                // when the field is reassigned.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_chr53.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat4.setText(tempTime);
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
        // EK Sky cargo in the first direction; the comparison ignores case, so the lowercase
        // "cargo" in stops4 also matches "Cargo".
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("EK Sky cargo"))
        {
            try {
                // Same scan as the other first-direction blocks, over this stop's asset.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_EKSC.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat4.setText(tempTime);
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

        // CD Staff Entrance is the last entry of stops4 and the first of stops5, so it is the
        // default stop for the second spinner when the screen opens.
        if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("CD Staff Entrance"))
        {
            try {
                // First-direction timetable for CD Staff Entrance; its reverse-direction
                // counterpart is the "_1" asset read further down.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_CDent.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat4.setText(tempTime);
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



        // The stopChooser7 blocks read the "_1" timetable for the same stop name and write only to
        // estimat5. Because of that, the two directions never share a file or an estimate field.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("CD Staff Entrance"))
        {
            try {
                // CD Staff Entrance in the reverse direction. The result goes to estimat5 and
                // leaves estimat4 as the first-direction blocks set it.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_CDent_1.txt")));
                String tempTime;

                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){

                        if(++c == 1) {

                            estimat5.setText(tempTime);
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

        // EK Sky cargo in the reverse direction, matched against stopChooser7's selection rather
        // than stopChooser6's.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("EK Sky cargo"))
        {
            try {
                // Reverse-direction asset for EK Sky cargo, sorted ascending like every other
                // timetable file.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_EKSC_1.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat5.setText(tempTime);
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
        // Charlie 53 in the reverse direction.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Charlie 53"))
        {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_chr53_1.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat5.setText(tempTime);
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
        // Flower Center in the reverse direction.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Flower Center"))
        {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Flowerctr_1.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat5.setText(tempTime);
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

        // SHJ.Road(Charlie Ent.) in the reverse direction; the name must match the stops5 entry
        // exactly, ignoring case.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("SHJ.Road(Charlie Ent.)"))
        {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_SHJent_1.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat5.setText(tempTime);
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
        // Gate-3 is the last stop of stops5, so this block runs only when the user picks it in the
        // second spinner.
        if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Gate-3"))
        {
            try {
                // Reverse-direction timetable for Gate-3. With the clock later than its last line,
                // the estimate stays empty until the clock text changes to a time before some
                // line.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Gate3_1.txt")));
                String tempTime;
                int c = 0;
                while ((tempTime = bufferedReader.readLine()) != null) {
                    Date curDate;
                    Date timeTemp = simpleDateFormat.parse(tempTime);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                    if (curDate.before(timeTemp)){
                        if(++c == 1) {

                            estimat5.setText(tempTime);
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
        // Refresh the estimates whenever the clock text changes
        currenttime.removeTextChangedListener(clockWatcher);
        // The old watcher was removed just before this, so after any number of selections the
        // clock carries one watcher from this code. Without the removal, each selection would add
        // another watcher and repeat every lookup on each tick.
        currenttime.addTextChangedListener(clockWatcher = new TextWatcher() {
            // Not needed; the recomputation runs only after the new clock text is in place.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Left empty for the same reason; afterTextChanged does all the work.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs whenever the clock's displayed text changes, for example once a minute for an
            // hour-and-minute display. It repeats onItemSelected's lookups with the spinners'
            // current selections, so the shown departure moves on once the clock passes it.
            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are cleared before the lookups, so a departure that has just been
                // passed disappears when no later line exists.
                estimat4.setText("");
                estimat5.setText("");
                // Same Gate-3 lookup as in onItemSelected, reading the clock text that has just
                // changed.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Gate-3"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Gate3.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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
                // First-direction SHJ.Road(Charlie Ent.) lookup, repeated on each clock change.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("SHJ.Road(Charlie Ent.)"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_SHJent.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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

                // First-direction Flower Center lookup, repeated on each clock change.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Flower Center"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Flowerctr.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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


                // First-direction Charlie 53 lookup, repeated on each clock change.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("Charlie 53"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_chr53.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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
                // First-direction EK Sky cargo lookup, repeated on each clock change.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("EK Sky cargo"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_EKSC.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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

                // First-direction CD Staff Entrance lookup, repeated on each clock change.
                if(stopChooser6.getSelectedItem().toString().equalsIgnoreCase("CD Staff Entrance"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_CDent.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat4.setText(tempTime);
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
                // From here on, the blocks repeat the reverse-direction lookups and write into
                // estimat5. Any stop added to the arrays needs a block both here and in
                // onItemSelected, or its estimate updates only on one of the two triggers.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("CD Staff Entrance"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_CDent_1.txt")));
                        String tempTime;

                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){

                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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

                // Reverse-direction EK Sky cargo, refreshed on each clock change.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("EK Sky cargo"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_EKSC_1.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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
                // Reverse-direction Charlie 53, refreshed on each clock change.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Charlie 53"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_chr53_1.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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
                // Reverse-direction Flower Center, refreshed on each clock change.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Flower Center"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Flowerctr_1.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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

                // Reverse-direction SHJ.Road(Charlie Ent.), refreshed on each clock change.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("SHJ.Road(Charlie Ent.)"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_SHJent_1.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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
                // Reverse-direction Gate-3, the last block the watcher runs on each tick.
                if(stopChooser7.getSelectedItem().toString().equalsIgnoreCase("Gate-3"))
                {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_red_Gate3_1.txt")));
                        String tempTime;
                        int c = 0;
                        while ((tempTime = bufferedReader.readLine()) != null) {
                            Date curDate;
                            Date timeTemp = simpleDateFormat.parse(tempTime);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttime.getText()));
                            if (curDate.before(timeTemp)){
                                if(++c == 1) {

                                    estimat5.setText(tempTime);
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
     * Does nothing, so the estimates keep their last values and the clock watcher stays attached
     * when a spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
