/*
 * Shows a download-failure screen with an instruction text in the Karla font and a banner ad.
 * onCreate initializes the Mobile Ads SDK, loads one ad request into the banner, then attaches a
 * listener whose callbacks only defer to the base AdListener.
 */
package com.drarivio.ccchymnmp3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarivio.ccchymnsmp3.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class ErrorDownload extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_error);
        setSupportActionBar(findViewById(R.id.toolbar));

        Typeface tf = Typeface.createFromAsset(getAssets(), "Karla-Regular.ttf");
        TextView textv = findViewById(R.id.download_instruction);
        textv.setTypeface(tf);

        adView = findViewById(R.id.adView);
        // The SDK is initialized before the first request, and the load call follows right away
        // without waiting for initialization to finish.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every override only calls super, so ad events cause no action here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

}
