/*
 * Shows two departure boards, each pairing a live clock with the next time from a schedule asset
 * file and the hours and minutes left until that time. Each change of the first clock rescans
 * Dxbuld.txt for the first line later than the clock's HH:mm text and writes it to the first
 * estimate view. It then swaps in a fresh watcher on the second clock. On each change of the
 * second clock, that watcher does the same scan with Dxbuld1.txt and then recomputes both
 * remaining-time labels from the estimate and clock texts. So both remaining times refresh only
 * when the second clock changes, and only after the first clock has changed at least once.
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

public class uldYard extends AppCompatActivity {
    /**
     * Views for the first board: the estimate view shows the chosen schedule time, and lefttime1
     * shows the hours and minutes until it.
     */
    TextView estimatTime1;
    TextClock currentTime1;
    TextView lefttime1;

    TextView estimatTime2;
    TextClock currentTime2;
    TextView lefttime2;

    /**
     * Reader for Dxbuld.txt, reassigned on every scan of the first schedule.
     */
    BufferedReader bufferedReader;
    /**
     * Holds the watcher now attached to currentTime2, so the next change of currentTime1 can
     * detach it before attaching a new one.
     */
    TextWatcher clockWatcher;
    BufferedReader bufferedReader1 = null;
    String[] data;
    static int count = 0;
    static int count1 = 0;
    /**
     * Both formats parse plain HH:mm, so every parsed time falls on the same base day and only the
     * time of day is compared.
     */
    SimpleDateFormat simpleDateFormat, simpleDateFormat1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uld_yard);

        currentTime1 = findViewById(R.id.currentTime1);
        estimatTime1 = findViewById(R.id.estimateTimeview1);
        lefttime1 = findViewById(R.id.lefttimeView1);
        simpleDateFormat = new SimpleDateFormat("HH:mm");

        currentTime2 = findViewById(R.id.currentTime2);
        estimatTime2 = findViewById(R.id.estimateTimeview2);
        lefttime2 = findViewById(R.id.lefttimeView2);
        simpleDateFormat1 = new SimpleDateFormat("HH:mm");

        // Fires on every text change of the first clock, which drives the whole screen; nothing is
        // computed before the clock first updates its text.
        currentTime1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                // Seeds the estimate with the current time. If no schedule line is later, for
                // example after the day's last entry, the view keeps this value and the remaining
                // time later works out to zero.
                estimatTime1.setText(currentTime1.getText());

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("Dxbuld.txt")));
                    int count = 0;
                    String timeSchedule;
                    // pick the first scheduled time after the current time
                    while ((timeSchedule = bufferedReader.readLine()) != null) {
                        Date estimateTime = simpleDateFormat.parse(timeSchedule);
                        // The clock text is parsed with the same HH:mm pattern. A ParseException
                        // on it or on any schedule line ends the scan and leaves the estimate view
                        // as it was.
                        Date currenttime = simpleDateFormat.parse(String.valueOf(currentTime1.getText()));

                        if(currenttime.before(estimateTime)) {
                            count++;
                            // The counter starts at zero and the loop breaks on the first match,
                            // so only the first later line is written.
                            if (count == 1 ) {
                                estimatTime1.setText(timeSchedule);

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



                // Removing the previous watcher first keeps exactly one watcher on currentTime2.
                // Otherwise each change of currentTime1 would stack another one, and every change
                // of currentTime2 would repeat the scans and label updates once per stacked
                // watcher.
                currentTime2.removeTextChangedListener(clockWatcher);
                currentTime2.addTextChangedListener(clockWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same fallback as the first board: the current time stays as the estimate
                        // when Dxbuld1.txt has no later line.
                        estimatTime2.setText(currentTime2.getText());

                        try {
                            // Mirrors the first scan, but reads Dxbuld1.txt and compares against
                            // the second clock.
                            bufferedReader1 = new BufferedReader(new InputStreamReader(getAssets().open("Dxbuld1.txt")));
                            int count1 = 0;
                            String timeSchedule1;
                            while ((timeSchedule1 = bufferedReader1.readLine()) != null) {
                                Date scheduleDate = simpleDateFormat1.parse(timeSchedule1);
                                Date curDate = simpleDateFormat1.parse(String.valueOf(currentTime2.getText()));

                                if(curDate.before(scheduleDate)) {
                                    count1++;
                                    if (count1 == 1 ) {
                                        estimatTime2.setText(timeSchedule1);

                                        break;
                                    }
                                }
                            }
                            bufferedReader1.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //------------------------------------------------------------------------------------------
                        // set the left time in first timer
                        Date scheduleDate;
                        Date curDate;
                        try {
                            // Reads the estimate back from the view's text, so it uses whatever
                            // the first watcher last wrote, paired with the first clock's current
                            // text.
                            scheduleDate = simpleDateFormat.parse(String.valueOf(estimatTime1.getText()));
                            curDate = simpleDateFormat.parse(String.valueOf(currentTime1.getText()));


                            // Both dates come from HH:mm on the same base day, so diff stays
                            // within 24 hours either way and days comes out 0. Diff is 0 when the
                            // estimate fell back to the current time.
                            long diff = scheduleDate.getTime() - curDate.getTime();

                            long days = diff / (1000 * 60 * 60 * 24);
                            // Example: an estimate of 11:50 and a clock of 09:05 give diff
                            // 9,900,000 ms. Then hours = 9,900,000 / 3,600,000 = 2, and min =
                            // (9,900,000 - 7,200,000) / 60,000 = 45.
                            long hours = (diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60);
                            long min = (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
                            // The 11:50 and 09:05 example shows "2  : 45 Min". Leftover seconds
                            // are dropped by integer division, and days is not shown.
                            lefttime1.setText(hours + "  : " + min+" Min");

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //------------------------------------------------------------------------------------------
                        //------------------------------------------------------------------------------------------
                        // set the left time in second timer
                        Date scheduleDate1;
                        Date curDate1;
                        try {
                            // Same calculation for the second board, using the estimate that the
                            // scan above has just written.
                            scheduleDate1 = simpleDateFormat1.parse(String.valueOf(estimatTime2.getText()));
                            curDate1 = simpleDateFormat1.parse(String.valueOf(currentTime2.getText()));

                            long diff1 = scheduleDate1.getTime() - curDate1.getTime();

                            long days1 = diff1 / (1000 * 60 * 60 * 24);
                            long hours1 = (diff1 - (1000 * 60 * 60 * 24 * days1)) / (1000 * 60 * 60);
                            long min1 = (diff1 - (1000 * 60 * 60 * 24 * days1) - (1000 * 60 * 60 * hours1)) / (1000 * 60);
                            lefttime2.setText(hours1 + "  :  " +min1+" Min");

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //------------------------------------------------------------------------------------------

                    }

                    // Repeats the first board's scan; it does not read its argument and takes the
                    // time from currentTime1's text instead.
                    private void getEstimateTime(String currentTime) {

                        try {
                            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("Dxbuld.txt")));
                            String timeSchedule;
                            int timeCount = 0;
                            while ((timeSchedule = bufferedReader.readLine()) != null) {
                                Date scheduleDate = simpleDateFormat.parse(timeSchedule);
                                Date curDate = simpleDateFormat.parse(String.valueOf(currentTime1.getText()));

                                if(curDate.before(scheduleDate)) {
                                    timeCount++;
                                    if (timeCount == 1 ) {
                                        estimatTime1.setText(timeSchedule);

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

                    // Counterpart for Dxbuld1.txt that likewise takes the time from currentTime2's
                    // text rather than its argument. It only sets estimatTime2 and does not
                    // recompute any remaining time.
                    private void getEstimateTime1(String currentTime1) {
                        try {
                            bufferedReader1 = new BufferedReader(new InputStreamReader(getAssets().open("Dxbuld1.txt")));
                            String timeSchedule1;
                            int timer = 0;
                            while ((timeSchedule1 = bufferedReader1.readLine()) != null) {
                                Date scheduleDate = simpleDateFormat1.parse(timeSchedule1);
                                Date curDate = simpleDateFormat1.parse(String.valueOf(currentTime2.getText()));

                                if(curDate.before(scheduleDate)) {
                                    timer++;
                                    if (timer == 1 ) {
                                        estimatTime2.setText(timeSchedule1);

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

                });

            }


        });

    }

}
