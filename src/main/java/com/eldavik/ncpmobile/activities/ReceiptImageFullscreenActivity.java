/*
 * Shows a single receipt image full screen, loaded from a path passed as an intent extra, and
 * closes when the image is tapped. attachBaseContext applies the language override configuration
 * before any resources are used. onCreate then sets the language on the resources, inflates the
 * layout, binds the image view and starts the Glide load. Both Glide callbacks start the postponed
 * enter transition, so the transition runs whether the image loads or fails.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class ReceiptImageFullscreenActivity extends DaggerAppCompatActivity {

    /** Intent extra key for the receipt image path. */
    public static final String BUNDLE_RECEIPT_IMAGE_PATH = "path";

    /**
     * Set from the intent extras in onCreate and then handed to Glide as the load model.
     */
    private String receiptImagePath;

    @BindView(R.id.ivReceiptImage)
    ImageView receiptImageView;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Apply the app language to the base configuration.
        Configuration configuration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        // A null configuration means no override is applied, and the base context's own
        // configuration stays in effect.
        if (configuration != null)
            applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come after super.onCreate, because DaggerAppCompatActivity injects fields
        // there and the interactor field is null before that.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_receipt_image_fullscreen);
        // Binding has to follow setContentView, since ButterKnife searches the decor view and
        // throws if ivReceiptImage is not there yet.
        ButterKnife.bind(this);

        // The launching intent must carry extras with this key; without them getString yields
        // null.
        receiptImagePath = getIntent().getExtras().getString(BUNDLE_RECEIPT_IMAGE_PATH);

        receiptImageView.setOnClickListener(view -> {
            finish();
        });

        showReceiptImage();
    }

    /** Shows the receipt image. */
    private void showReceiptImage() {
        Glide.with(this)
                .load(receiptImagePath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        startPostponedEnterTransition();
                        // Returning false lets Glide go on with its usual failure handling on the
                        // target, after the transition has been started.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Start the enter transition.
                        startPostponedEnterTransition();
                        // Returning false lets Glide still put the drawable into receiptImageView
                        // itself.
                        return false;
                    }

                })
                .into(receiptImageView);
    }


}
