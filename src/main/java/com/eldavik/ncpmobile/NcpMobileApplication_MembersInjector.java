/*
 * Sets the dependency fields of an NcpMobileApplication from four providers held since
 * construction. injectMembers calls get() on each provider once, in a fixed order: the Android
 * injector goes through Dagger's base-class injector first, then the three application fields are
 * set through this class's static inject methods. Those static methods write the fields directly,
 * so the fields must be visible from this package. They can also be called on their own to set a
 * single field without a provider.
 */
package com.eldavik.ncpmobile;

import com.eldavik.ncpmobile.interactors.InitializeApplicationInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NcpMobileApplication_MembersInjector implements MembersInjector<NcpMobileApplication> {
  /**
   * Its value goes to Dagger's application base class rather than to a field set by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InitializeApplicationInteractor> initializeApplicationInteractorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public NcpMobileApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InitializeApplicationInteractor> initializeApplicationInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.initializeApplicationInteractorProvider = initializeApplicationInteractorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  /**
   * Static equivalent of the constructor; every call builds a new injector around the given
   * providers.
   */
  public static MembersInjector<NcpMobileApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InitializeApplicationInteractor> initializeApplicationInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new NcpMobileApplication_MembersInjector(androidInjectorProvider, initializeApplicationInteractorProvider, setCurrentAppLanguageForResourcesInteractorProvider, applicationSessionProvider);
  }

  @Override
  public void injectMembers(NcpMobileApplication instance) {
    // Each provider is asked once per injectMembers call, so whether the application receives a
    // new or a shared object depends on how that provider is scoped.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInitializeApplicationInteractor(instance, initializeApplicationInteractorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as null and any earlier
   * value is overwritten.
   */
  public static void injectInitializeApplicationInteractor(NcpMobileApplication instance,
      InitializeApplicationInteractor initializeApplicationInteractor) {
    instance.initializeApplicationInteractor = initializeApplicationInteractor;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      NcpMobileApplication instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }

  public static void injectApplicationSession(NcpMobileApplication instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
