/*
 * Shows one message-center entry. createIntent packs the message into the launch intent under
 * KEY_MESSAGE, injection fills the message field qualified by that same key, and onCreate places a
 * MessageFragment built from it in the content frame. The language override is applied in
 * attachBaseContext, before any resource lookup, and the resources are adjusted again once
 * injection has run.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.MessageFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.MessageCenterData;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;
import javax.inject.Named;

public class MessageActivity extends DaggerAppCompatActivity {

    /**
     * Qualified by KEY_MESSAGE, the same constant createIntent uses as the extra key.
     */
    @Inject
    @Named(KEY_MESSAGE)
    MessageCenterData message;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    public static final String KEY_MESSAGE = "activity_message";

    public static Intent createIntent(Context context, MessageCenterData message) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(KEY_MESSAGE, message);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // applyOverrideConfiguration has to run before the activity's resources are first used,
        // which is why it sits here and not in onCreate. A null result leaves the system
        // configuration unchanged.
        Configuration overrideConfiguration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the injected interactor, so it must come after super.onCreate, where the
        // DaggerAppCompatActivity base performs injection.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_message);

        getSupportActionBar().setTitle(R.string.message_center);

        // On recreation the fragment manager restores the existing fragment, so replacing only on
        // first creation avoids adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, MessageFragment.create(message)).commit();
        }

    }


}
