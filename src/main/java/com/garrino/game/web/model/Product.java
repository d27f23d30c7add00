/*
 * Holds the bought product through setters and sits inside Order. productPrice keeps the catalog's
 * whole-yuan text, such as "68" for crystal3 in the tests.
 */
package com.garrino.game.web.model;

public class Product {
    private String productId;
    private String productName;
    private String productDesc;
    private String productPrice;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
