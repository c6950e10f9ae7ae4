/*
 * Opens MainActivity in Robolectric and checks the list built from the shipped tracks.json. It
 * then follows the menu into HelperClass and ErrorDownload, building each screen from the Intent
 * the menu click started. The help screen's banner follows the remove_ads preference, which one
 * test writes before that screen is created.
 */
package com.drarivio.ccchymnmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivio.ccchymnsmp3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void listsTheShippedTracksWithTitleAndSol() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.track_list);
        // RecyclerView creates row views only during layout, so it must be measured and laid out
        // before getChildAt(0) returns a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The count and the first row come from the tracks.json asset, so editing that asset
        // changes these expectations.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.track_title);
        TextView sol = list.getChildAt(0).findViewById(R.id.sol_id);
        assertEquals("Gloria", title.getText().toString());
        assertEquals("Doh is G", sol.getText().toString());
    }

    /**
     * openFromMenu sets this field so a test can reach the launcher afterwards, as the ads-off
     * test does to write its preference.
     */
    private MainActivity main;

    private Intent openFromMenu(int item) {
        main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(item);
        // Returns the Intent the click started; the target activity does not exist until a test
        // builds it.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void helpScreenShowsItsTextsAndBannerAndItsBackArrowCloses() {
        Intent intent = openFromMenu(R.id.menu_help);
        HelperClass help = Robolectric.buildActivity(HelperClass.class, intent).setup().get();
        assertEquals(help.getString(R.string.why_ads), ((TextView) help.findViewById(R.id.whyAds)).getText().toString());
        assertEquals(help.getString(R.string.step_seven_result), ((TextView) help.findViewById(R.id.step_seven_result)).getText().toString());
        assertEquals(View.VISIBLE, help.findViewById(R.id.adView).getVisibility());
        // android.R.id.home is the toolbar's up arrow, and selecting it finishes the help screen.
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpScreenHasNoBannerWhenAdsAreOff() {
        Intent intent = openFromMenu(R.id.menu_help);
        // commit writes synchronously before HelperClass is built, so the help screen's setup
        // already sees OFF.
        main.getSharedPreferences("remove_ads", Context.MODE_PRIVATE).edit().putString("ads_value", "OFF").commit();
        HelperClass help = Robolectric.buildActivity(HelperClass.class, intent).setup().get();
        assertEquals(View.GONE, help.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void downloadInstructionScreenShowsItsTextAboveABanner() {
        Intent intent = openFromMenu(R.id.menu_download);
        ErrorDownload screen = Robolectric.buildActivity(ErrorDownload.class, intent).setup().get();
        assertEquals(screen.getString(R.string.download_instruction),
                ((TextView) screen.findViewById(R.id.download_instruction)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
    }
}
