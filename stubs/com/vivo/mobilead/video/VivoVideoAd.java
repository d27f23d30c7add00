package com.vivo.mobilead.video;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for vivo's rewarded video ad: fails to load for an empty app or placement id, else
 * "plays" the video through at once and closes it.
 */
public class VivoVideoAd {
    private final String appId;
    private final String posId;
    private final Listener listener;

    public VivoVideoAd(Activity activity, String appId, String posId, Listener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (appId.isEmpty() || posId.isEmpty()) {
            listener.onAdFailed("no ad for appId=" + appId + " posId=" + posId);
        } else {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        Log.i("VivoVideoAd", "playing video " + posId);
        listener.onVideoCompletion();
        listener.onVideoClose();
    }

    public interface Listener {
        void onAdLoad();

        void onAdFailed(String reason);

        void onVideoCompletion();

        void onVideoClose();
    }
}
