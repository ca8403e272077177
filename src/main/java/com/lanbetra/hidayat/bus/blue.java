/*
 * Shows, for each of two stop lists, the first scheduled time later than the current clock time,
 * read from plain-text schedule files in the app's assets. onCreate fills two spinners from stops
 * and stops1 and makes this activity the selection listener of both. Every selection runs
 * onItemSelected, which reads the current item of both spinners, not just the one that changed,
 * and refills both estimate views. Each matched label opens its own asset and compares its lines
 * with the TextClock's text through one shared HH:mm formatter. Both buttons start dxb_routemap1
 * with the extra "color" set to "Blue".
 */
package com.lanbetra.hidayat.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
 * Because this activity listens to both spinners, onItemSelected cannot tell which one fired. It
 * never reads its adapterView or position arguments and instead recomputes both estimates from the
 * spinners' current items.
 */
public class blue extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Its displayed text, not the system time, is the current time used for every comparison.
     * DateFormat.parse reads from the start of a string and may ignore trailing characters, so the
     * clock's format must begin with hours and minutes that HH:mm can read. A clock showing 2:05
     * PM would compare as 02:05.
     */
    TextClock currenttimea;
    /**
     * stopChooser2 lists stops and drives estimate1; stopChooser3 lists stops1 and drives
     * estimate2. Each of the two sections of onItemSelected reads only its own spinner.
     */
    Spinner stopChooser2,stopChooser3;
    Button B1,B2;
    /**
     * Each shows a schedule line exactly as written in its file, or nothing when no later time was
     * found or reading failed.
     */
    TextView estimate1,estimate2;
    static int count1=0,count=0;
    String[] data;
    /**
     * Reassigned by whichever matching block runs; after a callback it holds the reader of the
     * last block that opened a file.
     */
    BufferedReader bufferedReader;
    /**
     * The schedule lines and the clock text both parse to a time on the same day, 1 January 1970
     * in the default time zone, so before() compares time of day only. Times never wrap past
     * midnight: at 23:50, a scheduled 00:10 counts as earlier and is skipped.
     */
    SimpleDateFormat simpleDateFormat;
    /**
     * Each entry must match, ignoring case, one of the labels tested against stopChooser2 in
     * onItemSelected. An entry with no matching branch leaves estimate1 blank.
     */
    String[] stops = { "Concourse D","TRF.DSK F","BRAVO-3","BRAVO-7","BRAVO-13","BRAVO-18","BRAVO-20","BRAVO-25","Concourse A (West Base)","ALFA-4","ALFA-6","ALFA-8","DELTA-7","DELTA-3"};
    /**
     * The same rule applies to stopChooser3 and estimate2, whose files carry a "_1" suffix. This
     * list has "EKFC" and none of the ALFA or DELTA stops.
     */
    String[] stops1 = {"BRAVO-25","BRAVO-20","BRAVO-18","BRAVO-13","BRAVO-7","BRAVO-3","TRF.DSK F","EKFC","Concourse D"};
    /**
     * Listeners are registered before estimate1, estimate2, currenttimea and simpleDateFormat are
     * assigned. That order works because a Spinner reports selections from its layout pass, after
     * onCreate has returned. The callback needs all four set by then or it fails on null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which look up views in this layout and would
        // return null without it.
        setContentView(R.layout.activity_blue);
        stopChooser2=findViewById(R.id.spinner2);
        stopChooser3=findViewById(R.id.spinner3);
        // A Spinner reports its initial item once laid out, so both estimates are filled as soon
        // as the screen appears, before any tap.
        stopChooser2.setOnItemSelectedListener(this);
        stopChooser3.setOnItemSelectedListener(this);
        // The spinners show the arrays in declaration order and start at position 0, so the first
        // estimates are for Concourse D and BRAVO-25.
        final ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops);
        final ArrayAdapter aa1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops1);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stopChooser2.setAdapter(aa);
        stopChooser3.setAdapter(aa1);
        estimate1 = findViewById(R.id.estimated1);
        estimate2 = findViewById(R.id.estimated2);
        currenttimea = findViewById(R.id.currenttimea);
        B1=findViewById(R.id.button29);
        B2=findViewById(R.id.button30);
        // Created here, before any selection callback can use it. HH is the 24-hour field, so
        // schedule files should write afternoon times as 14:20 rather than 2:20. Leniency is left
        // at its default, so out-of-range values roll over instead of failing.
        simpleDateFormat = new SimpleDateFormat("HH:mm");
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh Intent, so the extra below is the only data the route
                // map screen receives from here.
                Intent in = new Intent(getApplicationContext(),dxb_routemap1.class);
                // Sent under the exact key "color" with the capitalised value "Blue". Both are
                // plain strings, so a change in spelling or case on either side breaks the match.
                in.putExtra("color","Blue");
                startActivity(in);
            }
        });
        // B2 does exactly what B1 does; a change to how the route map is opened has to be made in
        // both listeners.
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getApplicationContext(),dxb_routemap1.class);
                in.putExtra("color","Blue");
                startActivity(in);
            }
        });
    }


    // Each block shows the first scheduled time after the current time, if there is one.
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Cleared first, so a stop with no later departure today shows no time.
        estimate1.setText("");
        // Both views are cleared on every callback, even when only one spinner changed, because
        // both sections below run again and refill them.
        estimate2.setText("");

        // Labels are matched by their displayed text, ignoring case, so renaming an entry in stops
        // without changing this literal silently drops its estimate. The blocks are separate ifs
        // rather than else-ifs; since the labels differ, at most one block per section runs.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("Concourse D")) {
            try {
                // Asset names are resolved from the assets root and must match a packaged file
                // exactly. A missing one makes open() throw FileNotFoundException, an IOException
                // handled below.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxbblue_ConD.txt")));
                // This local count, not the static field of the same name, is the one incremented.
                // It reaches 1 on the first later time, so the loop stops at the first match.
                int count=0;
                String line;
                // Every line must parse as HH:mm. A blank or malformed line throws ParseException,
                // which ends this block and leaves estimate1 blank.
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    // The clock text is parsed again for every line, so the result reflects
                    // whatever the TextClock showed during the read. An unreadable clock text
                    // throws ParseException just as a bad schedule line does.
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        // Breaking here keeps the matched text in line. Without the break the loop
                        // would run to the end and line would always be null afterwards.
                        if(count==1)
                            break;
                    }
                }
                // The line is null only when the file ran out without a later time, for example
                // after the last departure of the day. estimate1 then stays blank.
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                // Errors are only printed. The screen shows no message and the estimate stays blank.
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // The label contains a dot and a space; equalsIgnoreCase compares it character for
        // character, treating neither specially.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("TRF.DSK F")) {
            try {
                // The asset names follow no single pattern: this one starts with dxb_blue_ while
                // Concourse D's starts with dxbblue_, so each name must be copied exactly.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_TrfDskF.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-3")) {
            try {
                // The blocks differ only in label, asset name and target view. A new stop needs an
                // entry in the stops array plus a block like this pairing its exact label with its
                // file.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B3.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // With lenient parsing, a line such as 24:10 becomes 00:10 on the following
                    // day and so counts as later than every same-day clock time.
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-7")) {
            try {
                // Because parsing stops after the minutes, a line like 07:15 ramp is accepted as
                // 07:15. The whole line, extra text included, is what estimate1 shows.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B7.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // An empty asset ends the loop at once with line null, so estimate1 simply stays blank
        // without any exception.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-13")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B13.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The estimate is computed once per callback and is not refreshed as the TextClock
        // advances. It changes only when a spinner reports a newly selected item.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-18")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B18.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only lines up to the first later time are read, so a malformed line after that point
        // never raises ParseException and the estimate still shows.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-20")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B20.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("BRAVO-25")) {
            try {
                // BRAVO-25 appears in both lists, but each spinner reads its own file: this one,
                // and dxb_blue_B25_1.txt for stopChooser3.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B25.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The parentheses and inner spaces are part of the label and must appear exactly as in the
        // stops array for this block to run.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("Concourse A (West Base)")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_CAWB.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The ALFA and DELTA stops exist only in stops, so only estimate1 can ever show their
        // times.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("ALFA-4")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_A4.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Each block has its own try, so an error here ends only this block. The stopChooser3
        // section below still runs and can still fill estimate2.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("ALFA-6")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_A6.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("ALFA-8")) {
            try {
                // An IOException can also come from readLine partway through the file; it lands in
                // the same handler and leaves estimate1 blank.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_A8.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("DELTA-7")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_D7.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // This is the last stopChooser2 check; once it is passed, estimate1 holds its final value
        // for this callback.
        if (stopChooser2.getSelectedItem().toString().equalsIgnoreCase("DELTA-3")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_D3.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate1.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /*Second Spinner */

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-25")) {
            // From here the blocks read stopChooser3, open the files with the _1 suffix and write
            // estimate2; the search itself is the same as above.
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B25_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                // Written to estimate2, not estimate1; copying a block between sections needs this
                // target changed as well.
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-20")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B20_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-18")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B18_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-13")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B13_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-7")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B7_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("BRAVO-3")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_B3_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("TRF.DSK F")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_TrfDskF_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // EKFC is the only label in stops1 that stops lacks, so this block has no counterpart in
        // the first section.
        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("EKFC")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_blue_EKFC_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (stopChooser3.getSelectedItem().toString().equalsIgnoreCase("Concourse D")) {
            try {
                // Unlike the other second-list files, this name keeps the dxbblue_ prefix of the
                // first Concourse D file, with _1 added.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxbblue_ConD_1.txt")));
                int count=0;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    Date scheduleDate = simpleDateFormat.parse(line);
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        count++;
                        if(count==1)
                            break;
                    }
                }
                // Set only when the loop broke on a match; this is the last statement that can
                // write estimate2 in a callback.
                if (line != null)
                    estimate2.setText(line);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing, so when a spinner loses its selection the estimates keep the last values
     * shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
