/*
 * Lists the user's shipping addresses and lets them add, delete or choose one. initData() posts
 * the user id to fetch the list into SiteListAdapter and sets the adapter's delete and choose
 * callbacks. onResume repeats this so the list reflects changes made on other screens, such as an
 * address added in AddRessActivity. Choosing an address posts it as a sticky EventDefaultSite and
 * closes the screen, which is how SubmitOrderActivity receives the pick.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.adapter.SiteListAdapter;
import com.valnoto.chat.lc.sky.bean.RessDeleteBean;
import com.valnoto.chat.lc.sky.bean.SiteListBean;
import com.valnoto.chat.lc.sky.bean.event.EventDefaultSite;
import com.valnoto.chat.lc.sky.helper.DialogHelper;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.lc.sky.view.SkinTextView;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.Call;

public class SiteListActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private SiteListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_list);
        initView();
        initData();
        Log.e("SiteListActivity1","——>onCreate");

    }

    private void initView() {
        getSupportActionBar().hide();
        ((SkinTextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shipping_address));
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.rec_ress);
        mAdapter = new SiteListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        /*添加地址*/
        findViewById(R.id.btn_addRess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddRessActivity opens on top of this screen, and onResume reloads the list when
                // it closes.
                startActivity(new Intent(SiteListActivity.this, AddRessActivity.class));
            }
        });
    }

    /*刷新*/
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so an address added elsewhere appears without
        // any further call.
        initData();
    }

    /**
     * Each call sends a new list request and replaces both adapter callbacks with new instances.
     * Only the most recently set ones are invoked.
     */
    private void initData() {
        //地址列表
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", coreManager.getSelf().getUserId());
        HttpUtils.post().url(coreManager.getConfig().RESS_LIST)
                .params(params).build()
                .execute(new TypeCallback<SiteListBean>(SiteListBean.class) {
                    @Override
                    public void onResponse(SiteListBean resResult) {
                        DialogHelper.dismissProgressDialog();
                        // The adapter's shown list is replaced with the response data in one step.
                        mAdapter.setData(resResult.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        DialogHelper.dismissProgressDialog();
                        ToastUtil.showNetError(mContext);
                    }
                });
        //删除
        mAdapter.setOnDeleteRess(new SiteListAdapter.OnDeleteRess() {
            @Override
            public void onDelete(String arrId) {
                HashMap<String, String> params = new HashMap<>();
                // The id string from the adapter is sent unchanged as "arrId".
                params.put("arrId", arrId );
                HttpUtils.post().url(coreManager.getConfig().RESS_DELETE)
                        .params(params).build()
                        .execute(new TypeCallback<RessDeleteBean>(RessDeleteBean.class) {
                            @Override
                            public void onResponse(RessDeleteBean resResult) {

                                // The response's data field holds a message text, which is shown
                                // directly as the toast.
                                ToastUtil.showToast(mContext,resResult.getData());
                                // Fetching the list again removes the deleted entry from view.
                                initData();
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                ToastUtil.showNetError(mContext);
                            }
                        });
            }
        });
        //传递参数到购物支付
        mAdapter.setOnDefault(new SiteListAdapter.OnDefault() {
            @Override
            public void onDefault(String tv_name, String tv_concatMobile, String tv_province, String tv_city, String tv_district, String tv_detail, String addrId) {

                // Copies every field of the chosen address into one event, so the receiver needs
                // no second request.
                EventDefaultSite eventDefaultSite = new EventDefaultSite();
                eventDefaultSite.setConcatUser(tv_name);
                eventDefaultSite.setConcatMobile(tv_concatMobile);
                eventDefaultSite.setProvince(tv_province);
                eventDefaultSite.setCity(tv_city);
                eventDefaultSite.setDistrict(tv_district);
                eventDefaultSite.setDetail(tv_detail);
                eventDefaultSite.setAddrid(addrId);
                // A value of 1 marks this as a user pick. SubmitOrderActivity only shows the
                // address and takes its id when this is 1.
                eventDefaultSite.setIs(1);
                // Posting it sticky keeps the event, so a subscriber that registers later still
                // receives it, and one already registered receives it at once.
                EventBus.getDefault().postSticky(eventDefaultSite);

                // Closing the screen returns to the previous one, which has already received the
                // chosen address.
                finish();
            }
        });


    }
}
