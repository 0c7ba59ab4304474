package com.valnoto.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.chat.lc.sky.ui.me.shopping.ShoppingDetailsActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DetailsTest extends ShopTestBase {

    static ShoppingDetailsActivity openDetails(String id) {
        Intent intent = new Intent().putExtra("id", id);
        ShoppingDetailsActivity activity = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.text_sp_name).length() > 0);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void detailsShowTheProductAndBuyCarriesTheChosenQuantity() {
        ShoppingDetailsActivity activity = openDetails("1");
        assertEquals("Ceramic mug", text(activity, R.id.text_sp_name));
        assertEquals("350 ml, dishwasher safe", text(activity, R.id.text_name));
        assertEquals("￥30", text(activity, R.id.text_price));
        assertEquals("Was ￥45", text(activity, R.id.text_original_price));
        TextView original = activity.findViewById(R.id.text_original_price);
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Sold:120", text(activity, R.id.text_1));
        assertEquals("In stock:50", text(activity, R.id.text_2));
        assertEquals("Postage:8", text(activity, R.id.text_3));
        RecyclerView images = activity.findViewById(R.id.im_recyclerview);
        assertEquals(2, images.getAdapter().getItemCount());

        tap(activity, R.id.btnIncrease, 2);
        assertEquals("3", text(activity, R.id.etAmount));
        activity.findViewById(R.id.btn_buy_goods).performClick();
        Intent order = nextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("Amount"));
        assertEquals("1", order.getStringExtra("id"));
        assertEquals("1", order.getStringExtra("dataid"));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() {
        ShoppingDetailsActivity activity = openDetails("3");
        tap(activity, R.id.btnIncrease, 3);
        assertEquals("2", text(activity, R.id.etAmount));
        tap(activity, R.id.btnDecrease, 3);
        assertEquals("1", text(activity, R.id.etAmount));

        activity.findViewById(R.id.btn_buy_goods).performClick();
        assertEquals("1", nextStartedActivity().getStringExtra("Amount"));
    }

    @Test
    public void screensLeftBeforeTheProductArrivesDoNotCrash() {
        Intent intent = new Intent().putExtra("id", "1").putExtra("Amount", "null");
        synchronized (server) { // the stand-in answers only after both screens are gone
            Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().pause().stop().destroy();
            Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
