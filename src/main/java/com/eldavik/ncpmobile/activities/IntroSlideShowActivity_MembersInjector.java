/*
 * Dagger members injector for IntroSlideShowActivity. It keeps one Provider for each dependency
 * and calls get() on each provider whenever injectMembers runs. It fills the base class's Android
 * injector through the DaggerAppCompatActivity helper and then writes the activity's own
 * package-private fields directly: the qualified ViewModelProvider, the language interactor and
 * the slide bitmap loader. The static per-field methods can also be called on their own to set a
 * single field.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.LoadSlideBitmapInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IntroSlideShowActivity_MembersInjector
    implements MembersInjector<IntroSlideShowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor>
      setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<LoadSlideBitmapInteractor> loadSlideBitmapInteractorProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Dependencies are fetched in
   * injectMembers, so each injection gets whatever the providers return at that moment.
   */
  public IntroSlideShowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<LoadSlideBitmapInteractor> loadSlideBitmapInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        setCurrentAppLanguageForResourcesInteractorProvider;
    this.loadSlideBitmapInteractorProvider = loadSlideBitmapInteractorProvider;
  }

  public static MembersInjector<IntroSlideShowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<LoadSlideBitmapInteractor> loadSlideBitmapInteractorProvider) {
    return new IntroSlideShowActivity_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        setCurrentAppLanguageForResourcesInteractorProvider,
        loadSlideBitmapInteractorProvider);
  }

  /**
   * The base class's androidInjector comes first, then the three fields this activity declares.
   * All of them are set before onCreate uses them to set the language and build the view model and
   * the pager.
   */
  @Override
  public void injectMembers(IntroSlideShowActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(
        instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
    injectLoadSlideBitmapInteractor(instance, loadSlideBitmapInteractorProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(
      IntroSlideShowActivity instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      IntroSlideShowActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor =
        setCurrentAppLanguageForResourcesInteractor;
  }

  /**
   * This writes the field directly, which requires the activity's field to be non-private.
   * SlideShowPagerAdapter reads it for every page it creates.
   */
  public static void injectLoadSlideBitmapInteractor(
      IntroSlideShowActivity instance, LoadSlideBitmapInteractor loadSlideBitmapInteractor) {
    instance.loadSlideBitmapInteractor = loadSlideBitmapInteractor;
  }
}
