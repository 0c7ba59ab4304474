/*
 * Lists the user's orders by passing state 4 to OrderListFragment.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

/**
 * The orders that are received.
 */
public class ReceivedFragment extends OrderListFragment {

    @Override
    protected int state() {
        return 4;
    }
}
