/*
 * Robolectric tests of SettingsActivity. Choices made with the radio buttons and the size SeekBar
 * are written to the "bibleSettings" preferences, shown again when settings reopens, and applied
 * to book and chapter grids that are already open. The first test keeps a MainActivity controller
 * stopped in the background, then restarts it to check the dark colours. The second test checks
 * that light mode is the default and that picking it again recolours the open grids at once.
 */
package com.telsano.lugandabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Theme, font and text size are stored, shown again, and redraw the screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void choicesAreStoredShownAgainAndTurnTheBookGridDark() {
        // A controller, not Screens.open, keeps the handle needed to stop and later restart this
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle();
        Screens.tapMenu(main, R.id.settings);
        controller.pause().stop();
        Screens.open(MainActivity.class); // a second main screen, as the verse list's contents menu opens

        // This reads the intent from the settings tap, because building the second main screen
        // does not go through startActivity.
        SettingsActivity settings = Screens.follow(SettingsActivity.class);
        ((RadioButton) settings.findViewById(R.id.rbDark)).performClick();
        ((RadioButton) settings.findViewById(R.id.rbMonospace)).performClick();
        ((SeekBar) settings.findViewById(R.id.sbSize)).setProgress(14);
        // Progress 14 is shown and stored as size 24, and reopening maps the stored 24 back to
        // progress 14.
        assertEquals("Text Size\t24", ((TextView) settings.findViewById(R.id.tvSize)).getText().toString());

        SharedPreferences stored = settings.getSharedPreferences("bibleSettings", Context.MODE_PRIVATE);
        // The theme and font are stored as the strings "Dark Mode" and "monospace", and the size
        // as an int.
        assertEquals("Dark Mode", stored.getString("lightMode", null));
        assertEquals("monospace", stored.getString("font", null));
        assertEquals(24, stored.getInt("fontSize", 0));

        SettingsActivity reopened = Screens.open(SettingsActivity.class);
        assertTrue(((RadioButton) reopened.findViewById(R.id.rbDark)).isChecked());
        assertTrue(((RadioButton) reopened.findViewById(R.id.rbMonospace)).isChecked());
        assertEquals("Text Size\t24", ((TextView) reopened.findViewById(R.id.tvSize)).getText().toString());
        assertEquals(14, ((SeekBar) reopened.findViewById(R.id.sbSize)).getProgress());

        // Restarting the stopped main screen must redraw its grid with a black background and gray
        // book names.
        controller.restart().resume();
        GridView grid = main.findViewById(R.id.gdBooks);
        int black = main.getResources().getColor(R.color.background_black);
        assertEquals(black, ((ColorDrawable) grid.getBackground()).getColor());
        TextView book = Screens.cell(grid, 0).findViewById(R.id.tvBook);
        assertEquals(main.getResources().getColor(R.color.gray), book.getCurrentTextColor());
    }

    @Test
    public void lightModeIsTheDefaultAndCanBeChosenBack() {
        // Opening Ruth leaves a main screen and a chapter grid open; MainActivity.gdBooks is the
        // static reference to that book grid.
        GridView chapters = ReadingTest.openRuth().findViewById(R.id.gdChapters);
        GridView books = MainActivity.gdBooks;
        SettingsActivity settings = Screens.open(SettingsActivity.class);
        RadioButton light = settings.findViewById(R.id.rbLight);
        // With no stored choice, light is checked.
        assertTrue(light.isChecked());
        ((RadioButton) settings.findViewById(R.id.rbDark)).performClick();
        Screens.idle();
        light.performClick();
        assertEquals("Light Mode", settings.getSharedPreferences("bibleSettings", Context.MODE_PRIVATE)
                .getString("lightMode", null));
        // the open book and chapter grids redraw in light colours too
        Screens.idle();
        int black = settings.getResources().getColor(R.color.black);
        // getChildAt reads views the grids already hold, so this checks that existing cells are
        // redrawn, not only new ones.
        assertEquals(black, ((TextView) books.getChildAt(0).findViewById(R.id.tvBook)).getCurrentTextColor());
        assertEquals(black, ((TextView) chapters.getChildAt(0)).getCurrentTextColor());
        MainActivity main = Screens.open(MainActivity.class);
        // A fresh main screen in light mode has a gray grid background.
        assertEquals(main.getResources().getColor(R.color.gray),
                ((ColorDrawable) main.findViewById(R.id.gdBooks).getBackground()).getColor());
    }
}
