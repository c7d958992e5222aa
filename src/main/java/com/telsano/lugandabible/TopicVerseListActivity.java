/*
 * Shows the verses tied to one topic, whose name arrives as the "kW" extra from the topic search.
 * The name becomes the action bar title. Its definition is fetched from the main screen's database
 * manager, and a Topic built from that definition supplies the verse entries for the list adapter.
 * The options menu starts other main screens, and a banner ad is shown.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class TopicVerseListActivity extends AppCompatActivity {
    /**
     * Static, so it holds the last topic opened and stays reachable from other classes; each
     * onCreate overwrites it.
     */
    static String topic;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_verse_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        topic = getIntent().getStringExtra("kW");
        getSupportActionBar().setTitle(topic);
        ListView lvVerseList = findViewById(R.id.lvVerseList);

        // The Topic constructor parses the definition and queries every referenced verse here, on
        // the UI thread, before the list is shown.
        Topic tpc = new Topic(topic,
                MainActivity.dbManager.getDefinition(topic),
                MainActivity.dbManager,
                this
        );
        lvVerseList.setAdapter(new TopicVerseListAdapter(this,tpc.verseList));
        // Blocks focus on row children, so focusable views inside a row do not take focus from the
        // row itself.
        lvVerseList.setDescendantFocusability(lvVerseList.FOCUS_BLOCK_DESCENDANTS);

        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(TopicVerseListActivity.this, Appodeal.BANNER_VIEW);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.topic_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Ids not listed here, such as the up arrow, go to the superclass handler.
        // This menu also offers "discipleship", which the alphabet grid does not handle.
        switch (item.getItemId()){
            case R.id.app_bar_search:{
                Intent intent = new Intent(this,TopicSearchActivity.class);
                startActivity(intent);
                break;

            }
            case R.id.btAbout:{
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.get_saved:{
                Intent intent = new Intent(this, DiscipleshipMainActivity.class);
                intent.putExtra("fileName","get saved.txt");
                startActivity(intent);
                break;
            }
            case R.id.discipleship: {
                Intent intent = new Intent(this, DiscipleshipTopicListActivity.class);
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
        }
        // Every item, listed or not, also reaches the superclass, and its return value is passed
        // on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen when the up arrow is tapped, returning to the screen beneath.
        finish();
        return super.onSupportNavigateUp();
    }
}
