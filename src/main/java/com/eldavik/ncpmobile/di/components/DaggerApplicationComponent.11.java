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
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the application. The trip activity subcomponent nests the item details
 * fragment subcomponent, which registers injector factories and view models for that fragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference, so code here and in nested subcomponents reaches providers through the same
   * field name.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Child of the application component, created per trip activity. It owns the fragment builders
   * used by the nested subcomponent.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The activity this subcomponent was created for.
     */
    private final TripActivity seedInstance;

    /**
     * Holds both enclosing levels so that its maps can draw on application-wide, trip-wide and
     * fragment-level bindings.
     */
    private static final class ItemDetailsFragmentSubcomponentImpl implements ItemDetailsFragmentSubcomponent {
      private final ItemDetailsFragmentContentModule itemDetailsFragmentContentModule;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      /**
       * The fragment this subcomponent was created for; it is the owner passed when the view model
       * provider is built.
       */
      private final ItemDetailsFragment seedInstance;

      /**
       * Not final, so it must be assigned before any map method runs; a null here makes the map
       * builds throw.
       */
      private Provider<ItemDetailsFragmentViewModel> itemDetailsFragmentViewModelProvider;

      /**
       * Same rule as above: it must be set before the injector map is built.
       */
      private Provider<SelectPromotionsDialogFragmentSubcomponent.Builder> selectPromotionsDialogFragmentSubcomponentBuilderProvider;

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Merges injector factories from three levels into one map: the application's activities
        // and receiver, the trip activity's fragments, and this subcomponent's dialog fragment.
        // That lets one injector serve any of these types. The expected size of 37 matches the
        // number of entries; keep them in step when adding or removing one. Guava rejects a
        // duplicate class key or a null provider at build time, so a field still unset when this
        // runs fails here. The raw Provider casts are needed because each field holds a specific
        // subcomponent builder type, and Java generics will not widen that to
        // Provider<AndroidInjector.Factory<?>>.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(SelectDataEntryMethodFragment.class, (Provider) tripActivitySubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider).put(SelectRetailerFragment.class, (Provider) tripActivitySubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider).put(BuiltInSurveyFragment.class, (Provider) tripActivitySubcomponentImpl.surveyFragmentSubcomponentBuilderProvider).put(TripScanCodeFragment.class, (Provider) tripActivitySubcomponentImpl.tripScanCodeFragmentSubcomponentBuilderProvider).put(ItemDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.itemDetailsFragmentSubcomponentBuilderProvider).put(ItemCartFragment.class, (Provider) tripActivitySubcomponentImpl.itemCartFragmentSubcomponentBuilderProvider).put(CodeBookFragment.class, (Provider) tripActivitySubcomponentImpl.codeBookFragmentSubcomponentBuilderProvider).put(TripShopperListFragment.class, (Provider) tripActivitySubcomponentImpl.tripShopperListFragmentSubcomponentBuilderProvider).put(EditShopperFragment.class, (Provider) tripActivitySubcomponentImpl.editShopperFragmentSubcomponentBuilderProvider).put(PaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.paymentDetailsFragmentSubcomponentBuilderProvider).put(HelpOverlayPaymentDetailsFragment.class, (Provider) tripActivitySubcomponentImpl.helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider).put(SelectPromotionsDialogFragment.class, (Provider) selectPromotionsDialogFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second map, keyed by class name, is empty, so only the class keys above can resolve.
        // Injecting a type with no entry in either map fails rather than being skipped.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Exposes the trip activity's view model provider next to this fragment's own, so the
        // factory can create either class. Two equal keys would make this call throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, ItemDetailsFragmentViewModel.class, (Provider) itemDetailsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // Each call builds a new factory over a freshly built map.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Binds the provider to this fragment instance, with a factory built from the map above.
        return ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(itemDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }


    }

  }
}
