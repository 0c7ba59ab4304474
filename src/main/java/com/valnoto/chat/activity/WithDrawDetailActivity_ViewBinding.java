/*
 * Binds the withdraw history screen's list, refresh layout and summary TextViews into the
 * activity, and routes taps on year_ll to the activity's onClick. unbind clears the six fields,
 * removes the one listener and releases the target.
 */
package com.valnoto.chat.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnoto.chat.R;

public class WithDrawDetailActivity_ViewBinding<T extends WithDrawDetailActivity> implements Unbinder {
  protected T target;

  private View yearLlView;

  /**
   * Throws IllegalStateException if any id is missing or has a different type, for example if
   * refreshLayout is not a SmartRefreshLayout.
   */
  public WithDrawDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoHistoryTv = Utils.findRequiredViewAsType(source, R.id.no_history_tv, "field 'mNoHistoryTv'", TextView.class);
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'mYearTv'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    // year_ll is click-only, so this private field is the only handle unbind has on it.
    View view = Utils.findRequiredView(source, R.id.year_ll, "method 'onClick'");
    yearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. The second call sees a null target and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentRv = null;
    target.mRefreshLayout = null;
    target.mNoHistoryTv = null;
    target.mYearTv = null;
    target.mMonthTv = null;
    target.mNumberTv = null;

    yearLlView.setOnClickListener(null);
    yearLlView = null;

    this.target = null;
  }
}
