/*
 * Reads all coupon source types from the DAO and converts each one to a CouponSourceData carrying
 * only its name and source, then emits the converted list.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.CouponSourceData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetCouponSourceDataInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetCouponSourceDataInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {

        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<CouponSourceData>> get() {

        // defer resolves the DAO only at subscription. Each list the query emits becomes one
        // output list of the same length and order, and an empty list stays empty.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllCouponSourceTypes().toObservable())
            .flatMapSingle(couponSourceTypeEntityList -> Observable.fromIterable(couponSourceTypeEntityList)
                .map(couponSourceTypeEntity -> {

                    CouponSourceData couponSourceData = new CouponSourceData();
                    couponSourceData.setName(couponSourceTypeEntity.getName());
                    couponSourceData.setSource(couponSourceTypeEntity.getSource());

                    return couponSourceData;

                })
                .toList()
            );
    }
}
