/*
 * Resolves splash, banner, instl and video ids for the running app from the package name that init
 * stores. Each getter starts from an empty string, then runs three independent package checks and
 * keeps the field of whichever package matches. init must run first: until then pkgName stays
 * empty, matches none of the three names, and every getter returns an empty string.
 */
package com.garrino.game.web.params;

import android.content.Context;

public class LenovoParam {
    private static String circlecrush_splashid = "00000000000000";
    private static String circlecrush_bannerid = "YOUR_LENOVO_CIRCLECRUSH_BANNER_ID";
    private static String circlecrush_instlid = "YOUR_LENOVO_CIRCLECRUSH_INSTL_ID";
    private static String circlecrush_videoid = "00000000000000";


    private static String lightitup_splashid = "YOUR_LENOVO_LIGHTITUP_SPLASH_ID";
    private static String lightitup_bannerid = "YOUR_LENOVO_LIGHTITUP_BANNER_ID";
    private static String lightitup_instlid = "YOUR_LENOVO_LIGHTITUP_INSTL_ID";
    private static String lightitup_videoid = "YOUR_LENOVO_LIGHTITUP_VIDEO_ID";

    private static String vertex_splashid = "00000000000000";
    private static String vertex_bannerid = "YOUR_LENOVO_VERTEX_BANNER_ID";
    private static String vertex_instlid = "YOUR_LENOVO_VERTEX_INSTL_ID";
    private static String vertex_videoid = "00000000000000";

    /**
     * Shared by all four getters and written only by init; a later init call replaces it.
     */
    private static String pkgName = "";

    public static void init(Context context) {
        pkgName = context.getPackageName();
    }

    public static String getLenovoSplashId() {
        String splashid = "";
        // Separate ifs, not else-if: the three names are distinct, so at most one check assigns
        // and their order never changes the result.
        if (pkgName.equals("com.garrino.game.lightitup.lenovo")) {
            splashid = lightitup_splashid;
        }

        if(pkgName.equals("com.garrino.game.circlecrush.lenovo")) {
            splashid = circlecrush_splashid;
        }

        if(pkgName.equals("com.garrino.game.vertex.lenovo")) {
            splashid = vertex_splashid;
        }

        // Example: for the vertex package the first two checks fail and vertex_splashid is
        // returned; an unlisted package leaves "" in place.
        return splashid;
    }

    /**
     * Same three-way lookup as the splash getter, reading the banner fields.
     */
    public static String getLenovoBannerId() {
        String bannerid = "";
        if (pkgName.equals("com.garrino.game.lightitup.lenovo")) {
            bannerid = lightitup_bannerid;
        }

        if(pkgName.equals("com.garrino.game.circlecrush.lenovo")) {
            bannerid = circlecrush_bannerid;
        }
        if(pkgName.equals("com.garrino.game.vertex.lenovo")) {
            bannerid = vertex_bannerid;
        }

        return bannerid;
    }

    /**
     * Same lookup, reading the instl fields.
     */
    public static String getLenovoInstlId() {
        String instlid = "";
        if (pkgName.equals("com.garrino.game.lightitup.lenovo")) {
            instlid = lightitup_instlid;
        }
        if(pkgName.equals("com.garrino.game.circlecrush.lenovo")) {
            instlid = circlecrush_instlid;
        }
        if(pkgName.equals("com.garrino.game.vertex.lenovo")) {
            instlid = vertex_instlid;
        }

        return instlid;
    }

    /**
     * Same lookup, reading the video fields.
     */
    public static String getLenovoVideoId() {
        String videoid = "";
        if (pkgName.equals("com.garrino.game.lightitup.lenovo")) {
            videoid = lightitup_videoid;
        }

        if(pkgName.equals("com.garrino.game.circlecrush.lenovo")) {
            videoid = circlecrush_videoid;
        }

        if(pkgName.equals("com.garrino.game.vertex.lenovo")) {
            videoid = vertex_videoid;
        }

        return videoid;
    }
}
