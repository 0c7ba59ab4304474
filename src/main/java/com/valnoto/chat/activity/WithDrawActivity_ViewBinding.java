/*
 * Binds ten views of the withdraw screen into the activity and wires five click-only views to its
 * onClick. The five views are alipay_ll, we_chat_ll, with_draw_tv, bind_tv and right_text, and
 * none of them gets an activity field. The constructor requires all listed ids in source. unbind
 * clears the fields, detaches the five listeners through the private references and then releases
 * the target, which marks the binding as unbound.
 */
package com.valnoto.chat.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnoto.chat.R;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  private View alipayLlView;

  private View weChatLlView;

  private View withDrawTvView;

  private View bindTvView;

  private View rightTextView;

  /**
   * Lookups run in order. A missing id or a mismatched type throws IllegalStateException, leaving
   * any earlier activity fields already assigned.
   */
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.mAlipayIv = Utils.findRequiredViewAsType(source, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    // mAlipayV and mWeChatV take a plain View, so no type check applies at these ids.
    target.mAlipayV = Utils.findRequiredView(source, R.id.alipay_v, "field 'mAlipayV'");
    target.mWeChatIv = Utils.findRequiredViewAsType(source, R.id.we_chat_iv, "field 'mWeChatIv'", ImageView.class);
    target.mWeChatV = Utils.findRequiredView(source, R.id.we_chat_v, "field 'mWeChatV'");
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mNeedGoldTv = Utils.findRequiredViewAsType(source, R.id.need_gold_tv, "field 'mNeedGoldTv'", TextView.class);
    target.mNoAccountTv = Utils.findRequiredViewAsType(source, R.id.no_account_tv, "field 'mNoAccountTv'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mRealNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealNameTv'", TextView.class);
    // The private field is the only reference to this view, because the activity holds none;
    // without it, unbind could not remove the listener.
    View view = Utils.findRequiredView(source, R.id.alipay_ll, "method 'onClick'");
    alipayLlView = view;
    // All five listeners share the activity's onClick, so that method must switch on the view id
    // to decide, for example, between withdraw and bind. ButterKnife's debouncing drops a click
    // that lands before the previous one is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_ll, "method 'onClick'");
    weChatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.with_draw_tv, "method 'onClick'");
    withDrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_tv, "method 'onClick'");
    bindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_text must exist in the inflated layout, so a layout that omits it fails at bind time
    // with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. After the first call, the activity's ten
   * fields are null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoldTv = null;
    target.mAlipayIv = null;
    target.mAlipayV = null;
    target.mWeChatIv = null;
    target.mWeChatV = null;
    target.mContentRv = null;
    target.mNeedGoldTv = null;
    target.mNoAccountTv = null;
    target.mNickNameTv = null;
    target.mRealNameTv = null;

    // Each listener is detached before its reference is cleared, so no tap reaches onClick after
    // unbind.
    alipayLlView.setOnClickListener(null);
    alipayLlView = null;
    weChatLlView.setOnClickListener(null);
    weChatLlView = null;
    withDrawTvView.setOnClickListener(null);
    withDrawTvView = null;
    bindTvView.setOnClickListener(null);
    bindTvView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    this.target = null;
  }
}
