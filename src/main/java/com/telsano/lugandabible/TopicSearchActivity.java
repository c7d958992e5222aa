/*
 * Searches topics as the user types and lists the matching names; tapping a name opens that
 * topic's verses. The list adapter is bound to one shared list. On each query change, that list is
 * cleared and refilled on the UI thread from the main screen's database manager, and then the
 * adapter is notified. A banner ad is shown, and the up arrow closes the screen.
 */
package com.telsano.lugandabible;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

public class TopicSearchActivity extends AppCompatActivity {
    /**
     * Raw list shared by reference with the adapter. It is changed in place so the adapter sees
     * each new result set.
     */
    ArrayList topics;
    TopicListAdapter topicListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);

        topics = new ArrayList();
        topicListAdapter = new TopicListAdapter(this,topics);
        ListView lvTopics = findViewById(R.id.lvTopics);
        lvTopics.setAdapter(topicListAdapter);

        lvTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long position) {
                // The row's text is the topic name, passed under "kW", the key that
                // TopicVerseListActivity reads.
                String kW  = ((TextView)view).getText().toString();
                Intent intent = new Intent(TopicSearchActivity.this,TopicVerseListActivity.class);
                intent.putExtra("kW",kW);
                startActivity(intent);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(TopicSearchActivity.this, Appodeal.BANNER_VIEW);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu,menu);

        SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);


        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));
        // Links the view to the searchable configuration registered for this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setIconifiedByDefault(true);
        // Expands the search field as soon as the menu is built, so typing can start at once.
        searchView.setIconified(false);
        searchView.setActivated(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                new search(s).execute(s);
                // Results are replaced rather than merged, so the list always matches the latest
                // text.
                topics.clear();

                // MainActivity.dbManager must already exist. The query runs synchronously on each
                // change of text.
                topics.addAll(MainActivity.dbManager.searchTopics(s));
                topicListAdapter.notifyDataSetInvalidated();
                topicListAdapter.notifyDataSetChanged();

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen before the superclass handles the up action.
        finish();
        return super.onSupportNavigateUp();
    }

    class search extends AsyncTask<String, String, String>{
        ArrayList<Verse> searchList;
        String query;

        public search(String query) {
            this.query = query;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }
}
