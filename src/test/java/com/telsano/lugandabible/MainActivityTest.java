/*
 * Robolectric tests of the main screen's book grid. Each test opens MainActivity through Screens
 * and reads cells by building each adapter view directly. The tests check the full list of 66
 * books, the Old and New Testament filters in the options menu, and the menu search view that
 * narrows the grid as its text changes. A cell's tvBookNumber text pairs a book number with the
 * book's chapter count, as Genesis's "10-50" shows.
 */
package com.telsano.lugandabible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browse the books, filter them by testament, find one by part of its name. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the cell at a position through the adapter and reads one TextView from it, so the
     * cell need not be on screen or laid out.
     */
    static String cellText(GridView grid, int position, int id) {
        return Screens.text(Screens.cell(grid, position), id);
    }

    @Test
    public void launcherOpensMainScreenWithAllBooks() {
        Context context = ApplicationProvider.getApplicationContext();
        // Uses the launch intent the package manager reports for this app, as a home screen would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Screens.open(MainActivity.class, launch);

        GridView grid = main.findViewById(R.id.gdBooks);
        assertEquals(66, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            // Prints every name and number pair to the test output for reading; nothing in this
            // loop is asserted.
            System.out.println(cellText(grid, i, R.id.tvBook) + "  [" + cellText(grid, i, R.id.tvBookNumber) + "]");
        }
        assertEquals("Genesis", cellText(grid, 0, R.id.tvBook));
        assertEquals("10-50", cellText(grid, 0, R.id.tvBookNumber));
        assertEquals("730-22", cellText(grid, 65, R.id.tvBookNumber));
    }

    @Test
    public void testamentFiltersShowTheirBooksWithTheirChapterCounts() {
        MainActivity main = Screens.open(MainActivity.class);

        Screens.tapMenu(main, R.id.btOT);
        GridView grid = main.findViewById(R.id.gdBooks);
        assertEquals(39, grid.getCount());
        assertEquals("460-4", cellText(grid, 38, R.id.tvBookNumber));

        Screens.tapMenu(main, R.id.btNT);
        grid = main.findViewById(R.id.gdBooks);
        assertEquals(27, grid.getCount());
        assertEquals("Matthew", cellText(grid, 0, R.id.tvBook));
        // the New Testament counts start at line 40 of chpaters.txt
        assertEquals("470-28", cellText(grid, 0, R.id.tvBookNumber));
        assertEquals("730-22", cellText(grid, 26, R.id.tvBookNumber));

        Screens.tapMenu(main, R.id.btAll);
        assertEquals(66, ((GridView) main.findViewById(R.id.gdBooks)).getCount());
    }

    @Test
    public void typingInTheMenuSearchNarrowsTheGrid() {
        MainActivity main = Screens.open(MainActivity.class);
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu()
                .findItem(R.id.app_bar_search).getActionView();

        // Submit is false, so only the text changes and the narrowing comes from the text
        // listener; "JOHN" finds "John" and three more books, so the match ignores case.
        search.setQuery("JOHN", false);
        GridView grid = main.findViewById(R.id.gdBooks);
        assertEquals(4, grid.getCount());
        assertEquals("John", cellText(grid, 0, R.id.tvBook));
        assertEquals("500-21", cellText(grid, 0, R.id.tvBookNumber));

        // An empty query brings all 66 books back.
        search.setQuery("", false);
        assertEquals(66, ((GridView) main.findViewById(R.id.gdBooks)).getCount());
    }
}
