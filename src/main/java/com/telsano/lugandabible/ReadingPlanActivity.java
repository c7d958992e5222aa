/*
 * Shows the reading range for one plan day, fetched with getPlan using the "day" extra, which
 * defaults to 3. The range is shown as "name start_chapter : start_verse - end_chapter :
 * end_verse". Tapping either the range or the go-to label opens VerseListActivity at the starting
 * chapter and verse.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class ReadingPlanActivity extends AppCompatActivity {
    Context context;
    DbManager dbManager;
    ReadingPlan readingPlan;
    View.OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan);

        // A new activity instance starts with dbManager null, so this branch builds its own
        // manager and loads the plan through it.
        if(dbManager==null){
            dbManager = new DbManager(this,"",null,1);
            readingPlan = dbManager.getPlan(getIntent().getIntExtra("day",3));
        }else{
            readingPlan = MainActivity.dbManager.getPlan(getIntent().getIntExtra("day",3));
        }

        TextView tvReadingPlan =  findViewById(R.id.tvReadingPlan);
        // For example, chapter 3 verse 1 to chapter 4 verse 10 in a book named "Name" shows as
        // "Name 3 : 1 - 4 : 10".
        tvReadingPlan.setText(readingPlan.book_name+" "+readingPlan.start_chapter+" : "+readingPlan.start_verse+" - "+readingPlan.end_chapter+" : "+readingPlan.end_verse);
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReadingPlanActivity.this,VerseListActivity.class);
                intent.putExtra("book_name",readingPlan.book_name);
                intent.putExtra("book_number",readingPlan.book_number);
                intent.putExtra("chapter",readingPlan.start_chapter);
                intent.putExtra("startVerse",readingPlan.start_verse);
                // Only the start position is passed to VerseListActivity, not the end chapter or
                // end verse.
                intent.putExtra("jumpToVerse",true);
                startActivity(intent);
            }
        };
        // The range text and the go-to label share one listener, so both open the same place.
        tvReadingPlan.setOnClickListener(onClickListener);
        TextView tvGoTo = findViewById(R.id.tvGoTo);
        tvGoTo.setOnClickListener(onClickListener);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(ReadingPlanActivity.this, Appodeal.BANNER_VIEW);
    }




    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
