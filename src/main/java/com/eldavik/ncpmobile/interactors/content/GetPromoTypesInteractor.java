/*
 * Maps stored promotion types to PromotionTypeData models, emitting one list for every list the
 * DAO query emits, with entity order kept.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.PromotionTypeData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetPromoTypesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetPromoTypesInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<PromotionTypeData>> get() {
        // Provider lookup and query run only after subscription through defer; flatMapSingle
        // collects each mapped batch into one List, empty when the table has no rows.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllPromotionTypes().toObservable())
                .flatMapSingle(promotionTypeEntities ->
                    Observable
                            .fromIterable(promotionTypeEntities)
                            .map(entity -> {
                                // Token, description, type and sort order are copied as stored;
                                // the sort order is passed through, not applied here.
                                PromotionTypeData promotionTypeData = new PromotionTypeData();
                                promotionTypeData.setPromoToken(entity.getPromoToken());
                                promotionTypeData.setDescription(entity.getDescription());
                                promotionTypeData.setType(entity.getType());
                                promotionTypeData.setSortOrder(entity.getSortOrder());

                                return promotionTypeData;
                            })
                            .toList()
                );
    }
}
