/*
 * Hosts the shopper screens in one frame. The list fragment is added on first creation; its add
 * and edit events replace it with an EditShopperFragment, blank or filled from the chosen
 * ShopperInfo, on a named back stack entry so back returns to the list. Each fragment start
 * reported by the fragment manager also updates the action bar title. Subscriptions to a list
 * fragment's events open when it starts and are disposed when it stops, tracked per fragment in
 * two maps.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.FragmentLifecycleEvent;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.ShopperListFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShopperListActivity extends DaggerAppCompatActivity {
    /**
     * Shared back stack name for both edit transactions; popping it brings the list fragment back.
     */
    private static final String BACK_STACK_EDIT_SHOPPER = "edit_shopper";

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    /**
     * Keyed by fragment so the stop handler disposes only the subscriptions that fragment's start
     * created.
     */
    private Map<ShopperListFragment, Disposable> onAddShopperDisposableMap;
    private Map<ShopperListFragment, Disposable> onEditShopperDisposableMap;

    private CompositeDisposable fragmentLifecycleCompositeDisposable;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        CreateOverrideConfigurationForLangInteractor interactor =
            new CreateOverrideConfigurationForLangInteractor();
        Configuration overrideConfiguration = interactor.create(newBase);

        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must change the language before accessing any resources.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_shopper_list);

        fragmentLifecycleCompositeDisposable = new CompositeDisposable();
        onAddShopperDisposableMap = new HashMap<>();
        onEditShopperDisposableMap = new HashMap<>();

        // Three streams from one fragment manager: every reported start updates the title, while
        // ShopperListFragment starts and stops open and close its event subscriptions.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks
                .getStartedEvents(getSupportFragmentManager(), false)
                .map(FragmentLifecycleEvent::getFragment)
                .subscribe(this::updateActionBarTitleForFragment),
            RxFragmentLifecycleCallbacks
                .getOnStarted(getSupportFragmentManager(), false, ShopperListFragment.class)
                .subscribe(this::onStartedShopperListFragment),
            RxFragmentLifecycleCallbacks
                .getOnStopped(getSupportFragmentManager(), false, ShopperListFragment.class)
                .subscribe(this::onStoppedShopperListFragment)
        );

        // Only on a fresh start. After recreation the fragment manager restores the current
        // fragment and back stack itself, and replacing here would discard them.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_layout, new ShopperListFragment())
                .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        fragmentLifecycleCompositeDisposable.clear();
    }

    /**
     * List and edit fragments share the shopper title; any other fragment type that starts resets
     * it to the app name.
     */
    private void updateActionBarTitleForFragment(Fragment fragment) {
        if (fragment instanceof ShopperListFragment || fragment instanceof EditShopperFragment) {
            getSupportActionBar().setTitle(R.string.shopper);
        } else {
            getSupportActionBar().setTitle(R.string.app_name);
        }
    }

    private void onStartedShopperListFragment(ShopperListFragment fragment) {
        onAddShopperDisposableMap.put(
            fragment,
            fragment
                .getOnAddShopper()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> onAddShopper()));
        onEditShopperDisposableMap.put(
            fragment,
            fragment
                .getOnEditShopper()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEditShopper));
    }

    /**
     * Needs a prior start for the same fragment; otherwise remove returns null and dispose throws.
     */
    private void onStoppedShopperListFragment(ShopperListFragment fragment) {
        onAddShopperDisposableMap.remove(fragment).dispose();
        onEditShopperDisposableMap.remove(fragment).dispose();
    }

    /**
     * Replace rather than add, so one fragment occupies the frame. Committing stops the list
     * fragment, which disposes its subscriptions until back restarts it.
     */
    private void onAddShopper() {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.content_frame_layout, EditShopperFragment.create())
            .addToBackStack(BACK_STACK_EDIT_SHOPPER)
            .commit();
    }

    /**
     * Same transaction as onAddShopper, but the edit fragment is created with the chosen shopper.
     */
    private void onEditShopper(ShopperInfo shopperInfo) {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(
                R.id.content_frame_layout,
                EditShopperFragment.create(shopperInfo))
            .addToBackStack(BACK_STACK_EDIT_SHOPPER)
            .commit();
    }
}
