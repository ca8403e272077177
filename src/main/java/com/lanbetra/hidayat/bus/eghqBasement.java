/*
 * Shows two next-departure times, one from DxbEGHQ.txt against currentTime3 and one from
 * DxbEGHQ1.txt against currentTime4, plus the hours and minutes left until each. A watcher on
 * currentTime3 fills estimatTime3 on every change of that clock and then installs a single watcher
 * on currentTime4, replacing any earlier one. That second watcher fills estimatTime4 and then
 * computes both remaining times from whatever text the four views hold at that moment. The
 * left-time labels are therefore not written until currentTime3 has changed and currentTime4 has
 * changed after it. Each estimate view is first set to its own clock's time, so a clock with no
 * later departure shows that time and a zero wait.
 */
package com.lanbetra.hidayat.bus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextClock;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class eghqBasement extends AppCompatActivity {

    /**
     * Reader for the second schedule, DxbEGHQ1.txt; bufferedReader serves the first.
     */
    BufferedReader bufferedReader1 =null;
    /**
     * One HH:mm format per clock; each one parses schedule lines and clock text onto the same base
     * day, so before() compares times of day.
     */
    SimpleDateFormat simpleDateFormat,simpleDateFormat1;
    String[] data;
    BufferedReader bufferedReader;
    /**
     * Holds the watcher currently attached to currentTime4, so the next change of currentTime3 can
     * remove it before adding a replacement.
     */
    TextWatcher clockWatcher;
    static int count1=0,count;
    TextClock currentTime3, currentTime4;
    TextView estimatTime3, lefttime3,lefttime4,estimatTime4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eghq_basement);

        currentTime3 = findViewById(R.id.currentTime3);
        estimatTime3 = findViewById(R.id.estimateTimeview3);
        lefttime3 =findViewById(R.id.lefttimeView3);
        simpleDateFormat = new SimpleDateFormat("HH:mm");

        currentTime4 = findViewById(R.id.currentTime4);
        estimatTime4 = findViewById(R.id.estimateTimeview4);
        lefttime4 =findViewById(R.id.lefttimeView4);
        simpleDateFormat1 = new SimpleDateFormat("HH:mm");


        // This is the only watcher added in onCreate, so everything below waits for currentTime3's
        // text to change.
        currentTime3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    // The estimate is pre-filled with the clock text. If no schedule line is
                    // later, or a line fails to parse, the estimate stays equal to the current
                    // time and the left-time reads zero.
                    estimatTime3.setText(currentTime3.getText());
                try {

                    // The first line strictly later than currentTime3 is written; that line is the
                    // next departure only if the lines are in ascending order.
                    bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("DxbEGHQ.txt")));

                    String line;

                    int count=0;

                    while((line = bufferedReader.readLine()) != null){

                        Date scheduleDate = simpleDateFormat.parse(line);

                        // The clock text is read again for each line and must itself parse as
                        // HH:mm, or a ParseException ends the scan.
                        Date curDate = simpleDateFormat.parse(String.valueOf(currentTime3.getText()));

                        if (curDate.before(scheduleDate)) {

                           count++;

                           if (count==1) {
                               estimatTime3.setText(line);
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
                // Without this removal, each change of currentTime3 would stack another watcher on
                // currentTime4, and each change of that clock would then repeat all the work once
                // per stacked watcher.
                currentTime4.removeTextChangedListener(clockWatcher);
                currentTime4.addTextChangedListener(clockWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Same fallback as for estimatTime3: the second estimate starts as
                        // currentTime4's own time.
                        estimatTime4.setText(currentTime4.getText());
                        try {

                            bufferedReader1 = new BufferedReader(new InputStreamReader(getAssets().open("DxbEGHQ1.txt")));

                            String line1;

                            int count1=0;

                            while((line1 = bufferedReader1.readLine()) != null){

                                Date scheduleDate = simpleDateFormat1.parse(line1);

                                Date curDate = simpleDateFormat1.parse(String.valueOf(currentTime4.getText()));

                                if (curDate.before(scheduleDate)) {

                                    count1++;

                                    if (count1==1) {
                                        estimatTime4.setText(line1);
                                        break;
                                    }
                                }
                            }
                            bufferedReader1.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                        //get differance for first estimate time
                        try {
                            // The first pair is read back from its views rather than recomputed,
                            // so lefttime3 changes only when currentTime4 changes. If either text
                            // fails to parse, lefttime3 keeps its old value.
                            Date estimateDate = simpleDateFormat.parse(String.valueOf(estimatTime3.getText()));
                            Date currentDate = simpleDateFormat.parse(String.valueOf(currentTime3.getText()));

                            //Calculate differance in time in milliseconds
                            long diff = estimateDate.getTime() - currentDate.getTime();

                            // Both dates sit on the same base day and the estimate is never
                            // earlier than its clock, so diff is under one day and days comes out
                            // 0.
                            long days = diff/(24*60*60*1000);

                            //time difference in hours
                            long hour = (diff - 86400000*days)/(60*60*1000);

                            //time difference in minutes
                            long min = (diff - 86400000*days - 3600000*hour)/(60*1000);

                            // Example: with the estimate at 09:05 and the clock at 07:50, diff is
                            // 4,500,000 ms, hour is 4,500,000 / 3,600,000 = 1, and min is 900,000
                            // / 60,000 = 15, shown as 1  : 15 Min.
                            lefttime3.setText(hour+"  : "+min+" Min");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //get differance for second estimate time
                        try {
                            // Same difference for the second pair; both pairs are recomputed on
                            // every change of currentTime4.
                            Date estimateDate = simpleDateFormat1.parse(String.valueOf(estimatTime4.getText()));
                            Date currentDate = simpleDateFormat1.parse(String.valueOf(currentTime4.getText()));

                            //Calculate differance in time in milliseconds
                            long diff = estimateDate.getTime() - currentDate.getTime();

                            long days = diff/(24*60*60*1000);

                            //time difference in hours
                            long hour = (diff - 86400000*days)/(60*60*1000);

                            //time difference in minutes
                            long min = (diff - 86400000*days - 3600000*hour)/(60*1000);

                            // Minutes are not zero-padded, so a five-minute wait reads 0  :  5
                            // Min.
                            lefttime4.setText(hour+"  :  "+min+" Min");
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }

                    private void getEstimateTime(String s) {
                        try {

                            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("DxbEGHQ.txt")));

                            String line;

                            int count=0;

                            while((line = bufferedReader.readLine()) != null){

                                Date scheduleDate = simpleDateFormat.parse(line);

                                Date curDate = simpleDateFormat.parse(String.valueOf(currentTime3.getText()));

                                if (curDate.before(scheduleDate)) {

                                    count++;

                                    if (count==1) {
                                        estimatTime3.setText(line);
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

                    private void getEstimateTime1(String s1) {
                        try {

                            bufferedReader1 = new BufferedReader(new InputStreamReader(getAssets().open("DxbEGHQ1.txt")));

                            String line1;

                            int count1=0;

                            while((line1 = bufferedReader1.readLine()) != null){

                                Date scheduleDate = simpleDateFormat1.parse(line1);

                                Date curDate = simpleDateFormat1.parse(String.valueOf(currentTime4.getText()));

                                if (curDate.before(scheduleDate)) {

                                    count1++;

                                    if (count1==1) {
                                        estimatTime4.setText(line1);
                                        break;
                                    }
                                }
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
