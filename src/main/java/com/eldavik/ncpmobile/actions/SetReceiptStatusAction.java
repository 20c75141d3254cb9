/*
 * Shows a receipt's numeric status on a TextView, setting a string resource and a text colour
 * resolved through the view's context. Status 1 is green, 2 is pinkish orange, and 0 and 3 to 8
 * are red.
 */
package com.eldavik.ncpmobile.actions;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.models.ReceiptData;

import javax.inject.Inject;

public class SetReceiptStatusAction {

    @Inject
    public SetReceiptStatusAction(){

    }

    /**
     * The colours come from the view's own context, so the view must already be attached to one. A
     * status outside 0 to 8 matches no case and leaves the view's text and colour exactly as they
     * were before the call.
     */
    public void setStatus(TextView status, ReceiptData receiptData) {
        Context context = status.getContext();

        switch (receiptData.getStatus()) {
            case 0:
                status.setText(R.string.receipt_status_unknown);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 1:
                status.setText(R.string.success_recognition);
                status.setTextColor(ContextCompat.getColor(context, R.color.green_status_color));
                break;
            case 2:
                status.setText(R.string.in_progress);
                // This is the only case whose colour comes from the rc_sdk resources rather than
                // the red and green status colours.
                status.setTextColor(ContextCompat.getColor(context, R.color.rc_sdk_pinkishOrange));
                break;
            case 3:
                status.setText(R.string.duplicate); // red
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 4:
                status.setText(R.string.not_receipt);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 5:
                status.setText(R.string.receipt_status_failed);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 6:
                status.setText(R.string.out_of_date);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 7:
                status.setText(R.string.incorrect_retailer);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
            case 8:
                status.setText(R.string.incomplete);
                status.setTextColor(ContextCompat.getColor(context, R.color.red_status_color));
                break;
        }
    }
}
