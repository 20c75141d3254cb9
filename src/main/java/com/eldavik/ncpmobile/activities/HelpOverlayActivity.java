/*
 * Shows one of several help overlays chosen by the enum passed in the starting intent, and closes
 * itself when the content frame is tapped. createIntent stores the type as a serializable extra;
 * onCreate reads it back, maps it to its fragment and places that fragment in the content frame
 * only on first creation. The click subscription lives from onStart to onStop in a composite that
 * is cleared, not disposed, so it can be refilled on each start.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.HelpOverlayHomeCandidateFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayHomePanelistFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayHomePanelistReceiptGroup1Fragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayScanBarcodeFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlaySelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlaySelectTripShoppersFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public class HelpOverlayActivity extends DaggerAppCompatActivity {

    /**
     * Each constant selects its own fragment in the switch in onCreate.
     */
    public enum HelpOverlayType{
        HOME_PANELIST,
        HOME_PANELIST_RECEIPT_GROUP_1,
        HOME_CANDIDATE,
        SELECT_RETAILER,
        SCAN_BARCODE,
        ITEM_DETAILS,
        SELECT_TRIP_SHOPPERS,
        PAYMENT_DETAILS
    }

    /**
     * Extra key shared by createIntent and onCreate to pass the overlay type.
     */
    private static final String KEY_HELP_OVERLAY_TYPE = "help_overlay_type";

    private CompositeDisposable startedUiCompositeDisposable;

    @BindView(R.id.content_frame_layout)
    FrameLayout contentFrameLayout;

    public static Intent createIntent(Context context, HelpOverlayType helpOverlayType){
        Intent intent = new Intent(context, HelpOverlayActivity.class);
        // The enum is stored as a Serializable, so onCreate casts getSerializableExtra back to
        // HelpOverlayType.
        intent.putExtra(KEY_HELP_OVERLAY_TYPE, helpOverlayType);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_overlay);
        ButterKnife.bind(this);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already shown, and the intent extra is not read again.
        if (savedInstanceState == null) {
            HelpOverlayType helpOverlayType = (HelpOverlayType) getIntent().getSerializableExtra(KEY_HELP_OVERLAY_TYPE);
            Fragment f = null;
            // For example, an intent built with SCAN_BARCODE yields a
            // HelpOverlayScanBarcodeFragment.
            switch (helpOverlayType){
                case HOME_PANELIST:
                    f = new HelpOverlayHomePanelistFragment();
                    break;
                case HOME_PANELIST_RECEIPT_GROUP_1:
                    f = new HelpOverlayHomePanelistReceiptGroup1Fragment();
                    break;
                case HOME_CANDIDATE:
                    f =  new HelpOverlayHomeCandidateFragment();
                    break;
                case SELECT_RETAILER:
                    f =  new HelpOverlaySelectRetailerFragment();
                    break;
                case SCAN_BARCODE:
                    f =  new HelpOverlayScanBarcodeFragment();
                    break;
                case ITEM_DETAILS:
                    f =  new HelpOverlayItemDetailsFragment();
                    break;
                case SELECT_TRIP_SHOPPERS:
                    f =  new HelpOverlaySelectTripShoppersFragment();
                    break;
                case PAYMENT_DETAILS:
                    f =  new HelpOverlayPaymentDetailsFragment();
                    break;
            }
            // replace removes any fragment the frame holds before adding the chosen one.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, f).commit();
        }
        // Created on every onCreate, so it exists before onStart first adds to it.
        startedUiCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any tap on the content frame closes the overlay; because the subscription is added here
        // and cleared in onStop, clicks are handled only while the activity is started.
        startedUiCompositeDisposable.addAll(
                RxView.clicks(contentFrameLayout)
                        .subscribe((aVoid) -> finish()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the click subscription but keeps the composite reusable for the next
        // onStart.
        startedUiCompositeDisposable.clear();
    }
}
