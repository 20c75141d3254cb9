/*
 * Collects one friend's email address, checks it, and on success records it on the current trip
 * and in stored data before returning to the rewards list. onCreate gives the trip a fresh
 * referAFriendEmails list, onResume sets up the shared header bar, and submit does the validation,
 * the transmission step and the navigation in a single pass. Dialogs and the next screen are built
 * on the RewardGroup parent, so the screen has to run as a child of that group.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.RewardGroup;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.utilities.CreateTransmissionXML;
import com.eldavik.ncpmobile.utilities.TripManager;

import java.util.ArrayList;

/**
 * This is the refer a friend screen
 */

public class ReferAFriendScreen extends Activity {

    private EditText mEtEmail;
    private EditText mEtConfirmEmail;

    private String xmlString;

/*
         * (non-Javadoc)
         * 
         * @see android.app.Activity#onCreate(android.os.Bundle)
         */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.refer_friend);

        mEtEmail = findViewById(R.id.etEmail);
        mEtConfirmEmail = findViewById(R.id.etConfirmEmail);
        // The list is replaced on each creation, so only addresses submitted during this visit are
        // on the trip.
        TripManager.getTrip().referAFriendEmails = new ArrayList<String>();
    }


        /*
         * (non-Javadoc)
         * 
         * @see android.app.Activity#onStop()
         */

    @Override
    public void onStop() {
        super.onStop();
    }


        /*
         * (non-Javadoc)
         * 
         * @see android.app.Activity#onResume()
         */

    @Override
    protected void onResume() {
        setUpHeader();
        super.onResume();
    }

    public void setUpHeader() {
        TabHeaderBar header = NCPMobileApp.headerBar;
        // Unlike the other headers here, this one also sets its background to nav_bar_color before
        // hiding buttons and clearing their listeners.
        header.Header.setBackgroundColor(this.getResources().getColor(R.color.nav_bar_color));
        header.Header.setVisibility(View.VISIBLE);
        header.HeaderButton1.setVisibility(View.INVISIBLE);
        header.HeaderButton2.setVisibility(View.GONE);
        header.HeaderButton3.setVisibility(View.GONE);
        header.HeaderButton3.setOnClickListener(null);
        header.HeaderButton1.setOnClickListener(null);
        header.HeaderButton2.setOnClickListener(null);
        header.HeaderText.setText(this.getResources().getText(R.string.rewards));
        header.Overlay.setVisibility(View.GONE);
        header.Overlay.setOnClickListener(null);
    }

    public void submit(View v) {

        boolean error = false;
        String errorMsg = "error";

        // Both fields are lower-cased before any check, so entries that differ only in letter case
        // count as matching.
        String email = mEtEmail.getText().toString().toLowerCase();
        String confirmEmail = mEtConfirmEmail.getText().toString().toLowerCase();

        // The checks run in order and each failing one overwrites errorMsg, so the last failure is
        // the one shown; with both fields empty, the match check passes but the pattern fails, so
        // the invalid_email message appears instead of enter_email.
        if (TextUtils.isEmpty(email)) {
            error = true;
            errorMsg = getString(R.string.enter_email);
        }
        if (TextUtils.isEmpty(confirmEmail)) {
            error = true;
            errorMsg = getString(R.string.enter_email);
        }
        if (!email.contentEquals(confirmEmail)) {
            error = true;
            errorMsg = getString(R.string.match_emails);
        }
        // The pattern wants a local part of letters, digits and the listed symbols with optional
        // dot-separated pieces, then an @, then one or more labels each ending in a dot, then a
        // final label; it allows only lowercase letters, which the earlier lower-casing satisfies.
        if (!email.matches("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?")) {
            error = true;
            errorMsg = getString(R.string.invalid_email);
        }
        // An address the pattern accepts is still refused if it contains an apostrophe, slash,
        // ampersand or angle bracket.
        if (email.contains("'") || email.contains("/") || email.contains("&") ||
                email.contains("<") || email.contains(">")) {
            error = true;
            errorMsg = getString(R.string.invalid_email);
        }
        if (error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParent());

            builder.setTitle(R.string.error).setMessage(errorMsg).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create();

            builder.show();
        } else {
            // The address is added to the trip before CreateTransmissionXML is built with that
            // trip, so the new address is part of what it receives; the instance itself is not
            // kept.
            TripManager.getTrip().referAFriendEmails.add(email);

            new CreateTransmissionXML(this, TripManager.getTrip(), false);
            NCPMobileApp.DataUtils.addReferAFriendEmail(email);

            AlertDialog.Builder builder = new AlertDialog.Builder(getParent());

            builder.setTitle(R.string.refer_friend_success).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.create();

            builder.show();

            // RewardsScreen is started right after the success dialog is shown, without waiting
            // for OK.
            Intent intent = new Intent(ReferAFriendScreen.this, RewardsScreen.class);

            ((RewardGroup) getParent()).startChildActivity("RewardsScreen", intent);
        }
    }
}
