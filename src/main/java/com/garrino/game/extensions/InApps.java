/*
 * Bridges the game activity to vivo payment (MyPay), rewarded video (MyVideo) and BaiduMtj
 * statistics, and passes their results to a BillingResult the host supplies. The constructor
 * builds the helpers and picks a product table by package name. The activity then forwards its
 * lifecycle calls and purchase requests here. Login, purchase and error events come back through
 * the MyPay.IBillingHandler methods, and video rewards through MyVideo.RewardInterface; both end
 * in billingResult. The helpers and the latest instance live in static fields, so each new
 * construction replaces what the static methods see.
 */
package com.garrino.game.extensions;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.mob.MyVideo;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.MyPayInfo;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;

import java.util.HashMap;
import java.util.Map;

public class InApps implements MyPay.IBillingHandler, MyVideo.RewardInterface {
  private static final String LOG_TAG = "id_inapp" ;
  private boolean waitPurchaseResult = false;

	/**
	 * Latest constructed instance; consume and requestDetails return at once until a constructor
	 * has set it.
	 */
	private static InApps me;
	private static Activity app;
	private static BaiduMtj baiduMtj;
	private static MyPay myPay;
	private static MyVideo myVideo;
	private BillingResult billingResult;

	private static String market;
	/**
	 * Maps each poker product id to its amount; initData fills it once and getPokerAmount reads
	 * it.
	 */
	private static Map<String, Integer> amounts;
  private String pkgName = "" ;

  /**
   * consts.init runs before any consts value is read here, including the statistics key and the
   * tables used by initData and setPayInfos.
   */
  public InApps(Activity a, BillingResult b, String channel, String m, boolean debugMode) {
		app = a;
		billingResult = b;
		market = m;
		me = this;

    pkgName = a.getPackageName() ;
		consts.init(a, market);
		baiduMtj = new BaiduMtj(a, consts.getMtjKey(), channel, market, debugMode);
    myVideo = new MyVideo(a, this);
    initData();

		myPay = new MyPay(a, this, m, debugMode);

    // Only these four package groups get a product table. purchase(productId) relies on one of
    // them, while startPay(json) carries its own name, description and price.
    if (pkgName.contains("com.reawake.game.llpoker") || pkgName.equals("com.tencent.tmgp.llpoker") ) {
      myPay.setPayInfos(consts.poker_ids, consts.poker_prices, consts.poker_names, consts.poker_descs);
    } else if (pkgName.contains("com.garrino.game.chess")) {
      myPay.setPayInfos(consts.cnchess_ids, consts.cnchess_prices, consts.cnchess_names, consts.cnchess_descs);
    } else if (pkgName.contains("com.garrino.chess2")) {
      myPay.setPayInfos(consts.ccchess_ids, consts.ccchess_prices, consts.ccchess_names, consts.ccchess_descs);
    } else if (pkgName.contains("com.garrino.game.islandhero") || pkgName.equals("com.tencent.tmgp.islandhero")) {
      myPay.setPayInfos(consts.islandhero_ids, consts.islandhero_prices, consts.islandhero_names, consts.islandhero_descs);
    }
	}

  /**
   * Pairs each poker id with the amount at the same index, so poker_amounts must be at least as
   * long as poker_ids. The table is built for every package.
   */
  private void initData() {
    amounts = new HashMap<String, Integer>();
    for(int i = 0 ; i < consts.poker_ids.length ; i++) {
      String id = consts.poker_ids[i];
      amounts.put(id, consts.poker_amounts[i]);
    }
  }

  /**
   * Returns the table amount for a known poker id and 1 for any other id, such as an id from
   * another product table.
   */
  public int getPokerAmount(String id) {
    if(amounts.containsKey(id)){
      return amounts.get(id);
    } else {
      return 1;
    }
  }




	public void onResume() {
		if (baiduMtj != null) {
			baiduMtj.onResume();
		}
		if (myPay != null) {
			myPay.onResume();
		}
    if (myVideo != null) {
      myVideo.onResume();
    }
	}

