/*
 * Shows the next departure time for one of three stops and opens a route map. Picking a stop in
 * the spinner reads that stop's schedule asset, which holds one HH:mm time per line, and writes
 * the first time later than the TextClock's current minute into estimat11. The same lookup is then
 * installed as a TextWatcher on the clock, so each change of the clock's text recomputes the
 * departure for whichever stop is selected at that moment. The button starts dxb_routemap1 with
 * the extra color set to Pink.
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

public class dxb_pink extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    TextView estimat11;
    Spinner stopChooser11;
    /**
     * Shared by every lookup, both in onItemSelected and in the clock watcher; each lookup
     * replaces it with a reader on a fresh asset stream.
     */
    BufferedReader bufferedReader;
    /**
     * These labels double as keys: onItemSelected compares the selected label, ignoring case,
     * against these exact strings to choose an asset file. A stop added here shows nothing until a
     * matching branch and asset exist in both onItemSelected and the clock watcher.
     */
    String[] stops11 = {"Bravo-26", "OOG", "Basement-5"};
    TextClock currenttime2;
    /**
     * Kept so the watcher added on an earlier selection can be removed before the next one is
     * added.
     */
    TextWatcher clockWatcher;
    /**
     * Parses both schedule lines and clock text; with only hours and minutes given, both land on
     * the same base day, so before() compares times of day.
     */
    SimpleDateFormat simpleDateFormat;
    Button B11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxb_pink);

        stopChooser11 = findViewById(R.id.spinner11);

        estimat11 = findViewById(R.id.estimated2);

        B11 = findViewById(R.id.button26);

        currenttime2 = findViewById(R.id.currenttime2);


        // The spinner reports its initial selection to this listener as well, so the first lookup
        // and the first clock watcher come from that call, not from onCreate.
        stopChooser11.setOnItemSelectedListener(this);

        ArrayAdapter aa11 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops11);

        aa11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        stopChooser11.setAdapter(aa11);

        simpleDateFormat = new SimpleDateFormat("HH:mm");


        B11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), dxb_routemap1.class);
                // dxb_routemap1 picks its drawable by comparing this extra, ignoring case, against
                // its own list of colors, so the string must match one of them.
                in.putExtra("color", "Pink");
                startActivity(in);
            }
        });

    }

    /**
     * Each call does one immediate lookup for the chosen stop and then re-arms the clock watcher,
     * which handles all later minutes.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared first, so a stop with no later departure today shows no time.
        estimat11.setText("");

        // The labels are distinct, so at most one of the three branches runs; a label matching
        // none leaves estimat11 blank.
        if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("Bravo-26")) {
            try {

                // If the asset cannot be opened, an IOException is printed and estimat11 stays
                // blank.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_B26.txt")));

                String line;

                int count = 0;

                // Each schedule line must be a single HH:mm time. A line that fails to parse
                // throws ParseException, which ends the scan and leaves estimat11 blank.
                while ((line = bufferedReader.readLine()) != null) {

                    Date scheduleDate = simpleDateFormat.parse(line);

                    // The clock text is re-read and re-parsed for every schedule line, so it must
                    // parse as HH:mm; otherwise a ParseException ends the lookup.
                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                    // Strictly later only, so a departure in the current minute is skipped. The
                    // first later line is the next departure only if the file is in ascending
                    // order. If no line is later, estimat11 stays blank.
                    if (curDate.before(scheduleDate)) {

                        count++;

                        if (count == 1) {
                            estimat11.setText(line);
                            break;
                        }
                    }
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Same scan as the Bravo-26 branch, run over the OOG schedule.
        if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("OOG")) {
            try {

                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_OOG.txt")));

                String line;

                int count = 0;

                while ((line = bufferedReader.readLine()) != null) {

                    Date scheduleDate = simpleDateFormat.parse(line);

                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                    if (curDate.before(scheduleDate)) {

                        count++;

                        if (count == 1) {
                            estimat11.setText(line);
                            break;
                        }
                    }
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Same scan again, run over the Basement-5 schedule.
        if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("Basement-5")) {
            try {

                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_Base5.txt")));

                String line;

                int count = 0;

                while ((line = bufferedReader.readLine()) != null) {

                    Date scheduleDate = simpleDateFormat.parse(line);

                    Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                    if (curDate.before(scheduleDate)) {

                        count++;

                        if (count == 1) {
                            estimat11.setText(line);
                            break;
                        }
                    }
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Removing the previous watcher first leaves only one watcher on the clock. Without this
        // step, every new selection would add another watcher, and each clock change would repeat
        // the lookup once per earlier selection.
        currenttime2.removeTextChangedListener(clockWatcher);
        currenttime2.addTextChangedListener(clockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change of the clock's text. It repeats the lookup for the stop
                // selected at that moment, so the shown time moves on once the current departure's
                // minute has passed.
                estimat11.setText("");

                // These three branches mirror the ones in onItemSelected, so any change to a
                // schedule rule has to be made in both places.
                if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("Bravo-26")) {
                    try {

                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_B26.txt")));

                        String line;

                        int count = 0;

                        while ((line = bufferedReader.readLine()) != null) {

                            Date scheduleDate = simpleDateFormat.parse(line);

                            Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                            if (curDate.before(scheduleDate)) {

                                count++;

                                if (count == 1) {
                                    estimat11.setText(line);
                                    break;
                                }
                            }
                        }
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("OOG")) {
                    try {

                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_OOG.txt")));

                        String line;

                        int count = 0;

                        while ((line = bufferedReader.readLine()) != null) {

                            Date scheduleDate = simpleDateFormat.parse(line);

                            Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                            if (curDate.before(scheduleDate)) {

                                count++;

                                if (count == 1) {
                                    estimat11.setText(line);
                                    break;
                                }
                            }
                        }
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (stopChooser11.getSelectedItem().toString().equalsIgnoreCase("Basement-5")) {
                    try {

                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_pink_Base5.txt")));

                        String line;

                        int count = 0;

                        while ((line = bufferedReader.readLine()) != null) {

                            Date scheduleDate = simpleDateFormat.parse(line);

                            Date curDate = simpleDateFormat.parse(String.valueOf(currenttime2.getText()));

                            if (curDate.before(scheduleDate)) {

                                count++;

                                if (count == 1) {
                                    estimat11.setText(line);
                                    break;
                                }
                            }
                        }
                        bufferedReader.close();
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
     * Empty, so when the selection goes away, estimat11 and the clock watcher keep their last
     * state.
     */
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
