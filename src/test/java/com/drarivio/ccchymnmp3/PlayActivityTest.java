/*
 * Exercises the player screen end to end under Robolectric. Each test opens it through
 * TestApp.openPlayer, which taps a launcher row and hands the intent it starts to PlayActivity,
 * then moves time forward with idle and checks views, toasts, started intents and shadowed system
 * services. Every track reports a length of 180000 ms and a preparation delay of 500 ms, so most
 * idle amounts below are sums of those two numbers. setUp catches the player and presets the
 * remove_ads preferences before any activity exists, because both decide what the screen does on
 * launch.
 */
package com.drarivio.ccchymnmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;


import app.ui.Track;

import com.drarivio.ccchymnsmp3.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    /**
     * 180000 ms, the length that TestApp's media info provider gives every track; shown as "3:00".
     */
    private static final int DURATION = TestApp.DURATION;

    /**
     * Holds whichever MediaPlayer was created most recently, so after a track change it is the
     * newest instance.
     */
    private MediaPlayer player;
    /**
     * Read back from the launch intent's "mylist" extra, so expectations compare against exactly
     * the list the launcher row sent.
     */
    private ArrayList<Track> tracks;
    private PlayActivity activity;

    @Before
    public void setUp() {
        // Registered before any activity is built, so the app's player is caught when it is
        // created; without it player stays null and every player assertion fails.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
        // A returning user: the one interstitial has been shown on an earlier launch.
        prefs().edit().putInt("count", 1).commit();
    }

    /**
     * Both the interstitial counter "count" and the ad-free flag "ads_value" live in this one
     * preferences file.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("remove_ads", Context.MODE_PRIVATE);
    }

    private PlayActivity openRow(int row) {
        activity = TestApp.openPlayer(row);
        tracks = activity.getIntent().getParcelableArrayListExtra("mylist");
        return activity;
    }

    /**
     * Advances the main looper's clock and runs every task that falls due. This is how the 500 ms
     * preparation, the 1000 ms interstitial delivery and track completion happen at all.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares by the resource id that the drawable was created from, which is why expectations
     * use R.drawable constants.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowTapStreamsTheTrackWithSpinnerThenTimes() {
        openRow(1);
        assertEquals(tracks.get(1).title, shown(R.id.selected_track_title));
        assertEquals(tracks.get(1).artiste, shown(R.id.selected_track_artiste));
        // The spinner shows because preparation needs 500 ms before the player can start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_rey_loading).getVisibility());
        assertFalse(player.isPlaying());

        // Exactly the preparation delay: at 500 ms the track is prepared and started.
        idle(500);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_rey_loading).getVisibility());
        assertEquals(R.drawable.c_pause, icon(R.id.player_play));

        // 500 + 45100 ms of clock with 45000 ms or more of playback. Position 45 s of 180 s
        // formats as "0:45" and gives progress 45 / 180 = 25 percent.
        idle(45100);
        assertEquals("3:00", shown(R.id.songTotalDurationLabel));
        assertEquals("0:45", shown(R.id.songCurrentDurationLabel));
        assertEquals(25, ((SeekBar) activity.findViewById(R.id.songProgressBar)).getProgress());
    }

    @Test
    public void firstLaunchShowsTheInterstitialOnceAndPlaybackGoesOn() {
        // An empty preference file stands for a first launch, where the interstitial has never
        // been shown.
        prefs().edit().clear().commit();
        openRow(0);
        idle(500);
        // At 500 ms the track already plays but the ad, which InterstitialAd.load delivers 1000 ms
        // after loading, has not come yet.
        assertEquals(0, prefs().getInt("count", 0));
        assertTrue(player.isPlaying());
        idle(500);
        // At 1000 ms the ad has arrived and been shown, and the counter went from 0 to 1.
        assertEquals(1, prefs().getInt("count", 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(player.isPlaying());
    }

    @Test
    public void interstitialWhileTheTrackBuffersLeavesItToStartWhenReady() {
        prefs().edit().clear().commit();
        openRow(0);
        // As on a device: a call in the wrong state puts the player in error.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Timeline: the click comes at 600 ms, so the next track prepares until 1100 ms. Meanwhile
        // the ad lands at 1000 ms, in the middle of that preparation. By 1500 ms the new track
        // must play without any invalid-state error.
        idle(600);
        click(R.id.player_next);
        idle(400);
        assertEquals(1, prefs().getInt("count", 0));
        idle(500);
        assertEquals(tracks.get(1).title, shown(R.id.selected_track_title));
        assertTrue(player.isPlaying());
    }

    @Test
    public void playButtonPausesAndResumes() {
        openRow(0);
        idle(500);
        click(R.id.player_play);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.c_play, icon(R.id.player_play));
        click(R.id.player_play);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.c_pause, icon(R.id.player_play));
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        openRow(0);
        // Previous from index 0 wraps to the last index.
        click(R.id.player_prev);
        assertEquals(tracks.get(tracks.size() - 1).title, shown(R.id.selected_track_title));
        // Next from the last index wraps to index 0.
        click(R.id.player_next);
        assertEquals(tracks.get(0).title, shown(R.id.selected_track_title));
        click(R.id.player_next);
        assertEquals(tracks.get(1).title, shown(R.id.selected_track_title));
        // DataSource.toDataSource gives the same value that the shadow records for a URL, so this
        // proves the player was pointed at the second track's url.
        assertEquals(DataSource.toDataSource(tracks.get(1).url), shadowOf(player).getDataSource());
        idle(500);
        assertTrue(player.isPlaying());
    }

    @Test
    public void repeatAndShuffleClearEachOther() {
        openRow(0);
        // Each repeat click cycles its state: on, off. Turning one mode on turns the other off, as
        // the following icons show.
        click(R.id.repeat_button);
        assertEquals("The current song will be repeated.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.c_repeat, icon(R.id.repeat_button));
        click(R.id.shuffle_button);
        assertEquals(R.drawable.c_shuffle, icon(R.id.shuffle_button));
        assertEquals(R.drawable.c_repeat_off, icon(R.id.repeat_button));
        click(R.id.repeat_button);
        assertEquals(R.drawable.c_shuffle_off, icon(R.id.shuffle_button));
        click(R.id.repeat_button);
        assertEquals(R.drawable.c_repeat_off, icon(R.id.repeat_button));
        assertEquals(R.drawable.c_shuffle_off, icon(R.id.shuffle_button));
    }

    @Test
    public void shufflePicksATrackOfTheListOnNextPreviousAndEnd() {
        openRow(0);
        click(R.id.shuffle_button);
        ArrayList<String> titles = new ArrayList<>();
        for (Track track : tracks) {
            titles.add(track.title);
        }
        // Alternates next and previous eight times; with shuffle the exact track is random, so
        // only membership in the list is checked.
        for (int i = 0; i < 8; i++) {
            click(i % 2 == 0 ? R.id.player_next : R.id.player_prev);
            assertTrue(titles.contains(shown(R.id.selected_track_title)));
        }
        // 1000 ms covers the pending preparation with room to spare, and DURATION lets the track
        // finish so that end-of-track picks the next track.
        idle(1000 + DURATION);
        assertTrue(titles.contains(shown(R.id.selected_track_title)));
        idle(500);
        assertTrue(player.isPlaying());
    }

    @Test
    public void endOfTrackPlaysTheNextAndWrapsToTheFirst() {
        // Starting at index 2, two completions should give index 3 and then index 0, so this
        // passes only when the list holds exactly four tracks.
        openRow(2);
        idle(1000 + DURATION);
        assertEquals(tracks.get(3).title, shown(R.id.selected_track_title));
        idle(1000 + DURATION);
        assertEquals(tracks.get(0).title, shown(R.id.selected_track_title));
        idle(500);
        assertTrue(player.isPlaying());
    }

    @Test
    public void endOfTrackWithRepeatReplaysIt() {
        openRow(1);
        click(R.id.repeat_button);
        // 500 ms preparation plus the full 180000 ms track reaches completion. With repeat on, the
        // same title stays and the player is playing again without any further idle.
        idle(500 + DURATION);
        assertEquals(tracks.get(1).title, shown(R.id.selected_track_title));
        assertTrue(player.isPlaying());
    }

    @Test
    public void endOfTrackOfflineAsksForTheInternet() {
        openRow(1);
        idle(500);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline just before the track completes at
        // 500 + 180000 ms.
        shadowOf(manager).setActiveNetworkInfo(null);
        idle(DURATION);
        assertEquals("Please check your internet", ShadowToast.getTextOfLatestToast());
        assertEquals(tracks.get(1).title, shown(R.id.selected_track_title));
        // The track does not advance, and the total-duration label is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.songTotalDurationLabel).getVisibility());
    }

    @Test
    public void seekBarSeeksToThePercentOfTheTrack() {
        openRow(0);
        idle(500);
        SeekBar bar = activity.findViewById(R.id.songProgressBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // The start-touch, progress and stop-touch sequence reproduces a user's drag, in the order
        // a real drag delivers it.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(50);
        listener.onStopTrackingTouch(bar);
        // Runs any work that the listener posted without moving the clock. Progress 50 of 100 maps
        // to 50 percent of 180000 ms = 90000 ms.
        idle(0);
        assertEquals(90000, player.getCurrentPosition());
    }

    @Test
    public void muteButtonMutesAndUnmutesTheMusicStream() {
        openRow(0);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        click(R.id.mute_button);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.c_mute, icon(R.id.mute_button));
        click(R.id.mute_button);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.c_unmute, icon(R.id.mute_button));
    }

    @Test
    public void shareSendsTheSongBeingPlayed() {
        openRow(2);
        click(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share button starts a chooser; the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("I am listening to " + tracks.get(2).title));
    }

    @Test
    public void lyricButtonShowsThePageOfTheTrackPlaying() throws Exception {
        openRow(0);
        // Moves to index 1, which pairs with hymnpage1.html under the Yoruba asset folder.
        click(R.id.player_next);
        click(R.id.lyric_button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String url = intent.getStringExtra("downloadUrl");
        assertEquals("file:///android_asset/Yoruba/hymnpage1.html", url);
        // Opens the lyrics screen with the very intent the button started, then checks that its
        // WebView loaded that URL.
        WebViewActivity lyrics = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) lyrics.findViewById(R.id.webView)).getLastLoadedUrl());
        // The "\A" delimiter makes Scanner return the whole asset as one token.
        String page = new java.util.Scanner(lyrics.getAssets().open("Yoruba/hymnpage1.html")).useDelimiter("\\A").next();
        assertTrue(page.contains("Jerih Mo Ya Mah"));
    }

    @Test
    public void downloadEnqueuesTheSongAndReportsItsCompletion() {
        openRow(3);
        click(R.id.download_button);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        android.database.Cursor enqueued = downloads.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        // The id of the single enqueued request, found through the shadow's query cursor.
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals(tracks.get(3).url, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Music/hymn3a.mp3"));

        // A completion for a different id must be ignored, so no toast is expected.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        idle(0);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Only the matching id yields the toast and a media-scan request for the saved file.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle(0);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().endsWith("/Music/hymn3a.mp3"));
    }

    @Test
    public void storagePermissionAnswerIsToasted() {
        openRow(0);
        // Request code 1 with one granted result is answered with the granted toast.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
        // Empty arrays, as when the request is cancelled, count as a denial.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adFreeHidesTheBannerAndDisablesTheAdsButton() {
        // ads_value "off" marks an ad-free user before the screen opens.
        prefs().edit().putString("ads_value", "off").commit();
        openRow(0);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(activity.findViewById(R.id.ads_button).isEnabled());
        assertEquals(R.drawable.ic_baseline_thumb_up_24, icon(R.id.ads_button));
    }
}
