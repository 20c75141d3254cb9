/*
 * Builds a photo file name from a fixed prefix, the current username and the current time in
 * milliseconds.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;

import java.util.Locale;

import javax.inject.Inject;

public class CreatePanelistPhotoFileNameInteractor {
    private static final String PREFIX = "panelist_photo";
    private static final String POSTFIX = ".jpg";

    private final GetUsernameInteractor getUsernameInteractor;

    @Inject
    public CreatePanelistPhotoFileNameInteractor(GetUsernameInteractor getUsernameInteractor) {
        this.getUsernameInteractor = getUsernameInteractor;
    }

    /**
     * blockingFirst() blocks the calling thread until the username stream emits, and an absent
     * username becomes an empty string. Example: user "ann" at time 1000 gives
     * "panelist_photo_ann_1000.jpg".
     */
    public String create() {
        String username = getUsernameInteractor.get().blockingFirst().or("");
        return String.format(Locale.getDefault(),"%s_%s_%d%s", PREFIX, username, System.currentTimeMillis(), POSTFIX);
    }
}
