/*
 * Maps the package name that init records to a fixed game id; getGameId returns an empty string
 * for any other package or before init runs.
 */
package com.garrino.game.web.params;

import android.content.Context;

public class IqiyiParam {
    private static final String islandhero_gameid = "YOUR_IQIYI_GAME_ID";
    private static String pkgName = "";

    public static void init(Context context) {
        pkgName = context.getPackageName();
    }

    public static String getGameId() {
        String gameid = "";
        if(pkgName.equals("com.garrino.game.islandhero.iqiyi")) {
            gameid = islandhero_gameid;
        }

        return gameid;
    }
}
