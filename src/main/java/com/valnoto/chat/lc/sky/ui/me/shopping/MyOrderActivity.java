/*
 * Shows the user's orders as five swipeable tabs, one fragment per order state, titled from string
 * resources. initView creates the five fragments and must run before initData, which adds them to
 * mFragments in the same order as their titles go into mStrings. The pager adapter serves pages
 * and titles straight from those two lists, and the tab layout then builds its tabs from the
 * adapter.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.ui.me.orderfragment.DeliveredFragment;
import com.valnoto.chat.lc.sky.ui.me.orderfragment.ObligationFragment;
import com.valnoto.chat.lc.sky.ui.me.orderfragment.PaidFragment;
import com.valnoto.chat.lc.sky.ui.me.orderfragment.ReceivedFragment;
import com.valnoto.chat.lc.sky.ui.me.orderfragment.ShippedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity{

    private TextView mTextView;
    private TabLayout mLayout;
    private ViewPager mPager;
    /**
     * Pages in tab order; index i here belongs to the title at index i of mStrings.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, parallel to mFragments; both lists must grow together because getPageTitle
     * indexes this list with the page position.
     */
    private List<String> mStrings = new ArrayList<>();
    private ObligationFragment mObligationFragment;
    private PaidFragment mPaidFragment;
    private DeliveredFragment mDeliveredFragment;
    private ShippedFragment mShippedFragment;
    private ReceivedFragment mReceivedFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        getSupportActionBar().hide();
        initView();
        initData();
    }
    private void initView(){
        mTextView = findViewById(R.id.tv_title_center);
        mTextView.setText(getString(R.string.my_order));
        View back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLayout = findViewById(R.id.tab_layout);
        mPager = findViewById(R.id.view_pager);
        mObligationFragment = new ObligationFragment();
        mPaidFragment = new PaidFragment();
        mDeliveredFragment = new DeliveredFragment();
        mShippedFragment = new ShippedFragment();
        mReceivedFragment = new ReceivedFragment();
    }
    private void initData(){
        mFragments.add(mObligationFragment);
        mFragments.add(mPaidFragment);
        mFragments.add(mDeliveredFragment);
        mFragments.add(mShippedFragment);
        mFragments.add(mReceivedFragment);
        mStrings.add(getString(R.string.tv_obligation));
        mStrings.add(getString(R.string.tv_paid));
        mStrings.add(getString(R.string.to_be_delivered));
        mStrings.add(getString(R.string.tv_shipped));
        mStrings.add(getString(R.string.tv_received));
        // The page count comes from mFragments alone, so a fragment added without a matching title
        // would make getPageTitle index past the end of mStrings.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return mStrings.get(position);
            }
        });
        // Called after setAdapter so the tabs are created from the adapter's five titles and stay
        // in sync with swipes.
        mLayout.setupWithViewPager(mPager);

    }
}
