/*
 * Tutorial screen that can be left only through its "Let's Start" button, because Back is ignored.
 * A "don't show again" checkbox is kept in sync with state owned by the subclass through two
 * abstract methods.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.eldavik.receiptcapture.sdk.R;

/**
 * Base tutorial activity
 */
public abstract class BaseTutorialActivity extends BaseActivity {
    private CheckBox showTutorial;

    @Override
    protected void bindViews() {
        // Initialize "Let's Start" button click event
        findViewById(R.id.btnLetsStart).setOnClickListener(new OnLetsStartClick());

        showTutorial = findViewById(R.id.chkDontShowAgain);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The stored state is set before the listener is attached, so on first start it is not
        // reported back to dontShowTutorialStateChanged as a user change.
        boolean tutorialChecked = isDontShowTutorialChecked();

        showTutorial.setChecked(tutorialChecked);

        showTutorial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dontShowTutorialStateChanged(isChecked);
            }
        });
    }

    public abstract boolean isDontShowTutorialChecked();

    public abstract void dontShowTutorialStateChanged(boolean isChecked);

    /**
     * "Let's Start" button click method
     */
    private class OnLetsStartClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
