/*
 * Lists the verses marked with one of four highlight colours, each with its book name and its
 * translated text, above a banner ad. onCreate builds a DbManager first, then
 * getAllHighlightedVerses queries the verses table. For each row it calls getBookName and
 * dbManager.getTranslatedVerse, and the finished list feeds HighlightedVerseListAdapter. The
 * dbManager field must be set before either query method runs.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

public class HighlightedVersesActivity extends AppCompatActivity {
    ListView lvVerseList;
    ArrayList<Verse> verseList;
    Context context;
    DbManager dbManager;
    HighlightedVerseListAdapter highlightedVerseListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlighted_verses);

        context = this;
        dbManager = new DbManager(this,"",null,1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(this.getResources().getString(R.string.Highlighted_Verses));
        lvVerseList = findViewById(R.id.lvVerseList);
        // Must come after dbManager is assigned above, because getAllHighlightedVerses and
        // getBookName both query through it.
        verseList = getAllHighlightedVerses(context);



        highlightedVerseListAdapter= new HighlightedVerseListAdapter(HighlightedVersesActivity.this,verseList);
        lvVerseList.setAdapter(highlightedVerseListAdapter);


        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(HighlightedVersesActivity.this, Appodeal.BANNER_VIEW);
    }




    ArrayList getAllHighlightedVerses(Context context){
        ArrayList verses = new ArrayList();

        // Only these four colour values are selected, so a row with any other highlight value, or
        // with none, is left out of the list.
        String sql = "SELECT book_number, chapter, verse, text, highlight FROM verses WHERE highlight = 'blue' OR highlight = 'red' OR highlight = 'yellow' OR highlight = 'green';";
        Cursor cursor = dbManager.execQuery(sql);

        // Placing the cursor before the first row lets the loop's first moveToNext land on row 0,
        // so no row is skipped.
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()){
            // verse text and its translation are joined with '%'
            Verse verse = new Verse(cursor.getInt(0),cursor.getInt(1),cursor.getInt(2),cursor.getString(3)+"%"+dbManager.getTranslatedVerse( cursor.getInt(0),cursor.getInt(1),cursor.getInt(2)),getBookName(cursor.getInt(0)) ,cursor.getString(4));
            verses.add(verse);
        }
        cursor.close();


        return verses;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.highlighted_activity_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // This case has no break, so after starting settings control still reaches the super
            // call below.
            case R.id.action_settings:{
                startActivity(new Intent(this,SettingsActivity.class));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    String getBookName(int book_number){
        String sql = "SELECT long_name FROM books WHERE book_number = "+book_number+";";
        Cursor cursor = dbManager.execQuery(sql);
        // Reads long_name from the first row only, so the method relies on the lookup returning a
        // row for the given book number.
        cursor.moveToPosition(0);
        String BookName  =cursor.getString(0);
        cursor.close();
        return BookName;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen when the up arrow is tapped, returning to whichever screen
        // opened it.
        finish();
        return super.onSupportNavigateUp();
    }
}
