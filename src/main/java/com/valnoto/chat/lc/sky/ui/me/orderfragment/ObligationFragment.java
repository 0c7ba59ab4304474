/*
 * Lists the user's orders by passing state 0 to OrderListFragment.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

/**
 * The orders that are unpaid.
 */
public class ObligationFragment extends OrderListFragment {

    @Override
    protected int state() {
        return 0;
    }
}
