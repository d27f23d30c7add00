/*
 * Holds the vivo union and ad identifiers as static state, chosen by the package name that init
 * records. Every getter goes through pick, so init must run before any getter. Until then, or for
 * any other package, each getter returns an empty string. The tests rely on those empty ids to get
 * no trade order and no video.
 */
package com.garrino.game.web.params;

import android.content.Context;

/**
 * Picks vivo union and ad ids by the running package name; only the vivo llpoker build is known.
 */
public class VivoParam {
    private static String llpoker_appid = "YOUR_VIVO_LLPOKER_APP_ID";
    private static String llpoker_appkey = "YOUR_VIVO_LLPOKER_APP_KEY";
    private static String llpoker_cpid = "YOUR_VIVO_LLPOKER_CP_ID";

    private static String llpoker_mob_appid = "YOUR_VIVO_LLPOKER_MOB_APP_ID";
    private static String llpoker_mob_splashid = "YOUR_VIVO_LLPOKER_MOB_SPLASH_ID";
    private static String llpoker_mob_bannerid = "YOUR_VIVO_LLPOKER_MOB_BANNER_ID";
    private static String llpoker_mob_instlid = "YOUR_VIVO_LLPOKER_MOB_INSTL_ID";
    private static String llpoker_mob_videoid = "YOUR_VIVO_LLPOKER_MOB_VIDEO_ID";

    /**
     * Set only by init; before that no package matches, so every getter gives an empty id.
     */
    private static String pkgName = "";

    /**
     * A later call replaces the package, which lets a test switch packages mid-run as InAppsTest
     * does.
     */
    public static void init(Context context) {
        pkgName = context.getPackageName();
    }

    private static String pick(String llpoker) {
        String value = "";
        // This is an exact equals, not a contains, so a package with a suffix, such as
        // com.reawake.game.llpoker.vivo.debug, gets empty ids.
        if (pkgName.equals("com.reawake.game.llpoker.vivo")) {
            value = llpoker;
        }
        return value;
    }

    public static String getAppId() {
        return pick(llpoker_appid);
    }

    public static String getAppKey() {
        return pick(llpoker_appkey);
    }

    public static String getCpId() {
        return pick(llpoker_cpid);
    }

    public static String getMobAppId() {
        return pick(llpoker_mob_appid);
    }

    public static String getMobSplashId() {
        return pick(llpoker_mob_splashid);
    }

    public static String getMobBannerId() {
        return pick(llpoker_mob_bannerid);
    }

    public static String getMobInstlId() {
        return pick(llpoker_mob_instlid);
    }

    public static String getMobVideoId() {
        return pick(llpoker_mob_videoid);
    }
}
