package com.valnoto.chat;

import static com.valnoto.chat.DetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.chat.lc.sky.ui.me.shopping.AddRessActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.OrdersActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.SiteListActivity;
import com.valnoto.chat.lc.sky.ui.me.shopping.SubmitOrderActivity;
import com.valnoto.chat.lc.sky.view.AddressPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends ShopTestBase {

    private static AddRessActivity fillForm(String phone) {
        AddRessActivity activity = Robolectric.buildActivity(AddRessActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_contacts)).setText("Li Lei");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_ress)).setText("8 River Street");
        return activity;
    }

    private static SiteListActivity openList(int rows) {
        SiteListActivity activity = Robolectric.buildActivity(SiteListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_ress);
        waitUntil(() -> list.getChildCount() == rows);
        return activity;
    }

    private static View row(SiteListActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rec_ress)).getChildAt(position);
    }

    @Test
    public void addressAddedThroughTheScreenShowsInTheList() {
        AddRessActivity activity = fillForm("13812345678");
        activity.findViewById(R.id.switch_default).performClick();
        activity.findViewById(R.id.text_select).performClick();
        AddressPickerView picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.apvAddress);
        ListView choices = (ListView) picker.getChildAt(1);
        choices.performItemClick(null, 0, 0);
        choices.performItemClick(null, 1, 0);
        choices.performItemClick(null, 2, 0);
        picker.getChildAt(2).performClick();
        assertEquals("Guangdong Shenzhen Luohu", text(activity, R.id.text_select));

        activity.findViewById(R.id.submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("Address saved", ShadowToast.getTextOfLatestToast());

        View row = row(openList(1), 0);
        assertEquals("Li Lei", ((TextView) row.findViewById(R.id.tv_name)).getText());
        assertEquals("Guangdong Shenzhen Luohu  8 River Street", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void wrongPhoneOrNoAreaIsRefusedAndNothingIsSent() throws Exception {
        AddRessActivity activity = fillForm("14612345678");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.phone_wrong_format), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13812345678");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("{\"resultCode\":1,\"data\":[]}", post("shop/address/list", "userId", "10001"));
    }

    @Test
    public void deletedAddressLeavesTheList() throws Exception {
        addAddress("Han Meimei", "0");
        addAddress("Wang Wu", "0");
        SiteListActivity activity = openList(2);
        row(activity, 0).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.rec_ress)).getAdapter().getItemCount() == 1);
        assertEquals("Address deleted", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> ((TextView) row(activity, 0).findViewById(R.id.tv_name)).getText().equals("Wang Wu"));
    }

    @Test
    public void pickedAddressShowsOnTheOrderAndGoesWithIt() throws Exception {
        addAddress("Han Meimei", "0");
        Intent intent = new Intent().putExtra("Amount", "null").putExtra("id", "2").putExtra("dataid", "2");
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        waitUntil(() -> text(order, R.id.shopping_price).equals("￥45"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.show_to_ress).getVisibility());
        order.findViewById(R.id.tijaio).performClick();
        assertEquals(order.getString(R.string.add_address), ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.add_ress).performClick();
        SiteListActivity list = Robolectric.buildActivity(SiteListActivity.class, nextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rec_ress);
        waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals("Han Meimei", text(order, R.id.text_name));
        assertEquals("ZhejiangHangzhouXihu  1 Lake Road", text(order, R.id.text_ress));
        assertEquals(View.GONE, order.findViewById(R.id.show_to_ress).getVisibility());

        order.findViewById(R.id.tijaio).performClick();
        assertEquals(OrdersActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(post("shop/order/list", "userId", "10001", "state", "0").contains("\"addrId\":\"1\""));
    }
}
