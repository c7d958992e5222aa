/*
 * Robolectric tests of the study screens reached from the main menu: verse of the day, the 720-day
 * reading plan, the topic alphabet with its list and search, the discipleship texts, the about
 * screen and the store link. Each test opens a fresh MainActivity, taps a menu item and follows
 * the started intent through Screens. Expected verse texts are read back through the static
 * MainActivity.dbManager. The verse of the day is compared with the reading_plan row for today's
 * day of year, so the check does not depend on the date it runs.
 */
package com.telsano.lugandabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Verse of the day, reading plan, topical Bible, discipleship, about, more apps. */
@RunWith(RobolectricTestRunner.class)
public class StudyToolsTest {
    /**
     * John 3:16 as the app's data holds it; the topic test checks that the single-verse definition
     * starts with it.
     */
    static final String JOHN_3_16 = "Because he loved the world greatly, God sent his only Son so that believers gain everlasting life.";

    static MainActivity main() {
        return Screens.open(MainActivity.class);
    }

    /**
     * Taps a menu item, then opens the screen that tap started, after checking it is of the given
     * type.
     */
    static <T extends android.app.Activity> T fromMenu(android.app.Activity screen, int id, Class<T> type) {
        Screens.tapMenu(screen, id);
        return Screens.follow(type);
    }

    /**
     * Finds a row by its text, so tests do not depend on where a title sits; a missing title fails
     * with its name in the message.
     */
    static int position(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((TextView) Screens.cell(list, i)).getText().toString().equals(title)) {
                return i;
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    @Test
    public void verseOfTheDayShowsTodaysVerseAndSharesCopiesAndGoesToIt() {
        VerseOfTheDayActivity today = fromMenu(main(), R.id.verseOfTheDay, VerseOfTheDayActivity.class);

        // The verse-of-the-day database file is opened read-only to learn the expected passage
        // independently of the screen.
        SQLiteDatabase plan = SQLiteDatabase.openDatabase("data/data/com.telsano.lugandabible/databasesVOD.SQLite3", null, SQLiteDatabase.OPEN_READONLY);
        // Today's row is looked up by Calendar's DAY_OF_YEAR, which starts at 1; the row gives the
        // book, start chapter and start verse.
        Cursor row = plan.rawQuery("SELECT book_number, start_chapter, start_verse FROM reading_plan WHERE day = ?",
                new String[]{String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))});
        assertTrue(row.moveToFirst());
        int book = row.getInt(0), chapter = row.getInt(1), verse = row.getInt(2);
        row.close();
        plan.close();
        DbManager db = MainActivity.dbManager;
        // The title is the book name, the chapter, " : ", then the verse.
        String title = db.getBookName(book) + " " + chapter + " : " + verse;
        assertEquals(title, Screens.text(today, R.id.tvTitle));
        assertEquals(db.getVerse(book, chapter, verse), Screens.text(today, R.id.tvText));
        assertEquals(db.getTranslatedVerse(book, chapter, verse), Screens.text(today, R.id.tvTextTranslated));