	public void onPause() {
		if (baiduMtj != null) {
			baiduMtj.onPause();
		}
		if (myPay != null) {
			myPay.onPause();
		}
    if (myVideo != null) {
      myVideo.onPause();
    }
	}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (myPay != null) {
      myPay.onActivityResult(requestCode, resultCode, data);
    }
  }


  public void onRestart() {
    if (myPay != null) {
      myPay.onRestart();
    }
  }

  public void onStop() {
    if (myPay != null) {
      myPay.onStop();
    }
  }

	public void onDestroy() {
		if (me == null) {
			return;
		}
		if (myPay != null) {
			myPay.onDestroy();
		}
    if (myVideo != null) {
      myVideo.onDestroy();
    }
	}


  public static void requestDetails(String productId) {
    try {
      if (me == null) {
        return;
      }
    } catch (Exception e) {
    }
  }


	public void purchase(String productId) {
    if (myPay != null) {
      myPay.startPay(productId);
    }
	}

  /**
   * Expects a JSON object that maps onto MyPayInfo. MyPay turns its price string into a whole
   * number: "6" becomes 600 and "6.5" becomes 650. Its callback fields go into the PayResult on
   * success.
   */
  public void startPay(String jsonString) {
    MyPayInfo myPayInfo = new Gson().fromJson(jsonString, MyPayInfo.class);
    if (myPay != null) {
      myPay.startPay(myPayInfo);
    }
  }

	/**
	 * Forwards the token to BaiduMtj with a fixed value of 100.
	 */
	public static void consume(String purchaseToken) {
		if (me == null) {
			return;
		}
		if (baiduMtj != null) {
			baiduMtj.consume(purchaseToken, 100);
		}
	}


  public void showMoreApp() {
    if (myPay != null) {
      myPay.moreGame();
    }
  }


  public void exitGame() {
    Debug.print("exitGame");
    if (myPay != null) {
      myPay.exitGame();
    }
  }


  public void showVideo(){
    if(myVideo != null){
      myVideo.showVideo();
    }
  }

  /**
   * Reports a finished video as a successful billing event, so the host handles it on the same
   * path as a purchase and tells them apart by the id.
   */
  @Override
  public void onRewardComplete() {
    PayResult payResult = new PayResult();
    payResult.id = "crystal0";  //用PK视频的crystal0标识视频类型的奖励
    payResult.result = PayResult.OK;
    payResult.callbackobj = this.getCallbackObj();
    payResult.callbackfun = this.getCallbackFun();
    billingResult.onBillingSuccess(payResult);
  }

  @Override
  public void onRewardFail(){

  }

  /**
   * Packages containing lightitup receive the callback on GameManager, and all others on
   * AdsManager.
   */
  private String getCallbackObj(){
      return this.pkgName.contains("com.garrino.game.lightitup") ? "GameManager" : "AdsManager";
  }

  private String getCallbackFun(){
    return "WatchVideoCallback";
  }


  public void onNewIntent(Intent i) {

  }

  public void onProductPurchased(String i) {}

  public void moreGame() {}

  public void updateConfig() {

  }



	/*****************************
	 * billing handler
	 *****************************/
	@Override
	public void onProductPurchased(Order result) {
		// A successful vivo payment arrives here twice: first through the PayResult overload, then
		// through this Order one.
		billingResult.onBillingSuccess(result);
	}

	@Override
	public void onProductPurchased(PayResult result) {
		billingResult.onBillingSuccess(result);
	}

	@Override
	public void onGetUserInfo(User user) {
		Debug.print("inapps onGetUserInfo = ");
		billingResult.onGetUserInfo(user);
	}

	@Override
	public void onBillingError(int iResponse) {
		billingResult.onBillingFail(iResponse);
	}



	/**
	 * The host implements this to receive login and billing outcomes; onBillingFail gets -1 when a
	 * vivo payment fails.
	 */
	public interface BillingResult {

		public void onGetUserInfo(User user);
		public void onBillingSuccess(Order order);
		public void onBillingSuccess(PayResult payResult);
		public void onBillingFail(int iResponse);

	}

}
