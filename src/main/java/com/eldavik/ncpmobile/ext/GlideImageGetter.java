/*
 * Supplies images for HTML rendered into a TextView. Base64 data URIs are decoded on the spot; any
 * other source is loaded by Glide into a placeholder that getDrawable returns at once. When the
 * bitmap arrives, the placeholder takes it, resizes itself and refreshes the TextView.
 */
package com.eldavik.ncpmobile.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

public final class GlideImageGetter implements Html.ImageGetter {
    /**
     * Gives the Context for resources and Glide, and is re-set with its own text once a remote
     * image arrives.
     */
    private final TextView textView;

    public GlideImageGetter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(final String url) {
        if (url.matches("data:image.*base64.*")) {
            // The greedy pattern strips everything up to and including the last "base64", and the
            // rest goes to Base64.decode.
            final String base64 = url.replaceAll("data:image.*base64", "");
            final byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            final Drawable drawable = new BitmapDrawable(this.textView.getContext().getResources(), bitmap);
            // Drawables start with empty bounds, so the intrinsic size must be set here or the
            // image would take no space in the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        } else {
            final BitmapDrawablePlaceHolder placeHolderDrawable = new BitmapDrawablePlaceHolder();
            final Context context = GlideImageGetter.this.textView.getContext();
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> animation) {
                            final Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                            placeHolderDrawable.setDrawable(bitmapDrawable);
                        }
                    });
            return placeHolderDrawable;
        }
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(final Drawable drawable) {
            this.drawable = drawable;
            final int width = drawable.getIntrinsicWidth();
            final int height = drawable.getIntrinsicHeight();
            // Both the inner drawable and the placeholder get twice the intrinsic size, so a
            // 100x40 bitmap takes 200x80.
            drawable.setBounds(0, 0, width * 2, height * 2);
            setBounds(0, 0, width * 2, height * 2);
            if (GlideImageGetter.this.textView != null) {
                // Setting the same text again makes the TextView lay out again and pick up the
                // placeholder's new bounds.
                GlideImageGetter.this.textView.setText(GlideImageGetter.this.textView.getText());
            }
        }
    }
}
