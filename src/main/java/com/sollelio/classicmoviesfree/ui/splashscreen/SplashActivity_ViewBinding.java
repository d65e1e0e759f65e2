/*
 * Looks up the splash screen's root RelativeLayout by id and stores it in the activity's field.
 * unbind clears that field and throws if it is called a second time.
 */
package com.sollelio.classicmoviesfree.ui.splashscreen;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view field, so a repeat call hits the check above.
    this.target = null;

    target.relativeLayout = null;
  }
}
