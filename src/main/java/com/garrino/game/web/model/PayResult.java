/*
 * OK in result marks success; callbackobj and callbackfun name the receiver.
 */
package com.garrino.game.web.model;

public class PayResult {
    public static final String OK = "OK";

    public String id;
    public String result;
    public String callbackobj;
    public String callbackfun;
}
