/*
 * Streams a list of Track items passed in the launching Intent through one MediaPlayer and drives
 * the player screen around it. onCreate reads the list and start index, wires the views, and
 * prepares the starting track. Every later change goes through playTrack, which resets the player
 * and prepares the new URL asynchronously. The prepared callback calls togglePlayback, which
 * starts audio and a 100 ms Handler loop that refreshes the time labels and seek bar. On
 * completion, the repeat or shuffle flags or list order pick the next index. Sharing, lyrics,
 * downloads, muting and ads all read the same current title or index, and the ads are gated by a
 * private preferences file.
 */
package com.drarivio.ccchymnmp3;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drarivio.ccchymnsmp3.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rey.material.widget.ProgressView;

import app.ui.TimeUtils;
import app.ui.Track;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity owns the MediaPlayer from onCreate until onDestroy releases it and sets it to null.
 * It also owns the download receiver for the same span, registering it in onCreate and
 * unregistering it in onDestroy. The other methods assume both exist and that the view fields were
 * looked up in onCreate.
 */
public class PlayActivity extends AppCompatActivity {
    private final String TAG = PlayActivity.class.getSimpleName();
    /**
     * Holds an interstitial only between a successful load and the moment it is shown. It is null
     * before loading, after a load failure, and once onAdShowedFullScreenContent clears it, so
     * showInterstitial does nothing in those states.
     */
    private InterstitialAd interstitialAd;
    /**
     * Points at the private "remove_ads" preferences file. Two keys are read from it: "ads_value"
     * decides whether any ads appear, and "count" records that the interstitial was shown once. It
     * is assigned in onCreate before any ad code that writes to it can run.
     */
    private SharedPreferences prefs;

    // Handler used to post progress updates while playing
    private final Handler handler = new Handler();

    // MediaPlayer
    private MediaPlayer mediaPlayer;

    // UI elements
    private TextView titleText;
    /**
     * The artiste and title labels are filled from the chosen Track in playTrack and from the
     * default fields in playDefault. shareSong and openLyrics read the title back from the label
     * rather than from the track list.
     */
    private TextView artisteText;
    private TextView currentDurationText;
    private TextView totalDurationText;
    /**
     * Made visible just before an asynchronous prepare starts. togglePlayback hides it, as do the
     * offline branches of the track-change handlers, so it spans the wait between choosing a track
     * and playback starting.
     */
    private ProgressView loadingView;
    /**
     * Its range is set to 0..100 each time playback starts. The runnable writes into it on that
     * scale, and the seek listener converts a position on that scale back to milliseconds.
     */
    private SeekBar progressBar;

    private ImageView playButton;
    private ImageView nextButton;
    private ImageView prevButton;
    private ImageView shuffleButton;
    private ImageView repeatButton;
    private ImageView muteButton;

    /**
     * Loaded once from the bundled Aeonik-Regular.otf asset in onCreate and applied to the four
     * text labels.
     */
    private Typeface customTypeface;

    // Utility class for time formatting
    private TimeUtils timeUtils;

    // Download-related
    private long downloadId;
    /**
     * downloadId and downloadFile describe only the most recently enqueued download. Each tap of
     * the download button overwrites both fields. The receiver therefore scans and toasts only
     * when the completed id equals the latest one, and earlier downloads finish without either
     * step.
     */
    private File downloadFile;

    // State flags
    private int currentIndex = 0;
    /**
     * Repeat and shuffle are kept mutually exclusive by the toggle methods: switching one on
     * switches the other off. isMuted mirrors only what toggleMute last did and starts false
     * whatever the device's stream state is.
     */
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    private boolean isMuted = false;

    // Track info
    ArrayList<Track> tracks;
    /**
     * Index of the track to start with, taken from the "songPosition" extra. It stays 0 when there
     * are no extras, and it is copied into currentIndex by playDefault.
     */
    Integer songPosition = 0;
    /**
     * Snapshot of the starting track's url, title and artiste, filled in onCreate. playDefault
     * uses this snapshot instead of looking the track up again.
     */
    String defaultUrl, defaultTitle, defaultArtiste;

