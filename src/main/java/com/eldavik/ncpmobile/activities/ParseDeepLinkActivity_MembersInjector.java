/*
 * Fills ParseDeepLinkActivity's seven injected fields and its base-class android injector from
 * eight providers. The constructor or create keeps the providers without calling them.
 * injectMembers then takes one value from each and passes the android injector to
 * DaggerAppCompatActivity's own injector first. It writes the rest through the static setters in
 * the order the activity declares its fields. Each setter assigns a field directly, so those
 * fields must stay reachable from this package.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ParseDeepLinkActivity_MembersInjector implements MembersInjector<ParseDeepLinkActivity> {
  /**
   * Feeds the base class's injector field, not a field declared on ParseDeepLinkActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenDeepLinkAction> openDeepLinkActionProvider;

  /**
   * The session value is the one the activity uses both to forward links during a trip and to
   * record deep-link launches.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider;

  /**
   * These three providers feed the login, disclaimer and first-time checks the activity evaluates
   * before any routing.
   */
  private final Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider;

  private final Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

  private final Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

  /**
   * Stores the eight providers in the order given. No get call happens here, so construction never
   * creates a dependency.
   */
  public ParseDeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenDeepLinkAction> openDeepLinkActionProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider,
      Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.openDeepLinkActionProvider = openDeepLinkActionProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.getMainActivityNavigationLocationActionProvider = getMainActivityNavigationLocationActionProvider;
    this.isUserLoggedInInteractorProvider = isUserLoggedInInteractorProvider;
    this.isDisclaimerAcceptedInteractorProvider = isDisclaimerAcceptedInteractorProvider;
    this.isFirstTimeCompleteInteractorProvider = isFirstTimeCompleteInteractorProvider;
  }

  /**
   * Same argument order as the constructor. All parameter types differ, so a reordered call fails
   * to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<ParseDeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenDeepLinkAction> openDeepLinkActionProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider,
      Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider,
      Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider,
      Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider) {
    return new ParseDeepLinkActivity_MembersInjector(androidInjectorProvider, openDeepLinkActionProvider, applicationSessionProvider, getActiveTripInteractorProvider, getMainActivityNavigationLocationActionProvider, isUserLoggedInInteractorProvider, isDisclaimerAcceptedInteractorProvider, isFirstTimeCompleteInteractorProvider);
  }

  /**
   * A provider that throws aborts the call and leaves every later field null.
   */
  @Override
  public void injectMembers(ParseDeepLinkActivity instance) {
    // The base class's injector is set first, matching superclass-before-subclass injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOpenDeepLinkAction(instance, openDeepLinkActionProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectGetActiveTripInteractor(instance, getActiveTripInteractorProvider.get());
    injectGetMainActivityNavigationLocationAction(instance, getMainActivityNavigationLocationActionProvider.get());
    injectIsUserLoggedInInteractor(instance, isUserLoggedInInteractorProvider.get());
    injectIsDisclaimerAcceptedInteractor(instance, isDisclaimerAcceptedInteractorProvider.get());
    injectIsFirstTimeCompleteInteractor(instance, isFirstTimeCompleteInteractorProvider.get());
  }

  /**
   * Public and static, so any one field can be set without the others. The assignment is
   * unconditional, and a second call replaces the first value.
   */
  public static void injectOpenDeepLinkAction(ParseDeepLinkActivity instance,
      OpenDeepLinkAction openDeepLinkAction) {
    instance.openDeepLinkAction = openDeepLinkAction;
  }

  /**
   * The activity reads this field after both the trip branch and the login checks, so it must be
   * set before onCreate's routing runs.
   */
  public static void injectApplicationSession(ParseDeepLinkActivity instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }

  public static void injectGetActiveTripInteractor(ParseDeepLinkActivity instance,
      GetActiveTripInteractor getActiveTripInteractor) {
    instance.getActiveTripInteractor = getActiveTripInteractor;
  }

  public static void injectGetMainActivityNavigationLocationAction(
      ParseDeepLinkActivity instance,
      GetMainActivityNavigationLocationAction getMainActivityNavigationLocationAction) {
    instance.getMainActivityNavigationLocationAction = getMainActivityNavigationLocationAction;
  }

  /**
   * Stored as is; the activity blocks on the value this interactor returns when it checks login
   * state.
   */
  public static void injectIsUserLoggedInInteractor(ParseDeepLinkActivity instance,
      IsUserLoggedInInteractor isUserLoggedInInteractor) {
    instance.isUserLoggedInInteractor = isUserLoggedInInteractor;
  }

  public static void injectIsDisclaimerAcceptedInteractor(ParseDeepLinkActivity instance,
      IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor) {
    instance.isDisclaimerAcceptedInteractor = isDisclaimerAcceptedInteractor;
  }

  /**
   * Last in the sequence; once injectMembers returns normally, all eight values have been
   * assigned.
   */
  public static void injectIsFirstTimeCompleteInteractor(ParseDeepLinkActivity instance,
      IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor) {
    instance.isFirstTimeCompleteInteractor = isFirstTimeCompleteInteractor;
  }
}
