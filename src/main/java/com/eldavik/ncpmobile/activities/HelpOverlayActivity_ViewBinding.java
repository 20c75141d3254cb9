/*
 * Binds the help overlay's content frame by id and clears it again on unbind.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class HelpOverlayActivity_ViewBinding implements Unbinder {
  private HelpOverlayActivity target;

  public HelpOverlayActivity_ViewBinding(HelpOverlayActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpOverlayActivity_ViewBinding(HelpOverlayActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a FrameLayout.
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HelpOverlayActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrameLayout = null;
  }
}
