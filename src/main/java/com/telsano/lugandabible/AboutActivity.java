/*
 * Shows the about layout with an up arrow and an ad banner; the up arrow finishes this screen,
 * returning to whichever screen opened it.
 */
package com.telsano.lugandabible;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

/**
 * The About screen that every menu's btAbout opens.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout's banner view is registered before show, so the BANNER_VIEW ad has a place in
        // this layout to appear.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
