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
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetEssayAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetFillInAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageAnswerInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph; nested subcomponents keep a reference to it so they can reach the activity
 * and receiver builder providers declared here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference with the same name the nested classes use, so every graph level reads
   * application-wide providers through a field called applicationComponent.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class StandaloneSurveyNativeActivitySubcomponentImpl
          implements StandaloneSurveyNativeActivitySubcomponent {
    /**
     * Not final because it is assigned in initialize rather than at declaration.
     */
    private Provider<StandaloneSurveyNativeFragmentSubcomponent.Builder>
            standaloneSurveyNativeFragmentSubcomponentBuilderProvider;

    /**
     * Self-reference handed to each fragment builder so the fragment subcomponent can reach this
     * activity's providers.
     */
    private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl = this;

    /**
     * Source of every application-level builder provider copied into this subcomponent's injector
     * map.
     */
    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivityContentModule
            standaloneSurveyNativeActivityContentModule;

    /**
     * The activity this subcomponent was built for; also the argument the content module uses to
     * produce SurveyInfo.
     */
    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Builds a new immutable map on every call. It holds 26 entries: 24 activities,
     * WifiStateReceiver and StandaloneSurveyNativeFragment, matching the expected size.
     * ImmutableMap.Builder.build throws IllegalArgumentException if a key is put twice, so adding
     * an entry for a class already listed fails at injection time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap
              .<Class<?>, Provider<AndroidInjector.Factory<?>>>
                      builderWithExpectedSize(26)
              .put(
                      LoginActivity.class,
                      (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
              .put(
                      TermsOfUseActivity.class,
                      (Provider) applicationComponent
                              .termsOfUseActivitySubcomponentBuilderProvider)
              .put(
                      IntroSlideShowActivity.class,
                      (Provider) applicationComponent
                              .introSlideShowActivitySubcomponentBuilderProvider)
              .put(
                      InitialDownloadActivity.class,
                      (Provider) applicationComponent
                              .initialDownloadActivitySubcomponentBuilderProvider)
              .put(
                      MainActivity.class,
                      (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
              .put(
                      TripActivity.class,
                      (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
              .put(
                      MessageActivity.class,
                      (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
              .put(
                      ParseDeepLinkActivity.class,
                      (Provider) applicationComponent
                              .parseDeepLinkActivitySubcomponentBuilderProvider)
              .put(
                      StandaloneSurveyActivity.class,
                      (Provider) applicationComponent
                              .standaloneSurveyActivitySubcomponentBuilderProvider)
              .put(
                      StandaloneSurveyNativeActivity.class,
                      (Provider) applicationComponent
                              .standaloneSurveyNativeActivitySubcomponentBuilderProvider)
              .put(
                      LogoutActivity.class,
                      (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
              .put(
                      ScanCodeActivity.class,
                      (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
              .put(
                      RewardDetailsActivity.class,
                      (Provider) applicationComponent
                              .rewardDetailsActivitySubcomponentBuilderProvider)
              .put(
                      ShopperListActivity.class,
                      (Provider) applicationComponent
                              .shopperListActivitySubcomponentBuilderProvider)
              .put(
                      PrivacyPolicyActivity.class,
                      (Provider) applicationComponent
                              .privacyPolicyActivitySubcomponentBuilderProvider)
              .put(
                      CscoreInfoActivity.class,
                      (Provider) applicationComponent
                              .cscoreInfoActivitySubcomponentBuilderProvider)
              .put(
                      CscoreInfoWebActivity.class,
                      (Provider) applicationComponent
                              .cscoreInfoWebActivitySubcomponentBuilderProvider)
              .put(
                      FaqActivity.class,
                      (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
              .put(
                      ReceiptDetailsActivity.class,
                      (Provider) applicationComponent
                              .receiptDetailsActivitySubcomponentBuilderProvider)
              .put(
                      AztecRewardsActivity.class,
                      (Provider) applicationComponent
                              .aztecRewardsActivitySubcomponentBuilderProvider)
              .put(
                      ReceiptImageFullscreenActivity.class,
                      (Provider) applicationComponent
                              .receiptImageFullscreenActivitySubcomponentBuilderProvider)
              .put(
                      TakePanelistPhotoActivity.class,
                      (Provider) applicationComponent
                              .takePanelistPhotoActivitySubcomponentBuilderProvider)
              .put(
                      HelpOverlayActivity.class,
                      (Provider) applicationComponent
                              .helpOverlayActivitySubcomponentBuilderProvider)
              .put(
                      TutorialActivity.class,
                      (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
              .put(
                      WifiStateReceiver.class,
                      (Provider) applicationComponent
                              .wifiStateReceiverSubcomponentBuilderProvider)
              .put(
                      StandaloneSurveyNativeFragment.class,
                      (Provider) standaloneSurveyNativeFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are created per call. The second,
     * string-keyed map is always empty, so only the class-keyed entries above can match.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    /**
     * Asks the content module for the survey info on every call, passing the activity instance
     * being injected. Nothing here caches the result, so each call asks the module again.
     */
    private SurveyInfo namedSurveyInfo() {
      return StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory
              .provideSurveyInfo(standaloneSurveyNativeActivityContentModule, seedInstance);
    }

    /**
     * Installs the fragment builder provider. It must run before any injector map is built,
     * because those maps read standaloneSurveyNativeFragmentSubcomponentBuilderProvider and would
     * otherwise store null.
     */
    private void initialize(
            final StandaloneSurveyNativeActivityContentModule
                    standaloneSurveyNativeActivityContentModuleParam,
            final StandaloneSurveyNativeActivity seedInstanceParam) {
      // Each request for the fragment builder creates a new builder bound to this activity subcomponent
      this.standaloneSurveyNativeFragmentSubcomponentBuilderProvider =
              new Provider<StandaloneSurveyNativeFragmentSubcomponent.Builder>() {
                // get is not memoized; every injection of a StandaloneSurveyNativeFragment starts
                // from a distinct builder.
                @Override
                public StandaloneSurveyNativeFragmentSubcomponent.Builder get() {
                  // The fragment builder receives this activity subcomponent, not just the
                  // application component. The fragment's own injector map can then reuse this
                  // activity's StandaloneSurveyNativeFragment builder provider.
                  return new StandaloneSurveyNativeFragmentSubcomponentBuilder(
                          StandaloneSurveyNativeActivitySubcomponentImpl.this.applicationComponent,
                          StandaloneSurveyNativeActivitySubcomponentImpl.this
                                  .standaloneSurveyNativeActivitySubcomponentImpl);
                }
              };
    }

    /**
     * Single entry point for injecting the activity; the returned instance from the helper is not
     * needed here.
     */
    @Override
    public void inject(StandaloneSurveyNativeActivity arg0) {
      injectStandaloneSurveyNativeActivity(arg0);
    }

    /**
     * The android injector is set first, and it includes the StandaloneSurveyNativeFragment entry.
     * A fragment attached to this activity resolves its subcomponent through that injector, so
     * dropping the entry leaves the fragment without a builder.
     */
    private StandaloneSurveyNativeActivity injectStandaloneSurveyNativeActivity(
            StandaloneSurveyNativeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
      // SurveyInfo comes from the activity itself through the content module, so it reflects
      // whatever the activity was launched with.
      StandaloneSurveyNativeActivity_MembersInjector.injectSurveyInfo(
              instance, namedSurveyInfo());
      // The language interactor is taken from the application component, not from this activity
      // subcomponent.
      StandaloneSurveyNativeActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(
              instance,
              applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Graph for one StandaloneSurveyNativeFragment. It owns the providers for the survey answer
     * interactors, the fragment's view model and the builders of the eleven survey page fragments.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl
            implements StandaloneSurveyNativeFragmentSubcomponent {
      private Provider<GetChooseManyAnswerInteractor>
              getChooseManyAnswerInteractorProvider;

      private Provider<GetChooseManyImageAnswerInteractor>
              getChooseManyImageAnswerInteractorProvider;

      private Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider;

      private Provider<GetChooseOneImageAnswerInteractor>
              getChooseOneImageAnswerInteractorProvider;

      private Provider<GetDragAndDropAnswerInteractor>
              getDragAndDropAnswerInteractorProvider;

      private Provider<GetElementHasPassBackFlagInteractor>
              getElementHasPassBackFlagInteractorProvider;

      private Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider;

      private Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider;

      private Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider;

      private Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

      private Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider;

      private Provider<GetUploadImageAnswerInteractor>
              getUploadImageAnswerInteractorProvider;

      /**
       * SurveyInfo provider at fragment level, kept next to the interactor providers that belong
       * to this graph.
       */
      private Provider<SurveyInfo> provideSurveyInfoProvider;

      /**
       * Provider wrapping the fragment this subcomponent was built for.
       */
      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      /**
       * The single entry placed in the ViewModel map below; a null here would put a null provider
       * into that map.
       */
      private Provider<StandaloneSurveyNativeFragmentViewModel>
              standaloneSurveyNativeFragmentViewModelProvider;

      /**
       * Builder providers for the eleven survey page fragments; each is a key in the injector map
       * so page fragments can be injected from this fragment's graph.
       */
      private Provider<SurveyContentPageChooseManyFragmentSubcomponent.Builder>
              surveyContentPageChooseManyFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseManyImageFragmentSubcomponent.Builder>
              surveyContentPageChooseManyImageFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseOneFragmentSubcomponent.Builder>
              surveyContentPageChooseOneFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseOneImageFragmentSubcomponent.Builder>
              surveyContentPageChooseOneImageFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageDragAndDropFragmentSubcomponent.Builder>
              surveyContentPageDragAndDropFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageEssayFragmentSubcomponent.Builder>
              surveyContentPageEssayFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageFillInFragmentSubcomponent.Builder>
              surveyContentPageFillInFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageMatrixFragmentSubcomponent.Builder>
              surveyContentPageMatrixFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageSliderFragmentSubcomponent.Builder>
              surveyContentPageSliderFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageTextOnlyFragmentSubcomponent.Builder>
              surveyContentPageTextOnlyFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageUploadImageFragmentSubcomponent.Builder>
              surveyContentPageUploadImageFragmentSubcomponentBuilderProvider;

      /**
       * Self-reference kept in the same style as the activity subcomponent, for handing to nested
       * builders.
       */
      private final StandaloneSurveyNativeFragmentSubcomponentImpl
              standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      /**
       * Parent activity subcomponent; the injector map reads its StandaloneSurveyNativeFragment
       * builder provider through this field.
       */
      private final StandaloneSurveyNativeActivitySubcomponentImpl
              standaloneSurveyNativeActivitySubcomponentImpl;

      /**
       * Module that supplies the ViewModelProvider; it is given this fragment and a fresh factory
       * each time.
       */
      private final StandaloneSurveyNativeFragmentContentModule
              standaloneSurveyNativeFragmentContentModule;

      /**
       * The fragment being injected; passed to the module when the ViewModelProvider is created.
       */
      private final StandaloneSurveyNativeFragment seedInstance;

      /**
       * All final fields are assigned before initialize runs. In Java, a final field read before
       * its assignment in the constructor yields null, so initialize must stay the last step.
       */
      private StandaloneSurveyNativeFragmentSubcomponentImpl(
              DaggerApplicationComponent applicationComponent,
              StandaloneSurveyNativeActivitySubcomponentImpl
                      standaloneSurveyNativeActivitySubcomponentImpl,
              StandaloneSurveyNativeFragmentContentModule
                      standaloneSurveyNativeFragmentContentModuleParam,
              StandaloneSurveyNativeFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.standaloneSurveyNativeActivitySubcomponentImpl =
                standaloneSurveyNativeActivitySubcomponentImpl;
        this.standaloneSurveyNativeFragmentContentModule =
                standaloneSurveyNativeFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(standaloneSurveyNativeFragmentContentModuleParam, seedInstanceParam);
      }

      /**
       * This map holds the 26 entries of the activity-level map plus the 11 survey page fragments,
       * giving 37. A fragment injected under this subcomponent can find both activity builders and
       * its sibling page builders. Each key must appear once, or build throws.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>
                        builderWithExpectedSize(37)
                .put(
                        LoginActivity.class,
                        (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
                .put(
                        TermsOfUseActivity.class,
                        (Provider) applicationComponent
                                .termsOfUseActivitySubcomponentBuilderProvider)
                .put(
                        IntroSlideShowActivity.class,
                        (Provider) applicationComponent
                                .introSlideShowActivitySubcomponentBuilderProvider)
                .put(
                        InitialDownloadActivity.class,
                        (Provider) applicationComponent
                                .initialDownloadActivitySubcomponentBuilderProvider)
                .put(
                        MainActivity.class,
                        (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
                .put(
                        TripActivity.class,
                        (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
                .put(
                        MessageActivity.class,
                        (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
                .put(
                        ParseDeepLinkActivity.class,
                        (Provider) applicationComponent
                                .parseDeepLinkActivitySubcomponentBuilderProvider)
                .put(
                        StandaloneSurveyActivity.class,
                        (Provider) applicationComponent
                                .standaloneSurveyActivitySubcomponentBuilderProvider)
                .put(
                        StandaloneSurveyNativeActivity.class,
                        (Provider) applicationComponent
                                .standaloneSurveyNativeActivitySubcomponentBuilderProvider)
                .put(
                        LogoutActivity.class,
                        (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
                .put(
                        ScanCodeActivity.class,
                        (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
                .put(
                        RewardDetailsActivity.class,
                        (Provider) applicationComponent
                                .rewardDetailsActivitySubcomponentBuilderProvider)
                .put(
                        ShopperListActivity.class,
                        (Provider) applicationComponent
                                .shopperListActivitySubcomponentBuilderProvider)
                .put(
                        PrivacyPolicyActivity.class,
                        (Provider) applicationComponent
                                .privacyPolicyActivitySubcomponentBuilderProvider)
                .put(
                        CscoreInfoActivity.class,
                        (Provider) applicationComponent
                                .cscoreInfoActivitySubcomponentBuilderProvider)
                .put(
                        CscoreInfoWebActivity.class,
                        (Provider) applicationComponent
                                .cscoreInfoWebActivitySubcomponentBuilderProvider)
                .put(
                        FaqActivity.class,
                        (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
                .put(
                        ReceiptDetailsActivity.class,
                        (Provider) applicationComponent
                                .receiptDetailsActivitySubcomponentBuilderProvider)
                .put(
                        AztecRewardsActivity.class,
                        (Provider) applicationComponent
                                .aztecRewardsActivitySubcomponentBuilderProvider)
                .put(
                        ReceiptImageFullscreenActivity.class,
                        (Provider) applicationComponent
                                .receiptImageFullscreenActivitySubcomponentBuilderProvider)
                .put(
                        TakePanelistPhotoActivity.class,
                        (Provider) applicationComponent
                                .takePanelistPhotoActivitySubcomponentBuilderProvider)
                .put(
                        HelpOverlayActivity.class,
                        (Provider) applicationComponent
                                .helpOverlayActivitySubcomponentBuilderProvider)
                .put(
                        TutorialActivity.class,
                        (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
                .put(
                        WifiStateReceiver.class,
                        (Provider) applicationComponent
                                .wifiStateReceiverSubcomponentBuilderProvider)
                .put(
                        StandaloneSurveyNativeFragment.class,
                        (Provider)
                                standaloneSurveyNativeActivitySubcomponentImpl
                                        .standaloneSurveyNativeFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageChooseManyFragment.class,
                        (Provider)
                                surveyContentPageChooseManyFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageChooseManyImageFragment.class,
                        (Provider)
                                surveyContentPageChooseManyImageFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageChooseOneFragment.class,
                        (Provider)
                                surveyContentPageChooseOneFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageChooseOneImageFragment.class,
                        (Provider)
                                surveyContentPageChooseOneImageFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageDragAndDropFragment.class,
                        (Provider)
                                surveyContentPageDragAndDropFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageEssayFragment.class,
                        (Provider)
                                surveyContentPageEssayFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageFillInFragment.class,
                        (Provider)
                                surveyContentPageFillInFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageMatrixFragment.class,
                        (Provider)
                                surveyContentPageMatrixFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageSliderFragment.class,
                        (Provider)
                                surveyContentPageSliderFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageTextOnlyFragment.class,
                        (Provider)
                                surveyContentPageTextOnlyFragmentSubcomponentBuilderProvider)
                .put(
                        SurveyContentPageUploadImageFragment.class,
                        (Provider)
                                surveyContentPageUploadImageFragmentSubcomponentBuilderProvider)
                .build();
      }

      /**
       * Fresh injector per call, as at the activity level. The empty second map means lookups go
       * only by class.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
      }

      /**
       * Only StandaloneSurveyNativeFragmentViewModel is registered. A factory built from this map
       * has no provider for any other ViewModel class. The raw cast is needed because a Provider
       * of the concrete view model type is not a Provider<ViewModel> to the compiler.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                StandaloneSurveyNativeFragmentViewModel.class,
                (Provider) standaloneSurveyNativeFragmentViewModelProvider);
      }

      /**
       * A new factory per call, wrapping a new single-entry map; nothing is shared between calls.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(
                mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each call builds a new ViewModelFactory and hands it to the module together with this
       * fragment instance. What the resulting ViewModelProvider is scoped to is decided by the
       * module.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory
                .provideViewModelProvider(
                        standaloneSurveyNativeFragmentContentModule, seedInstance, viewModelFactory());
      }
    }
  }
}
