/*
 * Derives every shop endpoint once, in the constructor, by appending a fixed path to the base
 * address; screens and fragments then read the fields as plain strings.
 */
package com.valnoto.chat.lc.sky;

/**
 * The shop server's URLs, each under the base address that it is given.
 */
public class AppConfig {
    public final String SHOPPING_LIST;
    public final String SHOPPING_INFO;
    public final String ADD_RESS;
    public final String RESS_LIST;
    public final String RESS_DELETE;
    public final String DEFAULT_RESS;
    public final String SHOPPING_ORDER;
    public final String SHOPPING_PAY;
    // The user's orders in one state, for My orders.
    public final String ORDER_LIST;

    /**
     * Nothing adds a separator, so the base must end with a slash: a base of "api/" gives
     * "api/shop/goods/list", while "api" would give "apishop/goods/list".
     */
    public AppConfig(String apiUrl) {
        SHOPPING_LIST = apiUrl + "shop/goods/list";
        SHOPPING_INFO = apiUrl + "shop/goods/info";
        ADD_RESS = apiUrl + "shop/address/add";
        RESS_LIST = apiUrl + "shop/address/list";
        RESS_DELETE = apiUrl + "shop/address/delete";
        DEFAULT_RESS = apiUrl + "shop/address/default";
        SHOPPING_ORDER = apiUrl + "shop/order/create";
        SHOPPING_PAY = apiUrl + "shop/order/pay";
        ORDER_LIST = apiUrl + "shop/order/list";
    }
}
