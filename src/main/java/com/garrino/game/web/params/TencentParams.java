/*
 * Selects per-app ids and keys for two known packages by the package name that init stores. Each
 * field group holds one package's app id plus splash, banner, instl and video ids for either the
 * csj or the gdt getters, and getMidasAppKey picks between a release and a sandbox key. Every
 * getter is an if/else-if over the two package names that starts from an empty string, so any
 * other package, or a call before init, yields "". Only pkgName changes at run time.
 */
package com.garrino.game.web.params;

import android.content.Context;

public class TencentParams {
    /**
     * First of four groups laid out by package and by set; the getGdt getters read this group and
     * the islandhero_gdt group, the getCsj getters the two csj groups.
     */
    private static String llpoker_inapp_gdt_appid   = "YOUR_LLPOKER_GDT_APP_ID";
    private static String llpoker_inapp_gdt_splashid = "YOUR_LLPOKER_GDT_SPLASH_ID";
    private static String llpoker_inapp_gdt_bannerid = "00000000000000";
    private static String llpoker_inapp_gdt_instlid = "00000000000000";
    private static String llpoker_inapp_gdt_videoid = "00000000000000";

    private static String llpoker_inapp_csj_appid   = "YOUR_LLPOKER_CSJ_APP_ID";
    private static String llpoker_inapp_csj_splashid = "YOUR_LLPOKER_CSJ_SPLASH_ID";
    private static String llpoker_inapp_csj_bannerid = "YOUR_LLPOKER_CSJ_BANNER_ID";
    private static String llpoker_inapp_csj_instlid = "YOUR_LLPOKER_CSJ_INSTL_ID";
    private static String llpoker_inapp_csj_videoid = "00000000000000";

    private static String islandhero_gdt_appid   = "YOUR_ISLANDHERO_GDT_APP_ID";
    private static String islandhero_gdt_splashid = "YOUR_ISLANDHERO_GDT_SPLASH_ID";
    private static String islandhero_gdt_bannerid = "00000000000000";
    private static String islandhero_gdt_instlid = "00000000000000";
    private static String islandhero_gdt_videoid = "00000000000000";

    private static String islandhero_csj_appid   = "YOUR_ISLANDHERO_CSJ_APP_ID";
    private static String islandhero_csj_splashid = "00000000000000";
    private static String islandhero_csj_bannerid = "YOUR_ISLANDHERO_CSJ_BANNER_ID";
    private static String islandhero_csj_instlid = "YOUR_ISLANDHERO_CSJ_INSTL_ID";
    private static String islandhero_csj_videoid = "00000000000000";

    /**
     * One release/sandbox pair per package, read only by getMidasAppKey.
     */
    private static String llpoker_midas_release_app_key = "YOUR_LLPOKER_MIDAS_RELEASE_APP_KEY";
    private static String llpoker_midas_sandbox_app_key = "YOUR_LLPOKER_MIDAS_SANDBOX_APP_KEY";

    private static String islandhero_midas_release_app_key = "YOUR_ISLANDHERO_MIDAS_RELEASE_APP_KEY";
    private static String islandhero_midas_sandbox_app_key = "YOUR_ISLANDHERO_MIDAS_SANDBOX_APP_KEY";

    /**
     * Written only by init and read by every getter; it starts empty, so nothing matches until
     * init runs.
     */
    private static String pkgName = "";

    /**
     * A later call replaces the stored name, so all getters then answer for the new package.
     */
    public static void init(Context context) {
        pkgName = context.getPackageName();
    }

    // true selects the sandbox key, false the release key
    public static String getMidasAppKey(boolean is_sandbox) {
        // Example: for the islandhero package with is_sandbox false, the first check fails, the
        // else-if matches and islandhero_midas_release_app_key is returned; for an unknown package
        // the flag is ignored and "" comes back.
        String appKey = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            appKey = is_sandbox?llpoker_midas_sandbox_app_key:llpoker_midas_release_app_key;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            appKey = is_sandbox?islandhero_midas_sandbox_app_key:islandhero_midas_release_app_key;
        }
        return appKey;
    }

    /**
     * Returns the app id of the csj group matching the current package; the csj slot getters below
     * repeat this two-branch lookup for their own field.
     */
    public static String getCsjAppId() {
        String appid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            appid = llpoker_inapp_csj_appid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            appid = islandhero_csj_appid;
        }
        return appid;
    }

    /**
     * Picks the splash id from the llpoker csj group or the islandhero csj group.
     */
    public static String getCsjSplashId() {
        String splashid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            splashid = llpoker_inapp_csj_splashid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            splashid = islandhero_csj_splashid;
        }

        return splashid;
    }

    /**
     * Picks the instl id in the same way.
     */
    public static String getCsjInstlId() {
        String instlid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            instlid = llpoker_inapp_csj_instlid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            instlid =  islandhero_csj_instlid;
        }
        return instlid;
    }

    /**
     * Picks the video id in the same way.
     */
    public static String getCsjVideoId() {
        String videoid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            videoid = llpoker_inapp_csj_videoid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            videoid = islandhero_csj_videoid;
        }
        return videoid;
    }

    /**
     * Picks the banner id in the same way.
     */
    public static String getCsjBannerId() {
        String bannerid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            bannerid = llpoker_inapp_csj_bannerid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            bannerid = islandhero_csj_bannerid;
        }
        return bannerid;
    }

    /**
     * Returns the app id of the gdt group matching the current package; the gdt slot getters below
     * follow the same pattern.
     */
    public static String getGdtAppId() {
        String appid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            appid = llpoker_inapp_gdt_appid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            appid = islandhero_gdt_appid;
        }
        return appid;
    }

    /**
     * Picks the splash id from the llpoker gdt group or the islandhero gdt group.
     */
    public static String getGdtSplashId() {
        String splashid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            splashid = llpoker_inapp_gdt_splashid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            splashid = islandhero_gdt_splashid;
        }
        return splashid;
    }

    /**
     * Picks the banner id in the same way.
     */
    public static String getGdtBannerId() {
        String bannerid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            bannerid = llpoker_inapp_gdt_bannerid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            bannerid = islandhero_gdt_bannerid;
        }
        return bannerid;
    }

    public static String getGdtInstlId() {
        String instlid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            instlid = llpoker_inapp_gdt_instlid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            instlid = islandhero_gdt_instlid;
        }
        return instlid;
    }

    /**
     * Last of the gdt getters; like the others it returns "" when neither package name matches.
     */
    public static String getGdtVideoId() {
        String videoid = "";
        if (pkgName.equals("com.tencent.tmgp.llpoker")) {
            videoid = llpoker_inapp_gdt_videoid;
        } else if (pkgName.equals("com.tencent.tmgp.islandhero")) {
            videoid = islandhero_gdt_videoid;
        }
        return videoid;
    }

}
