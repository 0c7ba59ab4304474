package com.valnoto.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.valnoto.chat.lc.sky.ui.me.shopping.ShoppingActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.ShoppingDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends ShopTestBase {

    @Test
    public void storeShowsBannerAndProductsAndOpensTheTappedOne() {
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 3);

        ViewPager banner = (ViewPager) ((XBanner) activity.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(4, banner.getChildCount());
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertEquals("Canvas tote bag", ((TextView) second.itemView.findViewById(R.id.tv_shopping_title)).getText());
        assertEquals("￥45", ((TextView) second.itemView.findViewById(R.id.tv_shopping_price)).getText());

        second.itemView.performClick();
        Intent details = nextStartedActivity();
        assertEquals(ShoppingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
    }

    @Test
    public void storeWithoutServerToastsTheNetworkError() {
        server.stop();
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.net_exception), ShadowToast.getTextOfLatestToast());
    }
}
