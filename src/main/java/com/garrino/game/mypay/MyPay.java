/*
 * Runs vivo account login and payment for one activity and reports the results to an
 * IBillingHandler. Construction registers the account callback and schedules a login one second
 * later through mHandler. A purchase request stores the product id, name, description and price in
 * fields. Without an openId it logs in first, and onVivoAccountLogin then posts PAY so that
 * realPay uses those stored fields. realPay asks the vivo trade server for an order; a 200 reply
 * opens the vivo pay screen, whose callback turns the outcome into Order and PayResult objects or
 * an error code.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.garrino.game.mypay.util.VivoSignUtils;
import com.garrino.game.web.model.MyPayInfo;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.Product;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPay implements VivoAccountCallback {
  private String LOG_TAG = MyPay.class.getSimpleName();
  private static final int LOGIN = 1;
  private static final int PAY = 2;
  /**
   * Static, so a logged-in openId is shared by every instance for as long as the process lives; an
   * empty value means no login has happened yet.
   */
  private static String openId = "";

  private Activity context;
  private IBillingHandler billingHandler;
  private Map<String, String> prices;
  private Map<String, String> names;
  private Map<String, String> codes;
  private Map<String, String> descs;
  private String productId = "";
  private String orderId = "";
  private String market = "";
  private String signature = "";

  private String name ="";
  private String desc = "";
  private String price = "";
  private boolean debugMode;
  /**
   * Set by startPay(MyPayInfo) and read by the pay callback to fill the PayResult;
   * startPay(String) does not change it.
   */
  private MyPayInfo myPayInfo = null;

  public MyPay(Activity a, IBillingHandler b, String s, boolean debugM) {
    context = a;
    billingHandler = b;
    market = s;
    debugMode = debugM;
    VivoUnionSDK.registerAccountCallback(a, this);

    // mHandler is a field initializer, so it already exists at this point. The login runs about
    // 1000 ms later on the handler's looper thread.
    mHandler.sendEmptyMessageDelayed(LOGIN, 1000);
  }


  private void login() {
    Debug.print(">> login()");
    VivoUnionSDK.login(context);
  }



  /**
   * Builds lookup maps from parallel arrays. p, n and ds must each be at least as long as ids, and
   * a repeated id keeps the last entry. This must run before startPay(String), which reads these
   * maps.
   */
  public void setPayInfos(String[] ids, String[] p, String[] n, String[] ds) {
    prices = new HashMap<String, String>();
    names = new HashMap<String, String>();
    codes = new HashMap<String, String>();
    descs = new HashMap<String, String>();

    for (int i = 0; i < ids.length; i++) {
      prices.put(ids[i], p[i]);
      names.put(ids[i], n[i]);
      descs.put(ids[i], ds[i]);
    }
  }



  /**
   * The price is the table price with "00" appended, so "6" becomes "600". Debug mode replaces it
   * with "1".
   */
  public void startPay(String id) {
    productId = id;
    name = names.get(id);
    desc = descs.get(id);
    price = prices.get(id) + "00";
    if(debugMode){
      price = "1";
    }
    Debug.print("startPay openId = " + openId);
    if (openId == "") {
      login();
    } else {
      realPay(id);
    }
  }

  /**
   * Converts a decimal price by dropping the dot and padding it: "6.5" becomes "65" and then 650,
   * while "6" becomes 600. A price that Integer.parseInt cannot read throws NumberFormatException.
   */
  public void startPay(MyPayInfo myPayInfo) {
    productId = myPayInfo.getId();
    this.myPayInfo = myPayInfo;
    name = myPayInfo.getName();
    desc = myPayInfo.getDesc();
    price = myPayInfo.getPrice();
    int amount;
    if(price.contains(".")){
      price = price.replace(".","");
      amount = Integer.parseInt(price + "0");
    }else{
      amount = Integer.parseInt(price + "00");
    }
    price = String.valueOf(amount);
    if(debugMode){
      price = "1";
    }
    if (openId == "") {
      login();
    } else {
      realPay(productId);
    }
  }



  /**
   * LOGIN comes from the constructor and PAY from onVivoAccountLogin. PAY pays for the productId,
   * name, description and price stored by the last startPay.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      super.handleMessage(message);
      if (message.what == LOGIN) {
        login();
      } else if (message.what == PAY) {
        realPay(productId );
      }
    }
  };



  /**
   * Every key added before getVivoSign is signed with the app key. signature and signMethod are
   * added after the call, so they stay out of the signed set.
   */
  private void realPay(String id) {
    final Map<String, String> params = new HashMap<String, String>();

    params.put("notifyUrl", "http://113.98.231.125:8051/vcoin/notifyStubAction");
    params.put("orderAmount", price);
    params.put("orderDesc", desc);
    params.put("orderTitle", name);
    params.put("orderTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
    params.put("cpId", MyConfig.getCpId());
    params.put("appId", MyConfig.getAppId());
    // A new 32-character hex order number for each attempt. It is kept in orderId so the pay
    // callback can return it as the request id.
    orderId = UUID.randomUUID().toString().replaceAll("-", "");
    params.put("cpOrderNumber", orderId);
    params.put("version", "1.0");
    params.put("extInfo", "extInfo_test");

    signature = VivoSignUtils.getVivoSign(params, MyConfig.getAppKey());
    params.put("signature", signature);
    params.put("signMethod", "MD5");

    RequestQueue requestQueue = Volley.newRequestQueue(context);
    // The vivo.trade.url system property can replace the default endpoint. getParams supplies the
    // map as the form body of this POST.
    StringRequest request = new StringRequest(Request.Method.POST, System.getProperty("vivo.trade.url", "https://pay.vivo.com.cn/vcoin/trade"), new Response.Listener<String>() {
      @Override
      public void onResponse(String s) {
        Debug.print("response = " + s);
        String respCode = "";
        String accessKey = "";
        String orderNumber = "";
        try {
          // If the reply is not JSON or has no respCode, respCode stays empty and no payment
          // screen opens.
          JSONObject jsonObject = new JSONObject(s);
          respCode = jsonObject.getString("respCode");
          accessKey = jsonObject.getString("accessKey");
          orderNumber = jsonObject.getString("orderNumber");
        } catch (JSONException e) {
          e.printStackTrace();
        }
        if (respCode.equals("200")) {
          mVivoPayInfo = new VivoPayInfo(name, desc, price, accessKey, MyConfig.getAppId(), orderNumber, openId);
          VivoUnionSDK.pay(context, mVivoPayInfo, mVivoPayCallback);
        } else {
          Debug.print("获取订单错误");
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError volleyError) {
        Debug.print("获取参数错误 : " + volleyError.getMessage());
      }
    }) {
      @Override
      protected Map<String, String> getParams() throws AuthFailureError {
        return params;
      }
    };
    requestQueue.add(request);
  }



  private VivoPayInfo mVivoPayInfo = null;
  /**
   * On success, the vivo order number becomes the Order id, the local orderId becomes its request
   * id, and product details come from the maps when they are set. The PayResult is filled only
   * when a MyPayInfo was given, and it is delivered before the Order. Any failure reaches the
   * handler as -1.
   */
  private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
    @Override
    public void onVivoPayResult(String vivoOrderNumber, boolean payResult, String errInfo) {
      if (payResult) {
        Order order = new Order();
        order.setRequestId(orderId);
        order.setOrderId(vivoOrderNumber);
        order.setErrmsg(errInfo);
        order.setMarket(market);
        order.setSign(signature);
        order.setUserId(openId);
        Product product = new Product();
        product.setProductId(productId);
        if (names != null) {
          product.setProductName(names.get(productId));
        }
        if (descs != null) {
          product.setProductDesc(descs.get(productId));
        }
        if (prices != null) {
          product.setProductPrice(prices.get(productId));
        }
        order.setProduct(product);

        PayResult result = new PayResult();
        if (myPayInfo != null){
          result.id = myPayInfo.getId();
          result.result = PayResult.OK;
          result.callbackobj = myPayInfo.callbackobj;
          result.callbackfun = myPayInfo.callbackfun;
        }

        billingHandler.onProductPurchased(result);
        billingHandler.onProductPurchased(order);
      } else {
        billingHandler.onBillingError(-1);
      }
    }
  };

  /**
   * Stores the openId and passes the user to the handler. If startPay has already stored a product
   * id, it resumes that purchase through PAY. It then reports fixed role strings to the SDK.
   */
  @Override
  public void onVivoAccountLogin(String userName, String newOpenId, String authToken) {
    openId = newOpenId;

    User user = new User();
    user.setUserId(openId);
    user.setUserName(userName);
    user.setMarket(market);
    billingHandler.onGetUserInfo(user);

    if(productId != ""){
      mHandler.sendEmptyMessage(PAY);
    }

    VivoRoleInfo roleInfo = new VivoRoleInfo("角色ID", "角色等级",
                                             "角色名称", "区服ID", "区服名称");
    VivoUnionSDK.reportRoleInfo(roleInfo);
  }

  public void moreGame() {}

  /**
   * Confirming in the vivo exit dialog finishes the activity and ends the process; cancelling
   * leaves the game running.
   */
  public void exitGame() {
    VivoUnionSDK.exit(context, new VivoExitCallback() {
      @Override
      public void onExitConfirm() {
        context.finish();
        System.exit(0);
      }

      @Override
      public void onExitCancel() {
      }
    });
  }


  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onRestart() {
  }

  public void onDestroy() {

  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void onVivoAccountLogout(int i) {

  }

  @Override
  public void onVivoAccountLoginCancel() {

  }

  /**
   * Implemented by InApps, which forwards each call to its BillingResult.
   */
  public interface IBillingHandler {
    public void onProductPurchased(Order info);

    void onProductPurchased(PayResult info);

    public void onGetUserInfo(User info);

    public void onBillingError(int iResponse);
  }
}
