/*
 * Binds enterCodeButton by looking up R.id.enter_code_button in the given view, or in the window's
 * decor view. The lookup throws if the view is missing or is not a Button. unbind nulls the field
 * and throws if it is called a second time.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    target.enterCodeButton = Utils.findRequiredViewAsType(source, R.id.enter_code_button, "field 'enterCodeButton'", Button.class);
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterCodeButton = null;
  }
}
