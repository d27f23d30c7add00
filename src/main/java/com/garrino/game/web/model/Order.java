/*
 * Holds a billed order that is filled through setters and handed to the game's onBillingSuccess.
 * There are no getters, so the tests read it by serializing it with Gson.
 */
package com.garrino.game.web.model;

public class Order {
    private String requestId;
    private String orderId;
    private String errmsg;
    private String market;
    private String sign;
    private String userId;
    private Product product;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
