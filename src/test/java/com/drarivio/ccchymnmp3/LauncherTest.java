package com.drarivio.ccchymnmp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.track_title);
        TextView sol = list.getChildAt(0).findViewById(R.id.sol_id);
        assertEquals("Gloria", title.getText().toString());
        assertEquals("Doh is G", sol.getText().toString());
    }
}
