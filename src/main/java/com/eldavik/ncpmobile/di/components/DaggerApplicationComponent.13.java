package com.eldavik.ncpmobile.di.components;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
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
import com.eldavik.ncpmobile.di.modules.ItemCartFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ItemCartFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory;
import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment;
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.ItemCartFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ItemCartFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The warnings are silenced because the injector and view-model maps store typed providers through
 * raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // A self-reference so nested subcomponents can be handed the root component like any other
  // parent.
  private final DaggerApplicationComponent applicationComponent = this;

  // App-wide source of the data SharedPreferences; the item cart subcomponent reads it to build
  // its trip-date interactor.
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  // Holds the trip-level interactor providers that the fragment subcomponents below it reuse, so
  // view models in those fragments share the same sources.
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    private Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

    private Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    private Provider<TripActivity> seedInstanceProvider;

    /**
     * Builder for the item details subcomponent; seedInstance must be called before build, and
     * each build gets a new content module.
     */
    private static final class ItemDetailsFragmentSubcomponentBuilder extends ItemDetailsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private ItemDetailsFragment seedInstance;

      private ItemDetailsFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ItemDetailsFragment arg0) {
        // A null fragment is rejected here with a NullPointerException rather than failing later
        // during injection.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ItemDetailsFragmentSubcomponent build() {
        // Throws IllegalStateException naming ItemDetailsFragment if build is called before
        // seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, ItemDetailsFragment.class);
        return new ItemDetailsFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new ItemDetailsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Child of the trip subcomponent; the promotions dialog subcomponent takes its promotion-type
     * interactor and android injector from here.
     */
    private static final class ItemDetailsFragmentSubcomponentImpl implements ItemDetailsFragmentSubcomponent {
      private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final ItemDetailsFragment seedInstance;

      private Provider<ItemDetailsFragment> seedInstanceProvider;

      /**
       * Builder for the promotions dialog subcomponent; like the item details builder, it requires
       * a non-null seed before build.
       */
      private static final class SelectPromotionsDialogFragmentSubcomponentBuilder extends SelectPromotionsDialogFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl;

        private SelectPromotionsDialogFragment seedInstance;

        private SelectPromotionsDialogFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.itemDetailsFragmentSubcomponentImpl = itemDetailsFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SelectPromotionsDialogFragment arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SelectPromotionsDialogFragmentSubcomponent build() {
          // Throws IllegalStateException naming SelectPromotionsDialogFragment if no dialog was
          // seeded.
          Preconditions.checkBuilderRequirement(seedInstance, SelectPromotionsDialogFragment.class);
          return new SelectPromotionsDialogFragmentSubcomponentI(applicationComponent, tripActivitySubcomponentImpl, itemDetailsFragmentSubcomponentImpl, new SelectPromotionsDialogFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Per-dialog graph: the selected promotion-type set is derived from the dialog instance
       * itself, so each dialog gets its own set.
       */
      private static final class SelectPromotionsDialogFragmentSubcomponentI implements SelectPromotionsDialogFragmentSubcomponent {
        private final SelectPromotionsDialogFragmentContentModule selectPromotionsDialogFragmentContentModule;

        private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl;

        private final SelectPromotionsDialogFragment seedInstance;

        private Provider<SelectPromotionsDialogFragment> seedInstanceProvider;

        private Provider<Set<PromotionTypeData>> provideSelectedPromotionTypeSetProvider;

        private Provider<SelectPromotionsDialogFragmentViewModel> selectPromotionsDialogFragmentViewModelProvider;

        @SuppressWarnings("unchecked")
        private void initialize(
            final SelectPromotionsDialogFragmentContentModule selectPromotionsDialogFragmentContentModuleParam,
            final SelectPromotionsDialogFragment seedInstanceParam) {
          // Must come first: the selected-set provider on the next line reads the dialog through
          // this provider.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSelectedPromotionTypeSetProvider = SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory.create(selectPromotionsDialogFragmentContentModuleParam, seedInstanceProvider);
          // Depends on both the parent's promotion-type interactor and the selected-set provider
          // above, so it must be created after them.
          this.selectPromotionsDialogFragmentViewModelProvider = SelectPromotionsDialogFragmentViewModel_Factory.create(itemDetailsFragmentSubcomponentImpl.getPromoTypesInteractorProvider, provideSelectedPromotionTypeSetProvider);
        }

        @Override
        public void inject(SelectPromotionsDialogFragment arg0) {
          injectSelectPromotionsDialogFragment(arg0);
        }

        private SelectPromotionsDialogFragment injectSelectPromotionsDialogFragment(SelectPromotionsDialogFragment instance) {
          // The dialog injects the item details subcomponent's dispatching injector, so anything
          // the dialog injects is resolved through that parent's map.
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, itemDetailsFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SelectPromotionsDialogFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          return instance;
        }

        /**
         * Every call builds a new ViewModelProvider with a new factory, scoped to this dialog
         * instance.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(selectPromotionsDialogFragmentContentModule, seedInstance, viewModelFactory());
        }
      }
    }

    /**
     * Graph for one item cart fragment; it owns the date picker builder and the trip-date
     * interactor, and borrows four trip-level interactors.
     */
    private static final class ItemCartFragmentSubcomponentImpl implements ItemCartFragmentSubcomponent {
      private final ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final ItemCartFragmentContentModule itemCartFragmentContentModule;

      private final ItemCartFragment seedInstance;

      private Provider<DatePickerDialogFragmentSubcomponent.Builder> datePickerDialogFragmentSubcomponentBuilderProvider;

      private Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

      private Provider<ItemCartFragmentViewModel> itemCartFragmentViewModelProvider;

      private ItemCartFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          ItemCartFragmentContentModule itemCartFragmentContentModuleParam,
          ItemCartFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.itemCartFragmentContentModule = itemCartFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        // Runs after the fields are set. The date picker provider created in initialize captures
        // itemCartFragmentSubcomponentImpl, which is already assigned because field initializers
        // run before this constructor body.
        initialize(itemCartFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Expected size 37 = 25 application-level entries (24 activities and WifiStateReceiver) +
        // 11 trip fragments + the date picker. The raw casts are needed because each provider
        // yields a specific builder type, not AndroidInjector.Factory<?>. ImmutableMap's build
        // throws IllegalArgumentException if a class is added twice. A new map is built on every
        // call.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(SelectDataEntryMethodFragment.class, (Provider) tripActivitySubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider).put(SelectRetailerFragment.class, (Provider) tripActivitySubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider).put(BuiltInSurveyFragment.class, (Provider) tripActivitySubcomponentImpl.surveyFragmentSubcomponentBuilderProvider).put(TripScanCodeFragment.class, (Provider) tripActivitySubcomponentImpl.tripScanCodeFragmentSubcomponentBuilderProvider).put(ItemDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.itemDetailsFragmentSubcomponentBuilderProvider).put(ItemCartFragment.class, (Provider) tripActivitySubcomponentImpl.itemCartFragmentSubcomponentBuilderProvider).put(CodeBookFragment.class, (Provider) tripActivitySubcomponentImpl.codeBookFragmentSubcomponentBuilderProvider).put(TripShopperListFragment.class, (Provider) tripActivitySubcomponentImpl.tripShopperListFragmentSubcomponentBuilderProvider).put(EditShopperFragment.class, (Provider) tripActivitySubcomponentImpl.editShopperFragmentSubcomponentBuilderProvider).put(PaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.paymentDetailsFragmentSubcomponentBuilderProvider).put(HelpOverlayPaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider).put(DatePickerDialogFragment.class, (Provider) datePickerDialogFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The empty second map means no injector is registered under a string key; lookup goes
        // only by class.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The factory knows only these two view models, the trip activity's shared one and the
        // cart's own. Adding a ViewModel elsewhere does not make it reachable from this fragment
        // unless it is added here.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, ItemCartFragmentViewModel.class, (Provider) itemCartFragmentViewModelProvider);
      }

      /**
       * A new factory is built each time, wrapping the current map.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ItemCartFragmentContentModule itemCartFragmentContentModuleParam,
          final ItemCartFragment seedInstanceParam) {
        // Each get returns a new builder, so every DatePickerDialogFragment gets its own
        // subcomponent linked to this cart subcomponent and its trip parent.
        this.datePickerDialogFragmentSubcomponentBuilderProvider = new Provider<DatePickerDialogFragmentSubcomponent.Builder>() {
          @Override
          public DatePickerDialogFragmentSubcomponent.Builder get() {
            return new DatePickerDialogFragmentSubcomponentBuilder(applicationComponent, tripActivitySubcomponentImpl, itemCartFragmentSubcomponentImpl);
          }
        };
        // Reads from the application-wide preferences provider, so the trip-date setting comes
        // from the same store as the rest of the app.
        this.getShowTripDateOnPaymentDetailsInteractorProvider = GetShowTripDateOnPaymentDetailsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Argument order must match the ItemCartFragmentViewModel constructor: four trip-level
        // interactors first, then the trip-date interactor local to this subcomponent.
        this.itemCartFragmentViewModelProvider = ItemCartFragmentViewModel_Factory.create(tripActivitySubcomponentImpl.getUsesNsdo2InteractorProvider, tripActivitySubcomponentImpl.getShowCbOptionInteractorProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, getShowTripDateOnPaymentDetailsInteractorProvider);
      }

      @Override
      public void inject(ItemCartFragment arg0) {
        injectItemCartFragment(arg0);
      }

      /**
       * Uses the fragment seeded into this subcomponent, not the instance being injected; callers
       * are expected to inject that same fragment.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return ItemCartFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(itemCartFragmentContentModule, seedInstance, viewModelFactory());
      }

      private ItemCartFragment injectItemCartFragment(ItemCartFragment instance) {
        // The fragment receives the full 37-entry injector, which is how the date picker dialog it
        // opens finds its builder.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ItemCartFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new IsNsd02CodeAction and DateOfTripFormatter are created on every injection; nothing
        // is shared between fragments.
        ItemCartFragment_MembersInjector.injectIsNsd02CodeAction(instance, new IsNsd02CodeAction());
        ItemCartFragment_MembersInjector.injectDateOfTripFormatter(instance, new DateOfTripFormatter());
        return instance;
      }

      /**
       * Date picker subcomponent keeping references to its three ancestors, so it can reach
       * application, trip and cart bindings.
       */
      private static final class DatePickerDialogFragmentSubcomponentI implements DatePickerDialogFragmentSubcomponent {
        private final DatePickerDialogFragmentSubcomponentI datePickerDialogFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl;

        private DatePickerDialogFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl,
            DatePickerDialogFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.itemCartFragmentSubcomponentImpl = itemCartFragmentSubcomponentImpl;
        }

        @Override
        public void inject(DatePickerDialogFragment arg0) {
          injectDatePickerDialogFragment(arg0);
        }
      }
    }
  }
}
