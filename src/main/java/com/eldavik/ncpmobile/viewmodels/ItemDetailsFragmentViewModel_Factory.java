/*
 * Builds ItemDetailsFragmentViewModel instances for dependency injection by holding one
 * javax.inject Provider per constructor argument and resolving them on demand. The constructor and
 * the static create only store the twenty providers, and nothing is resolved until get() is
 * called. Each get() call asks every provider for a value, in constructor order, and hands the
 * results to newInstance, which calls the view model constructor directly. newInstance can also be
 * called on its own when the arguments are already at hand, and then no provider is used at all.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.configuration.GetAutoContinueTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoUpcAndComboInteractor;
import com.eldavik.ncpmobile.interactors.trip.CreateItemDetailsFormInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteItemFromCurrentTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCouponConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetItemDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemPriceRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.IsItemQuantityRequiredInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateItemInfoInteractor;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this object can
 * itself be passed wherever a Provider<ItemDetailsFragmentViewModel> is expected.
 */
public final class ItemDetailsFragmentViewModel_Factory implements Factory<ItemDetailsFragmentViewModel> {
  /**
   * Source of the SurveyTriggerDao that becomes the view model's first constructor argument. It is
   * asked again on every get(), so whether the same DAO is shared depends on how this provider is
   * scoped.
   */
  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  /**
   * Supplies the item info the screen starts from. It shares the ScannedItemInfo type with
   * editedItemInfoProvider, so only argument position tells the two apart, and the compiler will
   * not catch them being swapped in any of the argument lists below.
   */
  private final Provider<ScannedItemInfo> initialItemInfoProvider;

  /**
   * Supplies the edited item info. It must stay directly after initialItemInfoProvider in the
   * constructor, create, get() and newInstance so that each value reaches the matching view model
   * parameter.
   */
  private final Provider<ScannedItemInfo> editedItemInfoProvider;

  /**
   * Boxed Boolean provider whose value get() unboxes into the boolean deletable parameter of
   * newInstance. A null from this provider therefore throws NullPointerException inside get().
   */
  private final Provider<Boolean> deletableProvider;

  private final Provider<DeleteItemFromCurrentTripInteractor> deleteItemFromCurrentTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetTriggerSurveysWithInfoUpcAndComboInteractor> getTriggerSurveysWithInfoUpcAndComboInteractorProvider;

  private final Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

  private final Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<IsBarcodeValidAction> isBarcodeValidActionProvider;

  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  private final Provider<CreateItemDetailsFormInteractor> createItemDetailsFormInteractorProvider;

  private final Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider;

  private final Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider;

  private final Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider;

  private final Provider<ValidateItemInfoInteractor> validateItemInfoInteractorProvider;

  private final Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  private final Provider<GetAutoContinueTimeInteractor> getAutoContinueTimeInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * dependency creation. Parameter order matches the view model constructor and is repeated in
   * create, get() and newInstance.
   */
  public ItemDetailsFragmentViewModel_Factory(
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<ScannedItemInfo> initialItemInfoProvider,
      Provider<ScannedItemInfo> editedItemInfoProvider,
      Provider<Boolean> deletableProvider,
      Provider<DeleteItemFromCurrentTripInteractor> deleteItemFromCurrentTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetTriggerSurveysWithInfoUpcAndComboInteractor> getTriggerSurveysWithInfoUpcAndComboInteractorProvider,
      Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<CreateItemDetailsFormInteractor> createItemDetailsFormInteractorProvider,
      Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider,
      Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider,
      Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider,
      Provider<ValidateItemInfoInteractor> validateItemInfoInteractorProvider,
      Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<GetAutoContinueTimeInteractor> getAutoContinueTimeInteractorProvider) {
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.initialItemInfoProvider = initialItemInfoProvider;
    this.editedItemInfoProvider = editedItemInfoProvider;
    this.deletableProvider = deletableProvider;
    this.deleteItemFromCurrentTripInteractorProvider = deleteItemFromCurrentTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getTriggerSurveysWithInfoUpcAndComboInteractorProvider = getTriggerSurveysWithInfoUpcAndComboInteractorProvider;
    this.setCurrentInitialScannedItemInfoInteractorProvider = setCurrentInitialScannedItemInfoInteractorProvider;
    this.setCurrentEditableScannedItemInfoInteractorProvider = setCurrentEditableScannedItemInfoInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.isBarcodeValidActionProvider = isBarcodeValidActionProvider;
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
    this.createItemDetailsFormInteractorProvider = createItemDetailsFormInteractorProvider;
    this.isItemPriceRequiredInteractorProvider = isItemPriceRequiredInteractorProvider;
    this.getCouponConfigurationInteractorProvider = getCouponConfigurationInteractorProvider;
    this.isItemQuantityRequiredInteractorProvider = isItemQuantityRequiredInteractorProvider;
    this.validateItemInfoInteractorProvider = validateItemInfoInteractorProvider;
    this.getShowBuiltInSurveysInteractorProvider = getShowBuiltInSurveysInteractorProvider;
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
    this.getAutoContinueTimeInteractorProvider = getAutoContinueTimeInteractorProvider;
  }

