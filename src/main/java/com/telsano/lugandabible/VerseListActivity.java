/*
 * Loads a chapter from DbManager using the chapter and book number in the starting intent and
 * lists it in a multi-choice ListView through VerseListAdapter. Every tap rebuilds
 * SelectedPositionArray from the list's checked positions, and that list drives copy, share and
 * the five highlight circles. A highlight writes through the adapter and then reloads the chapter
 * from the database. The options menu moves to the next or previous chapter in place, resetting
 * selection, and opens the app's other screens. lightMode applies light or dark colours at create,
 * restart and resume.
 */
package com.telsano.lugandabible;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Shows one chapter with multi-select. Selected verses can be copied, shared or highlighted. The
 * list view and its adapter are static so SettingsActivity can redraw them; each screen points them
 * back at itself when it resumes.
 */
public class VerseListActivity extends AppCompatActivity {
    int chapter;
    String book_name;
    Context context;
    ArrayList<Integer> selected=new ArrayList<>();
    TextView tvBook;
   static ListView lvVerseList;
    DbManager dbManager;
    /**
     * Stays null until the first row tap. The highlight circles only become visible after a tap,
     * so their listener finds it set, while the chapter-change cases guard for null.
     */
    SparseBooleanArray sparseBooleanArray;
    /**
     * Positions currently checked in the list, rebuilt on every tap and read by copy, share and
     * highlight.
     */
    ArrayList<Integer> SelectedPositionArray;
    ArrayList<Verse> verseList=new ArrayList();
    /**
     * Kept in step with verseList on every chapter load, but the adapter is given only verseList.
     */
    ArrayList<Verse> TranlatedverseList= new ArrayList();
    static VerseListAdapter verseListAdapter;
    ImageView ivShare,ivCopy;
    CircleImageView civBlue, civRed, civGreen, civYellow, civNone;
    FrameLayout flOptions;
    SharedPreferences sharedPreferences;
    View.OnClickListener onClickListener;
    FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_list);
        context=this;
        sharedPreferences = getSharedPreferences("bibleSettings",MODE_PRIVATE);
        SelectedPositionArray= new ArrayList<Integer>();
        frameLayout=findViewById(R.id.frameLayout);
        ivShare=findViewById(R.id.ivShare);
        ivCopy=findViewById(R.id.ivCopy);
        civBlue=findViewById(R.id.civBlue);
        civRed=findViewById(R.id.civRed);
        civGreen=findViewById(R.id.civGreen);
        civYellow =findViewById(R.id.civYellow);
        civNone=findViewById(R.id.civNone);
        flOptions=findViewById(R.id.flOptions);
        // Must follow the lookups of all eight option views, since hideOptions touches each of
        // them.
        hideOptions();
       // Falls back to chapter 1 when the extra is absent; the book number likewise falls back to
       // 1 below.
       chapter=getIntent().getIntExtra("chapter",1);
        lvVerseList=findViewById(R.id.lvVerseList);
        lvVerseList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        dbManager=new DbManager(this, "", null,1);
        book_name=getIntent().getStringExtra("book_name");
        tvBook=findViewById(R.id.tvBook);
        // Runs after tvBook, lvVerseList and frameLayout are found, because lightMode colours each
        // of them.
        lightMode();
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        tvBook.setText(book_name+" "+chapter);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TranlatedverseList.addAll(dbManager.getTranslatedChapter(chapter,getIntent().getIntExtra("book_number",1)));
        verseList.addAll(dbManager.getChapter(chapter, getIntent().getIntExtra("book_number",1)));
        verseListAdapter=new VerseListAdapter(VerseListActivity.this,verseList);
        lvVerseList.setAdapter(verseListAdapter);
        if(getIntent().getBooleanExtra("jumpToVerse", false)){
            // The one-based startVerse becomes a list position, so verse 3 selects row 2.
            lvVerseList.setSelection(verseSelector(getIntent().getIntExtra("startVerse", 0)));
        }
        lvVerseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Rebuilt from scratch because the checked array keeps entries for unchecked rows
                // with a false value. For example, tapping rows 2, 5 and then 2 again leaves
                // {2:false, 5:true}, which yields [5].
                SelectedPositionArray.clear();
                sparseBooleanArray=lvVerseList.getCheckedItemPositions();
                for(int i=0;i<sparseBooleanArray.size();i++){
                    if(sparseBooleanArray.valueAt(i)){
                       SelectedPositionArray.add(sparseBooleanArray.keyAt(i));
                    }
                }
                // The options bar is shown while at least one row is checked and hidden once none
                // are.
                if(!SelectedPositionArray.isEmpty()){
                    showOptions();
                }else {
                    hideOptions();
                }
                verseListAdapter.notifyDataSetChanged();
                lvVerseList.invalidateViews();
            }
        });
        ivShare=findViewById(R.id.ivShare);
        ivCopy=findViewById(R.id.ivCopy);
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // The adapter assembles the text for the selected positions; copy and share both
                // use the same call.
                ClipData clip = ClipData.newPlainText("key",verseListAdapter.getHighLightedText(SelectedPositionArray) );
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context, "copied  to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        verseListAdapter.getHighLightedText(SelectedPositionArray));
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent,null);
                startActivity(shareIntent);
            }
        });
        // Shared by all five circles. The clicked circle's tag string is passed as the highlight
        // value. setHighlight must run before the selection is cleared because it reads
        // SelectedPositionArray. The chapter is then reloaded from the database so the rows
        // reflect the stored highlight.
        onClickListener= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verseListAdapter.setHighlight(dbManager,SelectedPositionArray,view.getTag().toString());
                SelectedPositionArray.clear();
                sparseBooleanArray.clear();
                verseList.clear();
                hideOptions();
                verseList.addAll(dbManager.getChapter(chapter, getIntent().getIntExtra("book_number",1)));
                verseListAdapter.notifyDataSetChanged();
                lvVerseList.invalidateViews();
            }
        };

        civBlue.setOnClickListener(onClickListener);
        civGreen.setOnClickListener(onClickListener);
        civRed.setOnClickListener(onClickListener);
        civYellow.setOnClickListener(onClickListener);
        civNone.setOnClickListener(onClickListener);
    }
    /**
     * Any stored value containing "Light Mode" selects light colours, as does the default when
     * nothing is stored; any other value gives dark colours. The title's text colour is the same
     * in both modes.
     */
    public void lightMode(){
        if(sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){
            tvBook.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvBook.setBackgroundColor(context.getResources().getColor(R.color.white));
            lvVerseList.setBackgroundColor(getResources().getColor(R.color.gray));
            frameLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            tvBook.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvBook.setBackgroundColor(context.getResources().getColor(R.color.black));
            lvVerseList.setBackgroundColor(getResources().getColor(R.color.background_black));
            frameLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies colours when the screen returns, so a mode change made in SettingsActivity
        // shows without recreating the activity.
        lightMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another chapter screen may have taken the shared list view and adapter since this one
        // was created, so they are pointed back at this screen.
        lvVerseList=findViewById(R.id.lvVerseList);
        // The cast holds because this class only ever sets VerseListAdapter instances on the list.
        verseListAdapter=(VerseListAdapter)lvVerseList.getAdapter();
        lightMode();
    }

    /**
     * INVISIBLE keeps the views' layout space, so the list does not shift when the bar appears or
     * disappears.
     */
    public void hideOptions(){
        ivShare.setVisibility(View.INVISIBLE);
        ivCopy.setVisibility(View.INVISIBLE);
        civBlue.setVisibility(View.INVISIBLE);
        civGreen.setVisibility(View.INVISIBLE);
        civRed.setVisibility(View.INVISIBLE);
        civYellow.setVisibility(View.INVISIBLE);
        civNone.setVisibility(View.INVISIBLE);
        flOptions.setVisibility(View.INVISIBLE);
    }
    public void showOptions(){
        ivShare.setVisibility(View.VISIBLE);
        ivCopy.setVisibility(View.VISIBLE);
        civBlue.setVisibility(View.VISIBLE);
        civGreen.setVisibility(View.VISIBLE);
        civRed.setVisibility(View.VISIBLE);
        civYellow.setVisibility(View.VISIBLE);
        civNone.setVisibility(View.VISIBLE);
        flOptions.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.verse_list_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case opens another screen or changes chapter, and every path then returns the
        // superclass result.
        switch(item.getItemId()){
            case R.id.readingPlan:
                startActivity(new Intent(this, ReadingPlanGridActivity.class));
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.table:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.app_bar_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.highlihted:
                startActivity(new Intent(this,HighlightedVersesActivity.class));
                break;
            case R.id.discipleship:
                startActivity(new Intent(this, DiscipleshipTopicListActivity.class));
                break;
            case R.id.topics:
                startActivity(new Intent(this, TopicAlphabetGridActivity.class));
                break;
            case R.id.verseOfTheDay:
                startActivity(new Intent(this, VerseOfTheDayActivity.class));
                break;
            case R.id.get_saved:
                // Opens the discipleship reader with a file name extra that selects which text it
                // shows.
                Intent intent = new Intent(this, DiscipleshipMainActivity.class);
                intent.putExtra("fileName", "get saved.txt");
                startActivity(intent);
                break;
            case R.id.next:
                // Advances only while the book has a next chapter in the database. At the last
                // chapter, a toast is shown instead.
                ArrayList<Verse> nextChapter = dbManager.getChapter(chapter+1, getIntent().getIntExtra("book_number",1));
                if(!nextChapter.isEmpty()){
                    chapter=chapter+1;
                        verseList.clear();
                    TranlatedverseList.clear();
                    verseList.addAll(nextChapter);
                    TranlatedverseList.addAll(dbManager.getTranslatedChapter(chapter,getIntent().getIntExtra("book_number",1)));
                    // A new adapter is built over the refilled verseList.
                    verseListAdapter=new VerseListAdapter(VerseListActivity.this,verseList);
                    lvVerseList.setAdapter(verseListAdapter);
                    verseListAdapter.notifyDataSetChanged();
                    lvVerseList.invalidateViews();
                    lvVerseList.invalidate();
                    tvBook.setText(book_name+" "+chapter);
                    // Positions checked in the old chapter would point at unrelated verses in the
                    // new one, so selection is reset. sparseBooleanArray is still null if no row
                    // has been tapped yet.
                    SelectedPositionArray.clear();
                    if(sparseBooleanArray!=null){
                       sparseBooleanArray.clear();
                    }
                    hideOptions();
                }else{
                    Toast.makeText(this, getResources().getText(R.string.end_of_book), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.previous:
                // Only the lower bound is checked here. From chapter 2 this loads chapter 1, and
                // at chapter 1 the toast is shown instead; no database lookup is done first,
                // unlike the next case.
                if(chapter>1){
                    chapter=chapter-1;
                    verseList.clear();
                    TranlatedverseList.clear();
                    // The translated list is loaded before verseList here, the reverse of the next
                    // case; both lists end up holding the new chapter either way.
                    TranlatedverseList.addAll(dbManager.getTranslatedChapter(chapter,getIntent().getIntExtra("book_number",1)));
                    verseList.addAll(dbManager.getChapter(chapter, getIntent().getIntExtra("book_number",1)));
                    verseListAdapter=new VerseListAdapter(VerseListActivity.this,verseList);
                    lvVerseList.setAdapter(verseListAdapter);
                    verseListAdapter.notifyDataSetChanged();
                    lvVerseList.invalidateViews();
                    lvVerseList.invalidate();
                    tvBook.setText(book_name+" "+chapter);
                    SelectedPositionArray.clear();
                    if(sparseBooleanArray!=null){
                        sparseBooleanArray.clear();
                    }
                    hideOptions();
                }else{
                    Toast.makeText(this, getResources().getText(R.string.begining_of_book), Toast.LENGTH_SHORT).show();
                }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Converts a one-based verse number to a zero-based list position, so 5 becomes 4. A value of
     * 0 or less is returned unchanged, so the default startVerse of 0 selects the first row.
     */
    int verseSelector(int verse){
        if(verse>0){
            return verse-1;
        }else{
            return verse;
        }
    }
}
