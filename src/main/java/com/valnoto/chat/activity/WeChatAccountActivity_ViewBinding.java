/*
 * Binds two EditTexts and a submit TextView into the account activity. A tap on submit_tv is
 * routed to the activity's onClick, and unbind clears the fields, removes that listener and drops
 * the target.
 */
package com.valnoto.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnoto.chat.R;

public class WeChatAccountActivity_ViewBinding<T extends WeChatAccountActivity> implements Unbinder {
  protected T target;

  private View submitTvView;

  public WeChatAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWeChatAccountEt = Utils.findRequiredViewAsType(source, R.id.we_chat_account_et, "field 'mWeChatAccountEt'", EditText.class);
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealNameEt'", EditText.class);
    // submit_tv must be a TextView, or castView throws. The untyped reference is kept so unbind
    // can reach its listener.
    View view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onClick'");
    target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeChatAccountEt = null;
    target.mRealNameEt = null;
    target.mSubmitTv = null;

    submitTvView.setOnClickListener(null);
    submitTvView = null;

    this.target = null;
  }
}
