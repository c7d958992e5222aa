/*
 * Shows a grid of alphabet cells as the entry to topic browsing. Tapping a cell opens the topic
 * list for that cell's text. A banner ad is shown, and the options menu starts the app's other
 * main screens.
 */
package com.telsano.lugandabible;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class TopicAlphabetGridActivity extends AppCompatActivity {
    /**
     * Static, so other classes can reach it; each onCreate replaces it with a new instance.
     */
    static DbManager dbManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_grid);

        dbManager =  new DbManager(this,"",null,1);
        GridView gdTopics = findViewById(R.id.gvGrid);
        gdTopics.setAdapter(new AlphabetGridAdapter(this));

        WindowManager manager = getWindowManager();

        // auto-fit columns, each a fifth of the screen width
        gdTopics.setNumColumns(GridView.AUTO_FIT);
        // The column width is a fifth of the display width in pixels, for example 216 on a screen
        // 1080 wide, so about five columns fit.
        gdTopics.setColumnWidth( manager.getDefaultDisplay().getWidth() / 5 );

        gdTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Assumes each grid cell is a TextView. Its shown text becomes the "keyWord" extra
               // read by the topic list.
               String  keyWord = ((TextView)view).getText().toString();

                Intent intent = new Intent(TopicAlphabetGridActivity.this,TopicListActivity.class);
                intent.putExtra("keyWord",keyWord);
                startActivity(intent);
            }
        });

        // Points the banner at this layout's banner view before showing it.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(TopicAlphabetGridActivity.this, Appodeal.BANNER_VIEW);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topic_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case R.id.app_bar_search:{
                Intent intent = new Intent(this,TopicSearchActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.get_saved:{
                Intent intent = new Intent(this, DiscipleshipMainActivity.class);
                // Passes a fixed file name as the "fileName" extra.
                intent.putExtra("fileName","get saved.txt");
                startActivity(intent);
                break;
            }
            case R.id.highlihted:{
                Intent intent = new Intent(this, HighlightedVersesActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.verseOfTheDay:{
                Intent intent = new Intent(this, VerseOfTheDayActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.topics: {
                // Starts a new instance of this screen on top of the current one.
                Intent intent = new Intent(this, TopicAlphabetGridActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.readingPlan:{
                Intent intent = new Intent(this, ReadingPlanGridActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.settings:{
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.btAbout:{
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            }
        }
        // Returns true for every item, listed or not, so no item reaches the superclass handler.
        return true;
    }
}
