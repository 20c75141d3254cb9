/*
 * Binds and unbinds CodeBookFragment's RecyclerView field. The constructor looks up the view by id
 * in the inflated layout and assigns it, and unbind clears it again.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class CodeBookFragment_ViewBinding implements Unbinder {
  private CodeBookFragment target;

  public CodeBookFragment_ViewBinding(CodeBookFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.codeBookElementsRecyclerView = Utils.findRequiredViewAsType(source, R.id.code_book_elements_recycler_view, "field 'codeBookElementsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and then nulled before the field is cleared, so a second unbind hits the
    // null check and throws.
    CodeBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeBookElementsRecyclerView = null;
  }
}
