/*
 * Builds its whole view in code: a ListView backed by a string ArrayAdapter. It then posts the
 * user id and the subclass's state to ORDER_LIST. The answer is parsed into MyOrderBean off the
 * main thread, and each order is appended as one line on the main thread, so the list fills only
 * after onCreateView has returned. A failure shows only the network error toast and leaves the
 * list empty.
 */
package com.valnoto.chat.lc.sky.ui.me.orderfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valnoto.chat.lc.sky.bean.MyOrderBean;
import com.valnoto.chat.lc.sky.ui.base.CoreManager;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Lists the signed-in user's orders in one state (0 unpaid, 1 paid, 2 to be delivered, 3 shipped,
 * 4 received): number, product, quantity and money of each.
 */
public abstract class OrderListFragment extends Fragment {

    /**
     * Called once per view creation and sent as a decimal string, e.g. 2 becomes "2".
     */
    protected abstract int state();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // A fresh CoreManager per view reads the same user id and URLs as the screens do.
        CoreManager coreManager = new CoreManager(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", coreManager.getSelf().getUserId());
        params.put("state", String.valueOf(state()));
        HttpUtils.post().url(coreManager.getConfig().ORDER_LIST)
                .params(params).build()
                .execute(new TypeCallback<MyOrderBean>(MyOrderBean.class) {
                    @Override
                    public void onResponse(MyOrderBean bean) {
                        for (MyOrderBean.DataBean order : bean.getData()) {
                            // One line per order: number A1, title Tea, 2 pieces and money 30 give
                            // "A1  Tea  x 2  ￥30"; adding to the adapter refreshes the list.
                            adapter.add(order.getOrderNumber() + "  " + order.getTitle()
                                    + "  x " + order.getNums() + "  ￥" + order.getMoney());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(list.getContext());
                    }
                });
        return list;
    }
}
