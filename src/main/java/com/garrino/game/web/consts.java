package com.garrino.game.web;

import android.content.Context;

/**
 * Product catalogs of each game and the Baidu statistics key of the running package. Prices are
 * whole yuan; the pay channel appends "00" to make fen.
 */
public class consts {
    private static String llpoker_mtj_key = "YOUR_LLPOKER_MTJ_KEY";
    private static String chess_mtj_key = "YOUR_CHESS_MTJ_KEY";
    private static String chess2_mtj_key = "YOUR_CHESS2_MTJ_KEY";
    private static String islandhero_mtj_key = "YOUR_ISLANDHERO_MTJ_KEY";

    // crystal0 is the reward of a watched video, so the packs start at crystal1
    public static String[] poker_ids = {"crystal1", "crystal2", "crystal3"};
    /**
     * Each catalog's arrays run in parallel by index: crystal2 costs "30", is named 300水晶 and
     * gives 300 crystals.
     */
    public static String[] poker_prices = {"6", "30", "68"};
    public static String[] poker_names = {"60水晶", "300水晶", "680水晶"};
    public static String[] poker_descs = {"60个水晶", "300个水晶", "680个水晶"};
    /**
     * Only the poker catalog has amounts, in the same order as poker_ids.
     */
    public static int[] poker_amounts = {60, 300, 680};

    public static String[] cnchess_ids = {"cnchess_tips", "cnchess_noads"};
    public static String[] cnchess_prices = {"6", "12"};
    public static String[] cnchess_names = {"提示", "去广告"};
    public static String[] cnchess_descs = {"10次提示", "永久去除广告"};

    public static String[] ccchess_ids = {"ccchess_tips", "ccchess_noads"};
    public static String[] ccchess_prices = {"6", "12"};
    public static String[] ccchess_names = {"提示", "去广告"};
    public static String[] ccchess_descs = {"10次提示", "永久去除广告"};

    public static String[] islandhero_ids = {"islandhero_gold1", "islandhero_gold2"};
    public static String[] islandhero_prices = {"6", "30"};
    public static String[] islandhero_names = {"金币小包", "金币大包"};
    public static String[] islandhero_descs = {"600金币", "3000金币"};

    /**
     * Stays empty until init, so getMtjKey returns "" before init.
     */
    private static String pkgName = "";

    public static void init(Context context, String m) {
        pkgName = context.getPackageName();
    }

    /**
     * Matches the packages the same way InApps picks the catalog; "" for any other game.
     */
    public static String getMtjKey() {
        String key = "";
        // contains also matches suffixed builds such as com.reawake.game.llpoker.vivo, while the
        // tmgp names must match exactly. The first match wins.
        if (pkgName.contains("com.reawake.game.llpoker") || pkgName.equals("com.tencent.tmgp.llpoker")) {
            key = llpoker_mtj_key;
        } else if (pkgName.contains("com.garrino.game.chess")) {
            key = chess_mtj_key;
        } else if (pkgName.contains("com.garrino.chess2")) {
            key = chess2_mtj_key;
        } else if (pkgName.contains("com.garrino.game.islandhero") || pkgName.equals("com.tencent.tmgp.islandhero")) {
            key = islandhero_mtj_key;
        }
        return key;
    }
}
