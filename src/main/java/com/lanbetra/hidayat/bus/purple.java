/*
 * Shows the next scheduled Purple route departure from the stops picked in two spinners, by
 * reading per-stop timetable files from the app's assets and comparing each line with the time
 * shown on an on-screen TextClock. onCreate binds the views, fills the two spinners from stops2
 * and stops3 and wires both route map buttons to open dxb_routemap1. Every spinner selection goes
 * to onItemSelected, which recomputes both estimates and then attaches a TextWatcher to the clock,
 * so the same lookups run again whenever the clock text changes. The spinners, the shared
 * SimpleDateFormat, the shared BufferedReader field and the clock text are the state these paths
 * share.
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
 * This is the Purple route screen. stopChooser4 and stopChooser5 each pick a stop, and the next
 * departure from that stop's timetable is shown in estimat2 and estimat3 respectively.
 */
public class purple extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * These are the stops for stopChooser4. Each entry must equal, ignoring case, one of the
     * strings tested in onItemSelected, or selecting it updates nothing.
     */
    String[] stops2 = {"Gate-3","EKFC", "Crew Gate","Concourse A(West base)","Concourse A(East base)"};
    /**
     * These are the stops for stopChooser5, listed in reverse order. "Concourse A (East base)" has
     * a space before the bracket, and the matching test below uses the same spelling, so the two
     * must change together.
     */
    String[] stops3 = {"Concourse A (East base)","Concourse A(West base)","Crew Gate","EKFC","Gate-3"};



    /**
     * Its displayed text is the only source of the current time. Every lookup parses it with
     * simpleDateFormat, so the text must begin with an HH:mm time, or the lookup throws a
     * ParseException.
     */
    TextClock currenttimea;
    /**
     * Holds the watcher last attached to currenttimea, so the next selection can detach that exact
     * instance before attaching a new one. It is null until onItemSelected first runs.
     */
    TextWatcher clockWatcher;
    TextView estimat2;
    TextView estimat3;
    /**
     * Shared by every lookup: each branch replaces it with a new reader on its own asset file, so
     * it only refers to the file of the most recent lookup.
     */
    BufferedReader bufferedReader;
    Spinner stopChooser4,stopChooser5;
    /**
     * Used both for the timetable lines and for the clock text. The pattern has no date fields, so
     * both values parse onto the same default date and compare by time of day alone.
     */
    SimpleDateFormat simpleDateFormat;
    Button routeMapButton1,routeMapButton2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for an id
        // that is missing, and the later calls on that view would then throw.
        setContentView(R.layout.activity_purple);

        stopChooser4 = findViewById(R.id.spinner4);
        stopChooser5 = findViewById(R.id.spinner5);
        // Uses the estimate7 view, while estimat3 uses estimate3, so the field names do not follow
        // the id numbers.
        estimat2 = findViewById(R.id.estimate7);
        estimat3 = findViewById(R.id.estimate3);
        // currenttime2 is the clock whose text each lookup and the clock watcher parse.
        currenttimea = findViewById(R.id.currenttime2);


        // Registering the activity on both spinners sends every selection into the single
        // onItemSelected below.
        stopChooser4.setOnItemSelectedListener(this);
        stopChooser5.setOnItemSelectedListener(this);

        // Each spinner item is an array entry, so its toString is exactly the stops2 or stops3
        // string that onItemSelected compares against.
        ArrayAdapter aa2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops2);
        ArrayAdapter aa3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stops3);

        // The drop-down layout only styles the open list; the closed spinner shows each item with
        // simple_spinner_item.
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aa3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once an adapter with items is attached, the spinner has a selected item, so
        // getSelectedItem in onItemSelected returns a stop string for both spinners rather than
        // null.
        stopChooser4.setAdapter(aa2);
        stopChooser5.setAdapter(aa3);
        // Must be assigned here, before any selection is delivered, because every lookup and the
        // clock watcher parse with it.
        simpleDateFormat = new SimpleDateFormat("HH:mm");

        // button28 and button31 are the two route map buttons; both get identical listeners below,
        // so either one has the same effect.
        routeMapButton1 = findViewById(R.id.button28);
        routeMapButton2 = findViewById(R.id.button31);

        // Builds an explicit Intent for dxb_routemap1 that carries the string extra "color" with
        // the value "Purple", then starts that screen on top of this one.
        routeMapButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context is enough here because the Intent only names the target
                // class; startActivity itself is called on this activity.
                Intent in = new Intent(getApplicationContext(),
                        dxb_routemap1.class);
                // The key and value are plain literals that are repeated in the second listener,
                // so changing what the map screen receives means editing both.
                in.putExtra("color","Purple");
                startActivity(in);
            }
        });
        routeMapButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getApplicationContext(),
                        dxb_routemap1.class);
                in.putExtra("color","Purple");
                startActivity(in);
            }
        });


    }

    // Shows the first scheduled time from the selected stop's asset file that is later than the clock.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id){
        // Cleared first, so a stop with no later departure today shows no time.
        estimat2.setText("");
        estimat3.setText("");
        // Both spinners use this method and it ignores parent, so any selection recomputes both
        // estimates. Each stop's asset file must hold one HH:mm time per line in ascending order,
        // because the first time later than the clock is taken as the next departure. If no line
        // is later, or a line fails to parse, estimat2 stays blank.
        if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            // Each branch opens its asset by its exact file name. An IOException from open, such
            // as a missing file, is caught below, and the search for this spinner ends there.
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purpule_Gate3.txt")));
                String line;
                Date scheduleDate,curDate;

                // count only rises when a later time is found, and the loop breaks on the first
                // such time, so this branch sets the text at most once.
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    // Each line must be a bare HH:mm time. A blank line or a header met before a
                    // later time is found throws a ParseException, which ends the loop, so no
                    // later line is checked.
                    scheduleDate = simpleDateFormat.parse(line);
                    // The clock text is re-read for every line, so the comparison always uses what
                    // the clock shows at that moment.
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    // before is strict, so a departure equal to the clock time is skipped and the
                    // next one is taken.
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat2.setText(line);
                            break;
                        }
                    }
                }

            } catch (IOException e) {
                // The failure is only printed and the screen shows no error. The stopChooser5
                // lookup still runs afterwards because each branch has its own try.
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The stop tests are separate ifs rather than else-ifs, but the entries of stops2 all
        // differ from one another even ignoring case, so at most one of these branches matches per
        // call.
        if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Crew Gate")) {
            try {
                // Crew Gate for stopChooser4 reads dxb_purple_crewgate.txt. Renaming a stop in
                // stops2 means changing its test here and the matching test in the watcher below
                // as well.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_crewgate.txt")));
                String line;
                Date scheduleDate,curDate;


                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat2.setText(line);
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

        // Each stopChooser4 branch repeats the same search and differs only in the string it tests
        // and the asset it opens.
        if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("EKFC")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_EKFC.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat2.setText(line);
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

        // Spelled without a space before the bracket, matching stops2; stops3 spells West base the
        // same way, so the stopChooser5 test for it below uses the identical string.
        if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Concourse A(West base)")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AWest.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat2.setText(line);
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

        // Spelled without the space to match stops2, unlike the stopChooser5 test for the same
        // stop further down.
        if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Concourse A(East base)")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AEast.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat2.setText(line);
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

        // Stops chosen in stopChooser5 read the asset files ending in 1 and write to estimat3.
        // They never touch estimat2 or the stopChooser4 files.
        if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Concourse A (East base)")) {
            try {
                // The stopChooser5 assets are separate files from the ones stopChooser4 reads for
                // the same stop, so each spinner's estimate comes from its own timetable.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AEast1.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            // estimat3 was cleared at the top of this call, so if this stop has no
                            // later time it stays empty, while estimat2 keeps whatever its own
                            // branch found.
                            estimat3.setText(line);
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

        // Matches the stops3 entry for West base, which has no space before the bracket.
        if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Concourse A(West base)")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AWest1.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat3.setText(line);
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

        // Crew Gate for stopChooser5 reads dxb_purple_crewgate1.txt, not the stopChooser4 file.
        if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Crew Gate")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_crewgate1.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat3.setText(line);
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

        // EKFC for stopChooser5 reads dxb_purple_EKFC1.txt; the search itself is unchanged.
        if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("EKFC")) {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_EKFC1.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat3.setText(line);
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

        if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
            try {
                // This is the only stopChooser5 asset whose name adds _1 rather than a bare 1, so
                // a file rename must keep that exact form.
                bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purpule_Gate3_1.txt")));
                String line;
                Date scheduleDate,curDate;
                int count = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    scheduleDate = simpleDateFormat.parse(line);
                    curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                    if (curDate.before(scheduleDate)) {
                        ++count;
                        if (count == 1) {
                            estimat3.setText(line);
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




        // Removing the previous watcher before adding a new one keeps a single watcher on the
        // clock. Otherwise every selection would add another watcher, and each clock change would
        // repeat the lookups once for every earlier selection.
        currenttimea.removeTextChangedListener(clockWatcher);
        // The new watcher is stored in clockWatcher in the same expression that attaches it, so
        // the next call can remove exactly this instance.
        currenttimea.addTextChangedListener(clockWatcher = new TextWatcher() {
            // Only afterTextChanged does any work; the other two callbacks are required by
            // TextWatcher and are left empty.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs each time the clock text changes and repeats the stop lookups against the new
            // time, so the estimates move on as departures pass. It reads the spinners' current
            // selections, not the ones in place when it was attached.
            @Override
            public void afterTextChanged(Editable editable) {
                // The branches only set text when they find a later time, so without this clear, a
                // departure that has already passed would stay on screen once no later one
                // remains.
                estimat2.setText("");
                estimat3.setText("");
                // line and the two dates are declared once here and shared by every branch of the
                // watcher.
                String line;
                Date scheduleDate,curDate;
                // These branches use the same tests, assets and target views as onItemSelected. A
                // stop or file changed there must be changed here too, or a clock change would
                // show a different result from the selection.
                if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purpule_Gate3.txt")));

                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            // Because this runs after the text has changed, parsing the clock here
                            // picks up the new time.
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat2.setText(line);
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

                if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Crew Gate")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_crewgate.txt")));

                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat2.setText(line);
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

                if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("EKFC")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_EKFC.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat2.setText(line);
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

                // Uses the same stops2 spelling as the matching onItemSelected branch.
                if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Concourse A(West base)")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AWest.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat2.setText(line);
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

                if(stopChooser4.getSelectedItem().toString().equalsIgnoreCase("Concourse A(East base)")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AEast.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat2.setText(line);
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

                // Uses the stops3 spelling with the space, as the matching onItemSelected branch
                // does.
                if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Concourse A (East base)")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AEast1.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat3.setText(line);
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

                if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Concourse A(West base)")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_C-AWest1.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat3.setText(line);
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

                if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Crew Gate")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_crewgate1.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat3.setText(line);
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

                if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("EKFC")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purple_EKFC1.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat3.setText(line);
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

                // This is the watcher's last lookup; when it finishes, estimat2 and estimat3 both
                // reflect the clock time that triggered the change.
                if(stopChooser5.getSelectedItem().toString().equalsIgnoreCase("Gate-3")) {
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("dxb_purpule_Gate3_1.txt")));
                        int count = 0;
                        while ((line = bufferedReader.readLine()) != null) {
                            scheduleDate = simpleDateFormat.parse(line);
                            curDate = simpleDateFormat.parse(String.valueOf(currenttimea.getText()));
                            if (curDate.before(scheduleDate)) {
                                ++count;
                                if (count == 1) {
                                    estimat3.setText(line);
                                    break;
                                }
                            }
                            }

                        }catch (IOException e) {
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }
        });



        }


    /**
     * Nothing happens when a spinner loses its selection, so the estimates keep their last values
     * and the attached clock watcher keeps running.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
