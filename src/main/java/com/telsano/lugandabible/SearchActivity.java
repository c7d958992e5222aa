/*
 * Searches verse text for a keyword on a background task and lists the matches with their book
 * names, using a light or dark background taken from settings. Submitting the search box starts a
 * search task. Its onPreExecute hides the results and shows progress; doInBackground runs
 * searchVerses, which makes one LIKE query plus one book-name query per hit, and builds a new
 * adapter; onPostExecute binds that adapter and shows either the list or a not-found message. Each
 * task replaces the shared searchVerseListAdapter field.
 */
package com.telsano.lugandabible;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {
    ListView lvVerseList;
    SharedPreferences sharedPreferences;
    Context context;
    DbManager dbManager;
    SearchVerseListAdapter searchVerseListAdapter;
    ProgressBar progressBar;
    TextView tvNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        context = this;
        dbManager = new DbManager(this,"",null,1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        lvVerseList = findViewById(R.id.lvVerseList);
        sharedPreferences = context.getSharedPreferences("bibleSettings",MODE_PRIVATE);

        lightMode();

        // Starts with an empty adapter so the list is bound before any search has run.
        searchVerseListAdapter = new SearchVerseListAdapter(SearchActivity.this,new ArrayList<Verse>());
        lvVerseList.setAdapter(searchVerseListAdapter);
        progressBar = findViewById(R.id.progressBar);
        // The progress bar stays hidden until a search starts.
        progressBar.setVisibility(View.INVISIBLE);
        tvNotFound= findViewById(R.id.tvNotFound);


        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(SearchActivity.this, Appodeal.BANNER_VIEW);
    }

  ArrayList searchVerses(Context context,String key){
      ArrayList verseList = new ArrayList();

      // escape single quotes so the keyword stays inside the SQL string literal
      String escapedKey = String.valueOf(key).replace("'", "''");
      // The % on both sides matches the key anywhere in the text, so "love" also matches
      // "beloved". String.valueOf above turns a null key into the text "null".
      String sql = "SELECT book_number, chapter, verse, text, highlight FROM verses WHERE text LIKE '%"+escapedKey+"%';";
      Cursor cursor = dbManager.execQuery(sql);

      cursor.moveToPosition(-1);
      while(cursor.moveToNext()){
          // Each hit makes one more query through getBookName, so a common keyword produces many
          // lookups.
          Verse verse = new Verse(cursor.getInt(0),cursor.getInt(1),cursor.getInt(2),cursor.getString(3),getBookName(cursor.getInt(0)),cursor.getString(3));
          verseList.add(verse);
      }
      cursor.close();

      return verseList;
  }


  public void lightMode(){
      // Uses the same rule as the home screen: a stored value containing "Light Mode", or no
      // stored value at all, gives gray, and any other value gives black.
      if(sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){
          lvVerseList.setBackgroundColor(this.getResources().getColor(R.color.gray));
      }else{
          lvVerseList.setBackgroundColor(this.getResources().getColor(R.color.background_black));
      }
  }

    String getBookName(int book_number){
        String sql = "SELECT long_name FROM books WHERE book_number = "+book_number+";";
        Cursor cursor = dbManager.execQuery(sql);
        cursor.moveToPosition(0);
        String BookName  =cursor.getString(0);
        cursor.close();
        return BookName;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_menu_options, menu);


        SearchManager searchManager =  (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem search =  menu.findItem(R.id.app_bar_search);

        SearchView searchView= (SearchView) MenuItemCompat.getActionView(search);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // These three calls make the search field open expanded and active instead of as a
        // collapsed icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setActivated(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit starts a new task. The query is passed both to the constructor and
                // to execute, but the task reads only the field.
                new search(query).execute(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing here; a search runs only on submit.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the background so that a change made in settings shows on return.
        lightMode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lightMode();
    }


    class search extends AsyncTask<String,String,String>{
        String query ;
        ArrayList<Verse> searchList;

        public search(String query) {
            this.query = query;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the search, hiding the old list and the not-found label
            // while the progress bar shows.
            tvNotFound.setVisibility(View.INVISIBLE);
            lvVerseList.setAdapter(searchVerseListAdapter);
            progressBar.setVisibility(View.VISIBLE);
            lvVerseList.setVisibility(View.INVISIBLE);
            Toast.makeText(context,getResources().getText(R.string.searching)+query,Toast.LENGTH_LONG).show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the UI thread, so the verse query and every book-name lookup happen here
            // without blocking the screen.
            searchList = new ArrayList<>(searchVerses(context,query));
            // The adapter is built here but only attached to the list in onPostExecute, back on
            // the UI thread.
            searchVerseListAdapter = new SearchVerseListAdapter(SearchActivity.this,searchList);
            searchVerseListAdapter.notifyDataSetChanged();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {


            // Shows the match count after the "found" text; for example, 12 hits appends 12.
            Toast.makeText(context,getResources().getText(R.string.found).toString()+searchList.size(),Toast.LENGTH_LONG).show();

            progressBar.setVisibility(View.INVISIBLE);
            lvVerseList.setAdapter(searchVerseListAdapter);
            searchVerseListAdapter.notifyDataSetChanged();
            lvVerseList.invalidateViews();

            // An empty result hides the list and shows the not-found label instead.
            if(searchList.size()==0){
                lvVerseList.setVisibility(View.INVISIBLE);
                tvNotFound.setVisibility(View.VISIBLE);
            }else{
                lvVerseList.setVisibility(View.VISIBLE);
                tvNotFound.setVisibility(View.INVISIBLE);
            }

        }


    }





}
