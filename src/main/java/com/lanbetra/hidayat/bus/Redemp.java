/*
 * Shows a countdown to the next scheduled time listed in the RedEmp.txt asset. Each time the
 * on-screen clock's text changes, a listener rescans the asset, shows the first listed time later
 * than the clock, and then shows the hours and minutes left until it. The clock view, the estimate
 * view and the shared "HH:mm" formatter carry all the state between these steps. A private helper
 * repeats only the lookup step, without the countdown.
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

public class Redemp extends AppCompatActivity {
    BufferedReader bufferedReader = null;
    String[] data;
    TextClock currentTime;
    TextView estimatTime,leftTime;
    SimpleDateFormat simpleDateFormat;
    static int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemp);
        currentTime=findViewById(R.id.currentTimeclock);
        estimatTime=findViewById(R.id.estimateTimeview);
        leftTime=findViewById(R.id.lefttimeView);
        // Asset lines and the clock text are both parsed with this pattern, so every parsed Date
        // falls on the same base day and can be compared directly.
        simpleDateFormat=new SimpleDateFormat("HH:mm");
        // This watcher is what drives the screen: the lookup and countdown run again on every
        // change to the clock's displayed text.
        currentTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The estimate starts as the current time, so if no later entry exists or parsing
                // fails, the countdown below works out to zero.
                estimatTime.setText(currentTime.getText());
                try {
                    // The asset is reopened on every clock change, so each scan starts from its
                    // first line.
                    bufferedReader=new BufferedReader(new InputStreamReader(getAssets().open("RedEmp.txt")));
                    String line;
                    int timeCount=0;

                    // Show the first scheduled time that is later than the current time
                    while ((line=bufferedReader.readLine())!=null){

                        Date scheduleDate=simpleDateFormat.parse(line);
                        Date curDate= simpleDateFormat.parse(String.valueOf(currentTime.getText()));
                        // An entry must be strictly later than now, so an entry equal to the
                        // current minute is skipped. The first such entry in file order wins, so
                        // it is the next one only if the file is in ascending order.
                        if (curDate.before(scheduleDate)){
                            timeCount++;

                            if (timeCount==1){
                                estimatTime.setText(line);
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
                try {

                    // Example: clock 08:15 and entries 07:50, 08:30 give an estimate of 08:30, so
                    // diff is 900000 ms, hour is 0 and min is 15, shown as "0  : 15 Min".
                    Date firstDate=simpleDateFormat.parse(String.valueOf(estimatTime.getText()));
                    Date secondDate=simpleDateFormat.parse(String.valueOf(currentTime.getText()));

                    long diff=firstDate.getTime()-secondDate.getTime();
                    // Both times share one base day and the estimate is never earlier than now, so
                    // diff stays under 24 hours and days is 0 here.
                    long days= diff/(1000*60*60*24);
                    long hour= (diff-(1000*60*60*24*days))/(1000*60*60);
                    long min= (diff-(1000*60*60*24*days)-(1000*60*60*hour))/(1000*60);
                    leftTime.setText(hour+"  : "+min+" Min");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Performs the same first-later-entry lookup as the listener and sets the estimate view, but
     * leaves the reader open and does not update the countdown.
     */
    private void getEstimateTime(String current){
        try {
            bufferedReader=new BufferedReader(new InputStreamReader(getAssets().open("RedEmp.txt")));
            String line;
            int timeCount=0;

            while ((line=bufferedReader.readLine())!=null){

                Date scheduleDate=simpleDateFormat.parse(line);
                Date curDate = simpleDateFormat.parse(String.valueOf(currentTime.getText()));

                if (curDate.before(scheduleDate)){
                    timeCount++;

                    if (timeCount==1){
                        estimatTime.setText(line);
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
