/*
 * Supplies CreateFrScTagInteractor instances to Dagger from five providers: the Application plus
 * the username, UID, trips and refer-email interactors. create() and the constructor only store
 * the providers, so nothing is resolved until get(). get() then asks each provider once, in
 * constructor-parameter order, and passes the results to newInstance(). newInstance() maps them
 * one to one onto the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFrScTagInteractor_Factory implements Factory<CreateFrScTagInteractor> {
  /**
   * The interactor uses the Application to read a string resource and the package version name.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetUidInteractor> getUidInteractorProvider;

  private final Provider<GetTripsInteractor> getTripsInteractorProvider;

  private final Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;

  /**
   * Keeps all five providers without calling them, so constructing the factory has no effect on
   * the dependency graph.
   */
  public CreateFrScTagInteractor_Factory(
      Provider<Application> applicationProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getUidInteractorProvider = getUidInteractorProvider;
    this.getTripsInteractorProvider = getTripsInteractorProvider;
    this.emailsToReferInteractorProvider = emailsToReferInteractorProvider;
  }

  @Override
  public CreateFrScTagInteractor get() {
    // Builds a fresh interactor on each call; unless a provider is scoped, its dependency is
    // rebuilt too.
    return newInstance(
        applicationProvider.get(),
        getUsernameInteractorProvider.get(),
        getUidInteractorProvider.get(),
        getTripsInteractorProvider.get(),
        emailsToReferInteractorProvider.get());
  }

  public static CreateFrScTagInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    return new CreateFrScTagInteractor_Factory(
        applicationProvider,
        getUsernameInteractorProvider,
        getUidInteractorProvider,
        getTripsInteractorProvider,
        emailsToReferInteractorProvider);
  }

  /**
   * Parameters are passed by position to the interactor's constructor, so their order here must
   * stay in step with it.
   */
  public static CreateFrScTagInteractor newInstance(
      Application application,
      GetUsernameInteractor getUsernameInteractor,
      GetUidInteractor getUidInteractor,
      GetTripsInteractor getTripsInteractor,
      EmailsToReferInteractor emailsToReferInteractor) {
    return new CreateFrScTagInteractor(
        application,
        getUsernameInteractor,
        getUidInteractor,
        getTripsInteractor,
        emailsToReferInteractor);
  }
}
