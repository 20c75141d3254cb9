package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.provider.MediaStore;

/**
 * Holds the column lists, WHERE fragments and sort orders for two MediaStore image queries: one
 * row per folder, and the images of one folder. The adapter reads columns by index into these
 * arrays, so each array's order matters: id first, then display name, then file path.
 */
final class Query {
    static class Projection {
        static final String[] FOLDERS = new String[]{
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA};

        static final String[] IMAGES_IN_FOLDER = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
    }

    static class Selection {
        // Closes the provider's WHERE parenthesis to group the results by folder
        static final String FOLDERS = "1) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID;
        /**
         * The bucket id is given as the selection argument for the placeholder.
         */
        static final String IMAGES_IN_FOLDER = MediaStore.Images.Media.BUCKET_ID + "=?";
    }

    static class SortOrder {
        /**
         * Folders are ordered by their newest image, and images in a folder newest first.
         */
        static final String FOLDERS = "MAX(datetaken) DESC";
        static final String IMAGES_IN_FOLDER = MediaStore.Images.Media.DATE_TAKEN + " DESC";
    }
}
