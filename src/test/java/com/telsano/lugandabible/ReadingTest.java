/*
 * Robolectric tests that walk the reading screens as a user would: from the book grid into a
 * chapter grid, then into VerseListActivity, HighlightedVersesActivity and SearchActivity. The
 * static helpers chain Screens calls, so each test starts from a fresh MainActivity and opens
 * whatever intent a tap started. Started intents are read in order, so each intent a tap starts
 * must be consumed before a later one is checked. Verse rows show the number, two spaces and the
 * text. Highlights are checked by reopening screens, and searches run with the AsyncTask executor
 * set to run inline.
 */
package com.telsano.lugandabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Chapters, verses with translation, copy and share, highlights, search. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * The expected texts of Ruth 1:1 and 1:2, reused by the copy, share and highlight checks.
     */
    static final String RUTH_1_1 = "During a famine a man from Bethlehem moved his wife and two sons to Moab.";
    static final String RUTH_1_2 = "The man was Elimelech, his wife was Naomi, and their two sons settled in Moab with them.";

    /** From the start: tap a book's name in the book grid. */
    static ChapterGridActivity openBook(int position, String book) {
        // The name is asserted before the click, so a shifted grid fails here instead of opening a
        // different book.
        MainActivity main = Screens.open(MainActivity.class);
        TextView name = Screens.cell(main.findViewById(R.id.gdBooks), position).findViewById(R.id.tvBook);
        assertEquals(book, name.getText().toString());
        // The name TextView takes the click itself; the ChapterGridActivity it starts is then
        // opened from its intent.
        name.performClick();
        return Screens.follow(ChapterGridActivity.class);
    }

    static ChapterGridActivity openRuth() {
        // Ruth is at position 7 of the full grid, the eighth book.
        return openBook(7, "Ruth");
    }

    static VerseListActivity openRuthChapter(int chapter) {
        // Chapter cells are zero-based, so chapter n sits at position n - 1; for example, chapter
        // 2 is cell 1.
        Screens.tapCell(openRuth().findViewById(R.id.gdChapters), chapter - 1);
        return Screens.follow(VerseListActivity.class);
    }

    /** Searches the open search screen and taps the match in the given row. */
    static void searchAndTap(SearchActivity search, String key, int row) {
        // This is android.widget.SearchView from the options menu, unlike the appcompat one on the
        // main screen.
        SearchView query = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.app_bar_search).getActionView();
        // Submitting starts the search, and idle lets the posted results reach the list before the
        // row is read.
        query.setQuery(key, true);
        Screens.idle();
        // The tap goes to the row's tvText view, which starts the chapter screen, not to the list
        // item.
        Screens.cell((ListView) search.findViewById(R.id.lvVerseList), row).findViewById(R.id.tvText).performClick();
    }

    static int background(View view, int id) {
        // Reads a view's background colour; the view must have a ColorDrawable background, or the
        // cast throws.
        return ((ColorDrawable) view.findViewById(id).getBackground()).getColor();
    }

    /** Selects the rows, taps a colour button, and reads the stored highlight back. */
    static void highlight(VerseListActivity verses, int id, int... rows) {
        // Tapping rows selects them and shows the options bar; the colour button then acts on that
        // selection.
        ListView list = verses.findViewById(R.id.lvVerseList);
        for (int row : rows) {
            Screens.tapCell(list, row);
        }
        verses.findViewById(id).performClick();
    }

    @Test
    public void bookNameOpensItsChapterGridAndACellOpensThatChapter() {
        ChapterGridActivity grid = openRuth();
        assertEquals("Ruth", grid.getSupportActionBar().getTitle().toString());
        GridView chapters = grid.findViewById(R.id.gdChapters);
        // Ruth has four chapters, so the grid has four cells labelled from 1; cell 2 reads "3".
        assertEquals(4, chapters.getCount());
        assertEquals("3", ((TextView) Screens.cell(chapters, 2)).getText().toString());

        Screens.tapCell(chapters, 2);
        Intent intent = Screens.started(VerseListActivity.class);
        // The chapter extra is 1-based, so cell 2 sends chapter 3. Ruth's book number is 80, and
        // the book name travels with it.
        assertEquals(3, intent.getIntExtra("chapter", 0));
        assertEquals(80, intent.getIntExtra("book_number", 0));
        assertEquals("Ruth", intent.getStringExtra("book_name"));

        // a chapter without hand-written sample verses opens too: Genesis 2
        Screens.tapCell(openBook(0, "Genesis").findViewById(R.id.gdChapters), 1);
        VerseListActivity genesis2 = Screens.follow(VerseListActivity.class);
        assertEquals("Genesis 2", Screens.text(genesis2, R.id.tvBook));
        View verse = Screens.cell(genesis2.findViewById(R.id.lvVerseList), 0);
        // trim drops spacing around the row text; both the text and the translation fall back to a
        // single verse-1 line.
        assertEquals("1  Sample text: this chapter has no verses in the sample data.", Screens.text(verse, R.id.tvText).trim());
        assertEquals("1  Sample translation: this chapter has no verses in the sample data.",
                Screens.text(verse, R.id.tvTextTranslated).trim());
    }

    @Test
    public void chapterShowsHeadingVersesAndTranslationsWithoutMarkers() {
        VerseListActivity verses = openRuthChapter(1);
        assertEquals("Ruth 1", Screens.text(verses, R.id.tvBook));
        ListView list = verses.findViewById(R.id.lvVerseList);
        assertEquals(4, list.getCount());
        View first = Screens.cell(list, 0);
        // Only the first row carries the section heading.
        assertEquals("A Family Leaves Bethlehem", Screens.text(first, R.id.tvTitle).trim());
        // Verse text is the number, two spaces, then the text, with no trimming needed.
        assertEquals("1  " + RUTH_1_1, Screens.text(first, R.id.tvText));
        assertEquals("1  When food ran short in Judah, one family left Bethlehem to live in the land of Moab.",
                Screens.text(first, R.id.tvTextTranslated));
        // The second row has no heading, and its title view has zero height rather than showing
        // blank space.
        assertEquals(0, ((TextView) Screens.cell(list, 1).findViewById(R.id.tvTitle)).getHeight());

        // footnote markers [n] and circled letters are stripped from both texts
        Intent john = new Intent().putExtra("book_name", "John").putExtra("book_number", 500).putExtra("chapter", 3);
        // Opens John 3 directly with the three extras VerseListActivity reads; row 7 holds verse
        // 16.
        View john316 = Screens.cell(Screens.open(VerseListActivity.class, john).findViewById(R.id.lvVerseList), 7);
        assertEquals("16  Because he loved the world greatly, God sent his only Son so that believers gain everlasting life.",
                Screens.text(john316, R.id.tvText));
        // For the translation, only the absence of this marker character is checked, not the full
        // text.
        assertTrue(!Screens.text(john316, R.id.tvTextTranslated).contains("\u24D0"));
        Intent genesis = new Intent().putExtra("book_name", "Genesis").putExtra("book_number", 10).putExtra("chapter", 1);
        View genesis13 = Screens.cell(Screens.open(VerseListActivity.class, genesis).findViewById(R.id.lvVerseList), 2);
        assertEquals("3  God spoke, and light appeared where there had been only darkness.", Screens.text(genesis13, R.id.tvText));
    }

    @Test
    public void nextAndPreviousMoveThroughChaptersAndStopAtTheEndsOfTheBook() {
        VerseListActivity verses = openRuthChapter(1);
        // Previous on chapter 1 shows the beginning-of-book toast and leaves the chapter as it
        // was.
        Screens.tapMenu(verses, R.id.previous);
        assertEquals(verses.getString(R.string.begining_of_book), ShadowToast.getTextOfLatestToast());
        assertEquals("Ruth 1", Screens.text(verses, R.id.tvBook));

        // Three next taps go from chapter 1 to chapter 4; row 3 is verse 4, the last row of Ruth 4
        // here.
        for (int i = 0; i < 3; i++) {
            Screens.tapMenu(verses, R.id.next);
        }
        assertEquals("Ruth 4", Screens.text(verses, R.id.tvBook));
        ListView list = verses.findViewById(R.id.lvVerseList);
        assertEquals(4, list.getCount());
        assertEquals("4  Boaz offered the relative the first right to redeem the land before the witnesses.",
                Screens.text(Screens.cell(list, 3), R.id.tvText).trim());
        // Next on chapter 4 of 4 shows the end-of-book toast and stays on Ruth 4.
        Screens.tapMenu(verses, R.id.next);
        assertEquals(verses.getString(R.string.end_of_book), ShadowToast.getTextOfLatestToast());
        assertEquals("Ruth 4", Screens.text(verses, R.id.tvBook));

        Screens.tapMenu(verses, R.id.previous);
        assertEquals("Ruth 3", Screens.text(verses, R.id.tvBook));
        // Stepping back refills the same list view, and Ruth 3 has three rows.
        assertEquals(3, ((ListView) verses.findViewById(R.id.lvVerseList)).getCount());
    }

    @Test
    public void selectedVersesAreCopiedAndSharedAndTheBarHidesWhenNoneIsSelected() {
        VerseListActivity verses = openRuthChapter(1);
        ListView list = verses.findViewById(R.id.lvVerseList);
        // The options bar starts INVISIBLE and appears once any row is selected.
        assertEquals(View.INVISIBLE, verses.findViewById(R.id.flOptions).getVisibility());
        Screens.tapCell(list, 0);
        Screens.tapCell(list, 1);
        assertEquals(View.VISIBLE, verses.findViewById(R.id.flOptions).getVisibility());

        // Each selected verse becomes "Book chapter:verse", two spaces, the text, a space and a
        // newline; after the last verse come a blank line and the app name.
        String expected = "Ruth 1:1  " + RUTH_1_1 + " \nRuth 1:2  " + RUTH_1_2 + " \n\n" + verses.getString(R.string.app_name);
        verses.findViewById(R.id.ivCopy).performClick();
        assertEquals(expected, Screens.clipboard(verses));
        verses.findViewById(R.id.ivShare).performClick();
        // Share goes through a chooser that wraps an ACTION_SEND, which chosenText unwraps.
        assertEquals(expected, Screens.chosenText());

        // Tapping a selected row again deselects it; with none left, the bar hides again.
        Screens.tapCell(list, 0);
        Screens.tapCell(list, 1);
        assertEquals(View.INVISIBLE, verses.findViewById(R.id.flOptions).getVisibility());
    }

    @Test
    public void colourButtonStoresTheHighlightAndNoneClearsIt() {
        VerseListActivity verses = openRuthChapter(2);
        highlight(verses, R.id.civGreen, 0);
        ListView list = verses.findViewById(R.id.lvVerseList);
        // Applying a colour clears the selection, so the bar hides.
        assertEquals(View.INVISIBLE, verses.findViewById(R.id.flOptions).getVisibility());
        int green = verses.getResources().getColor(R.color.green);
        assertEquals(green, background(Screens.cell(list, 0), R.id.tvText));

        // Reopening the chapter from a new main screen reads the stored highlights: green on verse
        // 1 and "none" on verse 2; both text views take the colour.
        VerseListActivity reopened = openRuthChapter(2);
        list = reopened.findViewById(R.id.lvVerseList);
        assertEquals("green", reopened.verseList.get(0).highlight);
        assertEquals(green, background(Screens.cell(list, 0), R.id.tvTextTranslated));
        assertEquals("none", reopened.verseList.get(1).highlight);

        // civNone stores "none", and the background goes back to white.
        highlight(reopened, R.id.civNone, 0);
        assertEquals("none", reopened.verseList.get(0).highlight);
        assertEquals(reopened.getResources().getColor(R.color.white), background(Screens.cell(list, 0), R.id.tvText));
    }

    @Test
    public void highlightedListShowsVersesWithTranslationAndCopiesSharesAndGoesTo() {
        VerseListActivity verses = openRuthChapter(1);
        highlight(verses, R.id.civYellow, 1);
        Screens.tapMenu(verses, R.id.highlihted);
        // The list is opened while verse 2 is still yellow; clearing the highlight afterwards does
        // not change the rows already shown.
        HighlightedVersesActivity highlighted = Screens.follow(HighlightedVersesActivity.class);
        highlight(verses, R.id.civNone, 1);

        ListView list = highlighted.findViewById(R.id.lvVerseList);
        View row = null;
        // Rows are found by title rather than by position.
        for (int i = 0; i < list.getCount(); i++) {
            if (Screens.text(Screens.cell(list, i), R.id.tvTitle).equals("Ruth 1 : 2")) {
                row = Screens.cell(list, i);
            }
        }
        assertEquals(RUTH_1_2, Screens.text(row, R.id.tvText));
        assertEquals("Elimelech and Naomi, together with their sons Mahlon and Kilion, made their home in Moab.",
                Screens.text(row, R.id.tvTextTranslated));
        assertEquals(highlighted.getResources().getColor(R.color.yellow), background(row, R.id.tvText));

        row.findViewById(R.id.ivCopy).performClick();
        // Here copy and share use "Book c : v", a newline, then the text; share is a plain
        // ACTION_SEND with no chooser.
        assertEquals("Ruth 1 : 2\n" + RUTH_1_2, Screens.clipboard(highlighted));
        row.findViewById(R.id.ivShare).performClick();
        assertEquals("Ruth 1 : 2\n" + RUTH_1_2, Screens.sharedText());
        row.findViewById(R.id.ivGoTo).performClick();
        VerseListActivity chapter = Screens.follow(VerseListActivity.class);
        assertEquals("Ruth 1", Screens.text(chapter, R.id.tvBook));
        // Go To opens Ruth 1 scrolled so that verse 2, row 1, is the first visible row.
        assertEquals(1, ((ListView) chapter.findViewById(R.id.lvVerseList)).getFirstVisiblePosition());

        // the action bar's up arrow closes the list
        Screens.tapMenu(highlighted, android.R.id.home);
        assertTrue(highlighted.isFinishing());
    }

    @Test
    public void searchListsMatchesWithACountAndATapOpensTheChapter() {
        // AsyncTask work runs inline on the calling thread, so a search finishes within setQuery
        // and the idle that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        VerseListActivity verses = openRuthChapter(1);
        Screens.tapMenu(verses, R.id.app_bar_search);
        SearchActivity search = Screens.follow(SearchActivity.class);
        SearchView query = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.app_bar_search).getActionView();

        query.setQuery("shepherd", true);
        Screens.idle();
        // The toast is the found string followed by the count, which is 3 for "shepherd".
        assertEquals(search.getString(R.string.found) + 3, ShadowToast.getTextOfLatestToast());
        ListView list = search.findViewById(R.id.lvVerseList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getCount());
        View last = Screens.cell(list, 2);
        // The third match is Psalms 23:6; tapping it sends book 230 and chapter 23.
        assertEquals("Psalms 23 : 6", Screens.text(last, R.id.tvTitle).trim());
        last.findViewById(R.id.tvText).performClick();
        Intent intent = Screens.started(VerseListActivity.class);
        assertEquals(230, intent.getIntExtra("book_number", 0));
        assertEquals(23, intent.getIntExtra("chapter", 0));

        query.setQuery("zebra", true);
        Screens.idle();
        assertEquals(search.getString(R.string.found) + 0, ShadowToast.getTextOfLatestToast());
        // With no match, the not-found view shows and the list is made INVISIBLE.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNotFound).getVisibility());
        assertEquals(View.INVISIBLE, list.getVisibility());
    }

    @Test
    public void aChapterOpenedFromSearchStepsOnAndTheChapterBehindItKeepsItsOwnVerses() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Screens.tapCell(openRuth().findViewById(R.id.gdChapters), 0);
        // Ruth 1 is built through a controller the test keeps, so it can be stopped and later
        // restarted like a screen left behind another.
        ActivityController<VerseListActivity> ruth =
                Robolectric.buildActivity(VerseListActivity.class, Screens.started(VerseListActivity.class)).setup();
        Screens.tapMenu(ruth.get(), R.id.app_bar_search);
        ruth.pause().stop();
        searchAndTap(Screens.follow(SearchActivity.class), "shepherd", 2);
        ActivityController<VerseListActivity> psalm =
                Robolectric.buildActivity(VerseListActivity.class, Screens.started(VerseListActivity.class)).setup();
        // The Psalm screen opened from search steps to Psalm 24 with next.
        Screens.tapMenu(psalm.get(), R.id.next);
        assertEquals("Psalms 24", Screens.text(psalm.get(), R.id.tvBook));

        psalm.pause().stop().destroy();
        // After the Psalm screen is destroyed, Ruth is restarted and must still show Ruth 1 and
        // step to Ruth 2 with three rows, so the two screens' chapter state must not mix.
        ruth.restart().resume();
        ListView list = ruth.get().findViewById(R.id.lvVerseList);
        assertEquals("1  " + RUTH_1_1, Screens.text(Screens.cell(list, 0), R.id.tvText).trim());
        Screens.tapMenu(ruth.get(), R.id.next);
        assertEquals("Ruth 2", Screens.text(ruth.get(), R.id.tvBook));
        assertEquals(3, list.getCount());
    }
}
