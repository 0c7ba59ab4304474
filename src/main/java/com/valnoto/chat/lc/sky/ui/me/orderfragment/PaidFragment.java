/*
 * Lists the user's orders by passing state 1 to OrderListFragment.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

/**
 * The orders that are paid.
 */
public class PaidFragment extends OrderListFragment {

    @Override
    protected int state() {
        return 1;
    }
}
