/*
 * Attaches the views of a ReceiptHistoryFragment layout to the fragment's fields and detaches them
 * again. The constructor finds each view by id under the given root, checks its class and assigns
 * it to the target. unbind nulls all of those fields and drops the target, so the fragment holds
 * no views once its layout is destroyed. The fragment calls unbind from onDestroyView, and a
 * second unbind on the same instance throws.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ReceiptHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses this to detect a repeated call.
     */
    private ReceiptHistoryFragment target;

    @UiThread
    public ReceiptHistoryFragment_ViewBinding(ReceiptHistoryFragment target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view has another class, naming the
        // quoted field in the error. A mismatch between this list and the layout therefore
        // surfaces at bind time.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.contentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.content_constraint_layout, "field 'contentConstraintLayout'", ConstraintLayout.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.receiptHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.receipt_history_recycler_view, "field 'receiptHistoryRecyclerView'", RecyclerView.class);
        target.errorLinearLayout = Utils.findRequiredViewAsType(source, R.id.error_linear_layout, "field 'errorLinearLayout'", LinearLayout.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptHistoryFragment target = this.target;
        // The guard makes unbind succeed at most once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Mirrors the constructor's assignments one to one, so adding a bound view requires a
        // matching null here.
        target.progressBar = null;
        target.contentConstraintLayout = null;
        target.hintTextView = null;
        target.swipeRefreshLayout = null;
        target.receiptHistoryRecyclerView = null;
        target.errorLinearLayout = null;
        target.errorTextView = null;
        target.errorButton = null;
    }
}
