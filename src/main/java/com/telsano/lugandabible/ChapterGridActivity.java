/*
 * Shows a grid of chapter numbers for the book passed in the starting intent and opens the verse
 * list for the tapped chapter, carrying the book name and number along. The grid and adapter sit
 * in static fields that onCreate and onResume point at this screen and that onDestroy clears only
 * if they still point here. The background follows the lightMode preference, applied again on
 * create, restart and resume. The options menu starts the app's other screens.
 */
package com.telsano.lugandabible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class ChapterGridActivity extends AppCompatActivity {



    /**
     * The grid and its adapter are static so SettingsActivity can redraw them. Each screen points
     * them back at itself when it resumes and releases them when it is destroyed.
     */
    static GridView gdChapters ;
    static ChapterGridAdapter chapterGridAdapter ;

    SharedPreferences sharedPreferences ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_grid);

        sharedPreferences = getSharedPreferences("bibleSettings",MODE_PRIVATE);

        gdChapters = findViewById(R.id.gdChapters);
        // With no "chapters" extra the grid shows two chapters, numbered 1 and 2.
        chapterGridAdapter = new ChapterGridAdapter(ChapterGridActivity.this , getIntent().getIntExtra("chapters",2) );
        gdChapters.setAdapter(chapterGridAdapter);

        // Prefixing "" turns a missing name into the text "null" instead of passing null.
        getSupportActionBar().setTitle(""+getIntent().getStringExtra("book_name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        gdChapters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds because ChapterGridAdapter returns the chapter TextView itself as
                // the cell, and its text is the chapter number that gets parsed.
                TextView tvGridChapter = (TextView) view ;
                Intent intent = new Intent(ChapterGridActivity.this, VerseListActivity.class);
                intent.putExtra("book_name", getIntent().getStringExtra("book_name"));
                // A missing book_number extra falls back to 2, the same default used for chapters.
                intent.putExtra("book_number", getIntent().getIntExtra("book_number",2));
                intent.putExtra("chapter", Integer.parseInt(tvGridChapter.getText().toString()));
                startActivity(intent);
            }
        });

        // Registers the layout's banner view, then shows a banner ad in it.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(ChapterGridActivity.this,Appodeal.BANNER_VIEW);

        lightMode();
    }


    public void lightMode(){
        // Same test as the adapters: the setting, or its absence, counts as light when it contains
        // "Light Mode".
        if (sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){

            gdChapters.setBackgroundColor(getResources().getColor(R.color.gray));
        }else{

            gdChapters.setBackgroundColor(getResources().getColor(R.color.background_black));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the static fields back at this screen, since another chapter screen's onCreate
        // may have overwritten them while this one was in the background.
        gdChapters = findViewById(R.id.gdChapters);
        chapterGridAdapter = (ChapterGridAdapter) gdChapters.getAdapter();
        // Invalidating both the data and the views makes every cell run getView again, which
        // rereads the theme preference.
        chapterGridAdapter.notifyDataSetInvalidated();
        gdChapters.invalidateViews(); 
        lightMode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lightMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the statics only when they still hold this screen's grid, so a newer screen that
        // took them over keeps its references.
        if (gdChapters == findViewById(R.id.gdChapters)) {
            gdChapters = null;
            chapterGridAdapter = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chapter_grid_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent ;
        // Each known item starts its screen and breaks out; every path, unknown items included,
        // ends by returning the superclass handler's result.
        switch (item.getItemId()){

            case R.id.highlihted :
                startActivity(new Intent(ChapterGridActivity.this,HighlightedVersesActivity.class));
                break;

            case R.id.get_saved :
                 intent = new Intent(ChapterGridActivity.this , DiscipleshipMainActivity.class) ;
                // The asset file name to show; DiscipleshipMainActivity opens it from assets and
                // builds its title from it.
                intent.putExtra("fileName","get saved.txt");
                startActivity(intent);
                break;

            case R.id.discipleship :
                startActivity(new Intent(ChapterGridActivity.this,DiscipleshipTopicListActivity.class));
                break;

            case R.id.settings :
                startActivity(new Intent(ChapterGridActivity.this,SettingsActivity.class));
                break;

            case R.id.btMoreApps:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Nyanzi+Tech"));
                // Pinning the package sends the view intent to the store app instead of offering a
                // chooser.
                intent.setPackage("com.android.vending");
                startActivity(intent);
                break;

            case R.id.verseOfTheDay:
                startActivity(new Intent(ChapterGridActivity.this,VerseOfTheDayActivity.class));
                break;

            case R.id.readingPlan :
                startActivity(new Intent(ChapterGridActivity.this,ReadingPlanGridActivity.class));
                break;

            case R.id.topics :
                startActivity(new Intent(ChapterGridActivity.this,TopicAlphabetGridActivity.class));
                break ;

            case R.id.btAbout:
                startActivity(new Intent(ChapterGridActivity.this,AboutActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
