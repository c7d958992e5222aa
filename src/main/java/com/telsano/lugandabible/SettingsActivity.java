/*
 * Lets the user pick a light or dark theme, a font and a text size, writing each choice at once to
 * the "bibleSettings" preferences that the list adapters read when they bind rows. One editor is
 * shared by all listeners, and every change is committed synchronously. After a theme change, the
 * book grid, chapter grid and verse list are refreshed through their static fields; after a font
 * or size change, only the verse list is refreshed. Saved values are restored into the controls
 * before the size listener is attached.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final SharedPreferences sharedPreferences = getSharedPreferences("bibleSettings", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        final SeekBar bar = findViewById(R.id.sbSize);
        final TextView tvSize = findViewById(R.id.tvSize);

        final RadioGroup group = findViewById(R.id.radioGroup);
        final RadioButton rbSerif = findViewById(R.id.rbSerif);
        final RadioButton rbMonospace = findViewById(R.id.rbMonospace);
        final RadioButton rbDefault = findViewById(R.id.rbDefault);
        final RadioButton rbSanSerif = findViewById(R.id.rbSanSerif);

        final RadioButton rbLight = findViewById(R.id.rbLight);
        final RadioButton rbDark = findViewById(R.id.rbDark);

        // The stored theme is a button label. If it contains the dark button's text, the dark
        // button is checked; otherwise, including when nothing is stored, the light one is.
        if (sharedPreferences.getString("lightMode",rbLight.getText().toString()).contains(rbDark.getText().toString()))
            rbDark.setChecked(true);
        else rbLight.setChecked(true);

        rbDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click listeners run after the button has become checked, so this guard holds for
                // a user tap. The stored label is what the adapters later compare against.
                if (rbDark.isChecked()) {
                    editor.putString("lightMode",rbDark.getText().toString());
                    editor.commit();
                    redrawThemedScreens();
                }
            }
        });

        rbLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbLight.isChecked()) {
                    editor.putString("lightMode",rbLight.getText().toString());
                    editor.commit();
                    redrawThemedScreens();
                }
            }
        });

        // Stores the label of whichever font button is checked, testing in a fixed order. These
        // labels must match the switch cases in the adapters, such as "san-serif", or the adapters
        // keep the layout's font.
        View.OnClickListener fontListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbSerif.isChecked())
                    editor.putString("font",rbSerif.getText().toString());
                else
                if (rbMonospace.isChecked())
                    editor.putString("font",rbMonospace.getText().toString());
                else
                if (rbDefault.isChecked())
                    editor.putString("font",rbDefault.getText().toString());
                else
                if (rbSanSerif.isChecked())
                    editor.putString("font",rbSanSerif.getText().toString());

                // Only the verse list is refreshed here; its static adapter and list view are null
                // until that screen exists.
                editor.commit();
                if (VerseListActivity.verseListAdapter!=null){
                    VerseListActivity.verseListAdapter.notifyDataSetChanged();
                    VerseListActivity.lvVerseList.invalidateViews();
                }
            }
        };

        rbDefault.setOnClickListener(fontListener);
        rbMonospace.setOnClickListener(fontListener);
        rbSanSerif.setOnClickListener(fontListener);
        rbSerif.setOnClickListener(fontListener);
        // Restores the font button, with the sans-serif label as the default when nothing is
        // stored. The first button whose label contains the stored text is checked, so the order
        // of these tests decides any overlap.
        String font = sharedPreferences.getString("font",rbSanSerif.getText().toString());
        if (rbDefault.getText().toString().contains(font))
            rbDefault.setChecked(true);
        else
        if (rbSerif.getText().toString().contains(font))
            rbSerif.setChecked(true);
        else
        if (rbMonospace.getText().toString().contains(font))
            rbMonospace.setChecked(true);
        else
        if (rbSanSerif.getText().toString().contains(font))
            rbSanSerif.setChecked(true);

        // Rebinds any open verse list with the current settings when this screen opens.
        if (VerseListActivity.verseListAdapter!=null){
            VerseListActivity.verseListAdapter.notifyDataSetChanged();
            VerseListActivity.lvVerseList.invalidateViews();
        }

        // The listener is attached after this call, so restoring the saved progress does not fire
        // onProgressChanged and rewrite the stored size. The bar holds the size less its offset of 10.
        bar.setProgress(sharedPreferences.getInt("fontSize",20) - 10);
        // Appends to the label text the layout already holds, for example a tab and 20; the
        // listener later replaces it with "Text Size" and the new size.
        tvSize.append("\t" + sharedPreferences.getInt("fontSize",20));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress 0 maps to size 10, so progress 8 stores 18; the bar's range in the layout
            // bounds the size.
            int offset = 10;
            int size;
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Stores and commits the size, then reads it back for the label, so the label
                // shows what was saved.
                editor.putInt("fontSize",size = offset + i);
                editor.commit();
                tvSize.setText("Text Size\t" + sharedPreferences.getInt("fontSize",20));
                if (VerseListActivity.verseListAdapter!=null){
                    VerseListActivity.verseListAdapter.notifyDataSetChanged();
                    VerseListActivity.lvVerseList.invalidateViews();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * These static adapter and view references are null until their screen has been created. Each
     * is refreshed so rows rebind with the new theme colours.
     */
    void redrawThemedScreens() {
        if (MainActivity.bookGridAdapter!=null){
            MainActivity.bookGridAdapter.notifyDataSetChanged();
            MainActivity.gdBooks.invalidateViews();
        }
        if (ChapterGridActivity.chapterGridAdapter!=null){
            ChapterGridActivity.chapterGridAdapter.notifyDataSetChanged();
            ChapterGridActivity.gdChapters.invalidateViews();
        }
        if (VerseListActivity.verseListAdapter!=null){
            VerseListActivity.verseListAdapter.notifyDataSetChanged();
            VerseListActivity.lvVerseList.invalidateViews();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to the activity that started it.
        finish();
        return super.onSupportNavigateUp();
    }
}
