package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.EncryptSha256StringAction_Factory;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.actions.RedeemedRewardDateFormatter_Factory;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.adapters.RedeemedRewardAdapter;
import com.eldavik.ncpmobile.adapters.RedeemedRewardAdapter_Factory;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.ReceiptHistoryFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ReferAFriendFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.RewardHistoryFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.RewardListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.RewardsFragmentContentModule;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment;
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.RewardListFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.interactors.GetReferAFriendFallbackData;
import com.eldavik.ncpmobile.interactors.GetReferAFriendFallbackData_Factory;
import com.eldavik.ncpmobile.interactors.GetRewardHistoryInteractor;
import com.eldavik.ncpmobile.interactors.GetRewardHistoryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMatchingScreensInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMatchingScreensInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptHistoryInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptHistoryInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.ReceiptHistoryFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ReceiptHistoryFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ReferAFriendFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ReferAFriendFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.RewardHistoryFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.RewardHistoryFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each nested subcomponent keeps references to every enclosing
 * component so it can reach their providers directly; a fragment under RewardsFragment holds the
 * application, activity and RewardsFragment components.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Activity-level subcomponent for one MainActivity. The fragment subcomponents below read
   * mainActivityViewModelProvider, emailsToReferInteractorProvider and
   * dispatchingAndroidInjectorOfObject from it, so renaming those fields breaks every child.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    /**
     * Subcomponent for one RewardsFragment. Fragments nested inside it are built through the
     * builders declared here, not through the activity.
     */
    private static final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
      private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final RewardsFragment seedInstance;

      private static final class RewardListFragmentSubcomponentBuilder extends RewardListFragmentSubcomponent.Builder {
        private RewardListFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl;

        @Override
        public void seedInstance(RewardListFragment arg0) {
          // Preconditions.checkNotNull throws NullPointerException on null, so a builder never
          // holds a null seed.
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public RewardListFragmentSubcomponent build() {
          // Throws IllegalStateException if seedInstance was never called, so build() cannot
          // produce a subcomponent without its fragment.
          Preconditions.checkBuilderRequirement(seedInstance, RewardListFragment.class);
          return new RewardListFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, rewardsFragmentSubcomponentImpl, new RewardListFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for a RewardHistoryFragment nested in RewardsFragment. It can resolve view
       * models from all three enclosing levels: activity, rewards fragment and itself.
       */
      private static final class RewardHistoryFragmentSubcomponentI implements RewardHistoryFragmentSubcomponent {
        private final RewardHistoryFragmentSubcomponentI rewardHistoryFragmentSubcomponentI = this;

        private Provider<GetRewardHistoryInteractor> getRewardHistoryInteractorProvider;

        private Provider<RewardHistoryFragmentViewModel> rewardHistoryFragmentViewModelProvider;

        private Provider<RedeemedRewardAdapter> redeemedRewardAdapterProvider;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl;

        private final RewardHistoryFragmentContentModule rewardHistoryFragmentContentModule;

        private final RewardHistoryFragment seedInstance;

        private RewardHistoryFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl,
            RewardHistoryFragmentContentModule rewardHistoryFragmentContentModuleParam,
            RewardHistoryFragment seedInstanceParam) {

          // All fields must be assigned before initialize runs, because initialize reads
          // applicationComponent; calling it first would throw NullPointerException.
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.rewardsFragmentSubcomponentImpl = rewardsFragmentSubcomponentImpl;
          this.rewardHistoryFragmentContentModule = rewardHistoryFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          initialize(rewardHistoryFragmentContentModuleParam, seedInstanceParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final RewardHistoryFragmentContentModule rewardHistoryFragmentContentModuleParam,
            final RewardHistoryFragment seedInstanceParam) {
          // These are plain factories with no caching wrapper here, so each get() on them builds a
          // new interactor.
          this.getRewardHistoryInteractorProvider = GetRewardHistoryInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider, EncryptSha256StringAction_Factory.create(), applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider);
          // Must run after getRewardHistoryInteractorProvider is assigned, since the factory
          // captures the provider reference passed in; a null passed here stays null.
          this.rewardHistoryFragmentViewModelProvider = RewardHistoryFragmentViewModel_Factory.create(getRewardHistoryInteractorProvider);
          // The adapter is kept as a Provider and handed to the fragment as such. The fragment can
          // therefore obtain a new adapter, with a new date formatter, on each get().
          this.redeemedRewardAdapterProvider = RedeemedRewardAdapter_Factory.create(RedeemedRewardDateFormatter_Factory.create());
        }

        /**
         * Keys are the view model classes the factory may create for this fragment, including the
         * parent levels' view models. ImmutableMap.of throws IllegalArgumentException on a
         * duplicate key, so each class may appear only once. The raw Provider casts are needed
         * because Provider<X> is not a Provider<ViewModel>.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, RewardsFragmentViewModel.class, (Provider) rewardsFragmentSubcomponentImpl.rewardsFragmentViewModelProvider, RewardHistoryFragmentViewModel.class, (Provider) rewardHistoryFragmentViewModelProvider);
        }

        /**
         * Builds a new map and a new factory on every call; nothing is cached between injections.
         */
        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The provider is built from seedInstance, the fragment given to the builder, not from the
         * fragment passed to inject. Both are expected to be the same object.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return (ViewModelProvider)RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(rewardHistoryFragmentContentModule, seedInstance, viewModelFactory());
        }

        @Override
        public void inject(RewardHistoryFragment arg0) {
          // The return value of the injecting method is discarded; injection works only by
          // mutating arg0.
          injectRewardHistoryFragment(arg0);
        }

        private RewardHistoryFragment injectRewardHistoryFragment(RewardHistoryFragment instance) {
          // The child injector comes from the RewardsFragment subcomponent, not the activity.
          // Fragments nested in RewardHistoryFragment therefore resolve through that level.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, rewardsFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          RewardHistoryFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          RewardHistoryFragment_MembersInjector.injectRedeemedRewardAdapterProvider(instance, redeemedRewardAdapterProvider);
          return instance;
        }
      }

      /**
       * Builder for RewardHistoryFragmentSubcomponent; it carries the three enclosing components
       * into the new instance.
       */
      private static final class RewardHistoryFragmentSubcomponentBuilder extends RewardHistoryFragmentSubcomponent.Builder {
        private RewardHistoryFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl;

        private RewardHistoryFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl) {

          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.rewardsFragmentSubcomponentImpl = rewardsFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(RewardHistoryFragment arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public RewardHistoryFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, RewardHistoryFragment.class);
          // Each build creates a fresh RewardHistoryFragmentContentModule, so no module state is
          // shared between fragment instances.
          return new RewardHistoryFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, rewardsFragmentSubcomponentImpl, new RewardHistoryFragmentContentModule(), seedInstance);
        }
      }
    }

    /**
     * Builder for a RewardsFragment subcomponent under this activity.
     */
    private static final class RewardsFragmentSubcomponentBuilder extends RewardsFragmentSubcomponent.Builder {
      private RewardsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private RewardsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {

        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(RewardsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public RewardsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RewardsFragment.class);
        // A new RewardsFragmentContentModule per build; the subcomponent is bound to this seed
        // fragment.
        return new RewardsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new RewardsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for a ReferAFriendFragment attached directly to MainActivity.
     */
    private static final class ReferAFriendFragmentSubcomponentImpl implements ReferAFriendFragmentSubcomponent {
      private final ReferAFriendFragmentSubcomponentImpl referAFriendFragmentSubcomponentImpl = this;

      private Provider<GetMatchingScreensInteractor> getMatchingScreensInteractorProvider;

      private Provider<GetScreenItemsInPrefsInteractor> getScreenItemsInPrefsInteractorProvider;

      private Provider<GetReferAFriendFallbackData> getReferAFriendFallbackDataProvider;

      private Provider<ReferAFriendFragmentViewModel> referAFriendFragmentViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final ReferAFriendFragmentContentModule referAFriendFragmentContentModule;

      private final ReferAFriendFragment seedInstance;

      private ReferAFriendFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          ReferAFriendFragmentContentModule referAFriendFragmentContentModuleParam,
          ReferAFriendFragment seedInstanceParam) {

        // Same ordering rule as the other subcomponents: assign the fields first, then initialize,
        // which dereferences applicationComponent and mainActivitySubcomponentImpl.
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.referAFriendFragmentContentModule = referAFriendFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(referAFriendFragmentContentModuleParam, seedInstanceParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ReferAFriendFragmentContentModule referAFriendFragmentContentModuleParam,
          final ReferAFriendFragment seedInstanceParam) {
        // Assigned before getMatchingScreensInteractorProvider even though the fields are declared
        // in the other order. The next line passes this provider in, so swapping the two lines
        // would hand it a null.
        this.getScreenItemsInPrefsInteractorProvider = GetScreenItemsInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getMatchingScreensInteractorProvider = GetMatchingScreensInteractor_Factory.create(getScreenItemsInPrefsInteractorProvider, applicationComponent.applicationProvider);
        this.getReferAFriendFallbackDataProvider = GetReferAFriendFallbackData_Factory.create(applicationComponent.getCurrentLanguageCodeInteractorProvider);
        // emailsToReferInteractorProvider is taken from the activity subcomponent, so it is
        // resolved at the activity level rather than created per fragment here.
        this.referAFriendFragmentViewModelProvider = ReferAFriendFragmentViewModel_Factory.create(getMatchingScreensInteractorProvider, getReferAFriendFallbackDataProvider, mainActivitySubcomponentImpl.emailsToReferInteractorProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Only the activity's and this fragment's view models are registered. Asking this factory
        // for RewardsFragmentViewModel or any other class is not covered by the map.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, ReferAFriendFragmentViewModel.class, (Provider) referAFriendFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Built against seedInstance with a newly created ViewModelFactory on each call.
        return (ViewModelProvider)ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(referAFriendFragmentContentModule, seedInstance, viewModelFactory());
      }

      @Override
      public void inject(ReferAFriendFragment arg0) {
        injectReferAFriendFragment(arg0);
      }

      private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment instance) {
        // The child injector comes from the activity subcomponent, because this fragment is not
        // nested in RewardsFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        ReferAFriendFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new HideKeyboard2Action is created on every injection.
        ReferAFriendFragment_MembersInjector.injectHideKeyboard2Action(instance, new HideKeyboard2Action());
        return instance;
      }
    }

    private static final class ReferAFriendFragmentSubcomponentBuilder extends ReferAFriendFragmentSubcomponent.Builder {
      private ReferAFriendFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private ReferAFriendFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {

        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ReferAFriendFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ReferAFriendFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ReferAFriendFragment.class);
        return new ReferAFriendFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new ReferAFriendFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for a ReceiptHistoryFragment attached directly to MainActivity.
     */
    private static final class ReceiptHistoryFragmentSubcomponentImpl implements ReceiptHistoryFragmentSubcomponent {
      private final ReceiptHistoryFragmentSubcomponentImpl receiptHistoryFragmentSubcomponentImpl = this;

      private Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider;

      private Provider<GetReceiptHistoryInteractor> getReceiptHistoryInteractorProvider;

      private Provider<ReceiptHistoryFragmentViewModel> receiptHistoryFragmentViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final ReceiptHistoryFragmentContentModule receiptHistoryFragmentContentModule;

      private final ReceiptHistoryFragment seedInstance;

      private ReceiptHistoryFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          ReceiptHistoryFragmentContentModule receiptHistoryFragmentContentModuleParam,
          ReceiptHistoryFragment seedInstanceParam) {

        // Fields first, then initialize, which reads applicationComponent.
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.receiptHistoryFragmentContentModule = receiptHistoryFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(receiptHistoryFragmentContentModuleParam, seedInstanceParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ReceiptHistoryFragmentContentModule receiptHistoryFragmentContentModuleParam,
          final ReceiptHistoryFragment seedInstanceParam) {
        // Must precede the view model provider below, which receives this reference.
        this.getMobRcptDefaultStatusInteractorProvider = GetMobRcptDefaultStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Also depends on the current language code, besides the username and auth token shared
        // with the reward history interactor.
        this.getReceiptHistoryInteractorProvider = GetReceiptHistoryInteractor_Factory.create(applicationComponent.provideReceiptServiceProvider, applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, applicationComponent.getCurrentLanguageCodeInteractorProvider);
        // Both interactor providers must already be assigned here, or the view model factory
        // captures null.
        this.receiptHistoryFragmentViewModelProvider = ReceiptHistoryFragmentViewModel_Factory.create(getMobRcptDefaultStatusInteractorProvider, getReceiptHistoryInteractorProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Registers only MainActivityViewModel and ReceiptHistoryFragmentViewModel; duplicate keys
        // would throw at call time.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, ReceiptHistoryFragmentViewModel.class, (Provider) receiptHistoryFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return (ViewModelProvider)ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(receiptHistoryFragmentContentModule, seedInstance, viewModelFactory());
      }

      @Override
      public void inject(ReceiptHistoryFragment arg0) {
        injectReceiptHistoryFragment(arg0);
      }

      private ReceiptHistoryFragment injectReceiptHistoryFragment(ReceiptHistoryFragment instance) {
        // The child injector comes from the activity level, as for ReferAFriendFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        ReceiptHistoryFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    /**
     * Builder for ReceiptHistoryFragmentSubcomponent; it carries the application and activity
     * components into the new instance.
     */
    private static final class ReceiptHistoryFragmentSubcomponentBuilder extends ReceiptHistoryFragmentSubcomponent.Builder {
      private ReceiptHistoryFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private ReceiptHistoryFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {

        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ReceiptHistoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ReceiptHistoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ReceiptHistoryFragment.class);
        // A fresh module per build, tied to this seed fragment.
        return new ReceiptHistoryFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new ReceiptHistoryFragmentContentModule(), seedInstance);
      }
    }

    private static final class MyAccountFragmentSubcomponentImpl implements MyAccountFragmentSubcomponent {
      private Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider;

      private Provider<EditCustomerNameDialogFragmentSubcomponent.Builder> editCustomerNameDialogFragmentSubcomponentBuilderProvider;
    }
  }
}
