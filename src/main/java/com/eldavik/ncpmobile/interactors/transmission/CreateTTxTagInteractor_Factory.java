/*
 * Dagger factory that builds CreateTTxTagInteractor from twelve Providers, one per constructor
 * dependency. get() asks every Provider for a value at that moment and passes the values to
 * newInstance, which calls the constructor. create() only wraps the Providers in a factory without
 * resolving any of them. Whether a get() call yields shared or fresh dependencies is up to each
 * Provider, but the interactor itself is a new object each time.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the dependency graph can obtain CreateTTxTagInteractor through
 * get().
 */
public final class CreateTTxTagInteractor_Factory implements Factory<CreateTTxTagInteractor> {
  /**
   * Fields are held as Providers rather than values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider;

  private final Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider;

  private final Provider<CreateShTagInteractor> createShTagInteractorProvider;

  private final Provider<CreateFshpTagInteractor> createFshpTagInteractorProvider;

  private final Provider<CreateUpcrTagInteractor> createUpcrTagInteractorProvider;

  private final Provider<CreateMopTagInteractor> createMopTagInteractorProvider;

  private final Provider<CreateAmtTagInteractor> createAmtTagInteractorProvider;

  private final Provider<CreateOhmcTagInteractor> createOhmcTagInteractorProvider;

  private final Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider;

  private final Provider<CreateStxTagInteractor> createStxTagInteractorProvider;

  /**
   * Placed as in the constructor signature, ahead of the GPS provider, although the interactor's
   * own fields list GPS before it.
   */
  private final Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;

  private final Provider<CreateGpsTagInteractor> createGpsTagInteractorProvider;

  /**
   * Stores the Providers unchanged. Nothing is resolved here, and none is checked for null.
   */
  public CreateTTxTagInteractor_Factory(
      Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider,
      Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider,
      Provider<CreateShTagInteractor> createShTagInteractorProvider,
      Provider<CreateFshpTagInteractor> createFshpTagInteractorProvider,
      Provider<CreateUpcrTagInteractor> createUpcrTagInteractorProvider,
      Provider<CreateMopTagInteractor> createMopTagInteractorProvider,
      Provider<CreateAmtTagInteractor> createAmtTagInteractorProvider,
      Provider<CreateOhmcTagInteractor> createOhmcTagInteractorProvider,
      Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider,
      Provider<CreateStxTagInteractor> createStxTagInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<CreateGpsTagInteractor> createGpsTagInteractorProvider) {
    this.createDateAttributeInteractorProvider = createDateAttributeInteractorProvider;
    this.createTimeAttributeInteractorProvider = createTimeAttributeInteractorProvider;
    this.createShTagInteractorProvider = createShTagInteractorProvider;
    this.createFshpTagInteractorProvider = createFshpTagInteractorProvider;
    this.createUpcrTagInteractorProvider = createUpcrTagInteractorProvider;
    this.createMopTagInteractorProvider = createMopTagInteractorProvider;
    this.createAmtTagInteractorProvider = createAmtTagInteractorProvider;
    this.createOhmcTagInteractorProvider = createOhmcTagInteractorProvider;
    this.createRcptTagInteractorProvider = createRcptTagInteractorProvider;
    this.createStxTagInteractorProvider = createStxTagInteractorProvider;
    this.getShowShopperScreenInteractorProvider = getShowShopperScreenInteractorProvider;
    this.createGpsTagInteractorProvider = createGpsTagInteractorProvider;
  }

  @Override
  public CreateTTxTagInteractor get() {
    // Each Provider's get() is called once per factory get(), left to right in constructor
    // parameter order. GetShowShopperScreenInteractor comes eleventh and CreateGpsTagInteractor
    // twelfth, as the constructor expects.
    return newInstance(
        createDateAttributeInteractorProvider.get(), createTimeAttributeInteractorProvider.get(), createShTagInteractorProvider.get(), createFshpTagInteractorProvider.get(), createUpcrTagInteractorProvider.get(), createMopTagInteractorProvider.get(), createAmtTagInteractorProvider.get(), createOhmcTagInteractorProvider.get(), createRcptTagInteractorProvider.get(), createStxTagInteractorProvider.get(), getShowShopperScreenInteractorProvider.get(), createGpsTagInteractorProvider.get());
  }

  /**
   * Static entry point that builds the factory from Providers. It matches the public constructor
   * and resolves nothing.
   */
  public static CreateTTxTagInteractor_Factory create(
      Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider,
      Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider,
      Provider<CreateShTagInteractor> createShTagInteractorProvider,
      Provider<CreateFshpTagInteractor> createFshpTagInteractorProvider,
      Provider<CreateUpcrTagInteractor> createUpcrTagInteractorProvider,
      Provider<CreateMopTagInteractor> createMopTagInteractorProvider,
      Provider<CreateAmtTagInteractor> createAmtTagInteractorProvider,
      Provider<CreateOhmcTagInteractor> createOhmcTagInteractorProvider,
      Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider,
      Provider<CreateStxTagInteractor> createStxTagInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<CreateGpsTagInteractor> createGpsTagInteractorProvider) {
    return new CreateTTxTagInteractor_Factory(createDateAttributeInteractorProvider, createTimeAttributeInteractorProvider, createShTagInteractorProvider, createFshpTagInteractorProvider, createUpcrTagInteractorProvider, createMopTagInteractorProvider, createAmtTagInteractorProvider, createOhmcTagInteractorProvider, createRcptTagInteractorProvider, createStxTagInteractorProvider, getShowShopperScreenInteractorProvider, createGpsTagInteractorProvider);
  }

  /**
   * Builds the interactor directly from ready values, bypassing the Providers. get() routes
   * through here, so both paths share one constructor call.
   */
  public static CreateTTxTagInteractor newInstance(
      CreateDateAttributeInteractor createDateAttributeInteractor,
      CreateTimeAttributeInteractor createTimeAttributeInteractor,
      CreateShTagInteractor createShTagInteractor,
      CreateFshpTagInteractor createFshpTagInteractor,
      CreateUpcrTagInteractor createUpcrTagInteractor,
      CreateMopTagInteractor createMopTagInteractor,
      CreateAmtTagInteractor createAmtTagInteractor,
      CreateOhmcTagInteractor createOhmcTagInteractor,
      CreateRcptTagInteractor createRcptTagInteractor,
      CreateStxTagInteractor createStxTagInteractor,
      GetShowShopperScreenInteractor getShowShopperScreenInteractor,
      CreateGpsTagInteractor createGpsTagInteractor) {
    return new CreateTTxTagInteractor(createDateAttributeInteractor, createTimeAttributeInteractor, createShTagInteractor, createFshpTagInteractor, createUpcrTagInteractor, createMopTagInteractor, createAmtTagInteractor, createOhmcTagInteractor, createRcptTagInteractor, createStxTagInteractor, getShowShopperScreenInteractor, createGpsTagInteractor);
  }
}
