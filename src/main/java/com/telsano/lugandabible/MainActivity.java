/*
 * Home screen that shows a grid of Bible books and lets the user switch between all books, Old
 * Testament and New Testament, filter by name in a search box, or open other screens from the
 * menu. Book lists come from the books table and are paired by position with chapter counts read
 * line by line from the asset chpaters.txt. The database manager, grid and adapter are static and
 * shared, and the lifecycle callbacks rebuild the manager and re-bind the grid. searchBooks
 * filters ultimateBookList, which getBooks fills, so getBooks must run first; onCreate does this.
 */
package com.telsano.lugandabible;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {
    Context context;
    /**
     * Static so that other screens can reach it; ReadingPlanActivity reads MainActivity.dbManager.
     */
    static DbManager dbManager;
    static BookGridAdapter bookGridAdapter;
    static GridView gdBooks;
    /**
     * Holds the full list from the latest getBooks call, and searchBooks filters this list. The OT
     * and NT filters do not replace it, so a search always covers every book.
     */
    ArrayList<Book> ultimateBookList;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context=this;
        dbManager = new DbManager(this,"",null,1);
        gdBooks =  findViewById(R.id.gdBooks);
        bookGridAdapter= new BookGridAdapter(context,getBooks(context));
        // Must be assigned before lightMode runs on the next lines, because lightMode reads it.
        sharedPreferences = getSharedPreferences("bibleSettings",MODE_PRIVATE);
        gdBooks.setAdapter(bookGridAdapter);
        lightMode();



        Appodeal.initialize(this, this.getResources().getString(R.string.appodeal_id), Appodeal.BANNER, true);
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(MainActivity.this, Appodeal.BANNER_VIEW);
    }

    public void lightMode(){
        // A missing setting defaults to "Light Mode", so the grid is gray unless the stored value
        // lacks that phrase, in which case it is black.
        if(sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){
            gdBooks.setBackgroundColor(this.getResources().getColor(R.color.gray));
        }else{
            gdBooks.setBackgroundColor(this.getResources().getColor(R.color.background_black));
        }
    }

    ArrayList getBooks(Context context){
        ArrayList bookList = new ArrayList();
        ArrayList chapterCountList = new ArrayList();
        // Points at the same list object before it is filled, so after the loop ultimateBookList
        // holds every book.
        ultimateBookList=bookList;
        String sql = "SELECT book_number, short_name, long_name FROM books;";
        Cursor cursor = dbManager.execQuery(sql);



        // Each line of the file is one book's chapter count, in the same order the query returns
        // books, so the file needs at least as many lines as there are rows. A read or parse error
        // is caught and ignored, which leaves the list shorter.
        try (Scanner scanner = new Scanner(context.getAssets().open("chpaters.txt"))) {
            for(int x=1;scanner.hasNextLine();x++){
                chapterCountList.add(Integer.valueOf(scanner.nextLine().trim()));
            }
        } catch (Exception e) {

        }


        cursor.moveToPosition(-1);
        for(int x =0;cursor.moveToNext();x++){
            // Row x is paired with line x of the file: the third row returned gets the count from
            // the third line.
            Book book = new Book(cursor.getInt(0),cursor.getString(1),cursor.getString(2), (Integer) chapterCountList.get(x));
            bookList.add(book);
        }
        cursor.close();

        return bookList;
    }

    ArrayList getOTBooks(Context context){
        ArrayList bookList = new ArrayList();
        ArrayList chapterCountList = new ArrayList();

        String sql = "SELECT book_number, short_name, long_name FROM books WHERE book_number < 470;";
        Cursor cursor = dbManager.execQuery(sql);



        try (Scanner scanner = new Scanner(context.getAssets().open("chpaters.txt"))) {
            for(int x=1;scanner.hasNextLine();x++){
                chapterCountList.add(Integer.valueOf(scanner.nextLine().trim()));
            }
        } catch (Exception e) {

        }


        cursor.moveToPosition(-1);
        for(int x =0;cursor.moveToNext();x++){
            Book book = new Book(cursor.getInt(0),cursor.getString(1),cursor.getString(2), (Integer) chapterCountList.get(x));
            bookList.add(book);
        }
        cursor.close();

        return bookList;
    }

    ArrayList getNTBooks(Context context){
        ArrayList bookList = new ArrayList();
        ArrayList chapterCountList = new ArrayList();

        // Keeps only rows with book numbers above 460. Their counts must start later in the file,
        // so the loop below skips ahead.
        String sql = "SELECT book_number, short_name, long_name FROM books WHERE book_number > 460;";
        Cursor cursor = dbManager.execQuery(sql);



        try (Scanner scanner = new Scanner(context.getAssets().open("chpaters.txt"))) {
            // skip the first 39 lines, keep the rest
            for(int x=1;scanner.hasNextLine();x++){
                if(x>39){
                    chapterCountList.add(Integer.valueOf(scanner.nextLine().trim()));
                }else{
                    // The line is read only to move the scanner forward, and its value is
                    // discarded.
                    scanner.nextLine().trim();
                }
            }
        } catch (Exception e) {

        }


        cursor.moveToPosition(-1);
        for(int x =0;cursor.moveToNext();x++){
            Book book = new Book(cursor.getInt(0),cursor.getString(1),cursor.getString(2), (Integer) chapterCountList.get(x));
            bookList.add(book);
        }
        cursor.close();

        return bookList;
    }

    ArrayList searchBooks(Context context,String key){
        ArrayList bookList = new ArrayList();
        ArrayList chapterCountList = new ArrayList();



        try (Scanner scanner = new Scanner(context.getAssets().open("chpaters.txt"))) {
            for(int x=1;scanner.hasNextLine();x++){
                chapterCountList.add(Integer.valueOf(scanner.nextLine().trim()));
            }
        } catch (Exception e) {}


        // Matches the key as a substring of each long name, ignoring case, so "joh" matches any
        // name containing "JOH" or "Joh". An empty key matches every book.
        for(Book book : ultimateBookList){
            if(book.long_name.toLowerCase().contains(key.toLowerCase())){
                bookList.add(book);
            }
        }


        return bookList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        SearchManager searchManager =  (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem search =  menu.findItem(R.id.app_bar_search);

        SearchView searchView= (SearchView) MenuItemCompat.getActionView(search);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // the grid is filtered as the user types instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke builds a new adapter from a fresh search, which replaces the
                // shared static adapter.
                gdBooks = findViewById(R.id.gdBooks);
                bookGridAdapter= new BookGridAdapter(context,searchBooks(getApplicationContext(),newText));
                gdBooks.setAdapter(bookGridAdapter);
                gdBooks.invalidate();
                bookGridAdapter.notifyDataSetChanged();
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        // Each resume builds a fresh DbManager and stores it in the static field used by the other
        // query methods.
        dbManager = new DbManager(this,"",null,1);
        // Another main screen may have taken the shared grid and adapter, so they are pointed
        // back at this screen.
        gdBooks = findViewById(R.id.gdBooks);
        // Reuses the adapter already on the grid rather than rebuilding it, so a filtered or
        // searched list stays in view after returning.
        bookGridAdapter = (BookGridAdapter) gdBooks.getAdapter();
        gdBooks.invalidateViews();
        bookGridAdapter.notifyDataSetChanged();
        super.onResume();
        // Runs after super so that a light or dark choice changed in settings takes effect on
        // return.
        lightMode();
    }

    @Override
    protected void onRestart() {
        dbManager = new DbManager(this,"",null,1);
        super.onRestart();
        // Uses the static grid and adapter as they stand. onResume follows onRestart and re-reads
        // them from this screen's view.
        gdBooks.invalidateViews();
        bookGridAdapter.notifyDataSetChanged();
        lightMode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first switch opens other screens; the second handles the store link and the three
        // book filters. Each id matches at most one case across both, and super runs afterwards in
        // every case.
        switch (item.getItemId()){
            case R.id.settings:{
                startActivity(new Intent(MainActivity.this,SettingsActivity.class));
                break;
            }
            case R.id.verseOfTheDay:{
                startActivity(new Intent(MainActivity.this,VerseOfTheDayActivity.class));
                break;
            }
            case R.id.topics:{
                startActivity(new Intent(MainActivity.this,TopicAlphabetGridActivity.class));
                break;
            }
            case R.id.highlihted:{
                startActivity(new Intent(MainActivity.this,HighlightedVersesActivity.class));
                break;
            }
            case R.id.readingPlan:{
                startActivity(new Intent(MainActivity.this,ReadingPlanGridActivity.class));
                break;
            }
            case R.id.discipleship:{
                startActivity(new Intent(MainActivity.this,DiscipleshipTopicListActivity.class));
                break;
            }
            case R.id.get_saved:{
                Intent intent = new Intent(this,DiscipleshipMainActivity.class);
                // Passes "get saved.txt" under the key "fileName" to the screen being opened.
                intent.putExtra("fileName","get saved.txt");
                startActivity(intent);
                break;
            }
            case R.id.btAbout:{
                startActivity(new Intent(this,AboutActivity.class));
                break;
            }
        }

        switch (item.getItemId()){
            case R.id.btMoreApps:{
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                // Restricting the intent to the Play Store package means startActivity throws
                // ActivityNotFoundException if that app is not installed.
                intent.setPackage("com.android.vending");
                startActivity(intent);
                break;
            }
            case R.id.btAll:{
                gdBooks = findViewById(R.id.gdBooks);
                // Each filter builds a fresh adapter from a new query. Only this case also
                // refreshes ultimateBookList, through getBooks.
                bookGridAdapter= new BookGridAdapter(context,getBooks(context));
                gdBooks.setAdapter(bookGridAdapter);
                gdBooks.invalidate();
                bookGridAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.btNT:{
                gdBooks = findViewById(R.id.gdBooks);
                bookGridAdapter= new BookGridAdapter(context,getNTBooks(context));
                gdBooks.setAdapter(bookGridAdapter);
                gdBooks.invalidate();
                bookGridAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.btOT:{
                gdBooks = findViewById(R.id.gdBooks);
                bookGridAdapter= new BookGridAdapter(context,getOTBooks(context));
                gdBooks.setAdapter(bookGridAdapter);
                gdBooks.invalidate();
                bookGridAdapter.notifyDataSetChanged();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
