/*
 * Shows a countdown to the next scheduled time listed in the ULD.txt asset. Whenever the clock
 * view's text changes, a listener rescans the asset, shows the first entry later than the clock,
 * and then shows the hours and minutes until it. The clock view, the estimate view and the shared
 * "HH:mm" formatter hold all state between these steps. A private helper repeats only the lookup
 * step.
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

public class ULD extends AppCompatActivity {
    BufferedReader bufferedReader = null;
    String[] data;
    TextClock currentTime;
    TextView estimatTime,leftTime;
    SimpleDateFormat simpleDateFormat;
    static int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uld);
        currentTime=findViewById(R.id.currentTimeclock);
        estimatTime=findViewById(R.id.estimateTimeview);
        leftTime=findViewById(R.id.lefttimeView);
        // Clock text and asset lines go through the same pattern, so their Dates share one base
        // day and compare by time of day alone.
        simpleDateFormat=new SimpleDateFormat("HH:mm");
        // Every change in the TextClock's displayed text triggers a full rescan and a countdown
        // refresh.
        currentTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The estimate defaults to now, so the countdown reads zero when no later entry is
                // found or a line fails to parse.
                estimatTime.setText(currentTime.getText());
                try {
                    // The asset is opened again on each tick and read from its start.
                    bufferedReader=new BufferedReader(new InputStreamReader(getAssets().open("ULD.txt")));
                    String line;
                    int timeCount=0;

                    // Show the first scheduled time that is later than the current time
                    while ((line=bufferedReader.readLine())!=null){

                        Date scheduleDate=simpleDateFormat.parse(line);
                        Date curDate= simpleDateFormat.parse(String.valueOf(currentTime.getText()));
                        // Only strictly later entries qualify, and the first one in file order is
                        // taken, so the file must list times in ascending order for this to be the
                        // next one.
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

                    // Example: clock 13:40 and an estimate of 15:05 give diff = 5100000 ms, hour 1
                    // and min 25, shown as "1  : 25 Min".
                    Date firstDate=simpleDateFormat.parse(String.valueOf(estimatTime.getText()));
                    Date secondDate=simpleDateFormat.parse(String.valueOf(currentTime.getText()));

                    long diff=firstDate.getTime()-secondDate.getTime();
                    // diff is under one day because both times come from the same base day, so
                    // days is 0 and hour and min carry the whole gap.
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
     * Performs the same lookup as the listener, setting only the estimate view from the clock's
     * current text, and does not compute the time left.
     */
    private void getEstimateTime(String current){
        try {
            bufferedReader=new BufferedReader(new InputStreamReader(getAssets().open("ULD.txt")));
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
