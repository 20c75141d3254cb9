/*
 * Validates, checks for duplicates and stores a shopper as one Completable, then writes the
 * shopper list to the backup preferences. The steps run in order when subscribed: field checks, a
 * duplicate scan of the first shopper list emitted, building a ShopperInfo, then an update when an
 * id is given or an add when it is not. Each failure is delivered as onError and stops the later
 * steps.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SaveShopperInteractor {

    private final GetShoppersInteractor getShoppersInteractor;
    private final UpdateShopperInteractor updateShopperInteractor;
    private final AddShopperInteractor addShopperInteractor;
    private final SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor;

    @Inject
    public SaveShopperInteractor(GetShoppersInteractor getShoppersInteractor, UpdateShopperInteractor updateShopperInteractor, AddShopperInteractor addShopperInteractor, SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor) {
        this.getShoppersInteractor = getShoppersInteractor;
        this.updateShopperInteractor = updateShopperInteractor;
        this.addShopperInteractor = addShopperInteractor;
        this.setShoppersInPrefsBackupFileInteractor = setShoppersInPrefsBackupFileInteractor;
    }

    /**
     * A null id means add and a non-null id means update. The Observables from
     * getShoppersInteractor are created when save is called, but nothing runs until the
     * Completable is subscribed.
     */
    public Completable save(Long id, String name, String gender, Integer yearOfBirth) {
        return Completable.fromAction(() -> {
                    // The checks run in order and the first missing field wins. With a blank name
                    // and a null year, only NameMissingException is signalled.
                    if (StringUtils.isBlank(name)) {
                        throw new NameMissingException();
                    }
                    if (StringUtils.isBlank(gender)) {
                        throw new GenderMissingException();
                    }
                    if (yearOfBirth == null) {
                        throw new YearOfBirthMissingException();
                    }
                })
                .andThen(isShopperDuplicate(id, name, gender, yearOfBirth).doOnSuccess(isDuplicate -> {
                    if (isDuplicate) {
                        throw new DuplicateShopperException();
                    }
                }).ignoreElement())
                .andThen(Single.fromCallable(() -> {
                    ShopperInfo shopperInfo = new ShopperInfo();
                    // New shoppers get -1 as the id placeholder, since id is null on this path.
                    shopperInfo.setId(id != null ? id : -1);
                    shopperInfo.setName(name);
                    shopperInfo.setGender(gender);
                    shopperInfo.setYearOfBirth(yearOfBirth);
                    return shopperInfo;
                }).flatMapCompletable(shopperInfo -> {
                    if (id != null) {
                        return updateShopperInteractor.update(shopperInfo);
                    } else {
                        // The value emitted by add is discarded. Only completion or error is
                        // passed on.
                        return addShopperInteractor.add(shopperInfo).ignoreElement();
                    }
                }))
                .andThen(getShoppersInteractor.get().take(1).doAfterNext(setShoppersInPrefsBackupFileInteractor::set).ignoreElements());
    }

    /**
     * Scans only the first list emitted and reports true if any other shopper matches. Name is
     * compared ignoring case, while gender and year of birth must be equal. For example, with
     * stored (id 5, "Anna", "F", 1980), editing id 5 to "anna", "F", 1980 is not a duplicate
     * because the ids match. Adding the same values with id null is a duplicate. If no list is
     * emitted, the result is false.
     */
    private Single<Boolean> isShopperDuplicate(Long id, String name, String gender, Integer yearOfBirth) {
        return getShoppersInteractor.get()
                .take(1)
                .flatMap(Observable::fromIterable)
                .any(shopperInfo -> shopperInfo.getName().equalsIgnoreCase(name) &&
                        shopperInfo.getGender().equals(gender) &&
                        shopperInfo.getYearOfBirth().equals(yearOfBirth) &&
                        (id == null || !id.equals(shopperInfo.getId())));
    }

    /**
     * Checked exceptions mark each validation or duplicate failure, so subscribers can tell the
     * cause from the error type.
     */
    public static class NameMissingException extends Exception {

    }

    public static class GenderMissingException extends Exception {

    }

    public static class YearOfBirthMissingException extends Exception {

    }

    public static class DuplicateShopperException extends Exception {

    }
}
