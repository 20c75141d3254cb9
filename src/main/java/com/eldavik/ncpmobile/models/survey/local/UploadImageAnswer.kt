package com.eldavik.ncpmobile.models.survey.local

import android.graphics.Bitmap
import android.util.Base64

import io.reactivex.Maybe
import io.reactivex.Observable

import java.io.ByteArrayOutputStream

/**
 * Sample class that allows us to take a photo and upload it.
 */
class UploadImageAnswer : Answer {


    /** Question ID for this question.  Take care to set it correctly, or the survey engine will not recognize
     * the answer. */
    var id : String? = null

    /** Bitmap of the photo to upload. This will be written as a Base64-encoded JPEG when it is submitted.
     * The question will be considered unanswered if this value is `null`. */
    var photoBitmap : Bitmap? = null


    @Suppress("UNCHECKED_CAST")
    override fun getFields() : Observable<Pair<String, String>> {
        // A callable that returns null makes the Maybe complete empty, so a missing bitmap emits
        // no field instead of an error.
        return Maybe.fromCallable<Pair<String, String>> {
            // The property is read once into a local so the null check holds for the smart cast.
            val bitmap : Bitmap? = photoBitmap
            if (bitmap != null) {
                val output = ByteArrayOutputStream()
                // JPEG at quality 75 of 100. Compression runs only on subscription, on the
                // subscribing thread.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output)
                // Base64.DEFAULT breaks the output into lines of 76 characters.
                val encodedBytes = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
                (id to encodedBytes) as Pair<String, String>
            }
            else {
                null
            }
        }.toObservable()
    }
}
