package com.valnoto.chat;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnoto.chat.lc.sky.ui.me.shopping.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersTest extends ShopTestBase {

    @Test
    public void eachTabListsTheOrdersInItsState() throws Exception {
        addAddress("Han Meimei", "1");
        post("shop/order/create", "addrid", "1", "goodsid", "1", "nums", "3");
        post("shop/order/create", "addrid", "1", "goodsid", "2", "nums", "1");
        post("shop/order/pay", "orderNumber", "100002");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        String[] titles = {"Unpaid", "Paid", "To deliver", "Shipped", "Received"};
        String[] orders = {
                "100001  Ceramic mug  x 3  ￥90",
                "100002  Canvas tote bag  x 1  ￥45",
                "900001  Canvas tote bag  x 1  ￥45",
                "900002  Ceramic mug  x 2  ￥60",
                "900003  Dotted notebook  x 1  ￥18"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            pager.setCurrentItem(i);
            ListView list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            waitUntil(() -> list.getAdapter().getCount() > 0);
            List<Object> shown = new ArrayList<>();
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                shown.add(list.getAdapter().getItem(row));
            }
            assertEquals(List.of(orders[i]), shown);
        }
    }
}
