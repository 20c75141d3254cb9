package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.Brand;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * An activity that shows reward details.
 */
public class RewardDetailsActivity extends DaggerAppCompatActivity {

    /** Activity argument. */
    private static final String KEY_BRAND = "com.eldavik.ncpmobile.activities.RewardDetailsActivity_brand";

    /**
     * Instantiates an intent to create a RewardDetailsActivity object.
     *
     * @param context The context from which the resulting intent will be derived.
     * @param brand   The brand whose reward details will be displayed.
     * @return An intent to create a RewardDetailsActivity object.
     */
    public static Intent createIntent(Context context, Brand brand) {
        Intent intent = new Intent(context, RewardDetailsActivity.class);
        // Brand goes through the Serializable overload and is cast back in onCreate, so Brand must
        // stay Serializable.
        intent.putExtra(KEY_BRAND, brand);
        return intent;
    }

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    /**
     * Holds the fragment lifecycle subscriptions for the activity's whole life. They are disposed
     * in onDestroy.
     */
    private CompositeDisposable fragmentLifecycleCompositeDisposable;
    /**
     * Maps each started fragment to its redeem-success subscription. An entry is added when the
     * fragment starts, and removed and disposed when it stops.
     */
    private Map<RewardDetailsFragment, Disposable> onRedeemCardSuccessDisposableMap;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Apply the app language to the base configuration.
        Configuration configuration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (configuration != null)
            applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        // Show the activity's content.
        setContentView(R.layout.activity_reward_details);

        // Created before the subscriptions below, which are set up before the fragment
        // transaction. That way the first start event, whether from a new or a restored fragment,
        // finds both ready.
        fragmentLifecycleCompositeDisposable = new CompositeDisposable();
        onRedeemCardSuccessDisposableMap = new HashMap<>();

        // Subscribe to fragment lifecycle events.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, RewardDetailsFragment.class)
                        .subscribe(this::onStartedRewardDetailsFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, RewardDetailsFragment.class)
                        .subscribe(this::onStoppedRewardDetailsFragment));

        // Only on first creation, because a recreated activity gets its fragment back from the
        // fragment manager.
        if (savedInstanceState == null) {
            // Retrieve the brand whose details to show.
            Brand brand = (Brand) getIntent().getSerializableExtra(KEY_BRAND);

            // Show the reward details.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, RewardDetailsFragment.create(brand))
                    .commit();
        }

        // Display the action bar title.
        getSupportActionBar().setTitle(R.string.reward_details);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the lifecycle subscriptions are disposed here. Redeem subscriptions are disposed
        // per fragment when that fragment stops.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    private void onStartedRewardDetailsFragment(RewardDetailsFragment fragment) {
        // Every start makes a fresh subscription, and put replaces any entry for the same
        // fragment. Results are observed on the main thread so that finish() runs there.
        onRedeemCardSuccessDisposableMap.put(
                        fragment,
                        fragment.getOnRedeemCardSuccess()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> onRedeemCardSuccess()));
    }

    /**
     * Removing and disposing the entry stops a stopped fragment from closing the activity.
     */
    private void onStoppedRewardDetailsFragment(RewardDetailsFragment fragment) {
        // Unsubscribe from redeem card success events.
        onRedeemCardSuccessDisposableMap.remove(fragment).dispose();
    }

    /**
     * Any successful redemption from a started fragment closes the activity.
     */
    private void onRedeemCardSuccess() {
        // Dismiss the activity.
        finish();
    }
}
