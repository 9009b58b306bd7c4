/*
 * Binds DescInfoActivity's title, two count texts and RecyclerView by id, and routes a click on
 * iv_back to its back method. unbind undoes both, and may run only once.
 */
package com.evritro.dqx.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.dqx.R;

public class DescInfoActivity_ViewBinding<T extends DescInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, where null marks the binding as
   * already released.
   */
  protected T target;

  private View backView;

  @UiThread
  public DescInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mtvTitle'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvValidDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvValidDescCount'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'mRecy'", RecyclerView.class);
    // The activity holds no field for iv_back, so backView is kept only so that unbind can take
    // its listener off again.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // back() is package-private and is reachable here because this class is in the same
        // package.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mtvTitle = null;
    target.mtvTotalDescCount = null;
    target.mtvValidDescCount = null;
    target.mRecy = null;

    // The listener captures target, so removing it stops the back view from keeping the finished
    // activity alive.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
