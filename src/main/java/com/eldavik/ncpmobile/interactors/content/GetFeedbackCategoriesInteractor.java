/*
 * Exposes feedback categories stored in the database as a stream of FeedbackCategory lists,
 * re-mapping each list the DAO query emits field by field.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.FeedbackCategory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Returns the list of feedback categories from the database.
 */
public class GetFeedbackCategoriesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetFeedbackCategoriesInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<FeedbackCategory>> get() {
        // defer keeps provider.get() and the DAO query out of assembly time, so nothing touches
        // the database until a subscriber arrives, and each subscriber gets its own query.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllFeedbackCategories().toObservable())
                .flatMapSingle(feedbackCategoryEntities ->
                        Observable
                                .fromIterable(feedbackCategoryEntities)
                                .map(entity -> {
                                    // Only category code and description are copied; an empty
                                    // entity list produces an empty result list.
                                    FeedbackCategory feedbackCategory = new FeedbackCategory();
                                    feedbackCategory.setCategoryCode(entity.getCategoryCode());
                                    feedbackCategory.setDescription(entity.getDescription());

                                    return feedbackCategory;
                                })
                                .toList());
    }
}
