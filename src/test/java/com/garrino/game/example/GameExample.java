/*
 * Drives the InApps extension under Robolectric as a host game would, and also serves as the setup
 * that InAppsTest shares. start points the pay flow at the local trade server, signs a player in,
 * and builds an activity and an InApps before resuming it. The signed-in user then reaches the
 * host as its first call. run buys a catalog pack, pays a free-form item, watches a video, records
 * a consumption and cancels the exit dialog. Between the asynchronous steps it waits on the host's
 * call count.
 */
package com.garrino.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.garrino.game.extensions.InApps;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.google.gson.Gson;
import com.vivo.trade.TradeServer;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Unity host's part: creates InApps on an activity, forwards its calls and prints every
 * BillingResult call. Run it with mvn test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** Prints each BillingResult call on one line and keeps its argument. */
    public static class Host implements InApps.BillingResult {
        /**
         * Calls are kept in arrival order, so tests address them by index; index 0 is the
         * signed-in user.
         */
        public final List<Object> calls = new ArrayList<>();

        private void print(String call, Object arg) {
            System.out.println("BillingResult." + call + " " + new Gson().toJson(arg));
            calls.add(arg);
        }

        @Override public void onGetUserInfo(User user) { print("onGetUserInfo", user); }
        @Override public void onBillingSuccess(Order order) { print("onBillingSuccess(Order)", order); }
        @Override public void onBillingSuccess(PayResult result) { print("onBillingSuccess(PayResult)", result); }
        @Override public void onBillingFail(int iResponse) { print("onBillingFail", iResponse); }
    }

    /** Runs the main looper, where the trade server's answers arrive, until done or 5 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make the 5 s limit; on timeout it returns without failing, so a
        // caller that needs the result must assert on it afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Each round idles the main looper so that answers posted there reach the host.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Kept static so tests can build a second InApps on the same activity or check isFinishing.
     */
    public static Activity activity;

    /** Signs a player in on the vivo stand-in, points MyPay at the trade stand-in, starts InApps. */
    public static InApps start(Host host) throws Exception {
        // TradeServer.start creates its server only once, so repeated starts across tests get the
        // same address.
        System.setProperty("vivo.trade.url", TradeServer.start());
        // Without this account, VivoUnionSDK.login reports a cancel instead of a login.
        VivoUnionSDK.signIn("player", "openid-42", "token-42");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InApps inApps = new InApps(activity, host, "vivo", "vivo", false);
        inApps.onResume();
        // Idling lets the work queued during startup, such as the sign-in answer, reach the host
        // before start returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return inApps;
    }

    @Test
    public void run() throws Exception {
        // Replays log lines written before the stream was attached, then prints new ones as they
        // come.
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;
        Host host = new Host();
        InApps inApps = start(host);
        inApps.purchase("crystal1");
        // Two calls means the user and then the purchase answer; paying is off by default, so the
        // second call is a fail.
        idleUntil(() -> host.calls.size() == 2);
        // A price of 6.5 yuan exercises the fractional conversion to 650 fen.
        inApps.startPay("{\"id\":\"gift1\",\"name\":\"Gift\",\"desc\":\"A gift\",\"price\":\"6.5\","
                + "\"callbackobj\":\"ShopManager\",\"callbackfun\":\"OnPaid\"}");
        // Still unpaid, so a single answer brings the count to three.
        idleUntil(() -> host.calls.size() == 3);
        // The video answer arrives before showVideo returns, which watchedVideoRewardsCrystal0
        // relies on.
        inApps.showVideo();
        InApps.consume("token-42");
        inApps.exitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog delivers the click through a handler message, so the looper must idle before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("exit cancelled, activity finishing: " + activity.isFinishing());
        inApps.onPause();
    }
}
