/*
 * Activity that shows one image and its name, both taken from intent extras, and closes when the
 * image is tapped. The SDK language setting is applied twice: attachBaseContext sets an override
 * configuration, and onCreate updates the resources with the language setting and the system
 * locale. Views are looked up in initViews before fillViews fills them, so that order must be
 * kept.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.internal.utils.SystemUtils;

/**
 * A selected image from album shows in fullscreen.
 */
public final class FullscreenImageActivity extends AppCompatActivity {

    /**
     * Provide names of image to show.
     */
    public static final String BUNDLE_IMAGE_NAME = "imageName";

    /**
     * Provide path to image.
     */
    public static final String BUNDLE_IMAGE_PATH = "imagePath";



    private TextView tvImageName;
    private ImageView ivImage;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // This runs right after the base context is attached, before resources are used; a null
        // config means the context's own configuration is kept.
        Configuration config = SystemUtils.createOverrideConfigurationForLang(context,
                RCConfiguration.getInstance().getLanguageSetting());
        if (config != null) applyOverrideConfiguration(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is inflated after the resources have been
        // updated.
        SystemUtils.setCurrentAppLanguageForResourcesInteractor(getResources(),
                RCConfiguration.getInstance().getLanguageSetting(), RCConfiguration.getInstance().getSystemLocale());

        setContentView(R.layout.activity_fullscreen_image);

        initViews();
        fillViews();
    }
    
    private void initViews() {
        tvImageName = findViewById(R.id.tvImageName);
        ivImage = findViewById(R.id.ivDisplayImage);
    }

    private void fillViews() {
        final Bundle extras = getIntent().getExtras();
        // Without extras the name stays blank, no image loads and no tap listener is set, so
        // tapping the image does not close the screen.
        if (extras == null) return;

        String imageName = extras.getString(BUNDLE_IMAGE_NAME);
        String imagePath = extras.getString(BUNDLE_IMAGE_PATH);

        tvImageName.setText(imageName);

        // Glide ties this load to the activity's lifecycle.
        Glide.with(this)
                .load(imagePath)
                .into(ivImage);

        ivImage.setOnClickListener(new OnImageClickListener());
    }
    
    private class OnImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Tapping the image acts like the back button, which by default finishes the activity.
            onBackPressed();
        }
    }
    
}
