package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * An activity that shows receipt details.
 */
public class ReceiptDetailsActivity extends DaggerAppCompatActivity {
    /**
     * The key for the receipt ID of the receipt whose details are displayed.
     */
    public static final String KEY_RECEIPT_ID = "receipt_id";

    /**
     * Instantiates an intent to create a ReceiptDetailsActivity object.
     *
     * @param context   A context from which the resulting intent will be derived.
     * @param receiptId The ID of the receipt whose details will be displayed.
     * @return An intent to create a ReceiptDetailsActivity object.
     */
    public static Intent createIntent(Context context, long receiptId) {
        Intent intent = new Intent(context, ReceiptDetailsActivity.class);
        // Stored as a long. The reader uses getLongExtra, which yields 0 when the extra is absent.
        intent.putExtra(KEY_RECEIPT_ID, receiptId);
        return intent;
    }

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The override configuration has to be applied before the activity's resources are first
        // used, which is why it happens here and not in onCreate.
        super.attachBaseContext(newBase);
        // Apply the app language to the base configuration.
        Configuration configuration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        // A null result keeps the base context's configuration as it is.
        if (configuration != null)
            applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected field is only set during super.onCreate, so this call must come after it.
        // It also runs before the layout is inflated.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        // Show the activity's content.
        setContentView(R.layout.activity_receipt_details);

        // Set the title of the action bar.
        getSupportActionBar().setTitle(R.string.receipt_status);

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it here would throw away the restored one. A missing receipt ID
        // reaches the fragment as 0.
        if (savedInstanceState == null) {
            // Retrieve the ID of the receipt to show.
            long receiptId = getIntent().getLongExtra(KEY_RECEIPT_ID, 0);

            // Show the receipt details.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, ReceiptDetailsFragment.create(receiptId))
                    .commit();
        }
    }
}
