/*
 * Lists the user's orders by passing state 3 to OrderListFragment.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

/**
 * The orders that are shipped.
 */
public class ShippedFragment extends OrderListFragment {

    @Override
    protected int state() {
        return 3;
    }
}
