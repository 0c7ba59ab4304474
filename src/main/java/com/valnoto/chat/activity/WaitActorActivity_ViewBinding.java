/*
 * Binds the waiting screen's views into the activity. It assigns eight fields, including a
 * PLVideoView, and routes taps on camera_ll, hang_up_tv and accept_tv to the activity's onClick.
 * The constructor needs every listed id present in source, and unbind undoes the binding in the
 * reverse sense: it clears fields, removes listeners and releases the target.
 */
package com.valnoto.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.valnoto.chat.R;

public class WaitActorActivity_ViewBinding<T extends WaitActorActivity> implements Unbinder {
  protected T target;

  private View cameraLlView;

  private View hangUpTvView;

  private View acceptTvView;

  /**
   * If any id is missing or has the wrong view type, Utils throws IllegalStateException, and the
   * fields assigned before that point stay set.
   */
  public WaitActorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mInviteByTv = Utils.findRequiredViewAsType(source, R.id.invite_by_tv, "field 'mInviteByTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mContentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'mContentIv'", ImageView.class);
    // camera_ll is both a field and a click source. The untyped view is kept so unbind can detach
    // its listener.
    View view = Utils.findRequiredView(source, R.id.camera_ll, "field 'mCameraLl' and method 'onClick'");
    target.mCameraLl = Utils.castView(view, R.id.camera_ll, "field 'mCameraLl'", LinearLayout.class);
    cameraLlView = view;
    // All three listeners call the same onClick, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'mCameraIv'", ImageView.class);
    target.mCameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'mCameraTv'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoView.class);
    // hang_up_tv and accept_tv are click-only and have no activity field, so the private fields
    // are their only handle.
    view = Utils.findRequiredView(source, R.id.hang_up_tv, "method 'onClick'");
    hangUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_tv, "method 'onClick'");
    acceptTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the eight activity fields, detaches the three listeners and then clears target. A repeat
   * call throws because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInviteByTv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mContentIv = null;
    target.mCameraLl = null;
    target.mCameraIv = null;
    target.mCameraTv = null;
    target.mVideoView = null;

    cameraLlView.setOnClickListener(null);
    cameraLlView = null;
    hangUpTvView.setOnClickListener(null);
    hangUpTvView = null;
    acceptTvView.setOnClickListener(null);
    acceptTvView = null;

    this.target = null;
  }
}
