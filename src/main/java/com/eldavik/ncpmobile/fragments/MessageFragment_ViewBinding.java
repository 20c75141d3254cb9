/*
 * Connects a MessageFragment to the views inside a given root. The constructor finds each view by
 * ID and stores it directly in the fragment's fields, and unbind sets those fields back to null.
 * The fragment is held only between the two calls.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

/**
 * Binds MessageFragment's content web view, title and date. unbind clears them.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_web_view, "field 'contentWebView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebView = null;
    target.titleTextView = null;
    target.dateTextView = null;
  }
}
