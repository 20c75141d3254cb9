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
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule;
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component. Activity and receiver injector providers live here, and MainActivity's
 * subcomponent reaches them through its parent reference.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference, so code in this class names parent members the same way nested subcomponents
   * do.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Injector for one MainActivity instance. It adds the fragment injectors, the view model map and
   * the API retry interactor on top of the application-level bindings.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * These fragment builder providers belong to this subcomponent, so the fragment injectors
     * exist only while a MainActivity subcomponent does. They are not final and must be assigned
     * before any injector map is built.
     */
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MyAccountFragmentSubcomponent.Builder>
        myAccountFragmentSubcomponentBuilderProvider;

    private Provider<ReferAFriendFragmentSubcomponent.Builder>
        referAFriendFragmentSubcomponentBuilderProvider;

    private Provider<TripInitialFragmentSubcomponent.Builder>
        tripInitialFragmentSubcomponentBuilderProvider;

    private Provider<MessageCenterFragmentSubcomponent.Builder>
        messageCenterFragmentSubcomponentBuilderProvider;

    private Provider<StandaloneSurveyListFragmentSubcomponent.Builder>
        standaloneSurveyListFragmentSubcomponentBuilderProvider;

    private Provider<RewardsFragmentSubcomponent.Builder> rewardsFragmentSubcomponentBuilderProvider;

    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

    private Provider<ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<ReceiptHistoryFragmentSubcomponent.Builder> receiptHistoryFragmentSubcomponentBuilderProvider;

    private Provider<SpinToWinFragmentSubcomponent.Builder> spinToWinFragmentSubcomponentBuilderProvider;

    private Provider<AztecRewardsFragmentSubcomponent.Builder> aztecRewardsFragmentSubcomponentBuilderProvider;

    private Provider<ShopTrackerFragmentSubcomponent.Builder> shopTrackerFragmentSubcomponentBuilderProvider;

    /**
     * This is the only provider that feeds the view model map.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Parent component that the 25 application-level injector map entries and the preferences
     * provider come from.
     */
    private final DaggerApplicationComponent applicationComponent;

    private final MainActivityContentModule mainActivityContentModule;

    /**
     * The MainActivity this subcomponent was created for. It is handed to the ViewModelProvider
     * module method.
     */
    private final MainActivity seedInstance;

    /**
     * Builds a new map on every call and reads the provider fields at that moment. Guava's
     * ImmutableMap rejects null values, so this only works after every field it reads has been
     * assigned.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 38 is the entry count: 24 activities plus 1 receiver from the parent, plus 13 fragments
      // from this subcomponent. It is only a sizing hint. build() throws on a repeated key, so
      // each class may appear once. The raw Provider casts are needed because Provider<X.Builder>
      // is not assignable to Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              38)
          .put(
              LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
          .put(
              TermsOfUseActivity.class,
              (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
          .put(
              IntroSlideShowActivity.class,
              (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
          .put(
              InitialDownloadActivity.class,
              (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
          .put(
              MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
          .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
          .put(
              MessageActivity.class,
              (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
          .put(
              ParseDeepLinkActivity.class,
              (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
          .put(
              StandaloneSurveyActivity.class,
              (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
          .put(
              StandaloneSurveyNativeActivity.class,
              (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
          .put(
              LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
          .put(
              ScanCodeActivity.class,
              (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
          .put(
              RewardDetailsActivity.class,
              (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
          .put(
              ShopperListActivity.class,
              (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
          .put(
              PrivacyPolicyActivity.class,
              (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
          .put(
              CscoreInfoActivity.class,
              (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
          .put(
              CscoreInfoWebActivity.class,
              (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
          .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
          .put(
              ReceiptDetailsActivity.class,
              (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
          .put(
              AztecRewardsActivity.class,
              (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
          .put(
              ReceiptImageFullscreenActivity.class,
              (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
          .put(
              TakePanelistPhotoActivity.class,
              (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
          .put(
              HelpOverlayActivity.class,
              (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
          .put(
              TutorialActivity.class,
              (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
          .put(
              WifiStateReceiver.class,
              (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentBuilderProvider)
          .put(ReferAFriendFragment.class, (Provider) referAFriendFragmentSubcomponentBuilderProvider)
          .put(TripInitialFragment.class, (Provider) tripInitialFragmentSubcomponentBuilderProvider)
          .put(MessageCenterFragment.class, (Provider) messageCenterFragmentSubcomponentBuilderProvider)
          .put(
              StandaloneSurveyListFragment.class,
              (Provider) standaloneSurveyListFragmentSubcomponentBuilderProvider)
          .put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentBuilderProvider)
          .put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider)
          .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentBuilderProvider)
          .put(
              ReceiptHistoryFragment.class,
              (Provider) receiptHistoryFragmentSubcomponentBuilderProvider)
          .put(SpinToWinFragment.class, (Provider) spinToWinFragmentSubcomponentBuilderProvider)
          .put(AztecRewardsFragment.class, (Provider) aztecRewardsFragmentSubcomponentBuilderProvider)
          .put(ShopTrackerFragment.class, (Provider) shopTrackerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector that hosted fragments resolve through. It covers both the parent's activity and
     * receiver entries and this subcomponent's fragment entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed injector map. It is empty because every entry here is
      // keyed by Class.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Rebuilt on every call, and it holds a single entry, MainActivityViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Raw cast for the same generic invariance reason as the injector map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          MainActivityViewModel.class, (Provider) mainActivityViewModelProvider);
    }

    /**
     * Each call creates a new factory over a newly built map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every call goes back to the module with this activity instance and a new factory.
     */
    private ViewModelProvider ofActivityViewModelProvider() {
      return MainActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
          mainActivityContentModule, seedInstance, viewModelFactory());
    }

    /**
     * Creates a new interactor on each call. The preferences value is fetched from the parent's
     * provider at construction time, not once per subcomponent.
     */
    private APIRetryInteractor aPIRetryInteractor() {
      return new APIRetryInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get());
    }
  }
}
