/*
 * Turns the loyalty card rows returned by the DAO into LoyaltyCard models, emitting one list per
 * list the query emits.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.LoyaltyCard;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the list of loyalty cards from the database.
 */
public class GetLoyaltyCardsInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetLoyaltyCardsInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<LoyaltyCard>> get() {
        // Deferring the provider and query means the database is touched only on subscription;
        // flatMapSingle collects each mapped batch back into one List before it is passed on.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllLoyaltyCards().toObservable())
                .flatMapSingle(loyaltyCardEntities ->
                        Observable
                                .fromIterable(loyaltyCardEntities)
                                .map(entity -> {
                                    // Name and token are the only fields copied from the entity.
                                    LoyaltyCard loyaltyCard = new LoyaltyCard();
                                    loyaltyCard.setName(entity.getName());
                                    loyaltyCard.setToken(entity.getToken());

                                    return loyaltyCard;
                                })
                                .toList());
    }
}
