/*
 * Builds TripActivityViewModel instances for dependency injection by holding one javax.inject
 * Provider per ViewModel constructor argument and resolving those providers only when a ViewModel
 * is requested. The static create method wraps a set of providers in a new factory. The get method
 * pulls one value from each of the 21 providers and hands them to newInstance, which calls the
 * ViewModel constructor directly. Apart from the providers themselves the factory keeps no state,
 * so every get call yields a new ViewModel, while each provider decides whether the dependency it
 * returns is new or shared.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.SetLocationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.GenerateScannedItemIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be handed to any code
 * that expects a Provider of TripActivityViewModel.
 */
public final class TripActivityViewModel_Factory implements Factory<TripActivityViewModel> {
  /**
   * Boxed Integer provider for the start mode; its value is unboxed when passed to the int
   * parameter of newInstance, so a provider that returns null makes get throw
   * NullPointerException.
   */
  private final Provider<Integer> startModeProvider;

  /**
   * Like every provider field, this one is held unresolved: get is the only place any provider's
   * get method is called, so constructing the factory or calling create never touches a
   * dependency.
   */
  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider;

  private final Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;

  private final Provider<TransformCurrentTripToXmlInteractor> transformCurrentTripToXmlInteractorProvider;

  private final Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider;

  private final Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider;

  private final Provider<ResetTripInteractor> resetTripInteractorProvider;

  private final Provider<GetCurrentInitialScannedItemInfoInteractor> getCurrentInitialScannedItemInfoInteractorProvider;

  private final Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider;

  private final Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

  private final Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<GS1Interactor> gs1InteractorProvider;

  private final Provider<GenerateScannedItemIdInteractor> generateScannedItemIdInteractorProvider;

  private final Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;

  private final Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider;

  private final Provider<SetLocationInteractor> setLocationInteractorProvider;

  /**
   * Stores the 21 providers without checking them; a null provider is only noticed when get
   * dereferences it and throws NullPointerException.
   */
  public TripActivityViewModel_Factory(Provider<Integer> startModeProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider,
      Provider<TransformCurrentTripToXmlInteractor> transformCurrentTripToXmlInteractorProvider,
      Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider,
      Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<GetCurrentInitialScannedItemInfoInteractor> getCurrentInitialScannedItemInfoInteractorProvider,
      Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider,
      Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GS1Interactor> gs1InteractorProvider,
      Provider<GenerateScannedItemIdInteractor> generateScannedItemIdInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider,
      Provider<SetLocationInteractor> setLocationInteractorProvider) {
    // Every field is final, so each must be assigned exactly once here; the assignment order has
    // no effect because nothing is read until get runs.
    this.startModeProvider = startModeProvider;
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.updateTriggerHitCountInteractorProvider = updateTriggerHitCountInteractorProvider;
    this.getCurrentTripOrCreateInteractorProvider = getCurrentTripOrCreateInteractorProvider;
    this.transformCurrentTripToXmlInteractorProvider = transformCurrentTripToXmlInteractorProvider;
    this.transmitPendingTripListInteractorProvider = transmitPendingTripListInteractorProvider;
    this.saveReceiptCaptureResultForTripInteractorProvider = saveReceiptCaptureResultForTripInteractorProvider;
    this.resetTripInteractorProvider = resetTripInteractorProvider;
    this.getCurrentInitialScannedItemInfoInteractorProvider = getCurrentInitialScannedItemInfoInteractorProvider;
    this.getCurrentEditableScannedItemInfoInteractorProvider = getCurrentEditableScannedItemInfoInteractorProvider;
    this.setCurrentInitialScannedItemInfoInteractorProvider = setCurrentInitialScannedItemInfoInteractorProvider;
    this.setCurrentEditableScannedItemInfoInteractorProvider = setCurrentEditableScannedItemInfoInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.gs1InteractorProvider = gs1InteractorProvider;
    this.generateScannedItemIdInteractorProvider = generateScannedItemIdInteractorProvider;
    this.getShowShopperScreenInteractorProvider = getShowShopperScreenInteractorProvider;
    this.isLocationPermissionGrantedInteractorProvider = isLocationPermissionGrantedInteractorProvider;
    // After this last assignment the factory holds no other state, so a single factory can produce
    // any number of ViewModels.
    this.setLocationInteractorProvider = setLocationInteractorProvider;
  }

