/*
 * Shows image sources, given as strings, in a list whose row height comes from a
 * CameraViewSizeDelegate. Each bind first sets the image view height and then loads the item
 * through Glide with the memory cache skipped and all disk caching on. When a load succeeds, the
 * holder's listener dims the image to 70% opacity. Rows are created without a click listener, so
 * tapping them does nothing.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eldavik.receiptcapture.sdk.R;

public class ImagesForStitchingAdapter extends BaseAdapter<ImagesForStitchingAdapter.ImageItemVH, String> {

    private final Context context;

    private final CameraViewSizeDelegate cameraViewDelegate;

    public ImagesForStitchingAdapter(Context context, CameraViewSizeDelegate cameraViewDelegate) {
        this.context = context;
        this.cameraViewDelegate = cameraViewDelegate;
    }

    @Override
    protected ImageItemVH onCreateItemVH(ViewGroup parent) {
        // Passing null makes ItemVH skip setting a click handler.
        return new ImageItemVH(inflateView(parent, R.layout.item_image_for_stitching), null);
    }

    @Override
    protected void onBindItemVH(ImageItemVH itemHolder, int position) {
        // The existing layout params are changed in place, so the row takes the camera view
        // height, in pixels, on its next layout.
        itemHolder.ivImageForStitching.getLayoutParams().height = cameraViewDelegate.getCameraViewHight();

        Glide.with(context)
                .load(items.get(position))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(itemHolder.imageIsReadyListener)
                .into(itemHolder.ivImageForStitching);
    }

    /**
     * Gives the height that every row copies into its image view's layout params.
     */
    public interface CameraViewSizeDelegate {
        int getCameraViewHight();
    }

    static class ImageItemVH extends ItemVH {
        ImageView ivImageForStitching;

        RequestListener<Drawable> imageIsReadyListener;

        public ImageItemVH(View itemView, OnItemVHClickListener clickListener) {
            super(itemView, clickListener);
            ivImageForStitching = itemView.findViewById(R.id.ivImageForStitching);

            imageIsReadyListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Only successful loads are dimmed; a row whose load fails keeps its current
                    // alpha.
                    ivImageForStitching.setAlpha(0.7f);

                    // Returning false lets Glide set the drawable into the target itself.
                    return false;
                }
            };
        }
    }

}
