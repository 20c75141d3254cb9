/*
 * Dagger factory that assembles ClearLoggedOutUserDataInteractor from eleven providers. The
 * constructor and create() only store them. get() resolves ten of them immediately and hands the
 * main-database provider through unresolved, so the interactor looks the database up only when its
 * clearing step runs. newInstance() takes the same arguments in the same order and calls the
 * interactor's constructor directly. Two pairs of arguments share a type, the survey databases and
 * the preference stores, so their positions alone decide which named binding ends up where.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLoggedOutUserDataInteractor_Factory implements Factory<ClearLoggedOutUserDataInteractor> {
  /**
   * Each field holds a provider for one constructor argument of the interactor, kept in the same
   * order as that constructor.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  /**
   * Both this and the next provider yield BuiltInSurveyDatabase. The first feeds the
   * BuiltInSurveyDatabase parameter and the second the RegSurveyDatabase parameter, matched purely
   * by position.
   */
  private final Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider;

  private final Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider;

  /**
   * The same pairing rule applies to SharedPreferences. The first becomes the NCPMobileData store,
   * whose photo file name the interactor keeps, and the second becomes the JoinPreferences store,
   * which it clears outright.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<SharedPreferences> joinPreferencesProvider;

  private final Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider;

  private final Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

  private final Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

  private final Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

  private final Provider<APIRetryInteractor> apiRetryInteractorProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves nothing from the
   * dependency graph.
   */
  public ClearLoggedOutUserDataInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider,
      Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<SharedPreferences> joinPreferencesProvider,
      Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider,
      Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider,
      Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    this.builtInSurveyDatabaseProvider = builtInSurveyDatabaseProvider;
    this.regSurveyDatabaseProvider = regSurveyDatabaseProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.joinPreferencesProvider = joinPreferencesProvider;
    this.configureUrbanAirshipForLoggedOutUserInteractorProvider = configureUrbanAirshipForLoggedOutUserInteractorProvider;
    this.setCurrentTripXmlIdInteractorProvider = setCurrentTripXmlIdInteractorProvider;
    this.setPostTripInfoInteractorProvider = setPostTripInfoInteractorProvider;
    this.deleteActiveTripInteractorProvider = deleteActiveTripInteractorProvider;
    this.apiRetryInteractorProvider = apiRetryInteractorProvider;
  }

  @Override
  public ClearLoggedOutUserDataInteractor get() {
    // Unlike every other argument, ncpMobileDatabaseProvider is passed as-is rather than through
    // get(). The other ten are resolved in parameter order on each call, and a new interactor is
    // built each time.
    return newInstance(applicationSessionProvider.get(), ncpMobileDatabaseProvider, builtInSurveyDatabaseProvider.get(), regSurveyDatabaseProvider.get(), ncpMobileDataPreferencesProvider.get(), joinPreferencesProvider.get(), configureUrbanAirshipForLoggedOutUserInteractorProvider.get(), setCurrentTripXmlIdInteractorProvider.get(), setPostTripInfoInteractorProvider.get(), deleteActiveTripInteractorProvider.get(), apiRetryInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with an identical parameter order.
   */
  public static ClearLoggedOutUserDataInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider,
      Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<SharedPreferences> joinPreferencesProvider,
      Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider,
      Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider,
      Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider) {
    return new ClearLoggedOutUserDataInteractor_Factory(applicationSessionProvider, ncpMobileDatabaseProvider, builtInSurveyDatabaseProvider, regSurveyDatabaseProvider, ncpMobileDataPreferencesProvider, joinPreferencesProvider, configureUrbanAirshipForLoggedOutUserInteractorProvider, setCurrentTripXmlIdInteractorProvider, setPostTripInfoInteractorProvider, deleteActiveTripInteractorProvider, apiRetryInteractorProvider);
  }

  /**
   * Accepts already-resolved dependencies except the main database, which stays a Provider to
   * match the interactor's constructor. Swapping the same-typed arguments here still compiles but
   * wires in the wrong database or preference store.
   */
  public static ClearLoggedOutUserDataInteractor newInstance(
      ApplicationSession applicationSession,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      BuiltInSurveyDatabase builtInSurveyDatabase, BuiltInSurveyDatabase regSurveyDatabase,
      SharedPreferences ncpMobileDataPreferences, SharedPreferences joinPreferences,
      ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor,
      SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
      SetPostTripInfoInteractor setPostTripInfoInteractor,
      DeleteActiveTripInteractor deleteActiveTripInteractor, APIRetryInteractor apiRetryInteractor) {
    return new ClearLoggedOutUserDataInteractor(applicationSession, ncpMobileDatabaseProvider, builtInSurveyDatabase, regSurveyDatabase, ncpMobileDataPreferences, joinPreferences, configureUrbanAirshipForLoggedOutUserInteractor, setCurrentTripXmlIdInteractor, setPostTripInfoInteractor, deleteActiveTripInteractor, apiRetryInteractor);
  }
}
