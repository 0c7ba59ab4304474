/*
 * Lists the user's orders by passing state 2 to OrderListFragment.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

/**
 * The orders that are to be delivered.
 */
public class DeliveredFragment extends OrderListFragment {

    @Override
    protected int state() {
        return 2;
    }
}
