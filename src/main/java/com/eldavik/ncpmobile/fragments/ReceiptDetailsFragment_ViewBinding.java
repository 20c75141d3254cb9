/*
 * Connects the views of a ReceiptDetailsFragment layout to the fragment's fields and later severs
 * them. The constructor looks up each view by id in the given root view, checks its type, and
 * stores it on the target. unbind nulls every one of those fields and forgets the target, so the
 * fragment stops holding views after its layout is gone. The constructor must run once per view
 * hierarchy before the fragment touches any bound field, and unbind may succeed at most once per
 * instance.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ReceiptDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding and is null afterwards, which is how unbind
     * detects a repeated call.
     */
    private ReceiptDetailsFragment target;

    @UiThread
    public ReceiptDetailsFragment_ViewBinding(ReceiptDetailsFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not
        // of the given class, and it puts the quoted field description into that error. A layout
        // change that drops or retypes one of these views therefore fails here, at bind time,
        // rather than later with a null or a cast error in the fragment.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_scroll_view, "field 'contentScrollView'", NestedScrollView.class);
        target.receiptImage = Utils.findRequiredViewAsType(source, R.id.ivReceiptImage, "field 'receiptImage'", ImageView.class);
        target.retailerName = Utils.findRequiredViewAsType(source, R.id.tvTotalItemsValue, "field 'retailerName'", TextView.class);
        target.receiptDate = Utils.findRequiredViewAsType(source, R.id.tvPaymentTypeValue, "field 'receiptDate'", TextView.class);
        target.totalView = Utils.findRequiredViewAsType(source, R.id.tvTotalValue, "field 'totalView'", TextView.class);
        target.processDate = Utils.findRequiredViewAsType(source, R.id.tvStatusValue, "field 'processDate'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TextView.class);
        target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
        target.rlPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rlPaymentInfo, "field 'rlPaymentInfo'", RelativeLayout.class);
        target.explanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'explanation'", TextView.class);
        target.zoomHint = Utils.findRequiredViewAsType(source, R.id.tv_zoom_hint, "field 'zoomHint'", TextView.class);
        target.errorLinearLayout = Utils.findRequiredViewAsType(source, R.id.error_linear_layout, "field 'errorLinearLayout'", LinearLayout.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptDetailsFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so this binder no longer keeps the fragment
        // reachable once unbind returns.
        this.target = null;

        // Every field set in the constructor is nulled here, so any view added to the constructor
        // needs a matching line in this list.
        target.progressBar = null;
        target.contentScrollView = null;
        target.receiptImage = null;
        target.retailerName = null;
        target.receiptDate = null;
        target.totalView = null;
        target.processDate = null;
        target.statusView = null;
        target.statusLabel = null;
        target.rlPaymentInfo = null;
        target.explanation = null;
        target.zoomHint = null;
        target.errorLinearLayout = null;
        target.errorTextView = null;
        target.errorButton = null;
    }
}
