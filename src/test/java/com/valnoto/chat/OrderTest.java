package com.valnoto.chat;

import static com.valnoto.chat.DetailsTest.openDetails;
import static com.valnoto.chat.DetailsTest.tap;
import static com.valnoto.chat.DetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valnoto.chat.lc.sky.ui.me.shopping.OrdersActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.ShoppingDetailsActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends ShopTestBase {

    private static OrdersActivity pay(String orderNumber, boolean balance) {
        Intent intent = new Intent().putExtra("data", orderNumber).putExtra("money", "90").putExtra("id", "1");
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class, intent).setup().get();
        if (balance) {
            activity.findViewById(R.id.radio_checked).performClick();
        }
        activity.findViewById(R.id.payment_code).performClick();
        return activity;
    }

    @Test
    public void threeItemsAreOrderedAtTheRightTotalAndPaid() throws Exception {
        addAddress("Han Meimei", "1");
        ShoppingDetailsActivity details = openDetails("1");
        tap(details, R.id.btnIncrease, 2);
        details.findViewById(R.id.btn_buy_goods).performClick();
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, nextStartedActivity()).setup().get();
        waitUntil(() -> text(submit, R.id.shopping_price).equals("￥90") && text(submit, R.id.text_name).equals("Han Meimei"));
        assertEquals("Ceramic mug", text(submit, R.id.text_shopping_name));
        assertEquals("x 3", text(submit, R.id.text_shopping_orgin));
        assertEquals("8", text(submit, R.id.text_freight));

        submit.findViewById(R.id.tijaio).performClick();
        Intent payment = waitForStart();
        assertEquals(OrdersActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("100001", payment.getStringExtra("data"));
        assertEquals("90", payment.getStringExtra("money"));
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, payment).setup().get();
        assertEquals("￥90", text(orders, R.id.tx_price));
        orders.findViewById(R.id.radio_checked).performClick();
        orders.findViewById(R.id.payment_code).performClick();

        Intent again = waitForStart();
        assertEquals(orders.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        assertEquals(ShoppingDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("addid"));
        assertTrue(orders.isFinishing() && submit.isFinishing() && details.isFinishing());
        assertTrue(post("shop/order/list", "userId", "10001", "state", "1").contains("\"orderNumber\":\"100001\",\"userId\":\"10001\",\"addrId\":\"1\",\"title\":\"Ceramic mug\",\"nums\":3,\"money\":90"));

        ShadowToast.reset();
        pay("100001", true);
        waitForStart();
        assertNotEquals(orders.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderTheServerRefusesOpensNoPayment() throws Exception {
        addAddress("Han Meimei", "1");
        // As sent when Buy is tapped before the product has loaded: no dataid.
        Intent intent = new Intent().putExtra("Amount", "null").putExtra("id", "1");
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        waitUntil(() -> text(submit, R.id.shopping_price).equals("￥30") && text(submit, R.id.text_name).equals("Han Meimei"));
        submit.findViewById(R.id.tijaio).performClick();
        waitUntil(() -> "No such product".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payingWithoutTheBalanceBoxSendsNothing() throws Exception {
        addAddress("Han Meimei", "1");
        post("shop/order/create", "addrid", "1", "goodsid", "1", "nums", "3");
        OrdersActivity activity = pay("100001", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.please_balance_paid), ShadowToast.getTextOfLatestToast());
        assertTrue(post("shop/order/list", "userId", "10001", "state", "0").contains("100001"));
    }
}
