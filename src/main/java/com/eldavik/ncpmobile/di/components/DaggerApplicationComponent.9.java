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
import com.eldavik.ncpmobile.di.modules.PaymentDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSubPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetProductUsesInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPaymentDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePaymentDetailsToTripInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. Activity subcomponents nest inside it and fragment subcomponents
 * nest inside those, and inner levels read their parents' provider fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Fragment subcomponents below reach into this class's provider fields, so those fields must be
   * initialized before any fragment builder is used.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    private Provider<TripActivity> seedInstanceProvider;

    private static final class SelectDataEntryMethodFragmentSubcomponentBuilder extends SelectDataEntryMethodFragmentSubcomponent.Builder {
      private SelectDataEntryMethodFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private SelectDataEntryMethodFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(SelectDataEntryMethodFragment instance) {
        // Rejects a null fragment here with a NullPointerException, so build() never receives
        // null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SelectDataEntryMethodFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called, so the seed is set
        // exactly before build.
        Preconditions.checkBuilderRequirement(seedInstance, SelectDataEntryMethodFragment.class);
        // Each build gets a new content module, so module state is never shared between fragment
        // instances.
        return new SelectDataEntryMethodFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new SelectDataEntryMethodFragmentContentModule(), seedInstance);
      }
    }

    private static final class SelectDataEntryMethodFragmentSubcomponentImpl implements SelectDataEntryMethodFragmentSubcomponent {
      private final SelectDataEntryMethodFragmentSubcomponentImpl selectDataEntryMethodFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private Provider<SelectDataEntryMethodFragmentViewModel> selectDataEntryMethodFragmentViewModelProvider;

      private final SelectDataEntryMethodFragment seedInstance;

      private Provider<Boolean> provideTripInitialScreenArgProvider;

      private Provider<SelectDataEntryMethodFragment> seedInstanceProvider;

      private final SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModule;

      private SelectDataEntryMethodFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam, TripActivitySubcomponentImpl tripActivitySubcomponentImplParam, SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModuleParam,
          SelectDataEntryMethodFragment seedInstanceParam) {
        this.applicationComponent = applicationComponentParam;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImplParam;
        this.selectDataEntryMethodFragmentContentModule = selectDataEntryMethodFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must run after the field assignments above, because initialize reads fields such as
        // tripActivitySubcomponentImpl instead of its parameters. Moving it earlier would
        // dereference null.
        initialize(selectDataEntryMethodFragmentContentModuleParam, seedInstanceParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModuleParam,
          final SelectDataEntryMethodFragment seedInstanceParam) {
        // The seed provider is assigned inline, before the factory that takes it. The
        // trip-initial-screen flag therefore comes from this fragment, and it must exist before
        // the view model provider below is built from it.
        this.provideTripInitialScreenArgProvider = SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory.create(selectDataEntryMethodFragmentContentModuleParam, (seedInstanceProvider = InstanceFactory.create(seedInstanceParam)));
        // The three interactor providers are read straight from the trip activity subcomponent.
        // They must already be set there before any fragment subcomponent is built, or this
        // factory captures nulls.
        this.selectDataEntryMethodFragmentViewModelProvider = SelectDataEntryMethodFragmentViewModel_Factory.create(tripActivitySubcomponentImpl.resetTripInteractorProvider, tripActivitySubcomponentImpl.getCurrentTripOrCreateInteractorProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, provideTripInitialScreenArgProvider);
      }

      /**
       * Keyed by view model class. A class missing from this map cannot be produced by the factory
       * below.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw Provider casts are needed because Provider<X> is not a Provider<ViewModel>. The
        // map holds the activity's view model alongside this fragment's. ImmutableMap.of throws if
        // the same class appears twice, and a new map is built on every call.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, SelectDataEntryMethodFragmentViewModel.class, (Provider) selectDataEntryMethodFragmentViewModelProvider);
      }

      /**
       * Not cached; each call wraps a newly built map.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Ties the provider to this subcomponent's seeded fragment, not to the fragment passed to
       * inject.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(selectDataEntryMethodFragmentContentModule, seedInstance, viewModelFactory());
      }

      @Override
      public void inject(SelectDataEntryMethodFragment fragment) {
        injectSelectDataEntryMethodFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting both members.
       */
      private SelectDataEntryMethodFragment injectSelectDataEntryMethodFragment(
          SelectDataEntryMethodFragment instance) {
        // The fragment's own AndroidInjector is the trip activity's dispatching injector. Child
        // fragments are therefore resolved through the activity-level map, so this subcomponent
        // adds no child bindings of its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
                // Runs after the AndroidInjector is set. Every inject call builds a fresh
                // ViewModelProvider backed by a fresh ViewModelFactory.
                SelectDataEntryMethodFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
                return instance;
      }
    }

    private static final class SelectRetailerFragmentSubcomponentBuilder extends SelectRetailerFragmentSubcomponent.Builder {
      private SelectRetailerFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private SelectRetailerFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(SelectRetailerFragment instance) {
        // Null is rejected at seeding time, not at build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SelectRetailerFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SelectRetailerFragment.class);
        // A fresh content module per built subcomponent.
        return new SelectRetailerFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new SelectRetailerFragmentContentModule(), seedInstance);
      }
    }

    private static final class SelectRetailerFragmentSubcomponentImpl implements SelectRetailerFragmentSubcomponent {
      private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final SelectRetailerFragment seedInstance;

      /**
       * Nested one level deeper than the other fragment builders. It carries the application, trip
       * activity and select-retailer subcomponents so the built store list subcomponent can reach
       * providers at all three levels.
       */
      private static final class StoreListFragmentSubcomponentBuilder extends StoreListFragmentSubcomponent.Builder {
        private StoreListFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl;

        private StoreListFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.selectRetailerFragmentSubcomponentImpl = selectRetailerFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(StoreListFragment instance) {
          // Null is rejected with a NullPointerException before build.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public StoreListFragmentSubcomponent build() {
          // Throws IllegalStateException if no StoreListFragment was seeded.
          Preconditions.checkBuilderRequirement(seedInstance, StoreListFragment.class);
          // Passes a new StoreListFragmentContentModule along with all three ancestor components.
          return new StoreListFragmentSubcomponentI(applicationComponent, tripActivitySubcomponentImpl, selectRetailerFragmentSubcomponentImpl, new StoreListFragmentContentModule(), seedInstance);
        }
      }
    }

    /**
     * The provider fields are non-final because they are assigned after construction. Until
     * initialize has run they hold null.
     */
    private static final class PaymentDetailsFragmentSubcomponentImpl implements PaymentDetailsFragmentSubcomponent {
      private Provider<DatePickerDialogFragmentSubcomponent.Builder> datePickerDialogFragmentSubcomponentBuilderProvider;

      private Provider<GetCardTypesInteractor> getCardTypesInteractorProvider;

      private Provider<GetLoyaltyCardsInteractor> getLoyaltyCardsInteractorProvider;

      private Provider<GetMethodOfPaymentTypesInteractor> getMethodOfPaymentTypesInteractorProvider;

      private Provider<GetPaymentDetailsConfigInteractor> getPaymentDetailsConfigInteractorProvider;

      private Provider<GetProductUsesInteractor> getProductUsesInteractorProvider;

      private Provider<GetShowSubPaymentMethodInteractor> getShowSubPaymentMethodInteractorProvider;

      private Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

      private Provider<HelpOverlayPaymentDetailsFragmentViewModel> helpOverlayPaymentDetailsFragmentViewModelProvider;

      private Provider<PaymentDetailsFragmentViewModel> paymentDetailsFragmentViewModelProvider;

      private Provider<SavePaymentDetailsToTripInteractor> savePaymentDetailsToTripInteractorProvider;

      private final PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final PaymentDetailsFragmentContentModule paymentDetailsFragmentContentModule;

      private final PaymentDetailsFragment seedInstance;

      private PaymentDetailsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam, TripActivitySubcomponentImpl tripActivitySubcomponentImplParam, PaymentDetailsFragmentContentModule paymentDetailsFragmentContentModuleParam,
          PaymentDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponentParam;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImplParam;
        this.paymentDetailsFragmentContentModule = paymentDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Called last so the module, seed and parent fields are already assigned when initialize
        // reads them.
        initialize(paymentDetailsFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Merges injector factories from three levels: 24 activities and the wifi receiver from
        // the application component, 11 trip fragments from the trip activity, and
        // DatePickerDialogFragment from this subcomponent. That makes 24 + 1 + 11 + 1 = 37,
        // matching the size hint. The hint only presizes the map, but a class listed twice makes
        // build() throw IllegalArgumentException.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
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
            .put(SelectDataEntryMethodFragment.class, (Provider) tripActivitySubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider)
            .put(SelectRetailerFragment.class, (Provider) tripActivitySubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider)
            .put(BuiltInSurveyFragment.class, (Provider) tripActivitySubcomponentImpl.surveyFragmentSubcomponentBuilderProvider)
            .put(TripScanCodeFragment.class, (Provider) tripActivitySubcomponentImpl.tripScanCodeFragmentSubcomponentBuilderProvider)
            .put(ItemDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.itemDetailsFragmentSubcomponentBuilderProvider)
            .put(ItemCartFragment.class, (Provider) tripActivitySubcomponentImpl.itemCartFragmentSubcomponentBuilderProvider)
            .put(CodeBookFragment.class, (Provider) tripActivitySubcomponentImpl.codeBookFragmentSubcomponentBuilderProvider)
            .put(TripShopperListFragment.class, (Provider) tripActivitySubcomponentImpl.tripShopperListFragmentSubcomponentBuilderProvider)
            .put(EditShopperFragment.class, (Provider) tripActivitySubcomponentImpl.editShopperFragmentSubcomponentBuilderProvider)
            .put(PaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.paymentDetailsFragmentSubcomponentBuilderProvider)
            .put(HelpOverlayPaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider)
            .put(DatePickerDialogFragment.class, (Provider) datePickerDialogFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new dispatcher and a new 37-entry map are built on every call.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The string-keyed map is always empty, so lookups succeed only by class. A type absent
        // from the class map cannot be injected through this dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Exposes the trip activity's view model plus both payment-details view models to one
        // factory. Adding a key already present makes ImmutableMap.of throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, PaymentDetailsFragmentViewModel.class, (Provider) paymentDetailsFragmentViewModelProvider, HelpOverlayPaymentDetailsFragmentViewModel.class, (Provider) helpOverlayPaymentDetailsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Built per call with a fresh factory. The fragment passed is always the seeded
        // PaymentDetailsFragment.
        return PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(paymentDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }
    }
  }
}
