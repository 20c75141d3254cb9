/*
 * Dagger factory that builds StoreListFragmentViewModel from one Provider per constructor
 * argument. The constructor and create only store the providers, and each get() call asks every
 * provider for a value and passes them to newInstance, which calls the view model's constructor.
 * Whether two view models share a dependency therefore depends on how each provider is scoped,
 * since this class caches nothing. newInstance can also be called directly with ready values,
 * without any providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a Dagger component can hand this class out anywhere a
 * Provider of the view model is needed.
 */
public final class StoreListFragmentViewModel_Factory implements Factory<StoreListFragmentViewModel> {
  /**
   * Provider fields appear in the same order as the view model's constructor parameters, and get()
   * reads them in that order.
   */
  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<GetStoreListInteractor> getStoreListInteractorProvider;

  private final Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

  private final Provider<SelectStoreForTripInteractor> selectStoreForTripInteractorProvider;

  private final Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

  private final Provider<ResetTripInteractor> resetTripInteractorProvider;

  private final Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  /**
   * The boxed Integer is unboxed when passed to newInstance; a null from this provider would throw
   * NullPointerException in get().
   */
  private final Provider<Integer> modeProvider;

  /**
   * Unboxed to the primitive boolean in the same way, so a null value fails in get().
   */
  private final Provider<Boolean> tripInitialScreenProvider;

  public StoreListFragmentViewModel_Factory(
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetStoreListInteractor> getStoreListInteractorProvider,
      Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider,
      Provider<SelectStoreForTripInteractor> selectStoreForTripInteractorProvider,
      Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<Integer> modeProvider, Provider<Boolean> tripInitialScreenProvider) {
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.getStoreListInteractorProvider = getStoreListInteractorProvider;
    this.getFavoriteStoreList2InteractorProvider = getFavoriteStoreList2InteractorProvider;
    this.selectStoreForTripInteractorProvider = selectStoreForTripInteractorProvider;
    this.changeStoreFavoriteStatusInteractorProvider = changeStoreFavoriteStatusInteractorProvider;
    this.resetTripInteractorProvider = resetTripInteractorProvider;
    this.updateTriggerHitCountInteractorProvider = updateTriggerHitCountInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.modeProvider = modeProvider;
    this.tripInitialScreenProvider = tripInitialScreenProvider;
  }

  @Override
  public StoreListFragmentViewModel get() {
    // Builds a new view model on every call and queries all eleven providers each time, so any
    // provider that creates a new object on each call yields new dependencies per view model.
    return newInstance(surveyTriggerDaoProvider.get(), getStoreListInteractorProvider.get(), getFavoriteStoreList2InteractorProvider.get(), selectStoreForTripInteractorProvider.get(), changeStoreFavoriteStatusInteractorProvider.get(), resetTripInteractorProvider.get(), updateTriggerHitCountInteractorProvider.get(), getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get(), modeProvider.get(), tripInitialScreenProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so no
   * dependency is created until get() runs.
   */
  public static StoreListFragmentViewModel_Factory create(
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetStoreListInteractor> getStoreListInteractorProvider,
      Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider,
      Provider<SelectStoreForTripInteractor> selectStoreForTripInteractorProvider,
      Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<Integer> modeProvider, Provider<Boolean> tripInitialScreenProvider) {
    return new StoreListFragmentViewModel_Factory(surveyTriggerDaoProvider, getStoreListInteractorProvider, getFavoriteStoreList2InteractorProvider, selectStoreForTripInteractorProvider, changeStoreFavoriteStatusInteractorProvider, resetTripInteractorProvider, updateTriggerHitCountInteractorProvider, getActiveTripInteractorProvider, updateActiveTripInteractorProvider, modeProvider, tripInitialScreenProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order; mode and tripInitialScreen
   * keep their named-binding meaning only because of this position.
   */
  public static StoreListFragmentViewModel newInstance(SurveyTriggerDao surveyTriggerDao,
      GetStoreListInteractor getStoreListInteractor,
      GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor,
      SelectStoreForTripInteractor selectStoreForTripInteractor,
      ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor,
      ResetTripInteractor resetTripInteractor,
      UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor, int mode, boolean tripInitialScreen) {
    return new StoreListFragmentViewModel(surveyTriggerDao, getStoreListInteractor, getFavoriteStoreList2Interactor, selectStoreForTripInteractor, changeStoreFavoriteStatusInteractor, resetTripInteractor, updateTriggerHitCountInteractor, getActiveTripInteractor, updateActiveTripInteractor, mode, tripInitialScreen);
  }
}