  @Override
  public ItemDetailsFragmentViewModel get() {
    // Resolves every provider exactly once per call, left to right, and passes the values straight
    // to newInstance. The view model itself is created with new each time, so two get() calls
    // never return the same instance even when some providers hand back shared dependencies.
    return newInstance(surveyTriggerDaoProvider.get(), initialItemInfoProvider.get(), editedItemInfoProvider.get(), deletableProvider.get(), deleteItemFromCurrentTripInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getTriggerSurveysWithInfoUpcAndComboInteractorProvider.get(), setCurrentInitialScannedItemInfoInteractorProvider.get(), setCurrentEditableScannedItemInfoInteractorProvider.get(), getActiveTripInteractorProvider.get(), isBarcodeValidActionProvider.get(), isNsd02CodeActionProvider.get(), createItemDetailsFormInteractorProvider.get(), isItemPriceRequiredInteractorProvider.get(), getCouponConfigurationInteractorProvider.get(), isItemQuantityRequiredInteractorProvider.get(), validateItemInfoInteractorProvider.get(), getShowBuiltInSurveysInteractorProvider.get(), getItemDetailsConfigInteractorProvider.get(), getAutoContinueTimeInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does nothing beyond forwarding the twenty providers
   * in the same order, so callers can obtain a factory without naming the constructor.
   */
  public static ItemDetailsFragmentViewModel_Factory create(
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<ScannedItemInfo> initialItemInfoProvider,
      Provider<ScannedItemInfo> editedItemInfoProvider,
      Provider<Boolean> deletableProvider,
      Provider<DeleteItemFromCurrentTripInteractor> deleteItemFromCurrentTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetTriggerSurveysWithInfoUpcAndComboInteractor> getTriggerSurveysWithInfoUpcAndComboInteractorProvider,
      Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<CreateItemDetailsFormInteractor> createItemDetailsFormInteractorProvider,
      Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider,
      Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider,
      Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider,
      Provider<ValidateItemInfoInteractor> validateItemInfoInteractorProvider,
      Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<GetAutoContinueTimeInteractor> getAutoContinueTimeInteractorProvider) {
    return new ItemDetailsFragmentViewModel_Factory(surveyTriggerDaoProvider, initialItemInfoProvider, editedItemInfoProvider, deletableProvider, deleteItemFromCurrentTripInteractorProvider, updateActiveTripInteractorProvider, getTriggerSurveysWithInfoUpcAndComboInteractorProvider, setCurrentInitialScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider, getActiveTripInteractorProvider, isBarcodeValidActionProvider, isNsd02CodeActionProvider, createItemDetailsFormInteractorProvider, isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, validateItemInfoInteractorProvider, getShowBuiltInSurveysInteractorProvider, getItemDetailsConfigInteractorProvider, getAutoContinueTimeInteractorProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved. Its
   * parameter list mirrors the ItemDetailsFragmentViewModel constructor one to one. Adding,
   * removing or reordering a constructor parameter therefore means changing this method, get(),
   * create, the constructor and the field list together.
   */
  public static ItemDetailsFragmentViewModel newInstance(SurveyTriggerDao surveyTriggerDao,
      ScannedItemInfo initialItemInfo, ScannedItemInfo editedItemInfo, boolean deletable,
      DeleteItemFromCurrentTripInteractor deleteItemFromCurrentTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetTriggerSurveysWithInfoUpcAndComboInteractor getTriggerSurveysWithInfoUpcAndComboInteractor,
      SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor,
      SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
      GetActiveTripInteractor getActiveTripInteractor, IsBarcodeValidAction isBarcodeValidAction,
      IsNsd02CodeAction isNsd02CodeAction,
      CreateItemDetailsFormInteractor createItemDetailsFormInteractor,
      IsItemPriceRequiredInteractor isItemPriceRequiredInteractor,
      GetCouponConfigurationInteractor getCouponConfigurationInteractor,
      IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor,
      ValidateItemInfoInteractor validateItemInfoInteractor,
      GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor,
      GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
      GetAutoContinueTimeInteractor getAutoContinueTimeInteractor) {
    return new ItemDetailsFragmentViewModel(surveyTriggerDao, initialItemInfo, editedItemInfo, deletable, deleteItemFromCurrentTripInteractor, updateActiveTripInteractor, getTriggerSurveysWithInfoUpcAndComboInteractor, setCurrentInitialScannedItemInfoInteractor, setCurrentEditableScannedItemInfoInteractor, getActiveTripInteractor, isBarcodeValidAction, isNsd02CodeAction, createItemDetailsFormInteractor, isItemPriceRequiredInteractor, getCouponConfigurationInteractor, isItemQuantityRequiredInteractor, validateItemInfoInteractor, getShowBuiltInSurveysInteractor, getItemDetailsConfigInteractor, getAutoContinueTimeInteractor);
  }
}
