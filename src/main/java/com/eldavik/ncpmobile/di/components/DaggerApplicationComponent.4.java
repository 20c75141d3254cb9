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
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.SetLocationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.transmission.UploadTripReceiptImageInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Holds providers whose lifetime is one TripActivity. The fragment builders and trip interactors
   * are created here, not in the application component, and reach it through the
   * applicationComponent reference.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    /**
     * The parent graph. The class map reads the activity and receiver builder providers from it.
     */
    private final DaggerApplicationComponent applicationComponent;

    private Provider<TripActivity> seedInstanceProvider;

    private Provider<SetLocationInteractor> setLocationInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    private Provider<SavePostTripInfoInteractor> savePostTripInfoInteractorProvider;

    private Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

    private Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider;

    private Provider<SelectDataEntryMethodFragmentSubcomponent.Builder> selectDataEntryMethodFragmentSubcomponentBuilderProvider;

    private Provider<SelectRetailerFragmentSubcomponent.Builder> selectRetailerFragmentSubcomponentBuilderProvider;

    private Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentSubcomponentBuilderProvider;

    private Provider<TripScanCodeFragmentSubcomponent.Builder> tripScanCodeFragmentSubcomponentBuilderProvider;

    private Provider<ItemDetailsFragmentSubcomponent.Builder> itemDetailsFragmentSubcomponentBuilderProvider;

    private Provider<ItemCartFragmentSubcomponent.Builder> itemCartFragmentSubcomponentBuilderProvider;

    private Provider<CodeBookFragmentSubcomponent.Builder> codeBookFragmentSubcomponentBuilderProvider;

    private Provider<TripShopperListFragmentSubcomponent.Builder> tripShopperListFragmentSubcomponentBuilderProvider;

    private Provider<EditShopperFragmentSubcomponent.Builder> editShopperFragmentSubcomponentBuilderProvider;

    private Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

    private Provider<PaymentDetailsFragmentSubcomponent.Builder> paymentDetailsFragmentSubcomponentBuilderProvider;

    private Provider<HelpOverlayPaymentDetailsFragmentSubcomponent.Builder> helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider;

    private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

    private Provider<SetTripsInteractor> setTripsInteractorProvider;

    private Provider<UploadTripReceiptImageInteractor> uploadTripReceiptImageInteractorProvider;

    private Provider<TransformCurrentTripToXmlInteractor> transformCurrentTripToXmlInteractorProvider;

    private Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider;

    private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

    private Provider<SetLastSuccessfulTransmitDateInteractor> setLastSuccessfulTransmitDateInteractorProvider;

    private Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider;

    private Provider<TripActivityViewModel> tripActivityViewModelProvider;

    /**
     * Builds the injection graph for one TripActivity instance. The module and seed activity are
     * stored in final fields because ofActivityViewModelProvider needs both later.
     */
    private TripActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TripActivityContentModule tripActivityContentModuleParam, TripActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      this.tripActivityContentModule = tripActivityContentModuleParam;
      this.seedInstance = seedInstanceParam;
      // Runs after the three fields are assigned, so setup sees a complete instance. The provider
      // fields stay null until it returns.
      initialize(tripActivityContentModuleParam, seedInstanceParam);

    }

    /**
     * Only reads provider fields, which are null until the constructor has run initialize.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable class to the provider of its injector builder. The 24 activities and
      // WifiStateReceiver come from the application component; the 11 fragments use builders held
      // here, so those fragments resolve only through this TripActivity graph. 25 + 11 gives the
      // expected size of 36. A duplicate key makes build() throw, so each class may appear once.
      // The raw Provider casts bypass generic checks, so a builder of the wrong type shows up only
      // when the entry is used. BuiltInSurveyFragment is keyed to the survey fragment builder.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(SelectDataEntryMethodFragment.class, (Provider) selectDataEntryMethodFragmentSubcomponentBuilderProvider).put(SelectRetailerFragment.class, (Provider) selectRetailerFragmentSubcomponentBuilderProvider).put(BuiltInSurveyFragment.class, (Provider) surveyFragmentSubcomponentBuilderProvider).put(TripScanCodeFragment.class, (Provider) tripScanCodeFragmentSubcomponentBuilderProvider).put(ItemDetailsFragment.class, (Provider) itemDetailsFragmentSubcomponentBuilderProvider).put(ItemCartFragment.class, (Provider) itemCartFragmentSubcomponentBuilderProvider).put(CodeBookFragment.class, (Provider) codeBookFragmentSubcomponentBuilderProvider).put(TripShopperListFragment.class, (Provider) tripShopperListFragmentSubcomponentBuilderProvider).put(EditShopperFragment.class, (Provider) editShopperFragmentSubcomponentBuilderProvider).put(PaymentDetailsFragment.class, (Provider) paymentDetailsFragmentSubcomponentBuilderProvider).put(HelpOverlayPaymentDetailsFragment.class, (Provider) helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Builds a new injector, and a new class map, on every call. The second, string-keyed map is
      // empty, so lookup goes only by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // TripActivityViewModel is the only entry, so a factory built from this map can supply no
      // other ViewModel class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivityViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Creates a new factory around a new single-entry map on each call, so no factory instance
      // is shared between calls.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigned once in the constructor. It is read only when the ViewModelProvider is built.
     */
    private final TripActivityContentModule tripActivityContentModule;

    /**
     * The TripActivity this graph was created for. It is fixed for the life of this subcomponent.
     */
    private final TripActivity seedInstance;

    private ViewModelProvider ofActivityViewModelProvider() {
      // Combines the stored module, the seed TripActivity and a new ViewModelFactory. Each call
      // passes a different factory instance.
      return TripActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(tripActivityContentModule, seedInstance, viewModelFactory());
    }
  }
}
