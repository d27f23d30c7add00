/*
 * Static getters that each delegate to VivoParam, giving MyPay and MyApplication one place to read
 * the vivo app id, app key, cp id and the mob ad unit ids.
 */
package com.garrino.game.mypay;

import com.garrino.game.web.params.VivoParam;

public class MyConfig {

    public static String getAppId() {
        return VivoParam.getAppId();
    };

    public static String getAppKey() {
        return VivoParam.getAppKey();
    };

    public static String getCpId() {
        return VivoParam.getCpId();
    };


    //mob
    public static String getMobAppId(){
        return VivoParam.getMobAppId();
    };

    public static String getMobSplashId(){
        return VivoParam.getMobSplashId();
    };

    public static String getMobBannerId(){
        return VivoParam.getMobBannerId();
    };

    public static String getMobInstlId(){
        return VivoParam.getMobInstlId();
    };


    public static String getMobVideoId(){
        return VivoParam.getMobVideoId();
    };
}
