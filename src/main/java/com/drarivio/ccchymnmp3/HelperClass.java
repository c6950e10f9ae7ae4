/*
 * Shows a help screen made of a why-ads section, seven titled steps, a thank-you text, a donate
 * button and a banner ad. onCreate loads the banner, then hides it when the remove_ads preferences
 * store ads_value as "off". It also applies the Aeonik faces and wires the donate button to open
 * PayStackScreen. The toolbar's home arrow finishes the activity through onOptionsItemSelected.
 */
package com.drarivio.ccchymnmp3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drarivio.ccchymnsmp3.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HelperClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        if (t != null) {
            t.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        }

        // The ad is requested before the preference check, so it loads even when it ends up
        // hidden.
        AdView ad = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        // The overrides have empty bodies, so ad events cause no action here.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        SharedPreferences prefs = getSharedPreferences("remove_ads", MODE_PRIVATE);

        // A missing preference defaults to "on"; only "off", ignoring case, hides the banner, so
        // "OFF" hides it and "yes" shows it.
        String ads = prefs.getString("ads_value", "on");
        if (ads.equalsIgnoreCase("off")) {
            ad.setVisibility(View.GONE);
        } else {
            ad.setVisibility(View.VISIBLE);
        }

        Typeface tf = Typeface.createFromAsset(getAssets(), "Aeonik-Regular.otf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "Aeonik-Medium.otf");

        TextView tv0 = findViewById(R.id.whyAds);
        TextView tvg0 = findViewById(R.id.whyAdsResult);

        TextView tv1 = findViewById(R.id.step_one);
        TextView tvg1 = findViewById(R.id.step_one_result);

        TextView tv2 = findViewById(R.id.step_two);
        TextView tvg2 = findViewById(R.id.step_two_result);

        TextView tv3 = findViewById(R.id.step_three);
        TextView tvg3 = findViewById(R.id.step_three_result);

        TextView tv4 = findViewById(R.id.step_four);
        TextView tvg4 = findViewById(R.id.step_four_result);

        TextView tv5 = findViewById(R.id.step_five);
        TextView tvg5 = findViewById(R.id.step_five_result);

        TextView tv6 = findViewById(R.id.step_six);
        TextView tvg6 = findViewById(R.id.step_six_result);

        TextView tv7 = findViewById(R.id.step_seven);
        TextView tvg7 = findViewById(R.id.step_seven_result);

        TextView tyouV = findViewById(R.id.thankYou);

        Button donate = findViewById(R.id.butDonate);

        tyouV.setTypeface(tf);
        // Each heading uses the medium face and its paired result text the regular face.
        tv0.setTypeface(tf1);
        tvg0.setTypeface(tf);
        donate.setTypeface(tf1);
        tv1.setTypeface(tf1);
        tvg1.setTypeface(tf);
        tv2.setTypeface(tf1);
        tvg2.setTypeface(tf);
        tv3.setTypeface(tf1);
        tvg3.setTypeface(tf);
        tv4.setTypeface(tf1);
        tvg4.setTypeface(tf);
        tv5.setTypeface(tf1);
        tvg5.setTypeface(tf);
        tv6.setTypeface(tf1);
        tvg6.setTypeface(tf);
        tv7.setTypeface(tf1);
        tvg7.setTypeface(tf);

        donate.setOnClickListener(this::onDonateClicked);
    }

    private void onDonateClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), PayStackScreen.class);
        // PayStackScreen receives the mService extra, which names this payment as a donation.
        intent.putExtra("mService", "Donation Payment");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar navigation arrow set up in onCreate; tapping it closes
        // the screen, and other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
