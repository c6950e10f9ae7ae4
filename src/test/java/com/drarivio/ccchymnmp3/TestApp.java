package com.drarivio.ccchymnmp3;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import backend.BackendServer;

import com.drarivio.ccchymnsmp3.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app the way its users start it, with the backend replacement beside it. */
final class TestApp {
    static final int DURATION = 180000;

    /** Taps the row on the launcher and opens the player with the intent that the row starts. */
    static PlayActivity openPlayer(int row) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.track_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        ShadowMediaPlayer.setMediaInfoProvider(url -> new ShadowMediaPlayer.MediaInfo(DURATION, 500));
        return Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Starts the backend replacement at the address that the app's settings name. */
    static HttpServer startBackend(File outbox) throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.sendUrl));
        return BackendServer.start(url.getPort(), outbox.getPath());
    }

    /** Starts a server at the address of the given setting that gives every request one answer. */
    static HttpServer answerAt(int urlSetting, int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("localhost",
                Uri.parse(RuntimeEnvironment.getApplication().getString(urlSetting)).getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the app has handled the backend's answer. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
