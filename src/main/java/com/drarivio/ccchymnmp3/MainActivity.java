/*
 * Builds the track list synchronously in onCreate. readTracks parses the whole asset as one JSON
 * array into Track objects, and the result feeds a TrackListAdapter on a linear RecyclerView. The
 * options menu maps its help, contact and download items to HelperClass, EmailActivity and
 * ErrorDownload, and passes any other item to the superclass.
 */
package com.drarivio.ccchymnmp3;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Track;
import app.ui.TrackListAdapter;

import com.drarivio.ccchymnsmp3.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher screen: the hymn list from assets/tracks.json, and a menu to the help, contact and
 * download-instruction screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        RecyclerView list = findViewById(R.id.track_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TrackListAdapter(this, readTracks()));
    }

    private ArrayList<Track> readTracks() {
        ArrayList<Track> tracks = new ArrayList<>();
        try (InputStream in = getAssets().open("tracks.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty asset makes next() throw NoSuchElementException, which
            // is not among the caught types.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getString throws JSONException when a key is missing, so one bad entry ends the
                // loop and the list keeps only the tracks read before it.
                tracks.add(new Track(o.getString("title"), o.getString("sol"),
                        o.getString("url"), o.getString("artiste")));
            }
        } catch (IOException | JSONException e) {
            // A read or parse failure is only printed. The method still returns whatever was
            // collected, which may be an empty list.
            e.printStackTrace();
        }
        return tracks;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_help) {
            startActivity(new Intent(this, HelperClass.class));
        } else if (id == R.id.menu_contact) {
            startActivity(new Intent(this, EmailActivity.class));
        } else if (id == R.id.menu_download) {
            startActivity(new Intent(this, ErrorDownload.class));
        } else {
            // Items not handled here go to the superclass, and its return value is passed back
            // unchanged.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
