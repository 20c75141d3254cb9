package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.ncpmobile.NcpMobileApplication_MembersInjector;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.PutOrDeleteValueInPreferencesAction_Factory;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity_MembersInjector;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.TutorialActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TutorialActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.GetUniqueScreenItemsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNCPTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNCPTutorialInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateAmtTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCpnTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateDealTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFshpTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateMopTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateOhmcTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateRcptTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateShTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTTxTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTripTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateUpcrTagInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GenerateScannedItemIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver_MembersInjector;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.TutorialActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.TutorialActivityViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires the application object, the WifiStateReceiver and the activity subcomponents from one
 * shared set of providers. Nested subcomponents reach those providers through the
 * applicationComponent reference each one keeps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApplicationSession> applicationSessionProvider;
  /**
   * Self-reference handed to every subcomponent and builder, so they all read provider fields from
   * this same component instance.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  @Override
  public void inject(NcpMobileApplication arg0) {
    injectNcpMobileApplication(arg0);
  }

  /**
   * Order of injection: the Android injector is set first, then the two interactors, then the
   * session. The session comes from the same applicationSessionProvider field that
   * WifiStateReceiver injection reads. Whether both get the same object depends on that provider.
   */
  private NcpMobileApplication injectNcpMobileApplication(NcpMobileApplication instance) {
    // The dispatching injector is what later lets activities and receivers find their subcomponent
    // builders. It must be in place before any of them asks to be injected.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    NcpMobileApplication_MembersInjector.injectInitializeApplicationInteractor(instance,
        initializeApplicationInteractor());
    NcpMobileApplication_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance,
        setCurrentAppLanguageForResourcesInteractor());
    NcpMobileApplication_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    return instance;
  }

  /**
   * Holds no bindings of its own. The receiver only needs the session, which is taken from the
   * parent's provider on every inject call.
   */
  private static final class WifiStateReceiverSubcomponentImpl implements WifiStateReceiverSubcomponent {
    private final WifiStateReceiverSubcomponentImpl wifiStateReceiverSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private WifiStateReceiverSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        WifiStateReceiver seedInstanceParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WifiStateReceiver arg0) {
      injectWifiStateReceiver(arg0);
    }

    private WifiStateReceiver injectWifiStateReceiver(WifiStateReceiver instance) {
      // Calls get() on each injection rather than caching a value, so every receiver instance is
      // given whatever the provider returns at that moment.
      WifiStateReceiver_MembersInjector.injectApplicationSession(instance,
          applicationComponent.applicationSessionProvider.get());
      return instance;
    }
  }

  /**
   * A build() call is valid only after seedInstance has been given a non-null receiver.
   */
  private static final class WifiStateReceiverSubcomponentBuilder extends WifiStateReceiverSubcomponent.Builder {
    private WifiStateReceiver seedInstance;
    private final DaggerApplicationComponent applicationComponent;

    private WifiStateReceiverSubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(WifiStateReceiver arg0) {
      // A null receiver is rejected here with a NullPointerException, so build() never sees a null
      // that was passed in explicitly.
      seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WifiStateReceiverSubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called. This keeps a subcomponent
      // from being created without its receiver.
      Preconditions.checkBuilderRequirement(seedInstance, WifiStateReceiver.class);
      return new WifiStateReceiverSubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Scoped to one TutorialActivity, the seed instance. It holds the configuration, tutorial and
   * disclaimer interactor providers that TutorialActivityViewModel needs, built once in
   * initialize().
   */
  private static final class TutorialActivitySubComponentImpl implements TutorialActivitySubComponent {
    private Provider<CreateCtokenInteractor> createCtokenInteractorProvider;
    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;
    private Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider;
    private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;
    private Provider<GetNCPTutorialInteractor> getNCPTutorialInteractorProvider;
    private Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;
    private Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider;
    private Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;
    private Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider;
    private Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider;
    private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;
    private Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider;
    private Provider<TutorialActivityViewModel> tutorialActivityViewModelProvider;
    private Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;
    private final TutorialActivitySubComponentImpl tutorialActivitySubComponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;
    private final TutorialActivityContentModule tutorialActivityContentModule;
    private final TutorialActivity seedInstance;

    private TutorialActivitySubComponentImpl(DaggerApplicationComponent applicationComponent,
        TutorialActivityContentModule tutorialActivityContentModuleParam, TutorialActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      tutorialActivityContentModule = tutorialActivityContentModuleParam;
      seedInstance = seedInstanceParam;
      // initialize() runs last so that the module and seed fields are already assigned.
      // ofActivityViewModelProvider() reads both of them later.
      initialize(tutorialActivityContentModuleParam, seedInstanceParam);
    }

    /**
     * The map has exactly one entry, TutorialActivityViewModel. No other ViewModel class has a
     * provider in this subcomponent.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(TutorialActivityViewModel.class, tutorialActivityViewModelProvider);
    }

    /**
     * A new factory and map are built on each call. Each TutorialActivity injection therefore gets
     * its own factory, all backed by the same tutorialActivityViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Bound to the seed activity captured at build time, not to the instance passed to inject().
     */
    private ViewModelProvider ofActivityViewModelProvider() {
      return TutorialActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
          tutorialActivityContentModule, seedInstance, viewModelFactory());
    }

    /**
     * Assignment order matters. Each factory captures the provider references it is given at
     * create() time, so a provider must be assigned before any factory that takes it. If that
     * order is broken, a null field value would be captured and fail only when get() is called.
     * For example, updateInfoStatus needs the four tutorial and disclaimer providers above it,
     * createCtoken needs getEncryptionPassword, fetchConfiguration needs the candidate, regular
     * and save providers, and the view model comes last.
     */
    private void initialize(final TutorialActivityContentModule tutorialActivityContentModuleParam,
        final TutorialActivity seedInstanceParam) {
      // These five interactors all read and write through the parent's data-preferences provider.
      getNCPTutorialInteractorProvider = GetNCPTutorialInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      getTutorialStatusInteractorProvider = GetTutorialStatusInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      setTutorialStatusInteractorProvider = SetTutorialStatusInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      isDisclaimerAcceptedInteractorProvider = IsDisclaimerAcceptedInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      setDisclaimerAcceptedInteractorProvider = SetDisclaimerAcceptedInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      updateInfoStatusInteractorProvider = UpdateInfoStatusInteractor_Factory.create(getTutorialStatusInteractorProvider,
          setTutorialStatusInteractorProvider, isDisclaimerAcceptedInteractorProvider,
          setDisclaimerAcceptedInteractorProvider, applicationComponent.provideNcpMobileServiceProvider);
      getEncryptionPasswordInteractorProvider = GetEncryptionPasswordInteractor_Factory.create(
          applicationComponent.applicationProvider);
      // The AES action factory is passed in directly rather than through a stored field, so this
      // interactor and saveUserConfiguation each get their own factory instance.
      createCtokenInteractorProvider = CreateCtokenInteractor_Factory.create(EncryptAesStringAction_Factory.create(),
          getEncryptionPasswordInteractorProvider);
      // The candidate-user path needs an auth token, a language code and a ctoken. That ctoken is
      // encrypted with the password from getEncryptionPasswordInteractorProvider above.
      getCandidateUserConfigurationInteractorProvider = GetCandidateUserConfigurationInteractor_Factory.create(
          applicationComponent.provideNcpAuthServiceProvider,
          applicationComponent.getAuthTokenInteractorProvider,
          applicationComponent.getCurrentLanguageCodeInteractorProvider, createCtokenInteractorProvider);
      getRegularUserConfigurationInteractorProvider = GetRegularUserConfigurationInteractor_Factory.create(
          applicationComponent.provideNcpMobileServiceProvider);
      setScreenItemsInPrefsInteractorProvider = SetScreenItemsInPrefsInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Takes its password from the parent's getEncryptionPasswordLocalInteractorProvider, a
      // separate source from the one used for the ctoken. It writes screen items through
      // setScreenItemsInPrefsInteractorProvider, so that provider must be assigned before this
      // line.
      saveUserConfiguationInteractorProvider = SaveUserConfiguationInteractor_Factory.create(
          applicationComponent.provideNcpMobileDataPreferencesProvider,
          applicationComponent.provideRcConfigurationProvider,
          applicationComponent.getUsernameInteractorProvider,
          applicationComponent.getAuthTokenInteractorProvider, EncryptAesStringAction_Factory.create(),
          PutOrDeleteValueInPreferencesAction_Factory.create(),
          GetUniqueScreenItemsInteractor_Factory.create(), setScreenItemsInPrefsInteractorProvider,
          applicationComponent.getEncryptionPasswordLocalInteractorProvider);
      // Chooses between the candidate and regular configuration paths using the parent's
      // isUserCandidate provider, then hands the result to the save interactor.
      fetchConfigurationInteractorProvider = FetchConfigurationInteractor_Factory.create(
          applicationComponent.isUserCandidateInteractorProvider,
          getCandidateUserConfigurationInteractorProvider, getRegularUserConfigurationInteractorProvider,
          saveUserConfiguationInteractorProvider);
      tutorialActivityViewModelProvider = TutorialActivityViewModel_Factory.create(getNCPTutorialInteractorProvider,
          updateInfoStatusInteractorProvider, fetchConfigurationInteractorProvider);
    }

    @Override
    public void inject(TutorialActivity arg0) {
      injectTutorialActivity(arg0);
    }

    /**
     * The Android injector comes first so that fragments of this activity can be injected. The
     * view model provider is built fresh for each call.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          applicationComponent.dispatchingAndroidInjectorOfObject());
      TutorialActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      TutorialActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance,
          applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }
  }

  /**
   * A new TutorialActivityContentModule is created on every build(), so no module state is shared
   * between activity instances.
   */
  private static final class TutorialActivitySubComponentBuilder extends TutorialActivitySubComponent.Builder {
    private TutorialActivity seedInstance;
    private final DaggerApplicationComponent applicationComponent;

    private TutorialActivitySubComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(TutorialActivity arg0) {
      // A null activity is rejected immediately with a NullPointerException.
      seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TutorialActivitySubComponent build() {
      // Throws IllegalStateException when no activity was seeded, so a subcomponent never exists
      // without one.
      Preconditions.checkBuilderRequirement(seedInstance, TutorialActivity.class);
      return new TutorialActivitySubComponentImpl(applicationComponent, new TutorialActivityContentModule(),
          seedInstance);
    }
  }

  /**
   * Scoped to one trip activity. It holds the trip, transmission-tag and survey interactor
   * providers, plus builder providers for the fragment subcomponents it hosts.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private Provider<ClearTripsInteractor> clearTripsInteractorProvider;
    private Provider<CodeBookFragmentSubcomponent.Builder> codeBookFragmentSubcomponentBuilderProvider;
    private Provider<CreateAmtTagInteractor> createAmtTagInteractorProvider;
    private Provider<CreateCallTagInteractor> createCallTagInteractorProvider;
    private Provider<CreateCpnTagInteractor> createCpnTagInteractorProvider;
    private Provider<CreateDealTagInteractor> createDealTagInteractorProvider;
    private Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider;
    private Provider<CreateFshpTagInteractor> createFshpTagInteractorProvider;
    private Provider<CreateMopTagInteractor> createMopTagInteractorProvider;
    private Provider<CreateOhmcTagInteractor> createOhmcTagInteractorProvider;
    private Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider;
    private Provider<CreateShTagInteractor> createShTagInteractorProvider;
    private Provider<CreateTTxTagInteractor> createTTxTagInteractorProvider;
    private Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider;
    private Provider<CreateTripTagInteractor> createTripTagInteractorProvider;
    private Provider<CreateUpcrTagInteractor> createUpcrTagInteractorProvider;
    private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;
    private Provider<EditShopperFragmentSubcomponent.Builder> editShopperFragmentSubcomponentBuilderProvider;
    private Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;
    private Provider<GenerateScannedItemIdInteractor> generateScannedItemIdInteractorProvider;
    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;
    /**
     * Declared without a type argument, so get() yields Object and callers have to cast the
     * result. The same applies to getStoreSurveysInteractorProvider and
     * getUpcSurveysInteractorProvider.
     */
    private Provider getComboSurveysInteractorProvider;
    private Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider;
    private Provider<GetCurrentInitialScannedItemInfoInteractor> getCurrentInitialScannedItemInfoInteractorProvider;
    private Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;
    private Provider<GetCurrentTripXmlIdInteractor> getCurrentTripXmlIdInteractorProvider;
    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;
    private Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider;
    private Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider;
    private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;
    private Provider<GetShoppersInteractor> getShoppersInteractorProvider;
    private Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;
    private Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider;
    private Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider;
    private Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider;
    private Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider;
    private Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider;
    private Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;
    private Provider getStoreSurveysInteractorProvider;
    private Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider;
    private Provider<GetTripsInteractor> getTripsInteractorProvider;
    private Provider<GetUidInteractor> getUidInteractorProvider;
    private Provider getUpcSurveysInteractorProvider;
    private Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;
    private Provider<HelpOverlayPaymentDetailsFragmentSubcomponent.Builder> helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider;
    private Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider;
    private Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider;
    private Provider<ItemCartFragmentSubcomponent.Builder> itemCartFragmentSubcomponentBuilderProvider;
    private Provider<ItemDetailsFragmentSubcomponent.Builder> itemDetailsFragmentSubcomponentBuilderProvider;
    private Provider<PaymentDetailsFragmentSubcomponent.Builder> paymentDetailsFragmentSubcomponentBuilderProvider;
    /**
     * The start mode is bound as an Integer provider. Consumers receive a boxed value, not an int.
     */
    private Provider<Integer> provideStartModeProvider;
    private Provider<ResetTripInteractor> resetTripInteractorProvider;
  }
}
