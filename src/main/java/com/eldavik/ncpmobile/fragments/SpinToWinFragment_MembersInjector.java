/*
 * Dagger members injector that fills SpinToWinFragment's injected fields from providers.
 * injectMembers first sets the Android injector through the DaggerFragment injector, then the view
 * model provider, then the drawable action, calling each Provider.get once per injection. The
 * static inject methods assign the fields directly, so these fields must stay reachable from this
 * package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SpinToWinFragment_MembersInjector implements MembersInjector<SpinToWinFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call gets objects from the graph
   * at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider;

  public SpinToWinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.getBitmapDrawableFromVectorDrawableActionProvider = getBitmapDrawableFromVectorDrawableActionProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SpinToWinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetBitmapDrawableFromVectorDrawableAction> getBitmapDrawableFromVectorDrawableActionProvider) {
    return new SpinToWinFragment_MembersInjector(androidInjectorProvider, viewModelProvider, getBitmapDrawableFromVectorDrawableActionProvider);
  }

  @Override
  public void injectMembers(SpinToWinFragment instance) {
    // Base class members are injected before this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectGetBitmapDrawableFromVectorDrawableAction(instance, getBitmapDrawableFromVectorDrawableActionProvider.get());
  }

  /**
   * Carries the same qualifier as the field, tying this setter to the fragment-scoped provider
   * binding.
   */
  @OfSupportFragment(com.eldavik.ncpmobile.fragments.SpinToWinFragment.class)
  public static void injectViewModelProvider(SpinToWinFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectGetBitmapDrawableFromVectorDrawableAction(SpinToWinFragment instance,
      GetBitmapDrawableFromVectorDrawableAction getBitmapDrawableFromVectorDrawableAction) {
    instance.getBitmapDrawableFromVectorDrawableAction = getBitmapDrawableFromVectorDrawableAction;
  }
}
