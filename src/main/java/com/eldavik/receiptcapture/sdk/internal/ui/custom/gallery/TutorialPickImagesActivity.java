/*
 * Tutorial screen for the image picker. Its "don't show again" checkbox reads and writes the same
 * preference the picker checks before opening the tutorial on resume.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.internal.ui.activity.BaseTutorialActivity;

public class TutorialPickImagesActivity extends BaseTutorialActivity {
    @Override protected int getContentViewId() {
        return R.layout.tutorial_pick_images;
    }

    @Override public boolean isDontShowTutorialChecked() {
        return preferencesManager.getDontShowTutorialPickImages();
    }

    @Override public void dontShowTutorialStateChanged(boolean checked) {
        preferencesManager.putDontShowTutorialPickImages(checked);
    }
}
