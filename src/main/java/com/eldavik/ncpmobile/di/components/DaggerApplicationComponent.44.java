package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.MessageDateFormatter_Factory;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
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
import com.eldavik.ncpmobile.adapters.MessageCenterDataAdapter;
import com.eldavik.ncpmobile.adapters.MessageCenterDataAdapter_Factory;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.HomeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.MessageCenterFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.MessageCenterFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetIsCandidateSurveyUrlNativeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyBaseUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetWelcomeMessageInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreFavoriteStoresFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreShoppersFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.SetMessageReadInteractor;
import com.eldavik.ncpmobile.interactors.content.SetMessageReadInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Nested subcomponents keep a reference back to it, so they can reach
 * providers declared at application level.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one MainActivity. Its fragment subcomponents borrow its providers and its
   * dispatching injector.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    /**
     * Subcomponent for one HomeFragment, nested under the MainActivity subcomponent. It adds the
     * providers for the home view model and for the customer-name dialog.
     */
    private static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      /**
       * The provider fields are not final, so they can be assigned after the constructor has
       * stored the parent references.
       */
      private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

      private Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider;

      private Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

      private Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

      private Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider;

      private Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider;

      private Provider<AddShopperInteractor> addShopperInteractorProvider;

      private Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;

      private Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider;

      private Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

      private Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;

      private Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider;

      private Provider<GetCandidateHasClickedInteractor> getCandidateHasClickedInteractorProvider;

      private Provider<SetCandidateHasClickedInteractor> setCandidateHasClickedInteractorProvider;

      private Provider<GetIsCandidateSurveyUrlNativeInteractor> getIsCandidateSurveyUrlNativeInteractorProvider;

      private Provider<GetSurveyBaseUrlInteractor> getSurveyBaseUrlInteractorProvider;

      private Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider;

      private Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider;

      private Provider<GetShoppersFromPrefsBackupFileInteractor> getShoppersFromPrefsBackupFileInteractorProvider;

      private Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider;

      private Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider;

      private Provider<RestoreFavoriteStoresFromBackupInteractor> restoreFavoriteStoresFromBackupInteractorProvider;

      private Provider<RestoreShoppersFromBackupInteractor> restoreShoppersFromBackupInteractorProvider;

      private Provider<GetWelcomeMessageInteractor> getWelcomeMessageInteractorProvider;

      private Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider;

      private Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

      private Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider;

      private Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;

      private Provider<EditCustomerNameDialogFragmentSubcomponent.Builder> editCustomerNameDialogFragmentSubcomponentBuilderProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

      private final HomeFragmentContentModule homeFragmentContentModule;

      private final HomeFragment seedInstance;

      private HomeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          HomeFragmentContentModule homeFragmentContentModuleParam, HomeFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.homeFragmentContentModule = homeFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // The parent references are stored before initialize is called, so both are already set
        // when it runs.
        initialize(homeFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The map holds 39 entries: 25 activity and receiver builders from the application
        // component, 13 fragment builders from the MainActivity subcomponent and the dialog
        // builder owned by this subcomponent. Adding or removing an entry should keep the presized
        // count in step. Guava's build() throws IllegalArgumentException if the same class is put
        // twice.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                39)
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
            .put(HomeFragment.class, (Provider) mainActivitySubcomponentImpl.homeFragmentSubcomponentBuilderProvider)
            .put(MyAccountFragment.class, (Provider) mainActivitySubcomponentImpl.myAccountFragmentSubcomponentBuilderProvider)
            .put(ReferAFriendFragment.class, (Provider) mainActivitySubcomponentImpl.referAFriendFragmentSubcomponentBuilderProvider)
            .put(TripInitialFragment.class, (Provider) mainActivitySubcomponentImpl.tripInitialFragmentSubcomponentBuilderProvider)
            .put(MessageCenterFragment.class, (Provider) mainActivitySubcomponentImpl.messageCenterFragmentSubcomponentBuilderProvider)
            .put(StandaloneSurveyListFragment.class, (Provider) mainActivitySubcomponentImpl.standaloneSurveyListFragmentSubcomponentBuilderProvider)
            .put(RewardsFragment.class, (Provider) mainActivitySubcomponentImpl.rewardsFragmentSubcomponentBuilderProvider)
            .put(FaqFragment.class, (Provider) mainActivitySubcomponentImpl.faqFragmentSubcomponentBuilderProvider)
            .put(ContactUsFragment.class, (Provider) mainActivitySubcomponentImpl.contactUsFragmentSubcomponentBuilderProvider)
            .put(ReceiptHistoryFragment.class, (Provider) mainActivitySubcomponentImpl.receiptHistoryFragmentSubcomponentBuilderProvider)
            .put(SpinToWinFragment.class, (Provider) mainActivitySubcomponentImpl.spinToWinFragmentSubcomponentBuilderProvider)
            .put(AztecRewardsFragment.class, (Provider) mainActivitySubcomponentImpl.aztecRewardsFragmentSubcomponentBuilderProvider)
            .put(ShopTrackerFragment.class, (Provider) mainActivitySubcomponentImpl.shopTrackerFragmentSubcomponentBuilderProvider)
            .put(EditCustomerNameDialogFragment.class, (Provider) editCustomerNameDialogFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * The string-keyed map is always empty, so dispatch can only find the class-keyed entries
       * above. Each call builds a new map and a new injector; nothing is cached between calls.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The fragment's map repeats the MainActivityViewModel provider from the parent
        // subcomponent. This lets the same factory serve both the activity's view model type and
        // the fragment's own. Only these two classes are keyed.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider);
      }

      /**
       * Each call wraps a newly built view model map; callers do not share a factory instance.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

    }

    /**
     * Subcomponent for one MessageCenterFragment. It reads message interactors from the
     * MainActivity subcomponent and DAO and service providers from the application component.
     */
    private static final class MessageCenterFragmentSubcomponentImpl implements MessageCenterFragmentSubcomponent {
      private Provider<MessageCenterFragmentViewModel> messageCenterFragmentViewModelProvider;

      private Provider<SetMessageReadInteractor> setMessageReadInteractorProvider;

      private Provider<MessageCenterDataAdapter> messageCenterDataAdapterProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final MessageCenterFragmentSubcomponentImpl messageCenterFragmentSubcomponentImpl =
          this;

      private final MessageCenterFragmentContentModule messageCenterFragmentContentModule;

      private final MessageCenterFragment seedInstance;

      private MessageCenterFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          MessageCenterFragmentContentModule messageCenterFragmentContentModuleParam,
          MessageCenterFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.messageCenterFragmentContentModule = messageCenterFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // The parent references and the module are stored before initialize runs, because
        // initialize reads applicationComponent and mainActivitySubcomponentImpl to wire its
        // providers.
        initialize(messageCenterFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Like the home fragment's map, this pairs the activity's shared MainActivityViewModel
        // provider with this fragment's own view model provider. No other view model class is
        // keyed.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, MessageCenterFragmentViewModel.class, (Provider) messageCenterFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The fragment being injected is passed as the owner, so view models obtained through this
        // provider are scoped to that fragment instance.
        return MessageCenterFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(messageCenterFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Providers are assigned in dependency order. Each create call receives the providers that
       * already exist, not the fields themselves.
       */
      private void initialize(final MessageCenterFragmentContentModule messageCenterFragmentContentModuleParam,
          final MessageCenterFragment seedInstanceParam) {
        this.setMessageReadInteractorProvider = SetMessageReadInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        // setMessageReadInteractorProvider is passed here by value, so the line above must run
        // first. If the two lines were swapped, the view model factory would capture null.
        this.messageCenterFragmentViewModelProvider = MessageCenterFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, mainActivitySubcomponentImpl.getMessagesInteractorProvider, setMessageReadInteractorProvider, mainActivitySubcomponentImpl.fetchMessagesInteractorProvider, applicationComponent.isUserCandidateInteractorProvider);
        // The adapter depends only on a formatter factory and reads nothing from the parent
        // components.
        this.messageCenterDataAdapterProvider = MessageCenterDataAdapter_Factory.create(MessageDateFormatter_Factory.create());
      }

      @Override
      public void inject(MessageCenterFragment arg0) {
        injectMessageCenterFragment(arg0);
      }

      private MessageCenterFragment injectMessageCenterFragment(MessageCenterFragment instance) {
        // The dispatching injector comes from the MainActivity subcomponent, not from this one.
        // Fragments nested in MessageCenterFragment therefore resolve against the activity-level
        // map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // This builds a new ViewModelFactory and ViewModelProvider on every injection, so a second
        // inject call replaces the provider the fragment holds.
        MessageCenterFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new snackbar action is created per injection; it is not shared between fragments.
        MessageCenterFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());
        // The adapter provider is injected under the formatter-provider name as it stands. Each
        // get() on it builds an adapter with a new MessageDateFormatter.
        MessageCenterFragment_MembersInjector.injectMessageDateFormatterProvider(instance, messageCenterDataAdapterProvider);
        return instance;
      }

    }

    /**
     * Builder for the message center subcomponent. It holds both parent components so the built
     * subcomponent can reach their providers.
     */
    private static final class MessageCenterFragmentSubcomponentBuilder extends MessageCenterFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private MessageCenterFragment seedInstance;

      private MessageCenterFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(MessageCenterFragment arg0) {
        // A null fragment is rejected here, at the point it is supplied, rather than later during
        // build().
        this.seedInstance = Preconditions.<MessageCenterFragment>checkNotNull(arg0);
      }

      @Override
      public MessageCenterFragmentSubcomponent build() {
        // build() throws IllegalStateException if seedInstance was never called. A builder cannot
        // produce a subcomponent without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, MessageCenterFragment.class);
        // Every build creates a new module and a new subcomponent. Providers wired in initialize
        // are therefore not shared between two MessageCenterFragment instances.
        return new MessageCenterFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new MessageCenterFragmentContentModule(), seedInstance);
      }
    }

  }
}
