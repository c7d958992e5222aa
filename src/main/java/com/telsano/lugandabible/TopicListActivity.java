/*
 * Lists the topics for one letter. The letter arrives as the "keyWord" extra, becomes the action
 * bar title, and is passed to the static dbManager of TopicAlphabetGridActivity to fill the list.
 * A tap sends the tapped row's text as "kW" to TopicVerseListActivity, and a banner ad is shown
 * below the list.
 */
package com.telsano.lugandabible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

/**
 * Lists the topics that start with the letter passed as "keyWord"; tapping one opens
 * TopicVerseListActivity with the topic as "kW".
 */
public class TopicListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);

        String keyWord = getIntent().getStringExtra("keyWord");
        getSupportActionBar().setTitle(keyWord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView lvTopics = findViewById(R.id.lvTopics);
        // The list returned by getAlphabetTopic goes to the adapter as is, so its order is the
        // order on screen.
        lvTopics.setAdapter(new TopicListAdapter(this, TopicAlphabetGridActivity.dbManager.getAlphabetTopic(keyWord)));
        lvTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(TopicListActivity.this, TopicVerseListActivity.class);
                // The row itself is the TextView of simple_list_item_1, so its text is the topic
                // title; position i is not needed.
                intent.putExtra("kW", ((TextView) view).getText().toString());
                startActivity(intent);
            }
        });

        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(TopicListActivity.this, Appodeal.BANNER_VIEW);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
