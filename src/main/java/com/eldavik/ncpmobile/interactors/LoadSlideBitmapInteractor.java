package com.eldavik.ncpmobile.interactors;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Decodes a slide image resource, scaled down by a power of two so that it is not much larger than
 * the requested size.
 */
public class LoadSlideBitmapInteractor {

    @Inject
    public LoadSlideBitmapInteractor() {
    }

    public Single<Bitmap> load(Resources resources, int resourceId, int width, int height) {
        return Single.fromCallable(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, resourceId, options);

            int inSampleSize = 1;
            while (width > 0 && height > 0
                    && options.outWidth / (inSampleSize * 2) >= width
                    && options.outHeight / (inSampleSize * 2) >= height) {
                inSampleSize *= 2;
            }

            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            return BitmapFactory.decodeResource(resources, resourceId, options);
        });
    }
}
