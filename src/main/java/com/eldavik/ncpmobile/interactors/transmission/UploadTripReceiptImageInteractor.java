/*
 * Uploads the receipt image named in a trip tag and returns the tag with the image reference
 * swapped for the server id. upload() parses the localURL and NNI attributes with parseUploadTag
 * and skips the upload when no path is found. Otherwise it replaces the first localURL attribute
 * with id="<id>". An upload error yields the original tag, so the returned Single does not fail
 * because of the upload.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;

import com.eldavik.ncpmobile.models.receipt.ReceiptImageUploadRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class UploadTripReceiptImageInteractor {

    /**
     * Matches a whole localURL attribute whose value holds only word characters, slashes, dots and
     * hyphens; a path containing a space does not match, so that tag is returned without any
     * upload.
     */
    private static final String REGEX_IMAGE_PATH = "\\blocalURL\\b=\"[\\w/.-]*\"";

    /**
     * Same shape for the NNI attribute, but hyphens are not allowed in its value.
     */
    private static final String REGEX_NNI = "\\bNNI\\b=\"[\\w/.]*\"";

    private final Application application;

    @Inject
    public UploadTripReceiptImageInteractor(Application application) {
        this.application = application;
    }

    public Single<String> upload(String tripTag) {
        return Single.just(tripTag)

                // Generate the upload request.
                .flatMap(tag -> {
                    final ReceiptImageUploadRequest request = parseUploadTag(tag);

                    // If the tag has no image path, return the original tag unchanged.
                    if (StringUtils.isEmpty(request.getImagePath())) {
                        return Single.just(tag);
                    }

                    // Upload the image.
                    return new UploadReceiptImageObservable(request)

                            .flatMap(response -> Observable.just(
                                    tag.replaceFirst(
                                            REGEX_IMAGE_PATH,
                                            "id=\"" + response.getId() + "\"")))
                            .firstOrError()

                            // If the upload does not succeed, Return the original upload tag as if no error has occurred.
                            .onErrorReturnItem(tag);
                });
    }

    private ReceiptImageUploadRequest parseUploadTag(final String tag) {
        String path = "";
        String nni = "";

        final Matcher pathMatcher = Pattern.compile(REGEX_IMAGE_PATH).matcher(tag);
        if (pathMatcher.find()) {
            final String pathTag = pathMatcher.group(0);
            // The value is taken between the first and last quote of the match; for
            // localURL="/img/r1.jpg" that gives /img/r1.jpg, which upload() later replaces with
            // id="42" if the SDK reports id 42.
            final int pathStart = pathTag.indexOf("\"");
            final int pathEnd = pathTag.lastIndexOf("\"");
            path = pathTag.substring(
                    pathStart + 1,
                    pathEnd);
        }

        final Matcher nniMatcher = Pattern.compile(REGEX_NNI).matcher(tag);
        if (nniMatcher.find()) {
            final String nniTag = nniMatcher.group(0);
            final int nniStart = nniTag.indexOf("\"");
            final int nniEnd = nniTag.lastIndexOf("\"");
            nni = nniTag.substring(
                    nniStart + 1,
                    nniEnd);
        }

        return new ReceiptImageUploadRequest(path, nni);
    }

}
