/*
 * Writes a shopper's id, name, year of birth and gender to the local database through
 * NcpMobileDao, wrapped as a deferred Completable.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Provider;

public class UpdateShopperInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public UpdateShopperInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    /**
     * Nothing runs until subscription. Each subscribe resolves a DAO from the provider and repeats
     * the update, and any exception thrown inside the action, including one from a null shopper,
     * reaches the subscriber as onError.
     */
    public Completable update(ShopperInfo shopper) {
        return Completable.fromAction(() -> this.ncpMobileDaoProvider.get().updateShopper(shopper.getId(),
                shopper.getName(), shopper.getYearOfBirth(), shopper.getGender()));
    }
}
