/*
 * Keeps a static reference to the running Application, set in onCreate. It builds one Volley
 * RequestQueue lazily on the first addToRequestQueue call, and getDeviceId reads the
 * Settings.Secure ANDROID_ID value.
 */
package com.drarivio.ccchymnmp3;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that the mail and payment requests go through.
 */
public class AppController extends Application {
    private static AppController instance;

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null.
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is created on first use from the application context rather than from any
        // Activity, and every later call reuses it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
