package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for vivo's union SDK (sign-in, billing, exit). Nobody is signed in and nothing is paid
 * until the example's or a test's own call says so through signIn and setPaying.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static String[] account;
    private static boolean paying = false;

    /** Stand-in only: the account (name, open id, token) signed in on this device. */
    public static void signIn(String name, String openId, String authToken) {
        account = new String[]{name, openId, authToken};
    }

    /** Stand-in only: whether pay answers paid; only a test's own call sets it. */
    public static void setPaying(boolean paid) {
        paying = paid;
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        if (account == null) {
            Log.i(TAG, "login cancelled: nobody signed in");
            accountCallback.onVivoAccountLoginCancel();
        } else {
            accountCallback.onVivoAccountLogin(account[0], account[1], account[2]);
        }
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    /**
     * Answers at once with the paying flag. vivo's SDK instead opens its payment screen and calls
     * back only after the player acts.
     */
    public static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        Log.i(TAG, "pay " + payInfo + (paying ? " paid" : " unpaid"));
        callback.onVivoPayResult(payInfo.orderNumber, paying, paying ? "" : "unpaid");
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
