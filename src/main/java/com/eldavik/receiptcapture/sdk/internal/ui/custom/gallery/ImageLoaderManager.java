/*
 * Queries the device media store through the framework LoaderManager, either for one row per image
 * folder or for the images in a single folder, and passes each cursor to LoadingFinishedCallbacks.
 * attach must come before retrieveFolders or retrieveImages: onCreateLoader throws without a
 * context and LoaderManager, and onLoadFinished uses both loaderManager and callbacks. When one
 * loader finishes, the other is destroyed, so only one kind of query stays active. detach clears
 * all three references.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

final class ImageLoaderManager implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int FOLDERS_LOADER = 1;
    private static final int IMAGES_IN_FOLDER_LOADER = 2;
    private static final String BUNDLE_FOLDER_ID = "folderId";
    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;



    private Context context;

    private LoaderManager loaderManager;
    private LoadingFinishedCallbacks callbacks;



    /**
     * Stores the references that both loaders use; it must come before any retrieve call.
     */
    void attach(Context context, LoaderManager lm, LoadingFinishedCallbacks callbacks) {
        this.context = context;
        this.loaderManager = lm;
        this.callbacks = callbacks;
    }

    void retrieveFolders() {
        // restartLoader drops any earlier query under this id and starts a fresh one.
        loaderManager.restartLoader(FOLDERS_LOADER, null, this);
    }

    void retrieveImages(long folderId) {
        Bundle args = new Bundle();
        args.putLong(BUNDLE_FOLDER_ID, folderId);

        loaderManager.restartLoader(IMAGES_IN_FOLDER_LOADER, args, this);
    }

    void detach() {
        context = null;
        loaderManager = null;
        callbacks = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only context and loaderManager are checked; callbacks can still be null here.
        if (context == null || loaderManager == null) throw new IllegalArgumentException("Ensure that you've used 'attach' method");

        switch (id) {
            case FOLDERS_LOADER:
                return new CursorLoader(
                        context,
                        IMAGES_URI,
                        Query.Projection.FOLDERS,
                        "1) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID,
                        null,
                        "MAX(datetaken) DESC");

            case IMAGES_IN_FOLDER_LOADER:
                long folderId = args.getLong(BUNDLE_FOLDER_ID);

                return new CursorLoader(
                        context,
                        IMAGES_URI,
                        Query.Projection.IMAGES_IN_FOLDER,
                        MediaStore.Images.Media.BUCKET_ID + "=?",
                        new String[] {String.valueOf(folderId)},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");

            default:
                throw new IllegalArgumentException("Wrong type of loader has been passed");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case FOLDERS_LOADER:
                // Destroying the other loader keeps only one query alive, so a late result of the
                // other kind no longer arrives.
                loaderManager.destroyLoader(IMAGES_IN_FOLDER_LOADER);

                // The cursor stays owned by the loader and should not be closed by the receiver.
                callbacks.onFoldersLoaded(data);
                break;

            case IMAGES_IN_FOLDER_LOADER:
                loaderManager.destroyLoader(FOLDERS_LOADER);

                callbacks.onImagesInFolderLoaded(data);
                break;

            default:
                throw new IllegalArgumentException("Unhandled type of loader has been passed");
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Receives each finished cursor, with one method per kind of query.
     */
    interface LoadingFinishedCallbacks {
        void onFoldersLoaded(Cursor cursor);

        void onImagesInFolderLoaded(Cursor cursor);
    }

}
