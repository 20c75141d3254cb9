/*
 * Overwrites the locally stored feedback categories. save maps each FeedbackCategory's code and
 * description onto a FeedbackCategoryEntity, then deletes the old rows and inserts the new list
 * within a single transaction.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.FeedbackCategory;
import com.eldavik.ncpmobile.models.database.entities.FeedbackCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveFeedbackCategoriesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveFeedbackCategoriesInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    /**
     * The whole list is converted before the transaction opens. A null list therefore fails with
     * no write made, and an empty list simply clears the table.
     */
    public void save(List<FeedbackCategory> response) {
        List<FeedbackCategoryEntity> feedbackCategories = new ArrayList<>();
        for(FeedbackCategory feedbackCategoryData : response) {
            FeedbackCategoryEntity feedbackCategory = new FeedbackCategoryEntity();
            feedbackCategory.setCategoryCode(feedbackCategoryData.getCategoryCode());
            feedbackCategory.setDescription(feedbackCategoryData.getDescription());
            feedbackCategories.add(feedbackCategory);
        }
        // The changes commit only when both the delete and the insert finish and
        // setTransactionSuccessful is reached; otherwise endTransaction rolls both back.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllFeedbackCategories();
            ncpMobileDaoProvider.get().addFeedbackCategories(feedbackCategories);
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}
