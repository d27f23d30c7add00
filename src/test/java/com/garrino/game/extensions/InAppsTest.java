/*
 * Checks InApps end to end against the SDK stubs. Each test starts from GameExample.start with a
 * new Host, so calls.get(0) is the signed-in user and later indices hold the test's own results.
 * Assertions read the stubs' log lines through ShadowLog, and the Host's recorded arguments
 * through Gson trees. Paying is off unless a test turns it on. tearDown clears the flag because it
 * is static and would otherwise carry over into the next test.
 */
package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Looper;

import com.garrino.game.example.GameExample;
import com.garrino.game.example.GameExample.Host;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.params.VivoParam;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InAppsTest {
    /**
     * A new Host for each test, since JUnit creates a new test object for every test method.
     */
    private final Host host = new Host();
    private InApps inApps;

    @Before
    public void setUp() throws Exception {
        inApps = GameExample.start(host);
    }

    @After
    public void tearDown() {
        VivoUnionSDK.setPaying(false);
    }

    /**
     * Returns only the message text, in logging order, for one tag.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static boolean logged(String tag, String part) {
        return logs(tag).stream().anyMatch(msg -> msg.contains(part));
    }

    /**
     * Serializes with Gson so models that have only setters can be read by field name.
     */
    private static JsonObject json(Object o) {
        return new Gson().toJsonTree(o).getAsJsonObject();
    }

    @Test
    public void startInitsVivoSdkAndStatistics() {
        // These ids appear only because the test package is the llpoker vivo build that
        // VivoParam.pick matches.
        assertTrue(logs("VivoUnionSDK").contains("initSdk appId=YOUR_VIVO_LLPOKER_APP_ID debug=false"));
        assertTrue(logs("StatService").contains("start key=YOUR_LLPOKER_MTJ_KEY channel=vivo debug=false"));
    }

    @Test
    public void signInHandsUserToGame() {
        JsonObject user = json(host.calls.get(0));
        assertEquals("openid-42", user.get("userId").getAsString());
        assertEquals("vivo", user.get("market").getAsString());
        assertTrue(logged("VivoUnionSDK", "reportRoleInfo"));
    }

    @Test
    public void catalogPurchaseFailsUnpaidAndSucceedsPaid() throws Exception {
        inApps.purchase("crystal1");
        GameExample.idleUntil(() -> host.calls.size() == 2);
        // -1 is what onBillingFail receives for an unpaid purchase.
        assertEquals(-1, host.calls.get(1));
        // crystal1 costs 6 yuan, and appending 00 gives 600 fen; the comma stops a match on a
        // longer price such as 6000.
        assertTrue(logged("VivoUnionSDK", "price=600,"));

        VivoUnionSDK.setPaying(true);
        inApps.purchase("crystal3");
        GameExample.idleUntil(() -> host.calls.size() == 4);
        JsonObject order = json(host.calls.get(3));
        // A paid catalog purchase answers with an Order, whereas startPay answers with a
        // PayResult.
        assertTrue(host.calls.get(3) instanceof Order);
        assertEquals("crystal3", order.getAsJsonObject("product").get("productId").getAsString());
        assertEquals("68", order.getAsJsonObject("product").get("productPrice").getAsString());
        // Ties the Order's orderId to the order number passed to pay; the comma again rules out a
        // longer number.
        assertTrue(logged("VivoUnionSDK", "orderNumber=" + order.get("orderId").getAsString() + ","));
    }

    @Test
    public void debugModePaysOneFen() throws Exception {
        // A debug-mode InApps charges 1 fen whatever the catalog price, so 68 yuan becomes
        // price=1.
        new InApps(GameExample.activity, host, "vivo", "vivo", true).purchase("crystal3");
        GameExample.idleUntil(() -> host.calls.size() == 2);
        assertTrue(logged("VivoUnionSDK", "price=1,"));
    }

    @Test
    public void unknownPackageGetsNoOrderNorVideo() throws Exception {
        // Rebinding VivoParam to an unknown package empties appId, so the trade server answers
        // 400.
        VivoParam.init(new ContextWrapper(null) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        });
        inApps.purchase("crystal1");
        // Waits on the Debug log rather than on the host, because the rejected trade adds no host
        // call.
        GameExample.idleUntil(() -> logged("Debug", "respCode"));
        assertTrue(logged("Debug", "\"respCode\":\"400\""));
        // No pay line is logged, so the flow stops at the rejected trade answer.
        assertFalse(logged("VivoUnionSDK", "pay "));
        inApps.showVideo();
        // With empty ad ids, showVideo adds no host call either, so only the sign-in user remains.
        assertEquals(1, host.calls.size());
    }

    @Test
    public void startPayTurnsYuanIntoFenAndHandsBackCallback() throws Exception {
        VivoUnionSDK.setPaying(true);
        inApps.startPay("{\"id\":\"gift\",\"name\":\"Gift\",\"desc\":\"A gift\",\"price\":\"6.5\",\"callbackobj\":\"Shop\",\"callbackfun\":\"OnPaid\"}");
        GameExample.idleUntil(() -> host.calls.size() == 3);
        // 6.5 yuan becomes 650 fen.
        assertTrue(logged("VivoUnionSDK", "price=650,"));
        // The wait for three calls shows that a paid startPay makes two host calls; index 1 is the
        // first of them.
        PayResult result = (PayResult) host.calls.get(1);
        assertEquals("gift", result.id);
        assertEquals(PayResult.OK, result.result);
        assertEquals("Shop", result.callbackobj);
        assertEquals("OnPaid", result.callbackfun);

        // Without callback fields the request still goes through, priced at 600 fen.
        inApps.startPay("{\"id\":\"gift\",\"name\":\"Gift\",\"desc\":\"A gift\",\"price\":\"6\"}");
        GameExample.idleUntil(() -> host.calls.size() == 5);
        assertTrue(logged("VivoUnionSDK", "price=600,"));
    }

    @Test
    public void watchedVideoRewardsCrystal0() {
        inApps.showVideo();
        // Read at once without idling, because the reward is delivered before showVideo returns.
        PayResult result = (PayResult) host.calls.get(1);
        assertEquals("crystal0", result.id);
        assertEquals(PayResult.OK, result.result);
        // These callback names belong to the video reward; no request supplies them.
        assertEquals("AdsManager", result.callbackobj);
        assertEquals("WatchVideoCallback", result.callbackfun);
    }

    @Test
    public void consumeIsRecorded() {
        InApps.consume("token-7");
        // The logged amount is 100, although the caller passes only a token.
        assertTrue(logs("StatService").contains("event consume label=token-7 acc=100"));
    }

    @Test
    public void exitCancelKeepsActivity() {
        inApps.exitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GameExample.activity.isFinishing());
    }

    @Test
    public void pokerAmountByIdElseOne() {
        // crystal3 maps to poker_amounts[2], which is 680; an id outside poker_ids gets 1.
        assertEquals(680, inApps.getPokerAmount("crystal3"));
        assertEquals(1, inApps.getPokerAmount("cnchess_tips"));
    }

    @Test
    public void lifecycleReachesParts() {
        // Reset so that only the lifecycle calls' own log lines are compared.
        ShadowLog.reset();
        inApps.onPause();
        inApps.onStop();
        inApps.onRestart();
        inApps.onResume();
        inApps.onActivityResult(1, 0, null);
        inApps.onDestroy();
        // Only pause and resume reach the statistics; stop, restart, activity result and destroy
        // log nothing under that tag.
        assertEquals(List.of("pause android.app.Activity", "resume android.app.Activity"), logs("StatService"));
    }
}
