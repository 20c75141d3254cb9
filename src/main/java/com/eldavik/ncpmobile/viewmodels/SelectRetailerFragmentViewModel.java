/*
 * Answers whether the favorite store list is non-empty by blocking the caller on the first list
 * the interactor emits.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;

import javax.inject.Inject;

public class SelectRetailerFragmentViewModel extends ViewModel {

    private final GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor;

    @Inject
    public SelectRetailerFragmentViewModel(GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor) {
        this.getFavoriteStoreList2Interactor = getFavoriteStoreList2Interactor;
    }

    /**
     * blockingFirst waits for the first emission; it throws if the stream completes empty and
     * waits indefinitely if it never emits.
     */
    public boolean hasFavoriteStores() {
        return getFavoriteStoreList2Interactor.get()
                .map(list -> !list.isEmpty())
                .blockingFirst();
    }
}
