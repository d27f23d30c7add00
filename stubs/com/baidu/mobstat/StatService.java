/*
 * Only stores values or writes one log line per call, and the tests match those lines word for
 * word.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu's mobile statistics SDK: sends nothing, logs what it would send under the
 * tag StatService.
 */
public class StatService {
    private static final String TAG = "StatService";
    private static String appKey = "";
    private static String channel = "";
    private static boolean debug;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setAppChannel(Context context, String c, boolean withLocation) {
        channel = c;
    }

    public static void setDebugOn(boolean on) {
        debug = on;
    }

    public static void start(Context context) {
        Log.i(TAG, "start key=" + appKey + " channel=" + channel + " debug=" + debug);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        Log.i(TAG, "event " + eventId + " label=" + label + " acc=" + acc);
    }
}
