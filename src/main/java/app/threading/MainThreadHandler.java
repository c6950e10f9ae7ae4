package app.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives a Handler on the main looper, through which background results are handed back.
 */
final class MainThreadHandler {
    static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
