/*
 * Supplies the scanning tutorial's layout and stores its "don't show again" checkbox in the
 * preference that StitchingCameraActivity checks before launching it.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import com.eldavik.receiptcapture.sdk.R;

public class TutorialMakeScanActivity extends BaseTutorialActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.tutorial_make_scan;
    }

    @Override
    public boolean isDontShowTutorialChecked() {
        return preferencesManager.getDontShowTutorialMakeScan();
    }

    @Override
    public void dontShowTutorialStateChanged(boolean isChecked) {
        preferencesManager.putDontShowTutorialMakeScan(isChecked);
    }
}
