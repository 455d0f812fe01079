/*
 * Assigns the four view fields of a SmartServiceActivity by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view; unbind nulls each field
 * and can be called only once.
 */
package com.jalrolio.smartcommunity.community.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolio.smartcommunity.R;

public class SmartServiceActivity_ViewBinding implements Unbinder {
  public SmartServiceActivity target;

  @UiThread
  public SmartServiceActivity_ViewBinding(SmartServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartServiceActivity_ViewBinding(SmartServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the source or the view has a different type.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.mImgBack, "field 'mImgBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mImgService = Utils.findRequiredViewAsType(source, R.id.mImgService, "field 'mImgService'", ImageView.class);
    target.mRcvParty = Utils.findRequiredViewAsType(source, R.id.mRcvParty, "field 'mRcvParty'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartServiceActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds these view references after unbinding.
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mImgService = null;
    target.mRcvParty = null;
  }
}
