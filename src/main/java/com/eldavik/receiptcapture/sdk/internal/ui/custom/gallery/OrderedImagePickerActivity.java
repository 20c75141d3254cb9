/*
 * Lets the user pick up to a limit of gallery images, in order, and returns their file paths as
 * the activity result. The folder list is shown first. Tapping a folder loads its images through
 * the loader manager, and its callbacks hand each cursor to the adapter, which switches between
 * folder and image display. Back from the image grid reloads the folders instead of finishing. The
 * adapter keeps the picks, and the Done button returns them in the order they were picked.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.internal.core.Launcher;
import com.eldavik.receiptcapture.sdk.internal.ui.activity.BaseActivity;

import java.util.ArrayList;

public final class OrderedImagePickerActivity extends BaseActivity implements
        ImageLoaderManager.LoadingFinishedCallbacks, OrderedImagePickerAdapter.OrderedImagePickerClickListener {
    /**
     * Request code for callers that start this picker for a result.
     */
    public static final int REQUEST_CODE = 777;
    private static final int DEFAULT_MAX_TO_PICK = 10;

    public static final String BUNDLE_MAX_TO_PICK = "maxToPick";
    public static final String BUNDLE_SELECTED_IMAGE_PATHS = "selectedImagePaths";

    private TextView tvToolbarTitle;
    private ImageView ivHelp;
    private TextView tvDone;
    private RecyclerView rvGallery;
    private TextView tvEmptyGallery;
    /**
     * Stops the tutorial opening again on every resume, including the resume that follows closing
     * the tutorial itself.
     */
    private boolean wasTutorialShown;

    private int maxToPick;

    private OrderedImagePickerAdapter orderedImagePickerAdapter;
    private ImageLoaderManager imageLoaderManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fillViews();

        imageLoaderManager = new ImageLoaderManager();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ordered_image_picker;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The loader callbacks need the adapter, which already exists because onCreate builds it
        // in fillViews.
        imageLoaderManager.attach(this, getLoaderManager(), this);

        // onStart also runs when returning from the fullscreen preview or the tutorial, so the
        // folders are fetched only on the first start and an open image grid stays as it was.
        if (orderedImagePickerAdapter.getDisplayState() == OrderedImagePickerAdapter.STATE_INIT) {
            imageLoaderManager.retrieveFolders();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!wasTutorialShown && !preferencesManager.getDontShowTutorialPickImages()) {
            Launcher.launchTutorialPickImagesScreen(this);
            wasTutorialShown = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        imageLoaderManager.detach();
    }

    @Override
    protected void bindViews() {
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivHelp = findViewById(R.id.ivHelp);
        tvDone = findViewById(R.id.tvDone);
        rvGallery = findViewById(R.id.rvGallery);
        tvEmptyGallery = findViewById(R.id.tvEmptyGallery);
    }

    @Override
    public void onFoldersLoaded(Cursor data) {
        // Resets the title, because a folder click replaced it with the folder name and back
        // navigation comes through here.
        tvToolbarTitle.setText(R.string.rc_sdk_gallery);

        // A null or empty cursor swaps the grid for the empty-gallery message, but the adapter
        // still gets the cursor so that it shows zero items.
        if (data == null || data.getCount() == 0) {
            tvEmptyGallery.setVisibility(View.VISIBLE);
            rvGallery.setVisibility(View.GONE);
        } else {
            tvEmptyGallery.setVisibility(View.GONE);
            rvGallery.setVisibility(View.VISIBLE);
        }

        orderedImagePickerAdapter.changeData(OrderedImagePickerAdapter.STATE_FOLDERS, data);
    }

    @Override
    public void onImagesInFolderLoaded(Cursor data) {
        orderedImagePickerAdapter.changeData(OrderedImagePickerAdapter.STATE_IMAGES, data);
    }

    @Override
    public void onBackPressed() {
        switch (orderedImagePickerAdapter.getDisplayState()) {
            case OrderedImagePickerAdapter.STATE_INIT:
            case OrderedImagePickerAdapter.STATE_FOLDERS:
                super.onBackPressed();
                break;
            // From an image grid, back returns to the folder list instead of leaving the picker.
            case OrderedImagePickerAdapter.STATE_IMAGES:
                imageLoaderManager.retrieveFolders();
                break;
            default:
                throw new IllegalArgumentException(
                        "Wrong state of adapter - " + orderedImagePickerAdapter.getDisplayState());
        }
    }

    @Override
    public void onFolderClick(int position, String folder) {
        tvToolbarTitle.setText(folder);

        // In the folder state the item id is the bucket id column, which is what retrieveImages
        // filters on.
        long folderId = orderedImagePickerAdapter.getItemId(position);
        imageLoaderManager.retrieveImages(folderId);
    }

    @Override
    public void onImageClick(int position) {
        Intent intent = new Intent(this, FullscreenImageActivity.class);

        Bundle arguments = new Bundle();
        // The preview gets the name and path as plain string keys read from the image-state cursor
        // row.
        arguments.putString("imageName",
                orderedImagePickerAdapter.getImageName(position));
        arguments.putString("imagePath",
                orderedImagePickerAdapter.getImagePath(position));
        intent.putExtras(arguments);

        startActivity(intent);
    }

    @Override
    public void onImageSelected(int position) {
        // The adapter applies the limit, so the count is refreshed whether or not the image was
        // actually added.
        orderedImagePickerAdapter.selectImage(position);
        triggerUpdateSelectedCount();
    }

    @Override
    public void onImageDeselected(int position) {
        orderedImagePickerAdapter.deselectImage(position);
        triggerUpdateSelectedCount();
    }

    @Override
    public void triggerUpdateSelectedCount() {
        int selected = orderedImagePickerAdapter.getSelectedCount();
        // Shows picked and maximum together; for example, 3 picks with the default limit give the
        // arguments 3 and 10.
        tvDone.setText(getString(R.string.rc_sdk_done_with_count, selected, maxToPick));
    }

    @Override
    public void triggerMaxToPickReached() {
        Toast.makeText(this, "You reached maximum number of images to pick",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the bound view fields, so the views must already be looked up before it runs.
     */
    private void fillViews() {
        Bundle arguments = getIntent().getExtras();
        // With no extras at all the limit is 10. Extras without the key also fall back to the
        // same default of 10.
        maxToPick = (arguments == null) ? DEFAULT_MAX_TO_PICK
                : arguments.getInt(BUNDLE_MAX_TO_PICK, DEFAULT_MAX_TO_PICK);

        // The activity is both the context and the click listener, so the adapter's callbacks come
        // back to this class.
        orderedImagePickerAdapter = new OrderedImagePickerAdapter(this, this, maxToPick);

        ivHelp.setOnClickListener(new OnHelpClickListener());
        tvDone.setOnClickListener(new OnDoneClickListener());

        tvToolbarTitle.setText(R.string.rc_sdk_gallery);
        rvGallery.setLayoutManager(new GridLayoutManager(this, 2));
        rvGallery.setAdapter(orderedImagePickerAdapter);
        rvGallery.setItemAnimator(new PickImageItemAnimator());

        // Sets the Done label to zero of the limit before anything is picked.
        triggerUpdateSelectedCount();
    }

    private class OnHelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Launcher.launchTutorialPickImagesScreen(OrderedImagePickerActivity.this);
        }
    }

    private class OnDoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent resultData = new Intent();
            Bundle arguments = new Bundle();
            // The cast holds because getSelectedImages builds a new ArrayList, and its order is
            // the pick order. An empty selection still returns RESULT_OK.
            arguments.putStringArrayList(BUNDLE_SELECTED_IMAGE_PATHS,
                    (ArrayList<String>) orderedImagePickerAdapter.getSelectedImages());
            resultData.putExtras(arguments);
            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    }
}
