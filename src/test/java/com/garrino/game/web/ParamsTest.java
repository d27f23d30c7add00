/*
 * Checks the per-market id lookups, the ad gates and the vivo signature without starting InApps.
 * Each Params class keeps the package from its last init in static state. The test therefore
 * re-inits all of them with a package none of them knows before checking the empty defaults.
 */
package com.garrino.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.garrino.game.mypay.MyConfig;
import com.garrino.game.mypay.util.VivoSignUtils;
import com.garrino.game.web.params.IqiyiParam;
import com.garrino.game.web.params.LenovoParam;
import com.garrino.game.web.params.TencentParams;
import com.garrino.game.web.params.VivoParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParamsTest {

    /**
     * The context only answers getPackageName; any other call on it fails, because it wraps null.
     */
    private static Context pkg(final String name) {
        return new ContextWrapper(null) {
            @Override
            public String getPackageName() {
                return name;
            }
        };
    }

    @Test
    public void marketIdsByPackageElseEmpty() {
        TencentParams.init(pkg("com.tencent.tmgp.llpoker"));
        // Passing true selects the sandbox key.
        assertEquals("YOUR_LLPOKER_MIDAS_SANDBOX_APP_KEY", TencentParams.getMidasAppKey(true));
        assertEquals("YOUR_LLPOKER_GDT_APP_ID", TencentParams.getGdtAppId());
        TencentParams.init(pkg("com.tencent.tmgp.islandhero"));
        assertEquals("YOUR_ISLANDHERO_CSJ_APP_ID", TencentParams.getCsjAppId());
        LenovoParam.init(pkg("com.garrino.game.lightitup.lenovo"));
        assertEquals("YOUR_LENOVO_LIGHTITUP_VIDEO_ID", LenovoParam.getLenovoVideoId());
        IqiyiParam.init(pkg("com.garrino.game.islandhero.iqiyi"));
        assertEquals("YOUR_IQIYI_GAME_ID", IqiyiParam.getGameId());
        VivoParam.init(pkg("com.reawake.game.llpoker.vivo"));
        // MyConfig answers through VivoParam, so calling init on VivoParam alone is enough here.
        assertEquals("YOUR_VIVO_LLPOKER_APP_ID", MyConfig.getAppId());
        assertEquals("YOUR_VIVO_LLPOKER_MOB_VIDEO_ID", MyConfig.getMobVideoId());

        // An islandhero vivo build is unknown to all four classes; VivoParam matches only the
        // llpoker package exactly.
        Context other = pkg("com.garrino.game.islandhero.vivo");
        TencentParams.init(other);
        LenovoParam.init(other);
        IqiyiParam.init(other);
        VivoParam.init(other);
        assertEquals("", TencentParams.getMidasAppKey(false));
        assertEquals("", LenovoParam.getLenovoSplashId());
        assertEquals("", IqiyiParam.getGameId());
        // Unknown packages get an empty string, not null.
        assertEquals("", MyConfig.getAppKey());
    }

    @Test
    public void adGatesAgainstToday() {
        assertTrue(ShowTime.canShowMob());
        assertTrue(ShowTime.canShowSplash());
        assertTrue(ShowTime.canShowBanner());
        assertFalse(ShowTime.beforeNewYear());
    }

    @Test
    public void vivoSignSkipsEmptyValuesAndSignatureFields() {
        // HashMap order is arbitrary, and the signature must not depend on it.
        Map<String, String> params = new HashMap<>();
        params.put("orderAmount", "600");
        params.put("appId", "app");
        // This empty value is dropped, and so are the two signature fields below.
        params.put("extInfo", "");
        params.put("signature", "old");
        params.put("signMethod", "MD5");
        // md5("appId=app&orderAmount=600&" + md5("secret"))
        assertEquals("bbfb619f83e3ecaa04f1fd9392a944da", VivoSignUtils.getVivoSign(params, "secret"));
    }
}
