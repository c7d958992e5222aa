/*
 * Shows a scrollable grid of reading-plan days and opens ReadingPlanActivity for the tapped day,
 * with a banner ad below.
 */
package com.telsano.lugandabible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class ReadingPlanGridActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan_grid);

        final GridView gvDays = findViewById(R.id.gvDays);
        // The adapter stops one short of its bound, so 721 yields days 1 to 720.
        ReadingPlanGridAdapter adapter = new ReadingPlanGridAdapter(ReadingPlanGridActivity.this,721);
        gvDays.setAdapter(adapter);
        gvDays.setNumColumns(GridView.AUTO_FIT);
        // Setting each column to a quarter of the screen width lets AUTO_FIT fit about four
        // columns.
        gvDays.setColumnWidth(getWindowManager().getDefaultDisplay().getWidth()/4);
        gvDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = (TextView) view;
                // The cell text is "Day \n<n>". Replacing "Day" with a space and trimming strips
                // the surrounding spaces and the newline, so "Day \n12" becomes "12".
                int day = Integer.valueOf(tv.getText().toString().replaceAll("Day", " ").trim());
                Intent intent = new Intent(ReadingPlanGridActivity.this,ReadingPlanActivity.class);
                intent.putExtra("day",day);
                startActivity(intent);
            }
        });


        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(ReadingPlanGridActivity.this, Appodeal.BANNER_VIEW);
    }
}
