/*
 * Shows, for the stops of the "Yellow" route, the next listed time after the on-screen clock, one
 * time for a stop picked in the top spinner and one for a stop picked in the bottom spinner. Each
 * stop string maps to a text asset of HH:mm lines. The bottom list is the top list reversed
 * without ULD, and its assets carry a "_1" suffix. onCreate binds the views, fills both spinners,
 * makes this activity their listener and wires both buttons to a route-map screen. Each selection
 * clears and recomputes both estimates, then replaces a TextWatcher on the clock that repeats the
 * same lookups whenever the clock text changes. All lookups share the bufferedReader and
 * simpleDateFormat fields.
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
 * The activity is also the listener for both spinners. Its single onItemSelected cannot tell from
 * its arguments which spinner changed, so it rereads the selections of both and refreshes both
 * estimates.
 */
public class dxb_Yellow extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Picks the top stop. Its selected string chooses an asset with no suffix; for example, Gate-3
     * reads dxb_yellow_Gate3.txt.
     */
    Spinner topChooser;
    /**
     * Picks the bottom stop. Its assets end in "_1", so the same stop name opens a different file
     * here: Q-5 reads dxb_yellow_Q5_1.txt in this spinner but dxb_yellow_Q5.txt in the top one.
     */
    Spinner bottomChooser;
    /**
     * Thirteen distinct entries, so at most one top test in a pass can match. Each string must
     * equal, ignoring case, the text in one top test in onItemSelected and in the watcher. An
     * entry with no matching test leaves the top estimate blank.
     */
    String [] topStops = {"Gate-3","Echo-7","Echo-14","Echo-18","Echo-22","Echo-27","Echo-35","Q-5","Tool Store","Hanger L","Gate/Bridge","Main FAC ENT.","ULD"};
    /**
     * Twelve entries: the top list in reverse order without ULD. These strings must match the
     * bottom tests in the same way, and no bottom test exists for ULD.
     */
    String [] bottomStops = {"Main FAC ENT.","Gate/Bridge","Hanger L","Tool Store","Q-5","Echo-35","Echo-27","Echo-22","Echo-18","Echo-14","Echo-7","Gate-3"};//Estimate text contains the next time for the selected stop
    /**
     * Receives the raw asset line chosen for the top stop. It is emptied at the start of each
     * refresh, so it is blank whenever that refresh finds no later time or hits an exception.
     */
    TextView topEstimate;
    /**
     * Same role as topEstimate, for the bottom stop and the "_1" assets.
     */
    TextView bottomEstimate;
    /**
     * The lookups take the current time from this view's displayed text, not from the system
     * clock. That text must be readable by the HH:mm pattern, or every lookup ends in
     * ParseException.
     */
    TextClock clock;
    /**
     * Holds the watcher last added to the clock, so the next selection can remove it before adding
     * a new one. If it were not removed, each selection would add another watcher and every clock
     * change would run all the lookups once per watcher.
     */
    TextWatcher clockWatcher;
    /**
     * Opens the route map; it does the same thing as bottomRouteButton.
     */
    Button topRouteButton;
    Button bottomRouteButton;
    /**
     * Shared by every lookup in this class. Each block assigns a fresh reader over its own asset
     * before it reads, so no lookup starts from the position where an earlier one stopped.
     */
    BufferedReader bufferedReader;
    /**
     * Set in onCreate, before any selection or clock event can use it. It parses both the asset
     * lines and the clock text, so both sides become Dates on the same base day and compare by
     * hour and minute only.
     */
    SimpleDateFormat simpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout. The findViewById calls below look up views in this layout, so they
        // must come after it.
        setContentView(R.layout.activity_dxb__yellow);

        //Binding layout items to program variables
        topChooser = findViewById(R.id.spinner11);
        bottomChooser = findViewById(R.id.spinner12);
        topEstimate = findViewById(R.id.est3);
        bottomEstimate = findViewById(R.id.est4);
        topRouteButton = findViewById(R.id.button);
        bottomRouteButton = findViewById(R.id.button36);
        clock = findViewById(R.id.textClock1);

        //Ask android to detect choice change in spinners
        topChooser.setOnItemSelectedListener(this);
        // With the same listener on both spinners, a change in either one recomputes both
        // estimates.
        bottomChooser.setOnItemSelectedListener(this);

        //Set adapters to control content and layout in both spinners
        ArrayAdapter topAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, topStops);
        // Each spinner shows its array in array order. The first entry, Gate-3 on top and Main FAC
        // ENT. below, is the selection until the user picks another.
        ArrayAdapter bottomAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bottomStops);
        topAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bottomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // With ArrayAdapters of Strings, getSelectedItem().toString() returns the array string
        // itself, and that exact text is what the stop tests compare.
        topChooser.setAdapter(topAdapter);
        bottomChooser.setAdapter(bottomAdapter);

        //Time in format of hour:minutes (for 12 hours set HH > hh)
        simpleDateFormat = new SimpleDateFormat("HH:mm");

        // Starts dxb_routemap1 with the extra "color" set to "Yellow". No stop choice is passed,
        // so the map opened does not depend on either spinner.
        topRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built with the application context but started from the activity
                // itself.
                Intent in = new Intent(getApplicationContext(), dxb_routemap1.class);
                in.putExtra("color","Yellow");
                startActivity(in);
            }
        });

        // Identical to the top button's handler, so both buttons open the same map with the same
        // extra.
        bottomRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), dxb_routemap1.class);
                in.putExtra("color","Yellow");
                startActivity(in);
            }
        });
    }


    /**
     * Runs for a selection in either spinner; parent, view, position and id are not used. It
     * refreshes both estimates from the current selections, then swaps in a new clock watcher.
     * Until this first runs, no watcher is attached and the estimates do not follow the clock.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared first, so a stop with no later departure today shows no time.
        topEstimate.setText("");
        bottomEstimate.setText("");
        //As soon as any selection in top spinner changed, the following code segments detect the selected item and responds by selecting the associated text file
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            try {
                // Opens the asset by its path inside the app's assets. The line read becomes both
                // the parsed time and the text shown.
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Gate3.txt")));//Open text file
                // The empty string is overwritten by readLine before it is first used.
                String line="";
                // chose becomes 1 at the first line later than the clock, and the break follows at
                // once, so that first later line is the one shown.
                int chose = 0;

                // The loop ends at the end of the file. If no line is later than the clock, the
                // text view stays blank.
                while ((line=bufferedReader.readLine())!=null) {//Loop to read time data
                    // A line that does not parse throws ParseException and ends the scan. The
                    // estimate then stays blank.
                    Date ComapareTime = simpleDateFormat.parse(line);//Convert newly read time data to readable format
                    // The clock text is parsed again for each line. Within one call it gives the
                    // same instant for every line, since this all runs in one pass.
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));//Convert the current time to readable format
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose == 1) {
                            //If current time is before the associated bus timing, show this to user
                            //Also, break from the current loop
                            topEstimate.setText(line);
                            // Lines after the chosen one are never read or parsed, so a bad line
                            // later in the file does not affect a lookup that has already found
                            // its time.
                            break;
                        }
                    }
                }
            }
            //Catch errors if any.
            catch (IOException e) {
                // Errors are only printed. The screen shows no message and the estimate stays
                // blank. An asset name that does not exist raises IOException here.
                e.printStackTrace();
            } catch (ParseException e){
                // A ParseException ends this stop's lookup only. The tests below still run,
                // including the bottom ones.
                e.printStackTrace();
            }
        }

        // Top Echo-7 reads dxb_yellow_E7.txt. The scan does not wrap: with the clock at 23:50 and
        // a last line of 23:30, no line is later and the estimate stays blank rather than showing
        // the file's first time.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-7")) {
            try {
                // This replaces the shared reader field with one over the E7 asset.
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E7.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-14")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E14.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Echo-18 reads dxb_yellow_E18.txt. A blank line parses as nothing and throws
        // ParseException, which ends the scan. A blank line after a later time is never reached
        // because of the break.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-18")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E18.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Echo-22 reads dxb_yellow_E22.txt. A missing or unreadable file is caught below, so
        // it only leaves the top estimate blank and the bottom lookups still run.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-22")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E22.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Echo-27 reads dxb_yellow_E27.txt. A match here does not skip the remaining tests;
        // they are checked too and simply fail, because the stop strings differ.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-27")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E27.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Echo-35 reads dxb_yellow_E35.txt. The asset name drops the hyphen and shortens Echo
        // to E, and only the literal strings in this test tie the two together.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-35")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E35.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Q-5 reads dxb_yellow_Q5.txt. Changing the spinner text of a stop requires changing
        // this test's string as well, in both this method and the watcher.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Q-5")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Q5.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Tool Store reads dxb_yellow_Toolstore.txt. The space in the stop name is absent from
        // the asset name, and the match ignores only case, not spaces.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Tool Store")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Toolstore.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Hanger L reads dxb_yellow_HangerL.txt. The text shown is the raw line, so any
        // characters after HH:mm in that line, which parse() leaves unread, appear on screen as
        // written.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Hanger L")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_HangerL.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Gate/Bridge reads dxb_yellow_Bridge.txt. The slash and the word Gate do not appear
        // in the asset name.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Gate/Bridge")) {
            try {
                bufferedReader = new BufferedReader (new InputStreamReader (this.getAssets().open("dxb_yellow_Bridge.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top Main FAC ENT. reads dxb_yellow_MainFACent.txt. The test ignores case but needs the
        // trailing period, so "Main FAC ENT" without it would match nothing.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Main FAC ENT.")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_MainFACent.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Top ULD reads dxb_yellow_ULD.txt. ULD appears only in the top list, and this class reads
        // no ULD asset with the "_1" suffix.
        if (topChooser.getSelectedItem().toString().equalsIgnoreCase("ULD")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_ULD.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            topEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }




        // From here the tests read bottomChooser, write bottomEstimate and open "_1" assets. Main
        // FAC ENT. is the bottom list's first entry, so this block serves the bottom spinner until
        // the user picks another stop.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Main FAC ENT.")) {
            try {
                // The name of this asset differs from the top list's Main FAC ENT. asset only by
                // the "_1" suffix.
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_MainFACent_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Gate/Bridge reads dxb_yellow_Bridge_1.txt. When the same stop is chosen in both
        // spinners, the two estimates come from two different files and can differ.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Gate/Bridge")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Bridge_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Hanger L reads dxb_yellow_HangerL_1.txt. It follows the same strict rule as the
        // top scan: a line equal to the clock minute is skipped.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Hanger L")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_HangerL_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Tool Store reads dxb_yellow_Toolstore_1.txt. The bottom estimate was cleared at
        // the start of the call, so a failure here shows nothing rather than an older time.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Tool Store")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Toolstore_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Q-5 reads dxb_yellow_Q5_1.txt. The top lookup for this call has already finished,
        // so an exception here cannot change the top estimate.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Q-5")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Q5_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-35")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E35_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Echo-27 reads dxb_yellow_E27_1.txt. The shared reader now points at this asset,
        // replacing the one opened by any top block.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-27")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E27_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Echo-22 reads dxb_yellow_E22_1.txt. An empty asset leaves the loop at once, and
        // the estimate stays blank.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-22")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E22_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Echo-18 reads dxb_yellow_E18_1.txt. After the last listed time of the day it
        // shows nothing until the clock text passes midnight and earlier lines become later than
        // it.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-18")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E18_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Echo-14 reads dxb_yellow_E14_1.txt. Only one bottom test can match, since the
        // twelve bottom strings are distinct.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-14")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E14_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Echo-7 reads dxb_yellow_E7_1.txt. The result comes from the first later line, so
        // a duplicated time in the file has no effect.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-7")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_E7_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // Bottom Gate-3 reads dxb_yellow_Gate3_1.txt. It is the last bottom entry, while Gate-3 is
        // the first top entry, matching the reversed order of the two lists.
        if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(this.getAssets().open("dxb_yellow_Gate3_1.txt")));
                String line="";
                int chose = 0;

                while ((line=bufferedReader.readLine())!=null) {
                    Date ComapareTime = simpleDateFormat.parse(line);
                    Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));
                    if (currentTime.before(ComapareTime)) {
                        chose+=1;
                        if (chose ==1) {
                            bottomEstimate.setText(line);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e){
                e.printStackTrace();
            }
        }


        // Detaches the watcher from the previous selection. This keeps at most one watcher on the
        // clock, since the only place one is added is the next statement.
        clock.removeTextChangedListener(clockWatcher);
        // The new watcher is stored in clockWatcher in the same expression that attaches it, so
        // the field always names the attached watcher. The watcher rereads both spinners each time
        // it runs, so it follows the current selections.
        clock.addTextChangedListener(clockWatcher = new TextWatcher() {
            // This callback and onTextChanged are left empty. The lookups run in afterTextChanged,
            // when clock.getText() already holds the new time.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs each time the clock's text changes. Example: the next listed time is 14:20 and
            // the text changes from 14:19 to 14:20; the rescan skips the equal 14:20 and shows the
            // following line, such as 14:35.
            @Override
            public void afterTextChanged(Editable s) {
                // Both estimates are cleared before rescanning, as in onItemSelected, so a stop
                // whose last time has passed goes blank on this tick.
                topEstimate.setText("");
                bottomEstimate.setText("");

                // Each clock change reopens the top asset and scans it again from the first line;
                // no position or result is kept between ticks.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    try {
                        // Same rules as the first lookup: the lines must be ascending HH:mm times,
                        // the first strictly later time wins, and with no later time the text
                        // stays blank.
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Gate3.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            // s holds the same new text, but the code reads the clock view
                            // directly, as the first lookup does.
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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
                // Top Echo-7 reads dxb_yellow_E7.txt, the same asset as in onItemSelected, so both
                // paths must be changed together.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-7")) {
                    try {
                        // getAssets is called without this. because inside the anonymous
                        // TextWatcher this would refer to the watcher; the unqualified call
                        // reaches the enclosing activity.
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E7.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Echo-14 reads dxb_yellow_E14.txt on each tick, with the same ascending-order
                // requirement on the file.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-14")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E14.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Echo-18 reads dxb_yellow_E18.txt. A ParseException here blanks only the top
                // estimate on this tick; the bottom tests still run.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-18")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E18.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);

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

                // Top Echo-22 reads dxb_yellow_E22.txt. The estimate field is the activity's, so
                // the text written here replaces what onItemSelected set.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-22")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E22.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Echo-27 reads dxb_yellow_E27.txt, with the same strict later-than test, so
                // the estimate changes on the minute the listed time is reached.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-27")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E27.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Echo-35 reads dxb_yellow_E35.txt. The shared reader field is reassigned here
                // as in the first path.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-35")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E35.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Q-5 reads dxb_yellow_Q5.txt. Its test string must stay equal to the one in
                // onItemSelected and to the entry in topStops.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Q-5")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Q5.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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
                // Top Tool Store reads dxb_yellow_Toolstore.txt; the asset name has no space.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Tool Store")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Toolstore.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Hanger L reads dxb_yellow_HangerL.txt. The raw line is shown as written in
                // the file.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Hanger L")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_HangerL.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Gate/Bridge reads dxb_yellow_Bridge.txt, the same mapping as in
                // onItemSelected.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Gate/Bridge")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Bridge.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top Main FAC ENT. reads dxb_yellow_MainFACent.txt; the trailing period is still
                // required for a match.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("Main FAC ENT.")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_MainFACent.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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

                // Top ULD reads dxb_yellow_ULD.txt. It is the last top test, and it has no bottom
                // counterpart.
                if (topChooser.getSelectedItem().toString().equalsIgnoreCase("ULD")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_ULD.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    topEstimate.setText(line);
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


                // From here the watcher refreshes the bottom estimate from the "_1" assets. Main
                // FAC ENT. reads dxb_yellow_MainFACent_1.txt.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Main FAC ENT.")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_MainFACent_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Gate/Bridge reads dxb_yellow_Bridge_1.txt on each tick.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Gate/Bridge")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Bridge_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Hanger L reads dxb_yellow_HangerL_1.txt. A missing asset is caught below
                // and leaves the bottom estimate blank.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Hanger L")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_HangerL_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Tool Store reads dxb_yellow_Toolstore_1.txt, the same asset as in
                // onItemSelected.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Tool Store")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Toolstore_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Q-5")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Q5_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-35 reads dxb_yellow_E35_1.txt. Each tick repeats the whole scan, so
                // the cost grows with the number of lines before the next time.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-35")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E35_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-27 reads dxb_yellow_E27_1.txt with the same first-later-line rule.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-27")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E27_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-22 reads dxb_yellow_E22_1.txt. A blank line reached before any later
                // time ends the scan with a blank estimate.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-22")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E22_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-18 reads dxb_yellow_E18_1.txt. Its test string must stay equal to
                // the entry in bottomStops.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-18")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E18_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-14 reads dxb_yellow_E14_1.txt. Lines must be in ascending order, as
                // for the top files.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-14")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E14_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Echo-7 reads dxb_yellow_E7_1.txt on each clock change.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Echo-7")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_E7_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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

                // Bottom Gate-3 reads dxb_yellow_Gate3_1.txt. It is the watcher's last test, after
                // which control returns until the clock text changes again.
                if (bottomChooser.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_yellow_Gate3_1.txt")));
                        String line = "";
                        int chose = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            Date ComapareTime = simpleDateFormat.parse(line);
                            Date currentTime = simpleDateFormat.parse(String.valueOf(clock.getText()));

                            if (currentTime.before(ComapareTime)) {
                                chose+=1;
                                if (chose ==1) {
                                    bottomEstimate.setText(line);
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
     * Does nothing, so when a spinner reports no selection, the estimates and the attached clock
     * watcher stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
