package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.CodeBookFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.CodeBookFragmentContentModule_ProvideParentProductIdFactory;
import com.eldavik.ncpmobile.di.modules.CodeBookFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule_ProvideShopperFactory;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ItemCartFragmentContentModule;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetShoppersInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.SetShoppersInPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.UpdateShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.UpdateShopperInteractor_Factory;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.viewmodels.CodeBookFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.CodeBookFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root of the graph. Nested subcomponents hold a reference to it to reach
 * application-wide providers such as the DAO and preferences.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The component passes this self-reference down to subcomponents so they can read its provider
   * fields.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This is the graph for one TripActivity. Its fragment subcomponents reach activity-level
   * providers, such as the active trip interactors and the TripActivityViewModel provider, through
   * this instance.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * This self-reference is handed to the fragment builders created under this activity.
     */
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private Provider<TripActivity> seedInstanceProvider;

    private static final class ItemCartFragmentSubcomponentBuilder extends ItemCartFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private ItemCartFragment seedInstance;

      private ItemCartFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ItemCartFragment arg0) {
        // A null fragment fails here at once with an exception, rather than later in build.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ItemCartFragmentSubcomponent build() {
        // This throws if seedInstance was never called, so build cannot return a subcomponent
        // without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ItemCartFragment.class);
        // Each build gets its own module instance, so modules are never shared between fragment
        // subcomponents.
        return new ItemCartFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new ItemCartFragmentContentModule(), seedInstance);
      }
    }

    /**
     * This is the graph for one ItemCartFragment. It is also the parent of the
     * DatePickerDialogFragment subcomponent.
     */
    private static final class ItemCartFragmentSubcomponentImpl implements ItemCartFragmentSubcomponent {
      private final ItemCartFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl = this;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private static final class DatePickerDialogFragmentSubcomponentBuilder extends DatePickerDialogFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl;

        private DatePickerDialogFragment seedInstance;

        private DatePickerDialogFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.itemCartFragmentSubcomponentImpl = itemCartFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(DatePickerDialogFragment arg0) {
          // A null dialog fragment fails here at once with an exception.
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public DatePickerDialogFragmentSubcomponent build() {
          // This throws if seedInstance was never called before build.
          Preconditions.checkBuilderRequirement(seedInstance, DatePickerDialogFragment.class);
          return new DatePickerDialogFragmentSubcomponentI(applicationComponent, tripActivitySubcomponentImpl, itemCartFragmentSubcomponentImpl, seedInstance);
        }
      }

      private static final class DatePickerDialogFragmentSubcomponentI implements DatePickerDialogFragmentSubcomponent {
        private final ItemCartFragmentSubcomponentImpl itemCartFragmentSubcomponentImpl;

        private DatePickerDialogFragment injectDatePickerDialogFragment(
            DatePickerDialogFragment instance) {
          // This dialog is nested under the item cart subcomponent, so its own children are
          // injected from the item cart graph.
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, itemCartFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
        }
      }
    }

    private static final class HelpOverlayPaymentDetailsFragmentSubcomponentBuilder extends HelpOverlayPaymentDetailsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private HelpOverlayPaymentDetailsFragment seedInstance;

      private HelpOverlayPaymentDetailsFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(HelpOverlayPaymentDetailsFragment arg0) {
        // A null fragment fails here at once with an exception.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public HelpOverlayPaymentDetailsFragmentSubcomponent build() {
        // This throws if seedInstance was never called before build. A new module is created for
        // each subcomponent.
        Preconditions.checkBuilderRequirement(seedInstance, HelpOverlayPaymentDetailsFragment.class);
        return new HelpOverlayPaymentDetailsFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new HelpOverlayPaymentDetailsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * This is the graph for one HelpOverlayPaymentDetailsFragment. Its view model depends only on
     * the trip-date setting.
     */
    private static final class HelpOverlayPaymentDetailsFragmentSubcomponentImpl implements HelpOverlayPaymentDetailsFragmentSubcomponent {
      private final HelpOverlayPaymentDetailsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final HelpOverlayPaymentDetailsFragmentSubcomponentImpl helpOverlayPaymentDetailsFragmentSubcomponentImpl = this;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModule;

      private Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

      private Provider<HelpOverlayPaymentDetailsFragmentViewModel> helpOverlayPaymentDetailsFragmentViewModelProvider;

      private HelpOverlayPaymentDetailsFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModuleParam,
          HelpOverlayPaymentDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.helpOverlayPaymentDetailsFragmentContentModule = helpOverlayPaymentDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // This must stay after the field assignments above, because initialize reads
        // applicationComponent and tripActivitySubcomponentImpl through the fields, not through
        // its parameters.
        initialize(helpOverlayPaymentDetailsFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw Provider casts are needed because a Provider of a ViewModel subclass is not a
        // Provider<ViewModel> under Java generics. The map has exactly two keys: the activity's
        // view model, and this fragment's own. ImmutableMap.of throws if the two keys are equal.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, HelpOverlayPaymentDetailsFragmentViewModel.class, (Provider) helpOverlayPaymentDetailsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new map and a new factory are built on every call. Nothing is held between injections.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // This passes the fragment bound when the subcomponent was built, not the one handed to
        // inject, so callers are expected to inject that same instance.
        return HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(helpOverlayPaymentDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModuleParam,
          final HelpOverlayPaymentDetailsFragment seedInstanceParam) {
        // The trip-date setting comes from the application-wide preferences provider, so all
        // fragment subcomponents read the same source.
        this.getShowTripDateOnPaymentDetailsInteractorProvider = GetShowTripDateOnPaymentDetailsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.helpOverlayPaymentDetailsFragmentViewModelProvider = HelpOverlayPaymentDetailsFragmentViewModel_Factory.create(getShowTripDateOnPaymentDetailsInteractorProvider);
      }

      @Override
      public void inject(HelpOverlayPaymentDetailsFragment arg0) {
        injectHelpOverlayPaymentDetailsFragment(arg0);
      }

      private HelpOverlayPaymentDetailsFragment injectHelpOverlayPaymentDetailsFragment(
          HelpOverlayPaymentDetailsFragment instance) {
        // Child fragments of this fragment resolve their injectors through the trip activity
        // subcomponent, not through this one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // The Android injector is set before the view model provider, and each injection gets a
        // freshly built ViewModelProvider.
        HelpOverlayPaymentDetailsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    private static final class EditShopperFragmentSubcomponentBuilder extends EditShopperFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private EditShopperFragment seedInstance;

      private EditShopperFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(EditShopperFragment arg0) {
        // A null fragment fails here at once with an exception.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public EditShopperFragmentSubcomponent build() {
        // This throws if seedInstance was never called before build. A new module is created for
        // each subcomponent.
        Preconditions.checkBuilderRequirement(seedInstance, EditShopperFragment.class);
        return new EditShopperFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new EditShopperFragmentContentModule(), seedInstance);
      }
    }

    /**
     * This is the graph for one EditShopperFragment. Its view model is built from the save and
     * delete interactors and the shopper read from the fragment.
     */
    private static final class EditShopperFragmentSubcomponentImpl implements EditShopperFragmentSubcomponent {
      private final EditShopperFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final EditShopperFragmentSubcomponentImpl editShopperFragmentSubcomponentImpl = this;

      private final EditShopperFragmentContentModule editShopperFragmentContentModule;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private Provider<UpdateShopperInteractor> updateShopperInteractorProvider;

      private Provider<AddShopperInteractor> addShopperInteractorProvider;

      private Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider;

      private Provider<SaveShopperInteractor> saveShopperInteractorProvider;

      private Provider<DeleteShopperInteractor> deleteShopperInteractorProvider;

      private Provider<EditShopperFragment> seedInstanceProvider;

      private Provider<ShopperInfo> provideShopperProvider;

      private Provider<EditShopperFragmentViewModel> editShopperFragmentViewModelProvider;

      private EditShopperFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          EditShopperFragmentContentModule editShopperFragmentContentModuleParam,
          EditShopperFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.editShopperFragmentContentModule = editShopperFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // This must stay after the field assignments above, because initialize reads the parent
        // components through the fields.
        initialize(editShopperFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // This is the same two-entry map as in the other fragments: the shared
        // TripActivityViewModel plus this fragment's view model.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, EditShopperFragmentViewModel.class, (Provider) editShopperFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // This uses seedInstance, not the inject argument. Both are expected to be the same
        // fragment.
        return EditShopperFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(editShopperFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final EditShopperFragmentContentModule editShopperFragmentContentModuleParam,
          final EditShopperFragment seedInstanceParam) {
        // Each Factory.create call captures the Provider objects as they are at that moment. A
        // provider must therefore be assigned before any later line that passes it on. For
        // example, the save interactor needs the update, add and backup providers set first.
        // Reordering these lines would hand a null provider to the factory.
        this.updateShopperInteractorProvider = UpdateShopperInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        // This reads provider fields of the trip activity subcomponent. Those fields must already
        // be set when this fragment subcomponent is built, or a null provider is captured.
        this.addShopperInteractorProvider = AddShopperInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider);
        this.setShoppersInPrefsBackupFileInteractorProvider = SetShoppersInPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.saveShopperInteractorProvider = SaveShopperInteractor_Factory.create(tripActivitySubcomponentImpl.getShoppersInteractorProvider, updateShopperInteractorProvider, addShopperInteractorProvider, setShoppersInPrefsBackupFileInteractorProvider);
        // The same backup-file interactor provider is passed to both save and delete, so both
        // write through one binding.
        this.deleteShopperInteractorProvider = DeleteShopperInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.applicationSessionProvider, tripActivitySubcomponentImpl.getShoppersInteractorProvider, setShoppersInPrefsBackupFileInteractorProvider, tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        // The fragment is wrapped as a Provider so the module can read the shopper from it. It
        // must be assigned before provideShopperProvider is created on the next line.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // This provider is not wrapped in a caching provider here, so the shopper is read from the
        // fragment through the module whenever the view model factory asks for it.
        this.provideShopperProvider = EditShopperFragmentContentModule_ProvideShopperFactory.create(editShopperFragmentContentModuleParam, seedInstanceProvider);
        this.editShopperFragmentViewModelProvider = EditShopperFragmentViewModel_Factory.create(saveShopperInteractorProvider, deleteShopperInteractorProvider, provideShopperProvider);
      }

      @Override
      public void inject(EditShopperFragment arg0) {
        injectEditShopperFragment(arg0);
      }

      private EditShopperFragment injectEditShopperFragment(EditShopperFragment instance) {
        // Child fragments of this fragment resolve their injectors through the trip activity
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        EditShopperFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new interactor is created on every injection. Nothing is shared between fragments.
        EditShopperFragment_MembersInjector.injectGenderValueToLabelInteractor(instance, new GenderValueToLabelInteractor());
        // A new action is created on every injection.
        EditShopperFragment_MembersInjector.injectHideKeyboard2Action(instance, new HideKeyboard2Action());
        return instance;
      }
    }

    /**
     * This is the graph for one CodeBookFragment. Its view model is built from the code book
     * interactor and the parent product id read from the fragment.
     */
    private static final class CodeBookFragmentSubcomponentImpl implements CodeBookFragmentSubcomponent {
      private final CodeBookFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final CodeBookFragmentSubcomponentImpl codeBookFragmentSubcomponentImpl = this;

      private final CodeBookFragmentContentModule codeBookFragmentContentModule;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

      private Provider<CodeBookFragment> seedInstanceProvider;

      /**
       * This is boxed as Integer because a Provider cannot carry a primitive int.
       */
      private Provider<Integer> provideParentProductIdProvider;

      private Provider<CodeBookFragmentViewModel> codeBookFragmentViewModelProvider;

      private CodeBookFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          CodeBookFragmentContentModule codeBookFragmentContentModuleParam,
          CodeBookFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.codeBookFragmentContentModule = codeBookFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // This must stay after the field assignments above, because initialize reads the parent
        // components through the fields.
        initialize(codeBookFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // This is the same two-entry map: the shared TripActivityViewModel plus this fragment's
        // view model.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, CodeBookFragmentViewModel.class, (Provider) codeBookFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return CodeBookFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(codeBookFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final CodeBookFragmentContentModule codeBookFragmentContentModuleParam,
          final CodeBookFragment seedInstanceParam) {
        this.getCodeBookInteractorProvider = GetCodeBookInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        // The fragment is wrapped as a Provider so the module can read the parent product id from
        // it. It must be assigned before the next line captures it.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideParentProductIdProvider = CodeBookFragmentContentModule_ProvideParentProductIdFactory.create(codeBookFragmentContentModuleParam, seedInstanceProvider);
        this.codeBookFragmentViewModelProvider = CodeBookFragmentViewModel_Factory.create(getCodeBookInteractorProvider, provideParentProductIdProvider);
      }

      @Override
      public void inject(CodeBookFragment arg0) {
        injectCodeBookFragment(arg0);
      }
    }
  }
}
