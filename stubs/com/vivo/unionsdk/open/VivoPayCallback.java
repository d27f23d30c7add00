package com.vivo.unionsdk.open;

/** Stand-in for vivo union SDK's pay callback. */
public interface VivoPayCallback {
    void onVivoPayResult(String vivoOrderNumber, boolean payResult, String errInfo);
}