    /**
     * Runnable to update UI on progress updates from MediaPlayer
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the thread whose looper the handler field was created with, which is the
            // main thread, so it may touch views directly. It reposts itself every 100 ms until
            // something calls removeCallbacks: playTrack, playDefault, the seek listener or
            // onDestroy. Pausing does not remove it, so while paused it keeps showing the frozen
            // position.
            long duration = mediaPlayer.getDuration();
            long currentPosition = mediaPlayer.getCurrentPosition();

            // getDuration and getCurrentPosition are in milliseconds.
            String totalDuration = timeUtils.formatDuration(duration);
            String currentDuration = timeUtils.formatDuration(currentPosition);
            totalDurationText.setText(totalDuration);
            currentDurationText.setText(currentDuration);

            // The bar's maximum was set to 100 in togglePlayback, so the value returned by percent
            // is applied on that 0..100 scale.
            int progress = timeUtils.percent(currentPosition, duration);
            progressBar.setProgress(progress);

            // Repeat the runnable after 100ms
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Shows the loaded interstitial ad, pausing playback while it is displayed
     */
    private void showInterstitial() {
        // togglePlayback flips the player's state instead of forcing a pause, so it is called only
        // if audio is playing at this moment. The dismiss or failure callback then flips it back.
        if (interstitialAd != null) {
            // Pause the audio while the ad is shown
            final boolean pausedForAd = mediaPlayer.isPlaying();
            if (pausedForAd) {
                togglePlayback();
            }
            // The callback is attached before show so that the dismissal and failure hooks exist
            // when the ad appears. Both hooks close over pausedForAd, so only audio that this call
            // paused is resumed later.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Resume playback once the ad is closed
                    if (pausedForAd) {
                        togglePlayback();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // A failure to show takes the same path as a normal dismissal, so paused audio
                    // is restarted either way.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad is shown only once, so clear it
                    interstitialAd = null;
                }
            });
            // "count" is set to 1 right after show is requested, before any callback reports
            // success. onCreate loads an interstitial only while this value is below 1, so later
            // launches skip the interstitial once this line has run.
            interstitialAd.show(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("count", 1);
            editor.apply();
        }
    }

    /**
     * Loads the interstitial ad and shows it once loaded
     */
    private void loadInterstitialAd() {
        // The ad unit id comes from the interstitial_ad string resource. The load is asynchronous,
        // and its result arrives through one of the two callbacks below.
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getResources().getString(R.string.interstitial_ad);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the error message is logged and the reference is cleared. Nothing
                // retries the load here, and "count" stays unchanged, so the next onCreate tries
                // again.
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitial) {
                // The ad is stored before showInterstitial runs because that method reads the
                // field rather than taking a parameter.
                interstitialAd = interstitial;
                // Immediately show the interstitial ad when loaded
                showInterstitial();
            }
        });
    }

    /**
     * Plays or pauses the current track with UI updates
     */
    private void togglePlayback() {
        // Every call hides the loader and shows both time labels, whether it pauses or starts.
        // This is how the first start after prepareAsync clears the loading state.
        loadingView.setVisibility(View.GONE);
        currentDurationText.setVisibility(View.VISIBLE);
        totalDurationText.setVisibility(View.VISIBLE);
        // The branch depends on the player's own state rather than a flag. The same call therefore
        // pauses playing audio and starts audio that is prepared, paused or completed. After
        // completion, start plays again from the beginning, which is how repeat works.
        if (mediaPlayer.isPlaying()) {
            // Pause and show play icon
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.c_play);
        } else {
            // Start playback and update UI
            mediaPlayer.start();
            // Starting resets the bar to 0 on a 0..100 scale and schedules the progress runnable.
            // Within 100 ms the bar is moved to the real position.
            playButton.setImageResource(R.drawable.c_pause);
            progressBar.setProgress(0);
            progressBar.setMax(100);
            startProgressUpdates();
        }
    }

    /**
     * Makes all player UI elements visible
     */
    private void showPlayerViews() {
        // Called once from onCreate before the first track is prepared, so every control is
        // visible from the start. onCompletion later hides only the two time labels, and
        // togglePlayback shows them again.
        titleText.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.VISIBLE);
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        currentDurationText.setVisibility(View.VISIBLE);
        totalDurationText.setVisibility(View.VISIBLE);
        shuffleButton.setVisibility(View.VISIBLE);
        repeatButton.setVisibility(View.VISIBLE);
        artisteText.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false only when there is no active network. Otherwise it returns true if the network
     * is Wi-Fi, is connected, or is merely reported as available. For example, an active mobile
     * network that is available but not yet connected still counts as usable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, which is the only path
        // that yields false.
        if (networkInfo == null) {
            return false;
        } else {
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.isConnected() ||
                    networkInfo.isAvailable();
        }
    }

    /**
     * Shares the current song title with friends
     */
    private void shareSong(View view) {
        // The title is read from the on-screen label, so the shared text names whatever is
        // displayed, including the default track shown before any navigation. The View parameter
        // is unused; it lets the method act as an OnClickListener method reference.
        String songName = titleText.getText().toString();
        String textToSend = "I am listening to " + songName + " on the CCC Hymns MP3 app. Download yours on Google Play = https://play.google.com/store/apps/details?id=com.drarivio.ccchymnsmp3";

        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // shared text.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, textToSend);
        startActivity(Intent.createChooser(sharingIntent, "Send to friends"));
    }

    /**
     * Opens the appropriate webview for song lyrics based on the track title
     */
    private void openLyrics(View view) {
        // The lyrics page is chosen by comparing the displayed title against a fixed list of
        // literal titles. Matching ignores case but is otherwise exact, so spaces and punctuation
        // must agree character for character. The first matching branch wins. A title matching no
        // branch opens nothing.
        String title = titleText.getText().toString();
        Intent intent;
        if (title.equalsIgnoreCase("Gloria")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/gloria.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 1A - Jerih Mo Ya Mah")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage1.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 1B - Jerih Mo Ya Mah")) {
            // The A and B recordings of a hymn share one lyrics page, so two titles map to the
            // same asset. Hymn 1 here is one example.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage1.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 2 - Yah Rah Sarah")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage2.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 3A - Yah Rah Man, Hi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage3.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 3B - Yah Rah Man, Hi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage3.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 4A - O Kristi Oba Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage4.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 4B - O Kristi Oba Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage4.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 5A - K'awa Elese Yiwa Pada")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage5.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 5B - K'awa Elese Yiwa Pada")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage5.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 6 - Gbohun Mi  Gbohun Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage6.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 6 - Hear My Voice; Hear My Voice")) {
            // English-titled recordings point at the same page as the matching Yoruba title. Hymn
            // 6 is one example, and hymns 11, 12, 206, 328, 407 and 761 follow the same pattern.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage6.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 8 - Jesu L'onpe O (French)")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage8.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 9 - Dariji Awa Elese")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage9.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 10 - Kristi Oba Ologo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage10.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 11A - Jesu Awa De Pelu Aimo Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage11.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 11B - Jesus Here We Come With Our Filth")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage11.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 12 - Baba Wa Ko Wa Gba Wa La")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage12.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 12 - Our Father Come And Save Us All")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage12.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 14 - Mimo Mimo L'olorun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage14.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 15 - Motiri, Motiri, Motimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage15.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 16 - Idariji Ese Lantoro")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage16.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 17 - Mo Ti Mo P'elese Ni Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage17.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 18 - Dariji Emi Omo Re Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage18.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 19 - Dariji Awa Elese")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage19.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 52 - Oluwa Olugbala")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage52.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 58 - E Korin K'e Gborin Soke")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage58.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 61 - Mimo Mimo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage61.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 63 - Ekorin Ke Gbe 'Rin Soke")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage63.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 65 - Agbara Na, Agbara Ba Lododo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage65.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 68 - Emi, Emi L'Olorun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage68.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 72 - E F'ori Bale Fun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage72.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 76A - Mase Yemeji Mase Wehin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage76.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 76B - Mase Yemeji Mase Wehin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage76.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 77 - Orun, Osupa, Imole, Irawo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage77.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 79 - Esin Oluwa Ninu Ijo Mimo Yi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage79.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 126 - Eyo, Eyo, E Ho, E Yo S'olugbala")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage126.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 128B - Ara E Ba Mi Ka Lo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage128.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 128A - Ara E Ba Mi Ka Lo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage128.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 129A - Hossanah L'atorun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage129.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 129B - Hossanah L'atorun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage129.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 131 - Gbogbo Aiye Gbe Jesu Ga")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage131.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 133 - E Ba Mi Dupe Lowo Jerimoyahma")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage133.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 152 - Ranti Mi Oluwa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage152.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 158A - Jesu Olugbowo Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage158.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 158B - Jesu Olugbowo Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage158.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 176A - Baba Palase Atorun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage176.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 176B - Baba Palase Lat'orun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage176.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 181 - E Yin, E Yin Olorun Imole")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage181.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 182 -  E Ku Ayo Nla T'ajinde")) {
            // This title contains two spaces after the dash, and the comparison requires the
            // displayed title to contain them too.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage182.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 185 -  E Yin Oluwa Halleluyah")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage185.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 186 - Ijo Mimo E Ho F'ayo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage186.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 203A - Jesus Ti J'Oba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage203.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 203B - Jesu Ti J'Oba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage203.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 206 - Ijoba Aye, Ijoba Orun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage206.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 206 - Kingdom Of The World")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage206.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 207 - Duru Wura Nke Tan Tan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage207.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 215 - Ninu Agbara")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage215.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 229 - Emi Mimo Sokale Sarin Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage229.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 231 - Adaba Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage231.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 234 - Arakunrin O, Arabinrin O")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage234.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 235 - Emi Mimo Sokale")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage235.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 237 - Emi Mimo Olutunu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage237.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 238 - Emi Mimo Wa Sarin Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage238.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 239 - Ojo Emi Mimo Yio Ro")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage239.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 254 - Jesu Fun Wa Lagbara")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage254.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 257 - Jehovah Alagbara")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage257.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 258 - Agbara Emi Mimo Wole")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage258.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 261 - Agbara Na, Baba Wa L'onfun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage261.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 265 - Jesu Lo 'Npe Wa, A De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage265.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 276 - E Ba Wa Yo, Ara Ninu Kristi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage276.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 277 - Jesu Lo Npe Yin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage277.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 282 - Baba Wa, Omo Sokale")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage282.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 284 - Igbala De Loni")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage284.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 285 - E Wa, Ke Wa Gboro")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage285.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 286 - Igba Ironu De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage286.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 291 - Oro Oluwa Ko Si Yin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage291.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 301 - Eyo, Eyo Ninu Ore Re")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage301.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 302 - Ijo Mimo, E Kun F'ayo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage302.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 303 - Awon Angeli Yo L'odo Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage303.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 304 - Eyo, Eyo, Eyo, Eyo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage304.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 305 - Omo 'jo Celestial Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage305.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 306 - E ba wa yo, enyin Maleka")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage306.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 307 - Ijo Mimo, E yo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage307.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 308 - Halleluya, Halleluya, Halleluya")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage308.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 309 - Mo Yin Oba Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage309.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 310 - Omo Njo Omo Nyo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage310.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 311 - O! O! O! Oluwa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage311.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 312 - Emi A Yin Jesu Logo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage312.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 326 - E yin Oluwa, Olorun Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage326.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 328A - Ninu Agbara, Ninu Ogo, Ninu Ibukun Re")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage328.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 328B - In His Power")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage328.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 329 - Ebge Orin - Soke ")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            // The literal ends with a trailing space, so it matches only a title that ends with
            // that space as well.
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage329.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 330 - Eyin Jesu, E Yin Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage330.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 331A - Eyin Oluwa Eyin Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage331.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 331B - Eyin Oluwa Eyin Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage331.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 332 -Hallelya o! Halleluya o!")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage332.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 351 - Gba mi gbo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage351.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 352 - E yin Akorin n'jo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage352.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 353 - E Ho F'ayo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage353.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 354 - Halleluya La O Ko T'aba Ri Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage354.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 355 - Jesu L'Oba Ologo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage355.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 356 - Awon Maleka Nkorin Iyin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage356.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 376 - Jesus Communicator Of My Soul")) {
            // Two different titles for hymn 376 both lead to hymnpage376.html, and the second one
            // keeps a trailing space.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage376.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 377 - E Je K'a Fope Fun Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage377.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 376 - Jesu Olubaso Okan Mi ")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage376.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 380 - Awa Dupe O")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage380.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 381 - Baba Gba Ope Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage381.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 382 - O Ye Wa, Ka F'Ope F'Oluwa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage382.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 383 - Olope L'Ope Ye")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage383.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 384A - Eje Ka Fope Fun Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage384.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 384B - Eje Ka Fope Fun Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage384.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 385 - Baba Mo Dupe")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage385.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 403 - Baba Wa, Baba Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage403.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 405 - Ojo Ibukun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage405.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 406 - Jehovah Jesu, Jesu Kristi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage406.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 407 - Come Be With Us, And Bless Us All The Holy King")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage407.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 407 - Wa Pelu Wa, Sure Fun Wa, Oba Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage407.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 408 - Jesu Jesu Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage408.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 426 - El Kberaca Beredi Eli")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage426.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 427 - Pese Fun Wa O Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage427.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 428 - Jehovah Onibu Ore")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage428.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 429 - Ma Sise Lo, Ma Se Wa Isimi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage429.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 454 - Okunkun Ko Le Bori")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage454.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 460 - Baba A A Ni Wakati Yi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage460.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 501 - Jesu Ni 'Mole Mi")) {
            // Hymns 501 and 502 carry the same words after the number but open different pages.
            // The number part of the title is what separates them.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage501.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 502 - Jesu Ni 'Mole Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage502.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 503 - Jesu Mo Gba O Gbo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage503.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 522 - Jori A Hihu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage522.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 523 - Bo Ti Wu Baba Lo n Se Ise")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage523.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 524A - Halleluya Halleluya, Halleluya")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage524.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 524B - Halleluya Halleluya, Halleluya")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage524.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 525 - Enyin Omo 'Jo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage525.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 526 - Ona Ti Olorun Ngba Soro")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage526.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 527 - Ma Se Yemeji, Ma Se Wehin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage527.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 528 - Oluwa Iwo La Sa Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage528.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 529 - Gbeke Re Le Oluwa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage529.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 530 - Olorun Mi, Olorun Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage530.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 531 - Se se Ninu Mi Dun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage531.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 532 - Iye, Iye, Lat'odo Baba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage532.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 533 - Ayo, Ayo, Ayo Yio Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage533.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 534 - Duro, Duro, Duro Fun Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage534.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 535A - On Lo Nse Alabo Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage535.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 535B - On Lo Nse Alabo Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage535.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 536 - Eda To M'ola Kosi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage536.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 537A - Ma Foya Ni Apa Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage537.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 537B - Ma Foya Ni Apa Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage537.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 537 - Fear Not In Arms Of The Lord Jesus")) {
            // Hymn 537 has three titles, A, B and an English one, and all three open the same
            // page.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage537.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 538A - Mo Ro Mo, Ewu Nla Ti Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage538.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 538B - Mo Ro Mo, Ewu Nla Ti Jesu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage538.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 539A - Aiye Yi Ti Wo Segbe Kan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage539.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 539B - Aiye Yi Ti Wo Segbe Kan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage539.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 540A - Mo Gbagbo Tokantokan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage540.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 540B - Mo Gbagbo Tokantokan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage540.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 541 - Mo Ti Sina Sinu Ese")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage541.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 542 - Baba Mi Olorun Mi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage542.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 543 - Jesu To Mi L'Oba")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage543.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 544A - E Je Ka Dipo Jesu Kristi Mu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage544.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 544B - E Je Ka Dipo Jesu Kristi Mu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage544.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 551 - Ki La O Wi, Ki La O So")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage551.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 552 - Gbo t'Emi, Gbo t'Emi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage552.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 553A - Onidajo Aiye Fere De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage553.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 553B - Onidajo Aiye Fere De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage553.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 554A - Baba Ka Mi Mo Won")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage554.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 554B - Baba Ka Mi Mo Won")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage554.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 578 - Enyin Maleka T'ijo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage578.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 580 - Nigbati, Fere Oluwa Yio Dun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage580.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 602 - Ayo Oluwa Pe Titi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage602.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 608 - Toju Ise Re, Ijo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage608.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 612 - Divine Message God Has Sent")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage612.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 620 - Enyin Omo Ijo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage620.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 636 - Oluso Aguntan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage636.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 648 - Gba T'awon Mimo Re Le")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage648.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 668 - Nile Baba Mi L'oke Orun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage668.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 676 - Soji, Soji, Olubukun Soji")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage676.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 679 - Oro Otito Ti Mo Ti So Fun Yin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage679.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 682 - Mo Gbo Ipe Od'agutan")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage682.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 693 - Wakati Na De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage693.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 694 - Ka Sise Fun Iwenu Mo Emi Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage694.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 703 - Nigba T'oluwa So Jo'mimo Kale")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage703.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 706 - Kristi Lode, Lati Se Ise Re Ti Ko Lopin")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage706.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 713 - B'agogo Orun Balu")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage713.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 731 - E Gbe Ori Nyin Si Oke E")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage731.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 739 - Ife, Ife, Ife Re Ni")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage739.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 743 - Enyin Omo 'Jo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage743.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 761 - Enyin Ogun Mimo T'orun")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage761.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 761 - Oh All Ye Heavenly Host")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage761.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 772 - Ojo Na Pe Loni Ijo Mimo")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage772.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 773 - Ka Sowopo, Ka Sowo Po")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage773.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 774 - Mimo Ni Jesu Kristi")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage774.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 781 - Jesu Kristi Lo De")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage781.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 795A - Baba Wa Ti Mbe Larin Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage795.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 795B - Baba Wa Ti Mbe Larin Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage795.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 814 - Maleka Mimo Wo'nu Ile Mi Wa")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage814.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 882 - Alayo ti M'ayode")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage882.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 885 - Oluwa Elberacad")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage885.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 886 - Maleka Sile Kun Anu Na")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage886.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 906 - Jesu Ye Titi Aiye")) {
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage906.html");
            startActivity(intent);
        } else if (title.equalsIgnoreCase("Hymn 908 - Bi Gbogbo Aiye D'ite Mo Wa")) {
            // This is the last branch. A title after it that matched none of the literals leaves
            // the user on the player screen with nothing opened.
            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("downloadUrl", "file:///android_asset/Yoruba/hymnpage908.html");
            startActivity(intent);
        }
    }

    /**
     * Downloads the current track into the public Music folder; below API 29 it first asks for
     * the storage permission.
     */
    private void downloadSong(View view) {
        // The runtime WRITE_EXTERNAL_STORAGE check applies only below API 29. From API 29 on, the
        // method goes straight to enqueueing the download.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // Returning here means the download is not queued. After granting permission the user
            // must tap download again, because the result callback only shows a toast.
            return;
        }
        // The track comes from currentIndex, so the download follows the last track chosen through
        // playTrack or playDefault.
        Track track = tracks.get(currentIndex);
        // The saved file name is the URL's last path segment. For example, a URL ending in
        // /audio/hymn1.mp3 is saved as hymn1.mp3.
        String name = Uri.parse(track.url).getLastPathSegment();
        // DownloadManager fetches the URL in the background and writes it into the public Music
        // directory under that name. The track title appears in the download notification.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(track.url))
                .setTitle(track.title)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, name);
        // The expected destination path is kept so the receiver can hand it to the media scanner
        // once the download completes.
        downloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name);
        // The returned id is what the receiver compares against completion broadcasts. It replaces
        // the id of any earlier download.
        downloadId = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Toggles repeat mode
     */
    private void toggleRepeat(View view) {
        // Turning repeat off leaves shuffle as it was. Turning it on also turns shuffle off and
        // swaps both icons, so at most one mode is active.
        if (isRepeat) {
            isRepeat = false;
            repeatButton.setImageResource(R.drawable.c_repeat_off);
        } else {
            isRepeat = true;
            Toast.makeText(getApplicationContext(), "The current song will be repeated.", Toast.LENGTH_SHORT).show();
            // Shuffle is cleared because onCompletion checks repeat first. Clearing it keeps the
            // shuffle icon consistent with the mode that actually applies.
            isShuffle = false;
            repeatButton.setImageResource(R.drawable.c_repeat);
            shuffleButton.setImageResource(R.drawable.c_shuffle_off);
        }
    }

    /**
     * Toggles shuffle mode
     */
    private void toggleShuffle(View view) {
        // This mirrors toggleRepeat. Enabling shuffle clears repeat and its icon, while disabling
        // shuffle leaves repeat off.
        if (isShuffle) {
            isShuffle = false;
            shuffleButton.setImageResource(R.drawable.c_shuffle_off);
        } else {
            isShuffle = true;
            isRepeat = false;
            shuffleButton.setImageResource(R.drawable.c_shuffle);
            repeatButton.setImageResource(R.drawable.c_repeat_off);
        }
    }

    /**
     * Opens the payment screen for ad removal
     */
    private void openPayment(View view) {
        // PayStackScreen receives the amount as the string "500" and a service label. What it does
        // with them is decided in that activity.
        Intent intent = new Intent(PlayActivity.this.getApplicationContext(), PayStackScreen.class);
        intent.putExtra("mAmount", "500");
        intent.putExtra("mService", "Ads Payment");
        startActivity(intent);
    }

    /**
     * MediaPlayer error listener
     */
    private static boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // reset returns the player to its idle state after an error, so a later setDataSource can
        // be accepted.
        mediaPlayer.reset();
        // Returning false tells MediaPlayer the error was not handled, which makes it call the
        // completion listener. A playback error therefore flows into onCompletion, where the
        // repeat, shuffle or next-track logic runs.
        return false;
    }

    /**
     * MediaPlayer onPrepared listener. Starts playback when MediaPlayer is ready.
     */
    private void onPrepared(MediaPlayer mediaPlayer) {
        // Runs once prepareAsync finishes. At that point the player is not playing, so
        // togglePlayback takes its start branch, hides the loader and begins progress updates.
        togglePlayback();
    }

    /**
     * MediaPlayer onCompletion listener. Handles repeats, shuffles, or next track.
     */
    private void onCompletion(MediaPlayer mediaPlayer) {
        // Before choosing what to play next, the time labels are hidden, the bar is reset and the
        // play icon is shown. togglePlayback or the next prepare shows the labels again.
        currentDurationText.setVisibility(View.GONE);
        totalDurationText.setVisibility(View.GONE);
        playButton.setImageResource(R.drawable.play);
        progressBar.setProgress(0);

        // The modes are checked in a fixed order: repeat, then shuffle, then list order. Repeat
        // replays without a network check because it restarts the audio already loaded.
        if (isRepeat) {
            togglePlayback();
        } else if (isShuffle) {
            Random rand = new Random();
            int min = 0;
            int max = tracks.size() - 1;
            // The formula reduces to nextInt(size). With 5 tracks, max is 4 and the result lies in
            // 0..4. The current track can be picked again.
            int randomNum = rand.nextInt((max - min) + 1) + min;
            // Shuffle and sequential advance both need the network because playTrack streams from
            // a URL. Offline, the loader is hidden and a toast is shown, and the player stays
            // stopped.
            if (isNetworkAvailable(this)) {
                playTrack(randomNum);
            } else {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please check your internet", Toast.LENGTH_SHORT).show();
            }
        } else if (currentIndex < tracks.size() - 1) {
            // Each non-final index advances by one. For example, with 5 tracks, completing index 2
            // plays index 3.
            if (isNetworkAvailable(this)) {
                playTrack(currentIndex + 1);
            } else {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please check your internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            // After the last index the list wraps to index 0. With 5 tracks, completing index 4
            // plays index 0.
            if (isNetworkAvailable(this)) {
                // The pause icon is set before the new track is prepared. togglePlayback sets the
                // same icon again when playback starts.
                playButton.setImageResource(R.drawable.pause);
                playTrack(0);
                currentIndex = 0;
            } else {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please check your internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * OnClickListener for the play button. Toggles playback.
     */
    private void onPlayClick(View view) {
        togglePlayback();
    }

    /**
     * OnClickListener for the next button. Plays the next track or shuffles if enabled.
     */
    private void onNextClick(View view) {
        // Only the shuffle branch checks connectivity. The sequential branch calls playTrack
        // directly whether or not a network is available.
        if (isShuffle) {
            Random rand = new Random();
            int min = 0;
            int max = tracks.size() - 1;
            // This is the same uniform pick as in onCompletion, an index in 0..size-1, so it may
            // repeat the current track.
            int randomNum = rand.nextInt((max - min) + 1) + min;
            if (isNetworkAvailable(this)) {
                playTrack(randomNum);
            } else {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please check your internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Next wraps from the last index to 0. With 5 tracks, index 4 goes to 0, and any other
            // index goes up by one.
            if (currentIndex < tracks.size() - 1) {
                playTrack(currentIndex + 1);
            } else {
                playTrack(0);
                currentIndex = 0;
            }
        }
    }

    /**
     * Mutes or unmutes the music stream
     */
    private void toggleMute(View view) {
        // Muting acts on the device's music stream through AudioManager, not on this MediaPlayer.
        // Other apps using that stream are affected as well.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isMuted) {
            // From API 23 the mute state is changed with adjustStreamVolume and ADJUST_MUTE or
            // ADJUST_UNMUTE. Older versions use setStreamMute. The flag 0 asks for no volume UI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }
            // The local flag and icon are updated after the stream change, and the next tap reads
            // this flag to choose the opposite action.
            isMuted = false;
            muteButton.setImageResource(R.drawable.c_unmute);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
            isMuted = true;
            muteButton.setImageResource(R.drawable.c_mute);
        }
    }

    /**
     * OnClickListener for the previous button. Plays the previous track or shuffles if enabled.
     */
    private void onPrevClick(View view) {
        // Previous in shuffle mode is another random pick, so shuffle has no backward history.
        if (isShuffle) {
            Random rand = new Random();
            int min = 0;
            int max = tracks.size() - 1;
            int randomNum = rand.nextInt((max - min) + 1) + min;
            if (isNetworkAvailable(this)) {
                playTrack(randomNum);
            } else {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please check your internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Previous wraps from index 0 to the last track. With 5 tracks, index 0 goes to 4, and
            // any other index goes down by one.
            if (currentIndex > 0) {
                playTrack(currentIndex - 1);
            } else {
                playTrack(tracks.size() - 1);
                currentIndex = tracks.size() - 1;
            }
        }
    }

    /**
     * Plays the track at the specified index.
     *
     * @param index The track index to play.
     */
    public void playTrack(int index) {
        // currentIndex is updated first, so downloadSong and the next/previous handlers see the
        // new index even if preparing later fails.
        currentIndex = index;
        // The index must lie within 0..tracks.size()-1. All callers compute it from the list size.
        Track track = tracks != null ? tracks.get(index) : null;
        String url = track.url;
        String songTitle = track.title;
        String songArtiste = track.artiste;

        // The labels change before the audio is ready, so the new title is shown while the loader
        // is visible.
        titleText.setText(songTitle);
        artisteText.setText(songArtiste);

        // This block runs only when audio is playing or looping. It stops the old track, returns
        // the player to idle and stops the progress loop.
        if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            handler.removeCallbacks(progressRunnable);
        }

        // Inside the try the player is stopped and reset again regardless of state, so
        // setDataSource always starts from idle. Removing the runnable keeps it from reading the
        // player while no source is loaded.
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            handler.removeCallbacks(progressRunnable);
            // The URL is streamed, not downloaded first. Preparing runs in the background, and
            // onPrepared starts playback when it completes.
            mediaPlayer.setDataSource(url);
            // The loader is shown only after setDataSource succeeds. If setDataSource throws, the
            // loader stays in its previous state.
            loadingView.setVisibility(View.VISIBLE);
            // prepareAsync returns at once. The result arrives on onPrepared, or on onError, which
            // in turn reaches onCompletion.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException | IOException e) {
            // ignored
        }
    }

    /**
     * Plays the default track (used initially when the activity starts).
     */
    public void playDefault() {
        // currentIndex is set from songPosition so that next, previous and download work relative
        // to the starting track.
        currentIndex = songPosition;
        // Unlike playTrack, the loader is shown before the try block. It is visible even if
        // setting the data source fails.
        loadingView.setVisibility(View.VISIBLE);
        titleText.setText(defaultTitle);
        artisteText.setText(defaultArtiste);

        // As in playTrack, the player is stopped and reset before the starting URL is loaded. On
        // the first call from onCreate the player is freshly constructed and not yet playing.
        if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            handler.removeCallbacks(progressRunnable);
        }

        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            handler.removeCallbacks(progressRunnable);
            // defaultUrl was copied from tracks.get(songPosition) in onCreate, so this is the same
            // track playTrack(songPosition) would load.
            mediaPlayer.setDataSource(defaultUrl);
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException | IOException e) {
            // ignored
        }
    }

    /**
     * Starts repeated UI progress updates every 100 ms
     */
    public void startProgressUpdates() {
        // Posts the runnable once. It then keeps itself alive by reposting every 100 ms.
        // togglePlayback and the seek listener call this after starting or seeking.
        handler.postDelayed(progressRunnable, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below. The toolbar is installed as
        // the action bar and given a back arrow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        }

        // The receiver is registered here and unregistered in onDestroy, so completion broadcasts
        // are heard only while this activity exists. The downloadReceiver field is initialized
        // when the activity is constructed, so it already exists at this point.
        customTypeface = Typeface.createFromAsset(getAssets(), "Aeonik-Regular.otf");
        // Register download completion receiver
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        AdView mAdView = findViewById(R.id.adView);
        // prefs must be assigned here, before any interstitial is loaded, because showInterstitial
        // writes "count" through it.
        prefs = getSharedPreferences("remove_ads", MODE_PRIVATE);
        // Any stored value other than "off" counts as ads enabled, including the default "on"
        // returned when the key is missing.
        String adsValue = prefs.getString("ads_value", "on");
        Log.d(TAG, adsValue);

        ImageView adsButton = findViewById(R.id.ads_button);

        // With ads turned off, the banner is hidden and the ads button becomes a disabled
        // thumbs-up, so the payment screen cannot be opened again. No interstitial is loaded.
        if (adsValue.equalsIgnoreCase("off")) {
            adsButton.setImageResource(R.drawable.ic_baseline_thumb_up_24);
            adsButton.setEnabled(false);
            mAdView.setVisibility(View.GONE);
        } else {
            // With ads on, a banner request is sent right away, and the banner and ads button are
            // made visible.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Load interstitial if not shown already
            int notFirstTime = prefs.getInt("count", 0);
            // "count" starts at 0, so the interstitial is loaded only until showInterstitial has
            // stored 1. A successful load also shows the ad immediately.
            if (notFirstTime < 1) {
                loadInterstitialAd();
            }

            // The listener overrides are empty, so banner events have no effect here.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {}

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdClosed() {}
            });
            mAdView.setVisibility(View.VISIBLE);
            adsButton.setVisibility(View.VISIBLE);
        }

        // Retrieve extras from Intent
        Bundle extras = getIntent().getExtras();
        // Without extras, songPosition stays 0 and tracks stays null. The lookup below then yields
        // no track, and the default fields remain null.
        if (extras != null) {
            // getInt returns 0 when "songPosition" is absent, which selects the first track.
            songPosition = extras.getInt("songPosition");
            // "mylist" carries the whole playlist as parcelable Track objects. Every index used
            // later refers to this list.
            tracks = extras.getParcelableArrayList("mylist");
        }

        // The starting track's fields are copied into the default fields here. playDefault uses
        // this copy instead of indexing the list again.
        Track track = tracks != null ? tracks.get(songPosition) : null;
        if (track != null) {
            defaultUrl = track.url;
            defaultTitle = track.title;
            defaultArtiste = track.artiste;
        }

        // Initialize UI components
        loadingView = findViewById(R.id.progress_rey_loading);
        progressBar = findViewById(R.id.songProgressBar);
        currentDurationText = findViewById(R.id.songCurrentDurationLabel);
        totalDurationText = findViewById(R.id.songTotalDurationLabel);
        titleText = findViewById(R.id.selected_track_title);
        artisteText = findViewById(R.id.selected_track_artiste);
        muteButton = findViewById(R.id.mute_button);
        prevButton = findViewById(R.id.player_prev);
        nextButton = findViewById(R.id.player_next);
        shuffleButton = findViewById(R.id.shuffle_button);
        repeatButton = findViewById(R.id.repeat_button);
        playButton = findViewById(R.id.player_play);
        ImageView shareButton = findViewById(R.id.share_button);
        ImageView lyricButton = findViewById(R.id.lyric_button);
        ImageView downloadButton = findViewById(R.id.download_button);

        // The custom typeface is applied only to the four text labels. The buttons are images.
        titleText.setTypeface(customTypeface);
        artisteText.setTypeface(customTypeface);
        currentDurationText.setTypeface(customTypeface);
        totalDurationText.setTypeface(customTypeface);

        // Each handler is a method reference whose View parameter matches OnClickListener. The ads
        // button was looked up earlier so it could be configured together with the banner.
        shareButton.setOnClickListener(this::shareSong);
        lyricButton.setOnClickListener(this::openLyrics);
        downloadButton.setOnClickListener(this::downloadSong);
        adsButton.setOnClickListener(this::openPayment);

        // Initialize MediaPlayer
        mediaPlayer = new MediaPlayer();
        // The player is created once and reused for every track. playTrack and playDefault reset
        // it rather than making a new instance.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The error listener is static because it works only on the player it is passed, resetting
        // it and letting completion handling take over.
        mediaPlayer.setOnErrorListener(PlayActivity::onError);
        // The prepared listener must be set before playDefault calls prepareAsync, otherwise the
        // first track would never start.
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        showPlayerViews();
        // Only the asynchronous prepare starts here. togglePlayback and the progress runnable,
        // which reads timeUtils, run from the prepared callback, after timeUtils is assigned
        // below.
        playDefault();
        // The completion listener can be set after playDefault because completion cannot happen
        // before the track is prepared and started.
        mediaPlayer.setOnCompletionListener(this::onCompletion);

        // Time utility class for formatting
        timeUtils = new TimeUtils();

        // Seek bar change listener for user interaction
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // No need to handle
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Remove progress updates while user seeks
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Callbacks were already removed when the drag started. Removing them again also
                // covers a runnable posted by togglePlayback during the drag.
                handler.removeCallbacks(progressRunnable);
                int totalDuration = mediaPlayer.getDuration();
                // The thumb position on the 0..100 scale is converted back to milliseconds using
                // the current duration, and the player seeks to that offset.
                int currentPosition = timeUtils.percentToMillis(seekBar.getProgress(), totalDuration);
                mediaPlayer.seekTo(currentPosition);
                // Progress updates resume after the seek, so the bar is redrawn from the player's
                // new position.
                startProgressUpdates();
            }
        });

        // OnClick listeners for player controls
        playButton.setOnClickListener(this::onPlayClick);
        nextButton.setOnClickListener(this::onNextClick);
        muteButton.setOnClickListener(this::toggleMute);
        prevButton.setOnClickListener(this::onPrevClick);
        repeatButton.setOnClickListener(this::toggleRepeat);
        shuffleButton.setOnClickListener(this::toggleShuffle);
    }

    /**
     * Receives download-complete broadcasts and refreshes the media library
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no id, so a broadcast without an id is
            // ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Only the latest download, whose id was stored in downloadSong, triggers the scan and
            // the toast.
            if (downloadId == id) {
                // Scanning the saved file lets media apps find it. The null MIME type lets the
                // scanner infer the type from the file, and the lambda runs when the scan
                // finishes.
                MediaScannerConnection.scanFile(
                        PlayActivity.this,
                        new String[]{downloadFile.toString()},
                        null,
                        (path, uri) -> logScanComplete(path, uri)
                );
                // The toast is shown as soon as the broadcast arrives, without waiting for the
                // scan callback.
                Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs when the media scanner finishes, and only logs that the file is now known to the
        // media library.
        private void logScanComplete(String path, Uri uri) {
            Log.d(TAG, "MP3 is saved in gallery and gallery is refreshed.");
        }
    };

    @Override
    protected void onDestroy() {
        // The runnable is removed before the player is released, so no later tick reads a released
        // or null player. The field is set to null so later code can see that the player is gone.
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // This unregister matches the registerReceiver call in onCreate and stops completion
        // broadcasts from reaching this activity.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one used by downloadSong. Only that request shows a toast, and
        // nothing here restarts the download.
        if (requestCode == 1) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // reported as denied.
            Toast.makeText(this,
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            ? "Permission Granted."
                            : "Permission Denied.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the superclass behavior runs on resume. Playback state is not changed when the activity
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
