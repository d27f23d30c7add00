/*
 * Logs each message at debug level under the tag Debug, which tests search.
 */
package com.garrino.game.web.util;

import android.util.Log;

public class Debug {
    private static final String TAG = "Debug";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