        today.findViewById(R.id.ivShare).performClick();
        // Share and copy both send the title, a newline, then the verse text.
        assertEquals(title + "\n" + db.getVerse(book, chapter, verse), Screens.chosenText());
        today.findViewById(R.id.ivCopy).performClick();
        assertEquals(title + "\n" + db.getVerse(book, chapter, verse), Screens.clipboard(today));
        today.findViewById(R.id.ivGoTo).performClick();
        Intent goTo = Screens.started(VerseListActivity.class);
        assertEquals(book, goTo.getIntExtra("book_number", 0));
        assertEquals(chapter, goTo.getIntExtra("chapter", 0));
        // Go To also passes startVerse, so the chapter can open at that verse.
        assertEquals(verse, goTo.getIntExtra("startVerse", 0));
        Screens.tapMenu(today, android.R.id.home);
        assertTrue(today.isFinishing());
    }

    @Test
    public void readingPlanGridShowsDaysAndADayGoesToItsPassage() {
        ReadingPlanGridActivity days = fromMenu(main(), R.id.readingPlan, ReadingPlanGridActivity.class);
        GridView grid = days.findViewById(R.id.gvDays);
        // There are 720 day cells; cell 719 reads "Day \n720", so each label is "Day", a newline,
        // and the position plus one.
        assertEquals(720, grid.getCount());
        assertEquals("Day \n720", ((TextView) Screens.cell(grid, 719)).getText().toString());

        Screens.tapCell(grid, 719);
        // The regex checks only the shape: name, chapter : verse - chapter : verse.
        assertTrue(Screens.text(Screens.follow(ReadingPlanActivity.class), R.id.tvReadingPlan).matches(".+ \\d+ : \\d+ - \\d+ : \\d+"));
        Screens.tapCell(grid, 0);
        ReadingPlanActivity day = Screens.follow(ReadingPlanActivity.class);
        // Day 1 is Genesis 1:1 to 1:5.
        assertEquals("Genesis 1 : 1 - 1 : 5", Screens.text(day, R.id.tvReadingPlan));

        day.findViewById(R.id.tvGoTo).performClick();
        VerseListActivity verses = Screens.follow(VerseListActivity.class);
        assertEquals("Genesis 1", Screens.text(verses, R.id.tvBook));
        // Go To opens Genesis 1 with exactly the five planned verses listed.
        assertEquals(5, ((ListView) verses.findViewById(R.id.lvVerseList)).getCount());
    }

    @Test
    public void topicLetterListsTopicsAndATopicListsItsVersesAndRanges() {
        TopicAlphabetGridActivity letters = fromMenu(main(), R.id.topics, TopicAlphabetGridActivity.class);
        GridView grid = letters.findViewById(R.id.gvGrid);
        assertEquals(26, grid.getCount());
        // The grid holds 26 letters, and position 11 is L.
        assertEquals("L", ((TextView) Screens.cell(grid, 11)).getText().toString());
        Screens.tapCell(grid, 11);
        TopicListActivity topics = Screens.follow(TopicListActivity.class);
        ListView list = topics.findViewById(R.id.lvTopics);
        assertEquals(2, list.getCount());

        Screens.tapCell(list, position(list, "Love"));
        TopicVerseListActivity love = Screens.follow(TopicVerseListActivity.class);
        assertEquals("Love", love.getSupportActionBar().getTitle().toString());
        ListView verses = love.findViewById(R.id.lvVerseList);
        assertEquals(2, verses.getCount());
        View single = Screens.cell(verses, 0);
        // The title is the book name, two spaces, then chapter : verse; a range shows first-last,
        // as in 7-9.
        assertEquals("John  3 : 16", Screens.text(single, R.id.rowTitle));
        String definition = Screens.text(single, R.id.rowDefinition);
        assertTrue(definition.startsWith(JOHN_3_16));
        assertTrue(definition.contains("God cared for the world so deeply"));
        View range = Screens.cell(verses, 1);
        assertEquals("1 John  4 : 7-9", Screens.text(range, R.id.rowTitle));
        definition = Screens.text(range, R.id.rowDefinition);
        // In a range, each verse is prefixed with its number; verses 7 to 9 are present and 10 is
        // absent, so the end verse is included and nothing past it.
        assertTrue(definition.contains("7 Friends, we should keep loving one another"));
        assertTrue(definition.contains("9 The proof of his love"));
        assertTrue(!definition.contains("10 "));

        range.findViewById(R.id.ivShare).performClick();
        // Share and copy send the title, a newline, then the whole definition.
        assertEquals("1 John  4 : 7-9\n" + definition, Screens.chosenText());
        range.findViewById(R.id.ivCopy).performClick();
        assertEquals("1 John  4 : 7-9\n" + definition, Screens.clipboard(love));
        range.findViewById(R.id.ivGoTo).performClick();
        Intent goTo = Screens.started(VerseListActivity.class);
        // 1 John is book 690, and startVerse is the first verse of the range.
        assertEquals(690, goTo.getIntExtra("book_number", 0));
        assertEquals(7, goTo.getIntExtra("startVerse", 0));
        Screens.tapMenu(love, android.R.id.home);
        assertTrue(love.isFinishing());
    }

    @Test
    public void topicSearchListsMatchesAsYouTypeAndOpensATopic() {
        TopicAlphabetGridActivity letters = fromMenu(main(), R.id.topics, TopicAlphabetGridActivity.class);
        TopicSearchActivity search = fromMenu(letters, R.id.app_bar_search, TopicSearchActivity.class);
        SearchView query = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.app_bar_search).getActionView();
        ListView list = search.findViewById(R.id.lvTopics);

        // Without submit, the list filters as the text changes: "O" matches four topics and "ove"
        // only Love.
        query.setQuery("O", false);
        assertEquals(4, list.getCount());
        query.setQuery("ove", false);
        assertEquals(1, list.getCount());
        Screens.tapCell(list, 0);
        // The topic name travels as "kW".
        assertEquals("Love", Screens.started(TopicVerseListActivity.class).getStringExtra("kW"));
    }

    @Test
    public void discipleshipTitleOpensItsTextAndGetSavedOpensFromTheMenu() {
        MainActivity main = main();
        DiscipleshipTopicListActivity titles = fromMenu(main, R.id.discipleship, DiscipleshipTopicListActivity.class);
        ListView list = titles.findViewById(R.id.lvTopics);
        Screens.tapCell(list, position(list, "FAITH IS A MUSCLE"));
        DiscipleshipMainActivity teaching = Screens.follow(DiscipleshipMainActivity.class);
        assertEquals("FAITH IS A MUSCLE", Screens.text(teaching, R.id.tvTitle));
        // The teaching text spans five lines.
        assertEquals(5, Screens.text(teaching, R.id.tvText).split("\n").length);

        // get_saved opens the same activity with the "get saved" title and its own text.
        DiscipleshipMainActivity getSaved = fromMenu(main, R.id.get_saved, DiscipleshipMainActivity.class);
        assertEquals("get saved", Screens.text(getSaved, R.id.tvTitle));
        assertTrue(Screens.text(getSaved, R.id.tvText).startsWith("Getting saved begins"));
        // The titles screen, still open behind the others, finishes from its up arrow.
        Screens.tapMenu(titles, android.R.id.home);
        assertTrue(titles.isFinishing());
    }

    @Test
    public void aboutShowsItsTextAndMoreAppsOpensTheStore() {
        MainActivity main = main();
        AboutActivity about = fromMenu(main, R.id.btAbout, AboutActivity.class);
        assertEquals(about.getString(R.string.about_text), Screens.text(about, R.id.tvAbout));

        // More apps starts an ACTION_VIEW aimed at the Play Store package with a play.google.com
        // link.
        Screens.tapMenu(main, R.id.btMoreApps);
        Intent store = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("play.google.com", Uri.parse(store.getDataString()).getHost());
    }
}