  /**
   * Overrides Provider's get, so callers holding this factory as a plain Provider receive a new
   * ViewModel on each call rather than a cached one.
   */
  @Override
  public TripActivityViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order starting with startModeProvider; if one throws, the later providers are not queried
    // and no ViewModel is built.
    return newInstance(startModeProvider.get(), surveyTriggerDaoProvider.get(), getMobShwRcptInteractorProvider.get(), updateTriggerHitCountInteractorProvider.get(), getCurrentTripOrCreateInteractorProvider.get(), transformCurrentTripToXmlInteractorProvider.get(), transmitPendingTripListInteractorProvider.get(), saveReceiptCaptureResultForTripInteractorProvider.get(), resetTripInteractorProvider.get(), getCurrentInitialScannedItemInfoInteractorProvider.get(), getCurrentEditableScannedItemInfoInteractorProvider.get(), setCurrentInitialScannedItemInfoInteractorProvider.get(), setCurrentEditableScannedItemInfoInteractorProvider.get(), getReceiptGroupInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get(), gs1InteractorProvider.get(), generateScannedItemIdInteractorProvider.get(), getShowShopperScreenInteractorProvider.get(), isLocationPermissionGrantedInteractorProvider.get(), setLocationInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call; the providers
   * must be supplied in the same order as the ViewModel's constructor parameters.
   */
  public static TripActivityViewModel_Factory create(Provider<Integer> startModeProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider,
      Provider<TransformCurrentTripToXmlInteractor> transformCurrentTripToXmlInteractorProvider,
      Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider,
      Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<GetCurrentInitialScannedItemInfoInteractor> getCurrentInitialScannedItemInfoInteractorProvider,
      Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider,
      Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GS1Interactor> gs1InteractorProvider,
      Provider<GenerateScannedItemIdInteractor> generateScannedItemIdInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider,
      Provider<SetLocationInteractor> setLocationInteractorProvider) {
    // Passes the providers positionally; since every provider here has a different type argument,
    // swapping any two of them fails to compile instead of silently mixing up dependencies.
    return new TripActivityViewModel_Factory(startModeProvider, surveyTriggerDaoProvider, getMobShwRcptInteractorProvider, updateTriggerHitCountInteractorProvider, getCurrentTripOrCreateInteractorProvider, transformCurrentTripToXmlInteractorProvider, transmitPendingTripListInteractorProvider, saveReceiptCaptureResultForTripInteractorProvider, resetTripInteractorProvider, getCurrentInitialScannedItemInfoInteractorProvider, getCurrentEditableScannedItemInfoInteractorProvider, setCurrentInitialScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider, getReceiptGroupInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider, gs1InteractorProvider, generateScannedItemIdInteractorProvider, getShowShopperScreenInteractorProvider, isLocationPermissionGrantedInteractorProvider, setLocationInteractorProvider);
  }

  /**
   * Builds a ViewModel from values that are already resolved, without going through any provider;
   * startMode is a primitive int here, so it cannot be null once this method is reached.
   */
  public static TripActivityViewModel newInstance(int startMode,
      SurveyTriggerDao surveyTriggerDao, GetMobShwRcptInteractor getMobShwRcptInteractor,
      UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
      GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
      TransformCurrentTripToXmlInteractor transformCurrentTripToXmlInteractor,
      TransmitPendingTripListInteractor transmitPendingTripListInteractor,
      SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor,
      ResetTripInteractor resetTripInteractor,
      GetCurrentInitialScannedItemInfoInteractor getCurrentInitialScannedItemInfoInteractor,
      GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor,
      SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor,
      SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor, GS1Interactor gs1Interactor,
      GenerateScannedItemIdInteractor generateScannedItemIdInteractor,
      GetShowShopperScreenInteractor getShowShopperScreenInteractor,
      IsLocationPermissionGrantedInteractor isLocationPermissionGrantedInteractor,
      SetLocationInteractor setLocationInteractor) {
    // The argument order mirrors the parameter order of this method and the provider order in get,
    // so adding a dependency means updating the field, the constructor, create, get and
    // newInstance together.
    return new TripActivityViewModel(startMode, surveyTriggerDao, getMobShwRcptInteractor, updateTriggerHitCountInteractor, getCurrentTripOrCreateInteractor, transformCurrentTripToXmlInteractor, transmitPendingTripListInteractor, saveReceiptCaptureResultForTripInteractor, resetTripInteractor, getCurrentInitialScannedItemInfoInteractor, getCurrentEditableScannedItemInfoInteractor, setCurrentInitialScannedItemInfoInteractor, setCurrentEditableScannedItemInfoInteractor, getReceiptGroupInteractor, updateActiveTripInteractor, getActiveTripInteractor, gs1Interactor, generateScannedItemIdInteractor, getShowShopperScreenInteractor, isLocationPermissionGrantedInteractor, setLocationInteractor);
  }
}
