/*
 * Finds the video chat screen's views in an already inflated layout by resource id, stores 26 of
 * them in the activity's fields and sends taps on 12 clickable views to the activity's single
 * onClick. The constructor does all lookups and listener wiring in one pass, so the layout must
 * already contain every id it asks for. unbind reverses the work: it clears the activity's fields,
 * detaches each listener and then drops the target. The private View fields are the state the two
 * methods share, and they let unbind reach clickable views that have no field in the activity.
 */
package com.valnoto.chat.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnoto.chat.R;
import com.valnoto.chat.view.SpreadView;

/**
 * A non-null target means the binding is live; unbind sets it to null, and any later unbind call
 * throws.
 */
public class VideoChatOneActivity_ViewBinding<T extends VideoChatOneActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one clickable view so unbind can remove its listener. For
   * hang_up_iv, reward_iv, change_iv, message_iv, btn_send and text_cover_v, this field is the
   * only reference, because the activity has no field for them.
   */
  private View closeMicroIvView;

  private View remoteFlView;

  private View contentFlView;

  private View closeVideoIvView;

  private View hangUpTvView;

  private View cameraLlView;

  private View hangUpIvView;

  private View rewardIvView;

  private View changeIvView;

  private View messageIvView;

  private View btnSendView;

  private View textCoverVView;

  /**
   * Lookups run top to bottom. If an id is missing from source, or a view has a type other than
   * the one requested, ButterKnife's Utils throws IllegalStateException naming the quoted field or
   * method. The activity fields assigned before that point stay set, and no Unbinder is returned.
   */
  public VideoChatOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRuleLl = Utils.findRequiredView(source, R.id.rule_ll, "field 'mRuleLl'");
    target.mHeadLl = Utils.findRequiredView(source, R.id.head_ll, "field 'mHeadLl'");
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mSpreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'mSpreadView'", SpreadView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    // The view is found untyped first, so one reference can serve both the typed activity field
    // and the listener, and can be kept for unbind.
    View view = Utils.findRequiredView(source, R.id.close_micro_iv, "field 'mCloseMicroIv' and method 'onClick'");
    target.mCloseMicroIv = Utils.castView(view, R.id.close_micro_iv, "field 'mCloseMicroIv'", ImageView.class);
    closeMicroIvView = view;
    // Every listener here forwards to the same target.onClick, so onClick must tell the views
    // apart by the View it receives. ButterKnife's debouncing drops a click that arrives before
    // the previous one has been re-enabled on the main thread, and that guard is shared across
    // listeners. For example, a fast tap on hang-up followed by send delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGiftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'mGiftLl'", LinearLayout.class);
    target.mGiftHeadIv = Utils.findRequiredViewAsType(source, R.id.gift_head_iv, "field 'mGiftHeadIv'", ImageView.class);
    target.mGiftDesTv = Utils.findRequiredViewAsType(source, R.id.gift_des_tv, "field 'mGiftDesTv'", TextView.class);
    target.mGiftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'mGiftIv'", ImageView.class);
    target.mGiftNumberTv = Utils.findRequiredViewAsType(source, R.id.gift_number_tv, "field 'mGiftNumberTv'", TextView.class);
    // remote_fl and content_fl must be ConstraintLayouts in the layout, or castView throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.remote_fl, "field 'mRemoteFl' and method 'onClick'");
    target.mRemoteFl = Utils.castView(view, R.id.remote_fl, "field 'mRemoteFl'", ConstraintLayout.class);
    remoteFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_fl, "field 'mContentFl' and method 'onClick'");
    target.mContentFl = Utils.castView(view, R.id.content_fl, "field 'mContentFl'", ConstraintLayout.class);
    contentFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_video_iv, "field 'mCloseVideoIv' and method 'onClick'");
    target.mCloseVideoIv = Utils.castView(view, R.id.close_video_iv, "field 'mCloseVideoIv'", ImageView.class);
    closeVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields take a plain View, so no type check is made and any view type at these ids is
    // accepted.
    target.mBigCoverBlackV = Utils.findRequiredView(source, R.id.big_cover_black_v, "field 'mBigCoverBlackV'");
    target.mSmallCoverBlackV = Utils.findRequiredView(source, R.id.small_cover_black_v, "field 'mSmallCoverBlackV'");
    target.mHaveOffCameraTv = Utils.findRequiredViewAsType(source, R.id.have_off_camera_tv, "field 'mHaveOffCameraTv'", TextView.class);
    target.mInputLl = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'mInputLl'", LinearLayout.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
    target.mTextListRv = Utils.findRequiredViewAsType(source, R.id.text_list_rv, "field 'mTextListRv'", RecyclerView.class);
    target.mLittleLl = Utils.findRequiredViewAsType(source, R.id.little_ll, "field 'mLittleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hang_up_tv, "field 'mHangUpTv' and method 'onClick'");
    target.mHangUpTv = Utils.castView(view, R.id.hang_up_tv, "field 'mHangUpTv'", TextView.class);
    hangUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ll, "field 'mCameraLl' and method 'onClick'");
    target.mCameraLl = Utils.castView(view, R.id.camera_ll, "field 'mCameraLl'", LinearLayout.class);
    cameraLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'mCameraIv'", ImageView.class);
    target.mCameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'mCameraTv'", TextView.class);
    // This view is wired for clicks only. The description string names no field, so a missing id
    // reports only the method.
    view = Utils.findRequiredView(source, R.id.hang_up_iv, "method 'onClick'");
    hangUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_iv, "method 'onClick'");
    rewardIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_iv, "method 'onClick'");
    changeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cover_v, "method 'onClick'");
    textCoverVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. Call it once, after which the activity must not touch
   * these fields. A second call hits the null target and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the activity's view fields to null stops the activity from keeping the view tree
    // alive through them after unbind. Any later access through these fields sees null.
    target.mRuleLl = null;
    target.mHeadLl = null;
    target.mHeadIv = null;
    target.mSpreadView = null;
    target.mNameTv = null;
    target.mDesTv = null;
    target.mCloseMicroIv = null;
    target.mGiftLl = null;
    target.mGiftHeadIv = null;
    target.mGiftDesTv = null;
    target.mGiftIv = null;
    target.mGiftNumberTv = null;
    target.mRemoteFl = null;
    target.mContentFl = null;
    target.mCloseVideoIv = null;
    target.mBigCoverBlackV = null;
    target.mSmallCoverBlackV = null;
    target.mHaveOffCameraTv = null;
    target.mInputLl = null;
    target.mInputEt = null;
    target.mTextListRv = null;
    target.mLittleLl = null;
    target.mHangUpTv = null;
    target.mCameraLl = null;
    target.mCameraIv = null;
    target.mCameraTv = null;

    // Each listener is detached before its reference is dropped, so later taps no longer reach
    // target.onClick.
    closeMicroIvView.setOnClickListener(null);
    closeMicroIvView = null;
    remoteFlView.setOnClickListener(null);
    remoteFlView = null;
    contentFlView.setOnClickListener(null);
    contentFlView = null;
    closeVideoIvView.setOnClickListener(null);
    closeVideoIvView = null;
    hangUpTvView.setOnClickListener(null);
    hangUpTvView = null;
    cameraLlView.setOnClickListener(null);
    cameraLlView = null;
    hangUpIvView.setOnClickListener(null);
    hangUpIvView = null;
    rewardIvView.setOnClickListener(null);
    rewardIvView = null;
    changeIvView.setOnClickListener(null);
    changeIvView = null;
    messageIvView.setOnClickListener(null);
    messageIvView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    textCoverVView.setOnClickListener(null);
    textCoverVView = null;

    // The target is cleared last, because this null is what marks the binding as already unbound.
    this.target = null;
  }
}
