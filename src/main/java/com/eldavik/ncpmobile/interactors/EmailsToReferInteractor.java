/*
 * Keeps a set of email addresses to refer in the "PrefsBackupFile" shared preferences under one
 * key. Addresses are added one at a time, read back as a set, and removed together by clearing the
 * key.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class EmailsToReferInteractor {

    private static final String KEY_EMAILS_TO_REFER_ON_NEXT_TRANSMIT = "refer_a_friend_emails_to_refer_on_next_transmit";

    private final SharedPreferences sharedPreferences;

    @Inject
    public EmailsToReferInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void addEmailToRefer(String email) {
        Set<String> previousEmails = sharedPreferences.getStringSet(KEY_EMAILS_TO_REFER_ON_NEXT_TRANSMIT, new HashSet<>());
        Set<String> newEmails = new HashSet<>(previousEmails);
        newEmails.add(email.trim());
        sharedPreferences.edit().putStringSet(KEY_EMAILS_TO_REFER_ON_NEXT_TRANSMIT, newEmails).apply();
    }

    public Set<String> getEmailsToRefer() {
        return sharedPreferences.getStringSet(KEY_EMAILS_TO_REFER_ON_NEXT_TRANSMIT, new HashSet<>());
    }

    /**
     * With the key removed, later reads return an empty set through the default.
     */
    public void clearEmailsToRefer() {
        sharedPreferences.edit().remove(KEY_EMAILS_TO_REFER_ON_NEXT_TRANSMIT).apply();
    }
}
