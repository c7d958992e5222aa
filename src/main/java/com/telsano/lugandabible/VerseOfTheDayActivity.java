/*
 * Shows one verse picked by the current day of the year, with two texts taken from either side of
 * a "%" in the stored text. onCreate loads the verse through DbManager, fills the title and both
 * text views, and bumps a "day" counter in the "VOD" preferences. It then wires the share, copy
 * and go-to buttons and shows an Appodeal banner. Share and copy send the title and first text
 * only; go-to opens VerseListActivity at that verse.
 */
package com.telsano.lugandabible;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import java.util.Calendar;

public class VerseOfTheDayActivity extends AppCompatActivity {
    /**
     * Never assigned here; onCreate and its go-to listener use a local variable of the same name
     * instead.
     */
    Verse verse;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_of_the_day);
        context = this;

        DbManager dbManager = new DbManager(this, "", null, 1);
        // Ranges from 1 to 365, or 366 in a leap year, so getVOD is asked for any of those days.
        int dayOfTheYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        Verse verse = dbManager.getVOD(dayOfTheYear);
        //display verse
        TextView tvText = findViewById(R.id.tvText);
        TextView tvTranslatedText = findViewById(R.id.tvTextTranslated);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(verse.book_name + " " + verse.chapter + " : " + verse.verse);
        // Text before the first "%" is the main text and the part after it is the translation;
        // text without "%" has no index 1, so that line throws.
        tvText.setText(textProcessing(verse.text.split("%")[0]));
        tvTranslatedText.setText(textProcessing(verse.text.split("%")[1]));
        //tracking what day it is
        SharedPreferences sharedPreferences = getSharedPreferences("VOD", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Starts from 1 when the key is absent, so the first launch stores 2; commit writes
        // synchronously before the code goes on.
        editor.putInt("day", sharedPreferences.getInt("day", 1) + 1);
        editor.commit();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //functionality for share, go to and copy buttons
        ImageView ivShare = findViewById(R.id.ivShare);
        ImageView ivGoTo = findViewById(R.id.ivGoTo);
        ImageView ivCopy = findViewById(R.id.ivCopy);
        LinearLayout llShare = findViewById(R.id.llShare);
        // One listener serves both the share icon and its layout, reading the views' text at click
        // time.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, tvTitle.getText().toString() + "\n" + tvText.getText().toString());
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, null);
                startActivity(chooser);

            }
        };
        ivShare.setOnClickListener(onClickListener);
        llShare.setOnClickListener(onClickListener);
        ivGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the captured local verse's book name, book number, chapter and verse
                // number, plus a jumpToVerse flag set to true.
                Intent intent = new Intent(VerseOfTheDayActivity.this, VerseListActivity.class);
                intent.putExtra("book_name", verse.book_name);
                intent.putExtra("book_number", verse.book_number);
                intent.putExtra("chapter", verse.chapter);
                intent.putExtra("startVerse", verse.verse);
                intent.putExtra("jumpToVerse", true);
                startActivity(intent);
            }
        });
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // Copies the same title-and-text string that sharing sends, under the clip label
                // "key".
                ClipData clip = ClipData.newPlainText("key", tvTitle.getText().toString() + "\n" + tvText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "copied  to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        // The banner view id is set before show, so Appodeal places the banner in that view.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    /**
     * Same cleanup as the adapter's textProcessing, except that <n> and </n> tags are not removed
     * here.
     */
    public String textProcessing(String text) {
        String newText = text.replaceAll("<J>", "");
        newText = newText.replaceAll("</J>", "");
        newText = newText.replaceAll("<i>", "");
        newText = newText.replaceAll("</i>", "");
        newText = newText.replaceAll("<pb>", "");
        newText = newText.replaceAll("<pb/>", "");
        newText = newText.replaceAll("<f>", "");
        newText = newText.replaceAll("</f>", "");
        newText = newText.replaceAll("<t>", "\t");
        newText = newText.replaceAll("</t>", "\n");
        for (int i = 0; i < 100; i++) {
            newText = newText.replaceAll("\\[" + i + "\\]", "");
        }
        String AlphaString = "\u24E9 \u24E8 \u24E7 \u24E6 \u24E5 \u24E4 \u24E3 \u24E2 \u24E1 \u24E0 \u24DF \u24DE \u24DD \u24DC \u24DB \u24DA \u24D9 \u24D8 \u24D7 \u24D6 \u24D5 \u24D4 \u24D3 \u24D2 \u24D1 \u24D0 ";
        String[] alphabetList = AlphaString.split(" ");
        for (String s : alphabetList) {
            newText = newText.replaceAll(s, "");
        }
        return newText;

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to whatever started it.
        finish();
        return super.onSupportNavigateUp();
    }
}
