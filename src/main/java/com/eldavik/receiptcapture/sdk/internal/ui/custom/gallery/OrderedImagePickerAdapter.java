/*
 * Binds one cursor to a two-column grid that shows either image folders or the images of one
 * folder, and displayState decides the row layout and which columns are read. Picks are stored by
 * file path in an insertion-ordered set, so they survive switching folders, and the number badge
 * on each image is its 1-based place in that order. Each select or deselect rebinds the clicked
 * item and every other picked item with a payload. The payload lets PickImageItemAnimator animate
 * the thumbnail scale while the bind updates the badge and checkbox.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.content.Context;
import android.database.Cursor;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eldavik.receiptcapture.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

final class OrderedImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * STATE_INIT is treated like STATE_FOLDERS for view types and item ids until the first cursor
     * arrives.
     */
    static final int STATE_INIT = 0;
    static final int STATE_FOLDERS = 1;
    static final int STATE_IMAGES = 2;

    private static final float SCALE_DESELECTED = 1f;
    private static final float SCALE_SELECTED = 0.8f;

    /**
     * Sent as the change payload, so a bind knows to leave the scale to the item animator.
     */
    private static final boolean PAYLOAD_ANIMATE_IMAGE_SELECTION = true;

    private static final int VIEW_TYPE_FOLDER = 0;
    private static final int VIEW_TYPE_IMAGE = 1;

    private Context context;
    private OrderedImagePickerClickListener clickListener;
    private int displayState;
    private Cursor data;
    private int maxToPick;
    /**
     * Insertion order is the pick order. It gives both the badge numbers and the order of the
     * returned paths.
     */
    private LinkedHashSet<String> selectedImages;
    /**
     * Maps each picked path to the adapter position it was picked at. The stored positions are
     * used to rebind the other picked items when the order changes.
     */
    private ArrayMap<String, Integer> selectedPositions;

    OrderedImagePickerAdapter(Context context, OrderedImagePickerClickListener clickListener,
            int maxToPick) {
        this.context = context;
        this.clickListener = clickListener;
        this.maxToPick = maxToPick;

        selectedImages = new LinkedHashSet<>();
        selectedPositions = new ArrayMap<>();
        displayState = STATE_INIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_FOLDER:
                View folderItemView = inflateView(R.layout.item_folder_in_picker, parent);
                return new FolderItemVH(folderItemView, clickListener);
            case VIEW_TYPE_IMAGE:
                View imageItemView = inflateView(R.layout.item_image_in_picker, parent);
                return new ImageItemVH(imageItemView, clickListener);
            default:
                throw new IllegalArgumentException("Wrong view type passed - " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (displayState) {
            case STATE_INIT: //fall through
            case STATE_FOLDERS:
                return VIEW_TYPE_FOLDER;
            case STATE_IMAGES:
                return VIEW_TYPE_IMAGE;
            default:
                throw new IllegalArgumentException("Wrong display state stored - " + displayState);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A full bind has no payload, so the scale is set directly with no animation.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
            List<Object> payloads) {
        if (holder instanceof FolderItemVH) {
            bindFolderItemVH((FolderItemVH) holder, position);
        } else if (holder instanceof ImageItemVH) {
            // Only the first payload is checked; a true value means this rebind comes from a
            // selection change.
            boolean animateImage = payloads != null && payloads.size() != 0 &&
                    (boolean) payloads.get(0) == PAYLOAD_ANIMATE_IMAGE_SELECTION;
            bindImageItemVH((ImageItemVH) holder, position, animateImage);
        } else {
            throw new IllegalArgumentException("Wrong instance of view holder passed - " + holder);
        }
    }

    @Override
    public int getItemCount() {
        // A missing or closed cursor counts as zero items, which also covers the empty-gallery
        // case.
        return (data == null || data.isClosed()) ? 0 : data.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (data == null || data.isClosed()) {
            return 0;
        }

        // Every read moves the shared cursor first, so the cursor's position has no meaning
        // between calls.
        data.moveToPosition(position);

        switch (displayState) {
            case STATE_INIT: //fall through
            case STATE_FOLDERS:
                return data.getLong(data.getColumnIndex(Query.Projection.FOLDERS[0])); //bucket_id
            case STATE_IMAGES:
                return data.getLong(data.getColumnIndex(Query.Projection.IMAGES_IN_FOLDER[0])); //_id
            default:
                throw new IllegalArgumentException("Wrong display state stored - " + displayState);
        }
    }

    int getDisplayState() {
        return displayState;
    }

    List<String> getSelectedImages() {
        // Returns a copy in pick order, so callers cannot change the selection through it.
        return new ArrayList<>(selectedImages);
    }

    int getSelectedCount() {
        return selectedImages.size();
    }

    /**
     * Reads image-projection columns, so the result only makes sense while images are displayed.
     */
    String getImageName(int position) {
        if (data == null || data.isClosed()) {
            return "";
        }

        data.moveToPosition(position);
        return data.getString(data.getColumnIndex(Query.Projection.IMAGES_IN_FOLDER[1]));
    }

    String getImagePath(int position) {
        if (data == null || data.isClosed()) {
            return "";
        }

        data.moveToPosition(position);
        return data.getString(data.getColumnIndex(Query.Projection.IMAGES_IN_FOLDER[2]));
    }

    void changeData(int displayState, Cursor data) {
        this.displayState = displayState;
        this.data = data;
        // The whole list is refreshed because the state and the cursor change together, which can
        // change every row's view type.
        notifyDataSetChanged();
    }

    void selectImage(int position) {
        // When the limit is reached nothing is added, but the item is still rebound, so its
        // checkbox shows the stored unselected state again. Picking a path that is already in the
        // set adds nothing.
        if (isReachedMaxToPick()) {
            clickListener.triggerMaxToPickReached();
        } else {
            String imagePath = getImagePath(position);
            selectedImages.add(imagePath);
            selectedPositions.put(imagePath, position);
        }

        notifySelectionOrderChanged(position);
    }

    void deselectImage(int position) {
        String imagePath = getImagePath(position);
        selectedImages.remove(imagePath);
        selectedPositions.remove(imagePath);

        // Deselecting renumbers every later pick, so the other picked items are rebound as well.
        notifySelectionOrderChanged(position);
    }

    private View inflateView(int resourceId, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(resourceId, parent, false);
    }

    private void bindFolderItemVH(FolderItemVH vh, int position) {
        if (data == null || data.isClosed()) {
            return;
        }

        data.moveToPosition(position);

        Glide.with(context)
                .load(new File(data.getString(data.getColumnIndex(Query.Projection.FOLDERS[2]))))
                .centerCrop()
                .into(vh.ivDispayImage);

        vh.tvDisplayName.setText(
                data.getString(data.getColumnIndex(Query.Projection.FOLDERS[1]))); //bucket_display_name
    }

    private void bindImageItemVH(ImageItemVH vh, int position, boolean animateImage) {
        if (data == null || data.isClosed()) {
            return;
        }

        data.moveToPosition(position);

        Glide.with(context)
                .load(new File(data.getString(data.getColumnIndex(Query.Projection.IMAGES_IN_FOLDER[2]))))
                .centerCrop()
                .into(vh.ivDispayImage);

        // The path is read from the same cursor row again. It is the key for selection lookups.
        String imagePath = getImagePath(position);
        boolean isImageSelected = selectedImages.contains(imagePath);

        // With the animation payload, the animator moves the scale to 0.8 or 1, so it is not set
        // here.
        if (!animateImage) {
            vh.ivDispayImage.setScaleX(isImageSelected ? SCALE_SELECTED : SCALE_DESELECTED);
            vh.ivDispayImage.setScaleY(isImageSelected ? SCALE_SELECTED : SCALE_DESELECTED);
        }

        if (isImageSelected) {
            int index = getSelectedImageIndex(imagePath);
            vh.ncbPickImage.setNumber(index);
        }

        vh.ncbPickImage.setChecked(isImageSelected);
    }

    private boolean isReachedMaxToPick() {
        // With the default limit of 10, the eleventh selectImage call finds 10 picks and shows the
        // limit message instead.
        return selectedImages.size() == maxToPick;
    }

    /**
     * Gives the 1-based place in pick order; for example, with picks a, b, c, path c gives 3.
     * Returns 0 when the path is not picked.
     */
    private int getSelectedImageIndex(String imagePath) {
        int index = 1;
        for (String selectedImagePath : selectedImages) {
            if (selectedImagePath.equals(imagePath)) {
                return index;
            }
            index++;
        }

        return 0;
    }

    /**
     * Example: a is picked at position 4, b at 7 and c at 2, and then a is deselected. Position 4
     * is notified, then 7 and 2, so b now shows 1 and c shows 2.
     */
    private void notifySelectionOrderChanged(int position) {
        notifyItemChanged(position, PAYLOAD_ANIMATE_IMAGE_SELECTION);
        for (int positionsChanged : selectedPositions.values()) {
            if (positionsChanged != position) {
                notifyItemChanged(positionsChanged, PAYLOAD_ANIMATE_IMAGE_SELECTION);
            }
        }
    }

    public interface OrderedImagePickerClickListener {
        void onFolderClick(int position, String folder);

        void onImageClick(int position);

        void onImageSelected(int position);

        void onImageDeselected(int position);

        void triggerUpdateSelectedCount();

        void triggerMaxToPickReached();
    }

    static class FolderItemVH extends RecyclerView.ViewHolder {
        FrameLayout rootLayout;
        ImageView ivDispayImage;
        TextView tvDisplayName;

        FolderItemVH(View itemView, OrderedImagePickerClickListener clickListener) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            ivDispayImage = itemView.findViewById(R.id.ivDisplayImage);
            tvDisplayName = itemView.findViewById(R.id.tvDisplayName);

            if (clickListener != null) {
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position at click time and passes the name shown, which becomes
                        // the toolbar title.
                        clickListener.onFolderClick(getAdapterPosition(), tvDisplayName.getText().toString());
                    }
                });
            }
        }
    }

    static class ImageItemVH extends RecyclerView.ViewHolder {
        FrameLayout rootLayout;
        NumericCheckBox ncbPickImage;
        ImageView ivDispayImage;

        ImageItemVH(View itemView, OrderedImagePickerClickListener clickListener) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            ncbPickImage = itemView.findViewById(R.id.ncbPickImage);
            ivDispayImage = itemView.findViewById(R.id.ivDisplayImage);

            if (clickListener != null) {
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onImageClick(getAdapterPosition());
                    }
                });

                ncbPickImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the checked state the box has at click time to choose between
                        // select and deselect.
                        if (ncbPickImage.isChecked()) {
                            clickListener.onImageSelected(getAdapterPosition());
                        } else {
                            clickListener.onImageDeselected(getAdapterPosition());
                        }
                    }
                });
            }
        }
    }
}
