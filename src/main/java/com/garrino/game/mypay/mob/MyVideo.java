/*
 * Plays one rewarded video per showVideo call and turns the ad listener's callbacks into a single
 * RewardInterface answer. showVideo builds a new ad from the MyConfig ids, with this object as
 * listener, and loads it. A successful load shows the ad at once, and a failed load reports a
 * fail. The watched flag is set on completion and read on close.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

import com.garrino.game.mypay.MyConfig;
import com.garrino.game.web.ShowTime;
import com.garrino.game.web.util.Debug;
import com.vivo.mobilead.video.VivoVideoAd;

/**
 * Rewarded video of the vivo ad SDK; the reward is told only when the video was watched through.
 */
public class MyVideo implements VivoVideoAd.Listener {
  private Activity context;
  private RewardInterface rewardInterface;
  private VivoVideoAd videoAd;
  private boolean watched = false;

  public MyVideo(Activity a, RewardInterface r) {
    context = a;
    rewardInterface = r;
  }

  public void showVideo() {
    // When the gate refuses, no listener callback runs, so the caller hears neither complete nor
    // fail.
    if (!ShowTime.canShowMob()) {
      return;
    }
    // Cleared before each load so a completion from an earlier video cannot reward this one.
    watched = false;
    videoAd = new VivoVideoAd(context, MyConfig.getMobAppId(), MyConfig.getMobVideoId(), this);
    videoAd.loadAd();
  }

  @Override
  public void onAdLoad() {
    videoAd.showAd(context);
  }

  @Override
  public void onAdFailed(String reason) {
    Debug.print("video failed : " + reason);
    rewardInterface.onRewardFail();
  }

  @Override
  public void onVideoCompletion() {
    watched = true;
  }

  @Override
  public void onVideoClose() {
    if (watched) {
      rewardInterface.onRewardComplete();
    } else {
      rewardInterface.onRewardFail();
    }
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
    videoAd = null;
  }

  public interface RewardInterface {
    void onRewardComplete();

    void onRewardFail();
  }
}
