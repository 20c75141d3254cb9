package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.FaqActivity;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.activities.InitialDownloadActivity;
import com.eldavik.ncpmobile.activities.IntroSlideShowActivity;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.activities.LogoutActivity;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.activities.MessageActivity;
import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity;
import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity;
import com.eldavik.ncpmobile.activities.RewardDetailsActivity;
import com.eldavik.ncpmobile.activities.ScanCodeActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.JoinFragment;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;
import com.eldavik.ncpmobile.fragments.SplashFragment;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The nested subcomponent reads the activity and receiver builder providers through this
   * reference, so those fields must be set before any subcomponent builds its injector map.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  // Login activity subcomponent: builds the injector map for its screens and the view model
  // factory and view model provider used by the login activity.
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Held only to reach the outer component's builder providers.
     */
    private final DaggerApplicationComponent applicationComponent;

    private final LoginActivityContentModule loginActivityContentModule;

    private final LoginActivity seedInstance;

    /**
     * This field and the builder providers below are not final. They must hold non-null values
     * before the map methods run, since ImmutableMap rejects null values with a
     * NullPointerException.
     */
    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<JoinFragmentSubcomponent.Builder> joinFragmentSubcomponentBuilderProvider;

    private Provider<LoginWebViewFragmentSubcomponent.Builder> loginWebViewFragmentSubcomponentBuilderProvider;

    /**
     * A fresh map is built on every call. The outer component's builders come first, then the
     * login fragments, so one injector can serve any of these classes.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Size hint 29 is the 25 entries taken from the outer component plus the 4 fragment entries
      // below. ImmutableMap throws at build() on a duplicate class key and on a null provider, so
      // every provider field must already be assigned when this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              29)
          .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
          .put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
          .put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
          .put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
          .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
          .put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
          .put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
          .put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
          .put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
          .put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
          .put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
          .put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
          .put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
          .put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
          .put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
          .put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
          .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
          .put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
          .put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
          .put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
          .put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
          .put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
          .put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
          .put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(JoinFragment.class, (Provider) joinFragmentSubcomponentBuilderProvider)
          .put(LoginWebViewFragment.class, (Provider) loginWebViewFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class keys are used here. The string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // LoginActivityViewModel is the only entry, so the factory built from this map only knows
      // that one view model class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      LoginActivityViewModel.class, (Provider) loginActivityViewModelProvider);
    }

    /**
     * Each call builds a new factory over a new map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider ofActivityViewModelProvider() {
      // The provider is scoped to seedInstance, the LoginActivity this subcomponent was created
      // for, and built with the login-only view model factory.
      return LoginActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(loginActivityContentModule, seedInstance, viewModelFactory());
    }
  }
}
