package com.eldavik.ncpmobile.di.components;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.LastSubmitOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.MemberSinceOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.adapters.MessageCenterDataAdapter;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.MyAccountFragmentContentModule;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.HasInternetInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowWifiOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowWifiOptionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsWifiTransmissionsOnlyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetWifiTransmissionsOnlyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetMemberSinceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetMemberSinceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetMessageReadInteractor;
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide providers (DAO, both SharedPreferences stores, username, candidate flag and
 * encryption password). Every nested subcomponent reads these through its applicationComponent
 * reference.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  private Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<SharedPreferences> providePrefsBackupFilePreferencesProvider;

  /**
   * A self-reference, so nested classes receive the root component through the same named field at
   * every level.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

    private Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    /**
     * Created per seeded MyAccountFragment. All interactor providers are assigned once in
     * initialize and shared by the view model and any nested edit-name dialog.
     */
    private static final class MyAccountFragmentSubcomponentImpl
        implements
            MyAccountFragmentSubcomponent {
      private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private Provider<EditCustomerNameDialogFragmentSubcomponent.Builder> editCustomerNameDialogFragmentSubcomponentBuilderProvider;

      private Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

      private Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider;

      private Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;

      private Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider;

      private Provider<GetShowWifiOptionInteractor> getShowWifiOptionInteractorProvider;

      private Provider<IsWifiTransmissionsOnlyInteractor> isWifiTransmissionsOnlyInteractorProvider;

      private Provider<SetWifiTransmissionsOnlyInteractor> setWifiTransmissionsOnlyInteractorProvider;

      private Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;

      private Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider;

      private Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider;

      private Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<GetMemberSinceInteractor> getMemberSinceInteractorProvider;

      private Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;

      private Provider<MyAccountFragmentViewModel> myAccountFragmentViewModelProvider;

      private final MyAccountFragment seedInstance;

      private void initialize(final MyAccountFragmentContentModule myAccountFragmentContentModuleParam,
          final MyAccountFragment seedInstanceParam) {
        // Every get() returns a new builder, so each dialog gets its own subcomponent. All three
        // enclosing components are passed in so the dialog can reach their providers.
        this.editCustomerNameDialogFragmentSubcomponentBuilderProvider = new Provider<EditCustomerNameDialogFragmentSubcomponent.Builder>() {
          @Override
          public EditCustomerNameDialogFragmentSubcomponent.Builder get() {
            return new EditCustomerNameDialogFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, myAccountFragmentSubcomponentImpl);
          }
        };
        this.getPanelistComplianceInteractorProvider = GetPanelistComplianceInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        // Combines a provider from the activity level, two from the application level and the
        // compliance provider from the line above. All of them must already be assigned.
        this.isComplianceInfoVisibleInteractorProvider = IsComplianceInfoVisibleInteractor_Factory.create(mainActivitySubcomponentImpl.getRegularUserConfigurationInteractorProvider, GetBuildVariantInteractor_Factory.create(), applicationComponent.isUserCandidateInteractorProvider, getPanelistComplianceInteractorProvider);
        this.getLastSuccessfulTransmitDateInMillisInteractorProvider = GetLastSuccessfulTransmitDateInMillisInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLastUnuccesfulTransmitDateInMillisInteractorProvider = GetLastUnuccesfulTransmitDateInMillisInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The last transmit date is derived from both the successful and unsuccessful timestamp
        // providers built on the two lines above. Both must be assigned before this line.
        this.getLastTransmitDateInteractorProvider = GetLastTransmitDateInteractor_Factory.create(getLastSuccessfulTransmitDateInMillisInteractorProvider, getLastUnuccesfulTransmitDateInMillisInteractorProvider);
        this.getRewardPointsCountInteractorProvider = GetRewardPointsCountInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowWifiOptionInteractorProvider = GetShowWifiOptionInteractor_Factory.create(GetBuildVariantInteractor_Factory.create(), applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Wifi-only is read from the backup-file preferences, not the data preferences. The setter
        // on the next line writes to the same store, so both must keep pointing at it for a saved
        // choice to be read back.
        this.isWifiTransmissionsOnlyInteractorProvider = IsWifiTransmissionsOnlyInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.setWifiTransmissionsOnlyInteractorProvider = SetWifiTransmissionsOnlyInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.getPanelistPhotoFileNameInteractorProvider = GetPanelistPhotoFileNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getOriginalFirstNameInteractorProvider = GetOriginalFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getCustomFirstNameInteractorProvider = GetCustomFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The displayed first name is built from the original and custom name providers. Both are
        // read from the data preferences.
        this.getFirstNameInteractorProvider = GetFirstNameInteractor_Factory.create(getOriginalFirstNameInteractorProvider, getCustomFirstNameInteractorProvider);
        // The email interactor gets both the decrypt and encrypt actions and the app-wide
        // encryption password provider. Any other place reading the same stored email needs the
        // same password source.
        this.getEmailInteractorProvider = GetEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, DecryptAesStringAction_Factory.create(), EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.getMemberSinceInteractorProvider = GetMemberSinceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowShopperScreenInteractorProvider = GetShowShopperScreenInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Argument order must match the view model factory's parameter order. Swapping two
        // providers of the same type would still compile.
        this.myAccountFragmentViewModelProvider = MyAccountFragmentViewModel_Factory.create(getPanelistComplianceInteractorProvider, isComplianceInfoVisibleInteractorProvider, applicationComponent.isUserCandidateInteractorProvider, applicationComponent.getUsernameInteractorProvider, getLastTransmitDateInteractorProvider, getRewardPointsCountInteractorProvider, getShowWifiOptionInteractorProvider, isWifiTransmissionsOnlyInteractorProvider, setWifiTransmissionsOnlyInteractorProvider, getPanelistPhotoFileNameInteractorProvider, getFirstNameInteractorProvider, getEmailInteractorProvider, getMemberSinceInteractorProvider, getShowShopperScreenInteractorProvider, HasInternetInteractor_Factory.create(), mainActivitySubcomponentImpl.getShowTutorialInteractorProvider);
      }

      @Override
      public void inject(MyAccountFragment fragment) {
        injectMyAccountFragment(fragment);
      }

      /**
       * The Android injector is set first, then the view model provider. The snackbar action and
       * both formatters are created with new on every injection, so they are never shared between
       * fragments.
       */
      private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MyAccountFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        MyAccountFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());
        MyAccountFragment_MembersInjector.injectLastSubmitOnMyAccountFormatter(instance, new LastSubmitOnMyAccountFormatter());
        MyAccountFragment_MembersInjector.injectMemberSinceOnMyAccountFormatter(instance, new MemberSinceOnMyAccountFormatter());
        return instance;
      }

      private static final class EditCustomerNameDialogFragmentSubcomponentI
          implements
              EditCustomerNameDialogFragmentSubcomponent {
        private final EditCustomerNameDialogFragmentSubcomponentI editCustomerNameDialogFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl;

        private Provider<SetCustomFirstNameInteractor> setCustomFirstNameInteractorProvider;

        private Provider<EditCustomerNameDialogFragmentViewModel> editCustomerNameDialogFragmentViewModelProvider;

        private final EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModule;

        private final EditCustomerNameDialogFragment seedInstance;

        /**
         * The fields are assigned before initialize runs because initialize reads
         * applicationComponent and myAccountFragmentSubcomponentImpl. Calling it first would pass
         * null providers into the factories.
         */
        private EditCustomerNameDialogFragmentSubcomponentI(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl, EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModuleParam, EditCustomerNameDialogFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.myAccountFragmentSubcomponentImpl = myAccountFragmentSubcomponentImpl;
          this.editCustomerNameDialogFragmentContentModule = editCustomerNameDialogFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          initialize(editCustomerNameDialogFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // The map is keyed by ViewModel class, so the dialog's factory can build the activity,
          // account fragment or dialog view model. The raw (Provider) casts are needed because
          // Java generics are invariant: a Provider<MyAccountFragmentViewModel> is not a
          // Provider<ViewModel>. ImmutableMap.of throws IllegalArgumentException if two keys
          // repeat, so each class may appear only once.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, MyAccountFragmentViewModel.class, (Provider) myAccountFragmentSubcomponentImpl.myAccountFragmentViewModelProvider, EditCustomerNameDialogFragmentViewModel.class, (Provider) editCustomerNameDialogFragmentViewModelProvider);
        }

        /**
         * Each call builds a new map and a new factory. Nothing is cached between injections.
         */
        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The dialog itself is passed as seed instance, together with a factory that can serve all
         * three view model classes.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(editCustomerNameDialogFragmentContentModule, seedInstance, viewModelFactory());
        }

        private void initialize(final EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModuleParam,
            final EditCustomerNameDialogFragment seedInstanceParam) {
          this.setCustomFirstNameInteractorProvider = SetCustomFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
          // Reuses the enclosing fragment subcomponent's first-name provider rather than building
          // a new chain. The dialog and the account screen therefore resolve the first name
          // through the same original-plus-custom wiring.
          this.editCustomerNameDialogFragmentViewModelProvider = EditCustomerNameDialogFragmentViewModel_Factory.create(myAccountFragmentSubcomponentImpl.getFirstNameInteractorProvider, setCustomFirstNameInteractorProvider);
        }

        @Override
        public void inject(EditCustomerNameDialogFragment fragment) {
          injectEditCustomerNameDialogFragment(fragment);
        }

        private EditCustomerNameDialogFragment injectEditCustomerNameDialogFragment(
            EditCustomerNameDialogFragment instance) {
          // The dialog's Android injector is the enclosing account fragment's dispatching
          // injector, not one of its own.
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, myAccountFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          EditCustomerNameDialogFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          return instance;
        }
      }

      /**
       * Holds the three enclosing components until build() so the dialog subcomponent can reach
       * their providers.
       */
      private static final class EditCustomerNameDialogFragmentSubcomponentBuilder
          extends EditCustomerNameDialogFragmentSubcomponent.Builder {
        private EditCustomerNameDialogFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl;

        private EditCustomerNameDialogFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.myAccountFragmentSubcomponentImpl = myAccountFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(EditCustomerNameDialogFragment instance) {
          // A null instance is rejected here with a NullPointerException rather than failing later
          // in build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public EditCustomerNameDialogFragmentSubcomponent build() {
          // Throws IllegalStateException if seedInstance was never called on this builder.
          Preconditions.checkBuilderRequirement(seedInstance, EditCustomerNameDialogFragment.class);
          // A new content module is created for every dialog subcomponent.
          return new EditCustomerNameDialogFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, myAccountFragmentSubcomponentImpl, new EditCustomerNameDialogFragmentContentModule(), seedInstance);
        }
      }
    }

    private static final class MyAccountFragmentSubcomponentBuilder extends MyAccountFragmentSubcomponent.Builder {
      private MyAccountFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private MyAccountFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(MyAccountFragment instance) {
        // A null fragment is rejected immediately with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyAccountFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded before build().
        Preconditions.checkBuilderRequirement(seedInstance, MyAccountFragment.class);
        // Each build gets its own content module and its own set of providers, created by the
        // subcomponent's initialize.
        return new MyAccountFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new MyAccountFragmentContentModule(), seedInstance);
      }
    }

    private static final class MessageCenterFragmentSubcomponentImpl
        implements
            MessageCenterFragmentSubcomponent {
      private Provider<SetMessageReadInteractor> setMessageReadInteractorProvider;

      private Provider<MessageCenterDataAdapter> messageCenterDataAdapterProvider;

      private Provider<MessageCenterFragmentViewModel> messageCenterFragmentViewModelProvider;
    }
  }
}
