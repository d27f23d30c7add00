package com.garrino.game.web.model;

/**
 * What the game hands to InApps.startPay as JSON; the callback names come back in the PayResult.
 */
public class MyPayInfo {
    /**
     * Gson fills these private fields from the JSON. A missing field stays null, as callbackobj
     * and callbackfun may.
     */
    private String id;
    private String name;
    private String desc;
    // in yuan, as "6" or "6.5"
    private String price;
    public String callbackobj;
    public String callbackfun;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }
}
