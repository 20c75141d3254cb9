/*
 * Keeps an in-memory list of barcodes, writes it into the invalid-barcodes table on an IO thread,
 * and answers whether one barcode is stored there; the database is fetched from the provider at
 * each use.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.converters.EntityConverter;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class InvalidBarcodesInteractor {

    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    /**
     * Matches only strings of one or more ASCII digits: "012345" matches, while "" and "12a" do
     * not.
     */
    public static final String IS_NUMERIC_REGEX = "^[0-9]+$";

    private final List<String> invalidBarcodes = new ArrayList<>();

    @Inject
    public InvalidBarcodesInteractor(Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    }

    /**
     * Returns the live list, not a copy, so whatever callers add is what populateDatabase inserts.
     */
    public List<String> get() {
        return invalidBarcodes;
    }

    public void populateDatabaseAsync() {
        // Fire-and-forget on the IO scheduler; onErrorComplete drops any insert failure, so
        // callers get no result signal.
        Completable.fromAction(this::populateDatabase)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }

    private void populateDatabase() {
        ncpMobileDatabaseProvider.get().invalidBarcodesDao().insert(EntityConverter.fromBarcodeList(invalidBarcodes));
    }

    private Boolean isInvalid(String barcode) {
        BarcodeEntity barcodeEntity = this.ncpMobileDatabaseProvider
                .get()
                .invalidBarcodesDao()
                .get(barcode);
        // A missing row or a stored empty barcode both count as valid; only a non-empty stored
        // barcode gives true.
        return barcodeEntity != null && barcodeEntity.getBarcode().length() > 0;
    }

    public Observable<Boolean> isInvalidAsync(String barcode) {
        // Deferred until subscription, with no scheduler set, so the lookup runs on whatever
        // thread subscribes.
        return Observable.fromCallable(() -> this.isInvalid(barcode));
    }
}
