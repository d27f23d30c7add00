/*
 * Holds the account passed to onGetUserInfo; in the tests, userId carries the vivo open id and
 * market is "vivo".
 */
package com.garrino.game.web.model;

public class User {
    private String userId;
    private String userName;
    private String market;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
