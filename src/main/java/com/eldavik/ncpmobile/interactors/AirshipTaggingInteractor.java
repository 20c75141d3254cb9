/*
 * Keeps the push channel's audience tags in line with the user's role. set blocks on the candidate
 * flag, then makes the channel carry one of the candidate and panelist tags, removes the other,
 * and drops the blocked tag. It calls apply only when something changed. tagBlockedPanelist does
 * the opposite for blocked users and adds both the panelist and the blocked tag.
 */
package com.eldavik.ncpmobile.interactors;

import android.util.Log;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.models.AirshipTag;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.TagEditor;

import javax.inject.Inject;

public class AirshipTaggingInteractor {
    private final IsUserCandidateInteractor isUserCandidateInteractor;

    @Inject
    public AirshipTaggingInteractor(IsUserCandidateInteractor isUserCandidateInteractor) {
        this.isUserCandidateInteractor = isUserCandidateInteractor;
    }

    public void set() {
        // blockingFirst holds the calling thread until the first value arrives; an error from that
        // Observable is thrown here.
        boolean isCandidate = this.isUserCandidateInteractor.get().blockingFirst();

        String newTag = AirshipTag.CANDIDATE.getTag();
        String oldTag = AirshipTag.PANELIST.getTag();

        String blockedTag = AirshipTag.BLOCKED.getTag();

        boolean needsUpdate = false;
        String tagToApply;
        String tagToRemove;
        if (isCandidate) {
            tagToApply = newTag;
            tagToRemove = oldTag;
        } else {
            tagToApply = oldTag;
            tagToRemove = newTag;
        }

        AirshipChannel channel = UAirship.shared().getChannel();
        TagEditor editor = channel.editTags();

        // Delete old if needed
        if (channel.getTags().contains(tagToRemove)) {
            editor.removeTag(tagToRemove);
            Log.d("AirshipChannel", "Removing tag " + tagToRemove);
            needsUpdate = true;
        }

        // Apply new
        if (!channel.getTags().contains(tagToApply)) {
            editor.addTag(tagToApply);
            Log.d("AirshipChannel", "Applying tag " + tagToApply);
            needsUpdate = true;
        }

        //Remove Blocked
        if (channel.getTags().contains(blockedTag)) {
            editor.removeTag(blockedTag);
            Log.d("AirshipChannel", "Removing blocked tag ");
            needsUpdate = true;
        }else if(!needsUpdate){
            Log.d("AirshipChannel", "Tags are up to date");
            return;
        }

        editor.apply();
        Log.d("AirshipChannel", "Saved tag changes");
    }

    public void tagBlockedPanelist() {
        AirshipChannel channel = UAirship.shared().getChannel();
        TagEditor editor = channel.editTags();
        String blockedTag = AirshipTag.BLOCKED.getTag();
        String panelistTag = AirshipTag.PANELIST.getTag();

        // Each tag is added only when it is missing, so calling this again adds nothing new.
        if (!channel.getTags().contains(panelistTag)) {
            editor.addTag(panelistTag);
        }

        if (!channel.getTags().contains(blockedTag)) {
            editor.addTag(blockedTag);
            editor.apply();
        }
    }
}
