package com.eldavik.ncpmobile.di.components;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction_Factory;
import com.eldavik.ncpmobile.actions.IsGTINValidAction_Factory;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction_Factory;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule_ProvideDeletableFactory;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule_ProvideItemInfoFactory;
import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentContentModule;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetAutoContinueTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAutoContinueTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbItemQtyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowItemQtyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponFaceValueInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponSourceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsSwitchInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponFaceValueInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponSourceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCouponSourceDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FilterDuplicatedSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoUpcAndComboInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.CreateItemDetailsFormInteractor;
import com.eldavik.ncpmobile.interactors.trip.CreateItemDetailsFormInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.DeleteItemFromCurrentTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteItemFromCurrentTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCouponConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCouponConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetItemDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetItemDetailsConfigInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.IsItemPriceRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemPriceRequiredInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.IsItemQuantityRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemQuantityRequiredInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-level providers. Subcomponents read these fields directly, so they must be set
   * before any subcomponent is built.
   */
  private Provider<ApplicationSession> applicationSessionProvider;

  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  private Provider<SurveyTriggerDao> provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider;

  /**
   * A self reference under the same field name the nested subcomponents use, so code at every
   * level reads the root the same way.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Static nested class that holds the root component explicitly instead of through an implicit
   * outer instance.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private Provider<TripActivity> seedInstanceProvider;

    private Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

    private Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

    private Provider getUpcSurveysInteractorProvider;

    private Provider getComboSurveysInteractorProvider;

    private Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    /**
     * Subcomponent for one ItemDetailsFragment. It keeps explicit references to the root and trip
     * activity subcomponents whose providers it reuses.
     */
    private static final class ItemDetailsFragmentSubcomponentImpl implements ItemDetailsFragmentSubcomponent {
      private Provider<ItemDetailsFragment> seedInstanceProvider;

      private Provider<ScannedItemInfo> provideItemInfoProvider;

      private Provider<ScannedItemInfo> provideEditedItemInfoProvider;

      private Provider<Boolean> provideDeletableProvider;

      private Provider<DeleteItemFromCurrentTripInteractor> deleteItemFromCurrentTripInteractorProvider;

      private Provider<GetTriggerSurveysWithInfoUpcAndComboInteractor> getTriggerSurveysWithInfoUpcAndComboInteractorProvider;

      private Provider<GetShowPromotionsSwitchInteractor> getShowPromotionsSwitchInteractorProvider;

      private Provider<GetShowPromotionsListInteractor> getShowPromotionsListInteractorProvider;

      private Provider<GetShowManCouponFaceValueInteractor> getShowManCouponFaceValueInteractorProvider;

      private Provider<GetShowStoreCouponFaceValueInteractor> getShowStoreCouponFaceValueInteractorProvider;

      private Provider<GetShowManCouponSourceInteractor> getShowManCouponSourceInteractorProvider;

      private Provider<GetShowStoreCouponSourceInteractor> getShowStoreCouponSourceInteractorProvider;

      private Provider<GetShowCbItemQtyInteractor> getShowCbItemQtyInteractorProvider;

      private Provider<GetCouponSourceDataInteractor> getCouponSourceDataInteractorProvider;

      private Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider;

      private Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

      private Provider<GetShowItemQtyInteractor> getShowItemQtyInteractorProvider;

      private Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

      private Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider;

      private Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider;

      private Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider;

      private Provider<CreateItemDetailsFormInteractor> createItemDetailsFormInteractorProvider;

      private Provider<ValidateItemInfoInteractor> validateItemInfoInteractorProvider;

      private Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

      private Provider<GetAutoContinueTimeInteractor> getAutoContinueTimeInteractorProvider;

      private Provider<ItemDetailsFragmentViewModel> itemDetailsFragmentViewModelProvider;

      private Provider<SelectPromotionsDialogFragmentSubcomponent.Builder> selectPromotionsDialogFragmentSubcomponentBuilderProvider;

      /**
       * Passed to the promotions dialog builder so the dialog can reach this fragment's providers.
       */
      private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final ItemDetailsFragment seedInstance;

      // Builds the provider graph for the item details screen.
      private void initialize(final ItemDetailsFragmentContentModule itemDetailsFragmentContentModuleParam,
          final ItemDetailsFragment seedInstance) {
        // The item info, edited info and deletable flag are all derived from the fragment through
        // this provider, so it has to be created before them.
        this.seedInstanceProvider = InstanceFactory.create(seedInstance);
        // None of these module providers is wrapped in a caching provider. Each get() calls the
        // module method again against the fragment that seeded this subcomponent.
        this.provideItemInfoProvider = ItemDetailsFragmentContentModule_ProvideItemInfoFactory.create(itemDetailsFragmentContentModuleParam, seedInstanceProvider);
        this.provideEditedItemInfoProvider = ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory.create(itemDetailsFragmentContentModuleParam, seedInstanceProvider);
        this.provideDeletableProvider = ItemDetailsFragmentContentModule_ProvideDeletableFactory.create(itemDetailsFragmentContentModuleParam, seedInstanceProvider);
        // This reads providers straight from the parent subcomponents. Those fields must already
        // be set when this initialize runs, or null providers get captured here.
        this.deleteItemFromCurrentTripInteractorProvider = DeleteItemFromCurrentTripInteractor_Factory.create(applicationComponent.applicationSessionProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        // The two parent providers are raw types, so swapping the combo and UPC arguments still
        // compiles with only an unchecked warning. Keep combo first and UPC second to match the
        // factory's parameters.
        this.getTriggerSurveysWithInfoUpcAndComboInteractorProvider = GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory.create(tripActivitySubcomponentImpl.getComboSurveysInteractorProvider, tripActivitySubcomponentImpl.getUpcSurveysInteractorProvider, FilterDuplicatedSurveysInteractor_Factory.create());
        // These display toggles all read from the same application SharedPreferences provider.
        this.getShowPromotionsSwitchInteractorProvider = GetShowPromotionsSwitchInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowPromotionsListInteractorProvider = GetShowPromotionsListInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowManCouponFaceValueInteractorProvider = GetShowManCouponFaceValueInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowStoreCouponFaceValueInteractorProvider = GetShowStoreCouponFaceValueInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowManCouponSourceInteractorProvider = GetShowManCouponSourceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowStoreCouponSourceInteractorProvider = GetShowStoreCouponSourceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowCbItemQtyInteractorProvider = GetShowCbItemQtyInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Coupon sources, promotion types and the code book come from the shared NcpMobileDao
        // provider, not from preferences.
        this.getCouponSourceDataInteractorProvider = GetCouponSourceDataInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.getPromoTypesInteractorProvider = GetPromoTypesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.getCodeBookInteractorProvider = GetCodeBookInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.getShowItemQtyInteractorProvider = GetShowItemQtyInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Every interactor built below takes this config provider, so it must be assigned here
        // first. Factory.create keeps whatever reference it is given at that moment, so moving
        // this line down would hand later factories a null provider and fail only when get() runs.
        // The fourteen arguments must follow the factory's parameter order, and they mix
        // fragment-level providers with ones owned by the trip activity.
        this.getItemDetailsConfigInteractorProvider = GetItemDetailsConfigInteractor_Factory.create(getShowPromotionsSwitchInteractorProvider, getShowPromotionsListInteractorProvider, tripActivitySubcomponentImpl.getUsesNsdo2InteractorProvider, tripActivitySubcomponentImpl.getShowCbOptionInteractorProvider, getShowManCouponFaceValueInteractorProvider, getShowStoreCouponFaceValueInteractorProvider, getShowManCouponSourceInteractorProvider, getShowStoreCouponSourceInteractorProvider, getShowCbItemQtyInteractorProvider, getCouponSourceDataInteractorProvider, getPromoTypesInteractorProvider, getCodeBookInteractorProvider, getShowItemQtyInteractorProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        // The action factories created inline take no dependencies and are created again at each
        // use site.
        this.isItemPriceRequiredInteractorProvider = IsItemPriceRequiredInteractor_Factory.create(IsNsd02CodeAction_Factory.create(), getItemDetailsConfigInteractorProvider);
        this.getCouponConfigurationInteractorProvider = GetCouponConfigurationInteractor_Factory.create(getItemDetailsConfigInteractorProvider);
        this.isItemQuantityRequiredInteractorProvider = IsItemQuantityRequiredInteractor_Factory.create(getItemDetailsConfigInteractorProvider, tripActivitySubcomponentImpl.getUsesNsdo2InteractorProvider, IsNsd02CodeAction_Factory.create());
        // Form creation and validation get the same price, coupon and quantity rule providers.
        // This keeps the form's required fields and the validation checks from diverging.
        this.createItemDetailsFormInteractorProvider = CreateItemDetailsFormInteractor_Factory.create(IsBarcodeValidAction_Factory.create(), IsNsd02CodeAction_Factory.create(), getItemDetailsConfigInteractorProvider, isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, IsGTINValidAction_Factory.create());
        this.validateItemInfoInteractorProvider = ValidateItemInfoInteractor_Factory.create(getItemDetailsConfigInteractorProvider, IsBarcodeValidAction_Factory.create(), isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, IsNsd02CodeAction_Factory.create(), IsGTINValidAction_Factory.create());
        this.getShowBuiltInSurveysInteractorProvider = GetShowBuiltInSurveysInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getAutoContinueTimeInteractorProvider = GetAutoContinueTimeInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // This must come after every provider it lists, since each one is captured when create
        // runs. The twenty arguments follow the view model constructor's order. Several share a
        // type, such as the two ScannedItemInfo providers, so a swap there compiles but silently
        // exchanges the original and edited item.
        this.itemDetailsFragmentViewModelProvider = ItemDetailsFragmentViewModel_Factory.create(applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider, provideItemInfoProvider, provideEditedItemInfoProvider, provideDeletableProvider, deleteItemFromCurrentTripInteractorProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, getTriggerSurveysWithInfoUpcAndComboInteractorProvider, tripActivitySubcomponentImpl.setCurrentInitialScannedItemInfoInteractorProvider, tripActivitySubcomponentImpl.setCurrentEditableScannedItemInfoInteractorProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider, IsBarcodeValidAction_Factory.create(), IsNsd02CodeAction_Factory.create(), createItemDetailsFormInteractorProvider, isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, validateItemInfoInteractorProvider, getShowBuiltInSurveysInteractorProvider, getItemDetailsConfigInteractorProvider, getAutoContinueTimeInteractorProvider);
        // Hands out a fresh builder for the promotions dialog subcomponent on each request.
        this.selectPromotionsDialogFragmentSubcomponentBuilderProvider = new Provider<SelectPromotionsDialogFragmentSubcomponent.Builder>() {
          @Override
          public SelectPromotionsDialogFragmentSubcomponent.Builder get() {
            // The builder receives all three ancestors, so the dialog subcomponent can read
            // providers from the application, trip and item details levels.
            return new SelectPromotionsDialogFragmentSubcomponentBuilder(applicationComponent, tripActivitySubcomponentImpl, itemDetailsFragmentSubcomponentImpl);
          }
        };
      }

      @Override
      public void inject(ItemDetailsFragment arg0) {
        // Members injection is delegated so the field order in injectItemDetailsFragment applies
        // to every caller.
        injectItemDetailsFragment(arg0);
      }

      private ItemDetailsFragment injectItemDetailsFragment(ItemDetailsFragment instance) {
        // The Android injector is set first. Fragments hosted by this one are injected through it,
        // including the promotions dialog built from the builder provider above.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ItemDetailsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new HideKeyboard1Action is created on every injection and is not shared between
        // fragment instances.
        ItemDetailsFragment_MembersInjector.injectHideKeyboard1Action(instance, new HideKeyboard1Action());
        return instance;
      }

      /**
       * Subcomponent for one SelectPromotionsDialogFragment, nested under the item details
       * subcomponent that created its builder.
       */
      private static final class SelectPromotionsDialogFragmentSubcomponentI implements SelectPromotionsDialogFragmentSubcomponent {
        private Provider<SelectPromotionsDialogFragmentViewModel> selectPromotionsDialogFragmentViewModelProvider;

        private Provider<SelectPromotionsDialogFragment> seedInstanceProvider;

        private Provider<Set<PromotionTypeData>> provideSelectedPromotionTypeSetProvider;

        private final SelectPromotionsDialogFragmentSubcomponentI selectPromotionsDialogFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl;

        private final SelectPromotionsDialogFragmentContentModule selectPromotionsDialogFragmentContentModule;

        private final SelectPromotionsDialogFragment seedInstance;

        /**
         * Parent references are stored before initialize is called. Anything initialize wires from
         * the ancestors can then read their providers.
         */
        private SelectPromotionsDialogFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            ItemDetailsFragmentSubcomponentImpl itemDetailsFragmentSubcomponentImpl,
            SelectPromotionsDialogFragmentContentModule selectPromotionsDialogFragmentContentModuleParam,
            SelectPromotionsDialogFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.itemDetailsFragmentSubcomponentImpl = itemDetailsFragmentSubcomponentImpl;
          this.selectPromotionsDialogFragmentContentModule = selectPromotionsDialogFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          initialize(selectPromotionsDialogFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // The casts to raw Provider let the concrete view model providers sit under
          // Provider<ViewModel>. ImmutableMap.of rejects duplicate keys, so each class may appear
          // only once. Trip, item details and dialog view models are all reachable from here,
          // because this dialog can reach all three levels.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, ItemDetailsFragmentViewModel.class, (Provider) itemDetailsFragmentSubcomponentImpl.itemDetailsFragmentViewModelProvider, SelectPromotionsDialogFragmentViewModel.class, (Provider) selectPromotionsDialogFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // Each call builds a new factory over a newly built map. Nothing here caches either one.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
      }
    }
  }
}
