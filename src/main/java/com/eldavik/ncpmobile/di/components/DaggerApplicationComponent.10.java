package com.eldavik.ncpmobile.di.components;

import android.content.SharedPreferences;
import com.eldavik.ncpmobile.actions.DateOfTripFormatter;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.PaymentDetailsFragmentContentModule;
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetAutoContinueTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSubPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSubPaymentMethodInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCardTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.GetLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.GetLoyaltyCardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMethodOfPaymentTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetProductUsesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetProductUsesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoUpcAndComboInteractor;
import com.eldavik.ncpmobile.interactors.trip.CreateItemDetailsFormInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteItemFromCurrentTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCouponConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetItemDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPaymentDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPaymentDetailsConfigInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.IsItemPriceRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemQuantityRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePaymentDetailsToTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePaymentDetailsToTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateTripPaymentDetailsInteractor_Factory;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Preference-backed source for the configuration flag interactors in the subcomponents below.
   */
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;
  /**
   * DAO-backed source for the content list interactors: loyalty cards, product uses, payment types
   * and card types.
   */
  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;
  /**
   * Self-reference that is handed to nested subcomponents and builders so they can reach the
   * application-level providers.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Graph for one TripActivity. It holds the trip-wide flag and active-trip providers. Nested
   * fragment subcomponents read these fields directly, so they must be set before any fragment
   * subcomponent is built.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider;

    private Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider;

    private Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider;

    private Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider;

    private Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider;

    private Provider<TripActivity> seedInstanceProvider;

    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    /**
     * Passed to child builders so fragment graphs can reach the trip-level providers above.
     */
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    /**
     * Child of the trip activity graph for one PaymentDetailsFragment. It combines trip-level flag
     * providers with its own preference and DAO interactors to build the payment details view
     * model.
     */
    private static final class PaymentDetailsFragmentSubcomponentImpl
        implements PaymentDetailsFragmentSubcomponent {
      private Provider<DatePickerDialogFragmentSubcomponent.Builder>
          datePickerDialogFragmentSubcomponentBuilderProvider;

      private Provider<GetShowSubPaymentMethodInteractor> getShowSubPaymentMethodInteractorProvider;

      private Provider<GetLoyaltyCardsInteractor> getLoyaltyCardsInteractorProvider;

      private Provider<GetProductUsesInteractor> getProductUsesInteractorProvider;

      private Provider<GetMethodOfPaymentTypesInteractor> getMethodOfPaymentTypesInteractorProvider;

      private Provider<GetCardTypesInteractor> getCardTypesInteractorProvider;

      private Provider<GetPaymentDetailsConfigInteractor> getPaymentDetailsConfigInteractorProvider;

      private Provider<SavePaymentDetailsToTripInteractor> savePaymentDetailsToTripInteractorProvider;

      private Provider<GetShowTripDateOnPaymentDetailsInteractor>
          getShowTripDateOnPaymentDetailsInteractorProvider;

      private Provider<PaymentDetailsFragmentViewModel> paymentDetailsFragmentViewModelProvider;

      private Provider<HelpOverlayPaymentDetailsFragmentViewModel>
          helpOverlayPaymentDetailsFragmentViewModelProvider;

      /**
       * Handed to the date picker builder so the dialog graph nests under this fragment's graph.
       */
      private final PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final PaymentDetailsFragment seedInstance;

      /**
       * Builds every provider field of this subcomponent. Nothing is created here; instances are
       * made only when a provider's get() is called.
       */
      private void initialize(
          final PaymentDetailsFragmentContentModule paymentDetailsFragmentContentModuleParam,
          final PaymentDetailsFragment seedInstanceParam) {
        // Every get() returns a fresh builder that holds this payment details subcomponent, so
        // each date picker dialog is injected from this fragment's graph and not from the trip
        // activity's graph.
        this.datePickerDialogFragmentSubcomponentBuilderProvider =
            new Provider<DatePickerDialogFragmentSubcomponent.Builder>() {
              @Override
              public DatePickerDialogFragmentSubcomponent.Builder get() {
                return new DatePickerDialogFragmentSubcomponentBuilder(
                    PaymentDetailsFragmentSubcomponentImpl.this.applicationComponent,
                    PaymentDetailsFragmentSubcomponentImpl.this.tripActivitySubcomponentImpl,
                    PaymentDetailsFragmentSubcomponentImpl.this.paymentDetailsFragmentSubcomponentImpl);
              }
            };
        // These five interactors are created here, not at trip level. The sub payment method flag
        // reads preferences, and the other four read the DAO.
        this.getShowSubPaymentMethodInteractorProvider =
            GetShowSubPaymentMethodInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLoyaltyCardsInteractorProvider =
            GetLoyaltyCardsInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.getProductUsesInteractorProvider =
            GetProductUsesInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.getMethodOfPaymentTypesInteractorProvider =
            GetMethodOfPaymentTypesInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.getCardTypesInteractorProvider =
            GetCardTypesInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        // Assignment order in this method matters: each provider is built from fields assigned
        // above it. Moving this line above the sub payment method, loyalty card, product use,
        // payment type or card type lines would capture null providers. The trip-level flag
        // providers must already be set on the trip activity subcomponent.
        this.getPaymentDetailsConfigInteractorProvider =
            GetPaymentDetailsConfigInteractor_Factory.create(
                tripActivitySubcomponentImpl.getShowDoubleCouponInteractorProvider,
                tripActivitySubcomponentImpl.getShowPaymentMethodInteractorProvider,
                getShowSubPaymentMethodInteractorProvider,
                tripActivitySubcomponentImpl.getShowProductUseInteractorProvider,
                tripActivitySubcomponentImpl.getShowFreqShopperSwitchInteractorProvider,
                tripActivitySubcomponentImpl.getShowFreqShopperListInteractorProvider,
                getLoyaltyCardsInteractorProvider,
                getProductUsesInteractorProvider,
                getMethodOfPaymentTypesInteractorProvider,
                getCardTypesInteractorProvider);
        // The save interactor and the view model below both use the trip activity's active-trip
        // get and update providers.
        this.savePaymentDetailsToTripInteractorProvider =
            SavePaymentDetailsToTripInteractor_Factory.create(
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.updateActiveTripInteractorProvider);
        this.getShowTripDateOnPaymentDetailsInteractorProvider =
            GetShowTripDateOnPaymentDetailsInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The validation interactor factory takes no dependencies, so it is created inline and not
        // kept in a field. This line must stay after the config, save and trip date providers it
        // reads.
        this.paymentDetailsFragmentViewModelProvider =
            PaymentDetailsFragmentViewModel_Factory.create(
                ValidateTripPaymentDetailsInteractor_Factory.create(),
                getPaymentDetailsConfigInteractorProvider,
                savePaymentDetailsToTripInteractorProvider,
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.updateActiveTripInteractorProvider,
                getShowTripDateOnPaymentDetailsInteractorProvider);
        // The help overlay and the payment details view model are built from the same trip date
        // flag provider, so both read the flag from one source.
        this.helpOverlayPaymentDetailsFragmentViewModelProvider =
            HelpOverlayPaymentDetailsFragmentViewModel_Factory.create(
                getShowTripDateOnPaymentDetailsInteractorProvider);
      }

      @Override
      public void inject(PaymentDetailsFragment arg0) {
        // Fills the fragment's injected members. The fragment must be attached to this
        // subcomponent's seed graph.
        injectPaymentDetailsFragment(arg0);
      }

      private PaymentDetailsFragment injectPaymentDetailsFragment(PaymentDetailsFragment instance) {
        // The Android injector is set first, then the view model factory, then the formatter. Each
        // call sets a single member.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        PaymentDetailsFragment_MembersInjector.injectFragmentViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        // Each injection creates its own formatter, so no formatter instance is shared across
        // fragments.
        PaymentDetailsFragment_MembersInjector.injectDateOfTripFormatter(
            instance, new DateOfTripFormatter());
        return instance;
      }

      /**
       * Graph for a DatePickerDialogFragment opened from payment details. It keeps references to
       * all three enclosing graphs, so the dialog resolves through them.
       */
      private static final class DatePickerDialogFragmentSubcomponentI
          implements DatePickerDialogFragmentSubcomponent {
        private final DatePickerDialogFragmentSubcomponentI datePickerDialogFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl;

        private DatePickerDialogFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl,
            DatePickerDialogFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.paymentDetailsFragmentSubcomponentImpl = paymentDetailsFragmentSubcomponentImpl;
        }

        @Override
        public void inject(DatePickerDialogFragment arg0) {
          injectDatePickerDialogFragment(arg0);
        }

        private DatePickerDialogFragment injectDatePickerDialogFragment(
            DatePickerDialogFragment instance) {
          // The dialog gets the payment details subcomponent's dispatching injector, not one of
          // its own, so anything the dialog injects in turn resolves against the payment details
          // graph.
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(
              instance, paymentDetailsFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      /**
       * Creates the date picker graph. seedInstance() must be called with a non-null dialog before
       * build().
       */
      private static final class DatePickerDialogFragmentSubcomponentBuilder
          extends DatePickerDialogFragmentSubcomponent.Builder {
        private DatePickerDialogFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl;

        private DatePickerDialogFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.paymentDetailsFragmentSubcomponentImpl = paymentDetailsFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(DatePickerDialogFragment arg0) {
          // A null seed fails here with a NullPointerException, not later at build time.
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public DatePickerDialogFragmentSubcomponent build() {
          // build() throws IllegalStateException if seedInstance() was never called, so a dialog
          // subcomponent cannot exist without its fragment.
          Preconditions.checkBuilderRequirement(seedInstance, DatePickerDialogFragment.class);
          return new DatePickerDialogFragmentSubcomponentI(
              applicationComponent, tripActivitySubcomponentImpl,
              paymentDetailsFragmentSubcomponentImpl, seedInstance);
        }
      }
    }

    /**
     * Creates the payment details graph under a given trip activity graph. A new builder is needed
     * per fragment, because the seed is stored in a mutable field.
     */
    private static final class PaymentDetailsFragmentSubcomponentBuilder
        extends PaymentDetailsFragmentSubcomponent.Builder {
      private PaymentDetailsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private PaymentDetailsFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(PaymentDetailsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PaymentDetailsFragmentSubcomponent build() {
        // Same rule as the dialog builder: build() fails unless a non-null fragment was seeded
        // first.
        Preconditions.checkBuilderRequirement(seedInstance, PaymentDetailsFragment.class);
        // Each build gets a new content module instance, so nothing from the module is shared
        // between two payment details fragments.
        return new PaymentDetailsFragmentSubcomponentImpl(
            applicationComponent, tripActivitySubcomponentImpl,
            new PaymentDetailsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Child of the trip activity graph for one ItemDetailsFragment. It carries the item details
     * content module and per-item providers for the item being shown or edited.
     */
    private static final class ItemDetailsFragmentSubcomponentImpl
        implements ItemDetailsFragmentSubcomponent {
      private Provider<SelectPromotionsDialogFragmentSubcomponent.Builder>
          selectPromotionsDialogFragmentSubcomponentBuilderProvider;

      /**
       * Boxed Boolean provider, so the value is supplied through a provider like every other
       * binding here.
       */
      private Provider<Boolean> provideDeletableProvider;

      private Provider<ScannedItemInfo> provideItemInfoProvider;

      private Provider<ScannedItemInfo> provideEditedItemInfoProvider;

      private Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

      private Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider;

      private Provider<GetShowManCouponFaceValueInteractor>
          getShowManCouponFaceValueInteractorProvider;

      private Provider<GetShowManCouponSourceInteractor> getShowManCouponSourceInteractorProvider;

      private Provider<GetShowStoreCouponFaceValueInteractor>
          getShowStoreCouponFaceValueInteractorProvider;

      private Provider<GetShowStoreCouponSourceInteractor> getShowStoreCouponSourceInteractorProvider;

      private Provider<GetShowPromotionsSwitchInteractor> getShowPromotionsSwitchInteractorProvider;

      private Provider<GetShowPromotionsListInteractor> getShowPromotionsListInteractorProvider;

      private Provider<GetShowItemQtyInteractor> getShowItemQtyInteractorProvider;

      private Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

      private Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider;

      private Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider;

      private Provider<GetShowCbItemQtyInteractor> getShowCbItemQtyInteractorProvider;

      private Provider<GetCouponSourceDataInteractor> getCouponSourceDataInteractorProvider;

      private Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider;

      private Provider<GetTriggerSurveysWithInfoUpcAndComboInteractor>
          getTriggerSurveysWithInfoUpcAndComboInteractorProvider;

      private Provider<ValidateItemInfoInteractor> validateItemInfoInteractorProvider;

      private Provider<DeleteItemFromCurrentTripInteractor> deleteItemFromCurrentTripInteractorProvider;

      private Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

      private Provider<CreateItemDetailsFormInteractor> createItemDetailsFormInteractorProvider;

      private Provider<ItemDetailsFragmentViewModel> itemDetailsFragmentViewModelProvider;

      private Provider<GetAutoContinueTimeInteractor> getAutoContinueTimeInteractorProvider;

      private Provider<ItemDetailsFragment> seedInstanceProvider;

      /**
       * Handed to child builders so nested dialog graphs resolve against this item details graph.
       */
      private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      /**
       * The module is stored for the life of this subcomponent, so bindings taken from it stay
       * tied to this fragment.
       */
      private final ItemDetailsFragmentContentModule itemDetailsFragmentContentModule;

      private final ItemDetailsFragment seedInstance;

      private ItemDetailsFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          ItemDetailsFragmentContentModule itemDetailsFragmentContentModuleParam,
          ItemDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.itemDetailsFragmentContentModule = itemDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // The fields are assigned before initialize, so any provider it builds from
        // applicationComponent or tripActivitySubcomponentImpl sees them already set.
        initialize(itemDetailsFragmentContentModuleParam, seedInstanceParam);
      }
    }
  }
}
