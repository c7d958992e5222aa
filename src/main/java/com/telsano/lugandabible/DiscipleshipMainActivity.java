/*
 * Shows a text asset named by the fileName extra as scrolling text, titled with that name with
 * ".txt" stripped, along with a banner ad and an up button that closes the screen.
 */
package com.telsano.lugandabible;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import java.io.IOException;
import java.util.Scanner;

public class DiscipleshipMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipleship_main);

        TextView theText = findViewById(R.id.tvText);
        TextView title = findViewById(R.id.tvTitle);

        try {
            String fileName = getIntent().getStringExtra("fileName");
            Scanner fileReader = new Scanner(getAssets().open(fileName));

            StringBuilder textToDisplay = new StringBuilder();
            // Reads line by line and adds "\n" after each line, so the text ends with a newline
            // even when the file does not.
            while (fileReader.hasNextLine()){
                textToDisplay.append(fileReader.nextLine()+"\n");
            }
            fileReader.close();

            theText.setMovementMethod(new ScrollingMovementMethod());
            theText.setText(textToDisplay.toString());

            // "get saved.txt" gives the title "get saved".
            title.setText(getIntent().getStringExtra("fileName").replaceAll(".txt",""));

        } catch (IOException e) {
            // If the asset can't be opened the trace is printed and both views keep their layout
            // text, while the ad and up button are still set up.
            e.printStackTrace();
        }

        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this,Appodeal.BANNER_VIEW);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
