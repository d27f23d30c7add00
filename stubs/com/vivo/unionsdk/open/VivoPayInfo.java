/*
 * Holds values for VivoUnionSDK.pay, which reads orderNumber; toString builds its log line.
 */
package com.vivo.unionsdk.open;

/** Stand-in for vivo union SDK's pay request: an order of vivo's trade server to pay. */
public class VivoPayInfo {
    final String productName;
    final String productDesc;
    final String price;
    final String accessKey;
    final String appId;
    final String orderNumber;
    final String openId;

    public VivoPayInfo(String productName, String productDesc, String price, String accessKey,
                       String appId, String orderNumber, String openId) {
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
        this.accessKey = accessKey;
        this.appId = appId;
        this.orderNumber = orderNumber;
        this.openId = openId;
    }

    @Override
    public String toString() {
        return "VivoPayInfo{name=" + productName + ", desc=" + productDesc + ", price=" + price
                + ", accessKey=" + accessKey + ", appId=" + appId + ", orderNumber=" + orderNumber
                + ", openId=" + openId + "}";
    }
}
