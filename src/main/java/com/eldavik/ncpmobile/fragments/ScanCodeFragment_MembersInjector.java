/*
 * Fills the dependencies of a ScanCodeFragment from four providers stored at construction or
 * through create. Each injectMembers call takes one value from every provider and assigns them in
 * a fixed order: the DaggerFragment base's Android injector, the view-model provider, the
 * support-phone interactor and the camera-permission interactor. The static setters write the
 * fragment's fields directly, so those fields cannot be private. Each setter can also be called on
 * its own to set one member.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.interactors.CameraPermissionStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can fill any number of ScanCodeFragment
 * instances. Values are not cached between calls.
 */
public final class ScanCodeFragment_MembersInjector implements MembersInjector<ScanCodeFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> fragmentViewModelProvider;

    private final Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

    private final Provider<CameraPermissionStatusInteractor> cameraPermissionStatusInteractorProvider;

    public ScanCodeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider, Provider<CameraPermissionStatusInteractor> cameraPermissionStatusInteractorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.getPanelistSupportPhoneInteractorProvider = getPanelistSupportPhoneInteractorProvider;
        this.cameraPermissionStatusInteractorProvider = cameraPermissionStatusInteractorProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface type.
     */
    public static MembersInjector<ScanCodeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider, Provider<CameraPermissionStatusInteractor> cameraPermissionStatusInteractorProvider) {
        return new ScanCodeFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, getPanelistSupportPhoneInteractorProvider, cameraPermissionStatusInteractorProvider);
    }

    @Override
    public void injectMembers(ScanCodeFragment instance) {
        // Base-class injection runs before the fragment's own fields. If a provider throws on
        // get(), the sequence stops and the later fields stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, this.fragmentViewModelProvider.get());
        injectGetPanelistSupportPhoneInteractor(instance, this.getPanelistSupportPhoneInteractorProvider.get());
        injectCameraPermissionStatusInteractor(instance, this.cameraPermissionStatusInteractorProvider.get());
    }

    @OfSupportFragment(ScanCodeFragment.class)
    public static void injectFragmentViewModelProvider(ScanCodeFragment instance, ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    public static void injectGetPanelistSupportPhoneInteractor(ScanCodeFragment instance, GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor) {
        instance.getPanelistSupportPhoneInteractor = getPanelistSupportPhoneInteractor;
    }

    public static void injectCameraPermissionStatusInteractor(ScanCodeFragment instance, CameraPermissionStatusInteractor cameraPermissionStatusInteractor) {
        instance.cameraPermissionStatusInteractor = cameraPermissionStatusInteractor;
    }
}
