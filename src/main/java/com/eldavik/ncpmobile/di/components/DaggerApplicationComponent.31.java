package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.MessageDateFormatter;
import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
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
import com.eldavik.ncpmobile.activities.MessageActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity;
import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity_MembersInjector;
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
import com.eldavik.ncpmobile.di.modules.MessageActivityContentModule;
import com.eldavik.ncpmobile.di.modules.MessageActivityContentModule_ProvideMessageFactory;
import com.eldavik.ncpmobile.di.modules.MessageFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.MessageFragmentContentModule_ProvideMessageFactory;
import com.eldavik.ncpmobile.di.modules.MessageFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.MessageFragment;
import com.eldavik.ncpmobile.fragments.MessageFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MessageFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MessageFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self reference handed to nested subcomponents so that they can reach the application-wide
   * providers.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class ParseDeepLinkActivitySubcomponentImpl
      implements ParseDeepLinkActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private ParseDeepLinkActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ParseDeepLinkActivity seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * GetActiveTripInteractor receives the DAO and Gson as Providers, not instances, so it can
     * resolve them lazily. The two interactors below instead take a preferences object fetched
     * right away. A new interactor is built on every call.
     */
    private GetActiveTripInteractor getActiveTripInteractor() {
      return new GetActiveTripInteractor(
          applicationComponent.provideNcpMobileDaoProvider,
          applicationComponent.provideGsonProvider);
    }

    private IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor() {
      return new IsDisclaimerAcceptedInteractor(
          applicationComponent.provideNcpMobileDataPreferencesProvider.get());
    }

    private IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor() {
      return new IsFirstTimeCompleteInteractor(
          applicationComponent.provideNcpMobileDataPreferencesProvider.get());
    }

    @Override
    public void inject(ParseDeepLinkActivity arg0) {
      injectParseDeepLinkActivity(arg0);
    }

    /**
     * The Android injector goes in first, then the action and interactor fields. A new
     * OpenDeepLinkAction and GetMainActivityNavigationLocationAction are created for every
     * injected activity.
     */
    private ParseDeepLinkActivity injectParseDeepLinkActivity(ParseDeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ParseDeepLinkActivity_MembersInjector.injectOpenDeepLinkAction(instance, new OpenDeepLinkAction());
      ParseDeepLinkActivity_MembersInjector.injectApplicationSession(
          instance, applicationComponent.applicationSessionProvider.get());
      ParseDeepLinkActivity_MembersInjector.injectGetActiveTripInteractor(
          instance, getActiveTripInteractor());
      ParseDeepLinkActivity_MembersInjector.injectGetMainActivityNavigationLocationAction(
          instance, new GetMainActivityNavigationLocationAction());
      ParseDeepLinkActivity_MembersInjector.injectIsUserLoggedInInteractor(
          instance, applicationComponent.isUserLoggedInInteractor());
      ParseDeepLinkActivity_MembersInjector.injectIsDisclaimerAcceptedInteractor(
          instance, isDisclaimerAcceptedInteractor());
      ParseDeepLinkActivity_MembersInjector.injectIsFirstTimeCompleteInteractor(
          instance, isFirstTimeCompleteInteractor());
      return instance;
    }
  }

  private static final class ParseDeepLinkActivitySubcomponentBuilder
      extends ParseDeepLinkActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ParseDeepLinkActivity seedInstance;

    private ParseDeepLinkActivitySubcomponentBuilder(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(ParseDeepLinkActivity arg0) {
      // A null activity fails here, at seed time, rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ParseDeepLinkActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called before build.
      Preconditions.checkBuilderRequirement(seedInstance, ParseDeepLinkActivity.class);
      return new ParseDeepLinkActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  private static final class MessageActivitySubcomponentImpl
      implements MessageActivitySubcomponent {
    /**
     * Self reference that the anonymous Provider in initialize passes to each
     * MessageFragmentSubcomponentBuilder.
     */
    private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MessageActivityContentModule messageActivityContentModule;

    private final MessageActivity seedInstance;

    private Provider<MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private MessageActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MessageActivityContentModule messageActivityContentModule, MessageActivity seedInstance) {
      this.applicationComponent = applicationComponent;
      this.messageActivityContentModule = messageActivityContentModule;
      this.seedInstance = seedInstance;
      initialize(messageActivityContentModule, seedInstance);
    }

    /**
     * Builds a fresh 26-entry map on every call, matching the expected size given to the builder.
     * 25 entries point at application-level subcomponent builders and the last, MessageFragment,
     * at this activity's own builder. A class added twice makes the build throw, so each key must
     * stay unique.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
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
        .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
        .build();
    }

    /**
     * The second, empty map is the string-keyed injector map. Only the class-keyed map above can
     * resolve a target, and a class missing from it cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Recomputed from the module and the seed activity each time it is called. Nothing caches it
     * between injections.
     */
    private MessageCenterData namedMessageCenterData() {
      return MessageActivityContentModule_ProvideMessageFactory.provideMessage(messageActivityContentModule, seedInstance);
    }

    /**
     * Order matters here: the anonymous Provider reads applicationComponent and
     * messageActivitySubcomponentImpl, which are already set because the constructor assigns both
     * fields before calling initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivityContentModule messageActivityContentModule,
        final MessageActivity seedInstance) {
      // Each get() returns a new builder bound to this activity subcomponent. Every
      // MessageFragment therefore gets its own subcomponent, while all of them share this
      // activity's injector map.
      this.messageFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentSubcomponent.Builder>() {
        @Override
        public MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder(applicationComponent, messageActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    /**
     * The Android injector is set before the message and language interactor. Each injection
     * builds a new dispatching injector and a new MessageCenterData.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MessageActivity_MembersInjector.injectMessage(instance, namedMessageCenterData());
      MessageActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    private static final class MessageFragmentSubcomponentImpl
        implements MessageFragmentSubcomponent {
      private final MessageFragmentSubcomponentImpl messageFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

      private final MessageFragmentContentModule messageFragmentContentModule;

      private final MessageFragment seedInstance;

      private Provider<MessageCenterData> provideMessageProvider;

      private Provider<MessageFragment> seedInstanceProvider;

      private Provider<MessageFragmentViewModel> messageFragmentViewModelProvider;

      private MessageFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MessageActivitySubcomponentImpl messageActivitySubcomponentImpl,
          MessageFragmentContentModule messageFragmentContentModule, MessageFragment seedInstance) {
        this.applicationComponent = applicationComponent;
        this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
        this.messageFragmentContentModule = messageFragmentContentModule;
        this.seedInstance = seedInstance;
        initialize(messageFragmentContentModule, seedInstance);
      }

      /**
       * Holds a single entry, so the factory can only create MessageFragmentViewModel. Any other
       * ViewModel class has to be added here first.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MessageFragmentViewModel.class, ((Provider) messageFragmentViewModelProvider));
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * A new ViewModelFactory and map are created on every injection. The module decides how they
       * are tied to the fragment.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return MessageFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(messageFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MessageFragmentContentModule messageFragmentContentModule,
          final MessageFragment seedInstance) {
        // Order matters: seedInstanceProvider feeds provideMessageProvider, which feeds
        // messageFragmentViewModelProvider. Reordering these lines would hand a null Provider to
        // the next factory.
        this.seedInstanceProvider = InstanceFactory.create(seedInstance);
        this.provideMessageProvider = MessageFragmentContentModule_ProvideMessageFactory.create(messageFragmentContentModule, seedInstanceProvider);
        // The view model gets its MessageCenterData through the fragment module from the fragment
        // itself. It does not use the activity's namedMessageCenterData.
        this.messageFragmentViewModelProvider = MessageFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, provideMessageProvider);
      }

      @Override
      public void inject(MessageFragment arg0) {
        injectMessageFragment(arg0);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // The fragment uses the enclosing activity's dispatching injector, not one of its own. Its
        // children resolve through the activity map, which is the only map that lists
        // MessageFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, messageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        MessageFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        MessageFragment_MembersInjector.injectMessageDateFormatter(instance, new MessageDateFormatter());
        return instance;
      }
    }

    /**
     * Carries the owning activity subcomponent so that every fragment subcomponent it builds can
     * reach that activity's injector map.
     */
    private static final class MessageFragmentSubcomponentBuilder extends MessageFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MessageActivitySubcomponentImpl messageActivitySubcomponentImpl;

      private MessageFragment seedInstance;

      private MessageFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MessageActivitySubcomponentImpl messageActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.messageActivitySubcomponentImpl = messageActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(MessageFragment arg0) {
        // Rejects a null fragment at once, before build.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MessageFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, MessageFragment.class);
        // Each build creates a new MessageFragmentContentModule, so no module state is shared
        // between fragments.
        return new MessageFragmentSubcomponentImpl(applicationComponent, messageActivitySubcomponentImpl, new MessageFragmentContentModule(), seedInstance);
      }
    }
  }

  private static final class MessageActivitySubcomponentBuilder extends MessageActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private MessageActivity seedInstance;

    private MessageActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(MessageActivity arg0) {
      // Rejects a null activity at once, before build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MessageActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MessageActivity.class);
      // Each built subcomponent gets its own MessageActivityContentModule bound to the seeded
      // activity.
      return new MessageActivitySubcomponentImpl(applicationComponent, new MessageActivityContentModule(), seedInstance);
    }
  }

  /**
   * Holds one Provider per interactor or fragment subcomponent builder used under MainActivity.
   * Through a Provider, each object can be created when it is requested rather than when the
   * subcomponent is built.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<APIRetryInteractor> aPIRetryInteractorProvider;

    private Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

    private Provider<AztecRewardsFragmentSubcomponent.Builder> aztecRewardsFragmentSubcomponentBuilderProvider;

    private Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider;

    private Provider<ClearTripsInteractor> clearTripsInteractorProvider;

    private Provider<ContactUsFragmentSubcomponent.Builder> contactUsFragmentSubcomponentBuilderProvider;

    private Provider<CreateCallTagInteractor> createCallTagInteractorProvider;

    private Provider<CreateCtokenInteractor> createCtokenInteractorProvider;

    private Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider;

    private Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider;

    private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

    private Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;

    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

    private Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider;

    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

    private Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

    private Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

    private Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

    private Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

    private Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

    private Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider;

    private Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider;
  }
}
