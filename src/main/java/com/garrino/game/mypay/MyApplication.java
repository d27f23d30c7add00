/*
 * Runs at process start: it initializes VivoParam and then the vivo union SDK, using the app id
 * read through MyConfig.
 */
package com.garrino.game.mypay;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;
import com.garrino.game.web.params.VivoParam;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoParam.init(this);
        VivoUnionSDK.initSdk(this,MyConfig.getAppId(),false);
    }
}
