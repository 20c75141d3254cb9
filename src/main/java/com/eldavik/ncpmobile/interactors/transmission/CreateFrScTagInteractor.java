package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateFrScTagInteractor {

    private final Application application;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetUidInteractor getUidInteractor;
    private final GetTripsInteractor getTripsInteractor;
    private final EmailsToReferInteractor emailsToReferInteractor;

    @Inject
    public CreateFrScTagInteractor(
            Application application,
            GetUsernameInteractor getUsernameInteractor,
            GetUidInteractor getUidInteractor,
            GetTripsInteractor getTripsInteractor,
            EmailsToReferInteractor emailsToReferInteractor
    ) {
        this.application = application;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getUidInteractor = getUidInteractor;
        this.getTripsInteractor = getTripsInteractor;
        this.emailsToReferInteractor = emailsToReferInteractor;
    }

    /**
     * Writes the FrSc element: attributes first, then ad hoc text, then one RaF tag per referral
     * email. It blocks the calling thread until the username and trip streams emit.
     */
    public void create(XmlSerializer xmlSerializer, boolean m_noPurchase, List<String> ttxTagList) throws IllegalArgumentException, IllegalStateException, IOException {
        //<FrSc> BEGIN
        xmlSerializer.startTag(null, "FrSc");
        //PID – username
        xmlSerializer.attribute(null, "PID", getUsernameInteractor.get().blockingFirst().orNull());
        //UID
        xmlSerializer.attribute(null, "ANum", getUidInteractor.get());
        //Att – number of trips
        xmlSerializer.attribute(null, "Att", Integer.toString(getTripsInteractor.get().blockingFirst().size()));
        //Call date
        Calendar _callDate = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1.
        String _month = Integer.toString(_callDate.get(Calendar.MONTH) + 1);
        //Handle scenario where month is only single digit (eg, 5)
        if (_month.length() == 1) {
            _month = "0" + _month;
        }
        String _day = Integer.toString(_callDate.get(Calendar.DATE));
        //Handle scenario where date is only single digit (eg, 5)
        if (_day.length() == 1) {
            _day = "0" + _day;
        }
        // Year, month and day run together, so month 5 and day 9 give the year followed by "0509".
        xmlSerializer.attribute(null, "Dt", Integer.toString(_callDate.get(Calendar.YEAR)) + _month + _day);
        //Call time
        String _hour = Integer.toString(_callDate.get(Calendar.HOUR_OF_DAY));
        //Handle scenario where hour is only single digit (eg, 3)
        if (_hour.length() == 1) {
            _hour = "0" + _hour;
        }
        String _min = Integer.toString(_callDate.get(Calendar.MINUTE));
        //Handle scenario where min is only single digit (eg, 4)
        if (_min.length() == 1) {
            _min = "0" + _min;
        }
        String _sec = Integer.toString(_callDate.get(Calendar.SECOND));
        //Handle scenario where sec is only single digit (eg, 2)
        if (_sec.length() == 1) {
            _sec = "0" + _sec;
        }
        // Time uses the 24-hour clock in the device's default time zone, so 9:05:03 becomes
        // "090503".
        xmlSerializer.attribute(null, "Tm", _hour + _min + _sec);
        //Chip version
        xmlSerializer.attribute(null, "ver", application.getString(R.string.chip_version));
        //type: either "Poll" or "Manual"
        xmlSerializer.attribute(null, "tp", m_noPurchase ? "Poll" : "Manual");
        //Device model and OS version
        xmlSerializer.attribute(null, "model", Build.MODEL);
        xmlSerializer.attribute(null, "osver", Build.VERSION.RELEASE);
        //App version
        try {
            xmlSerializer.attribute(null, "appver", application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app version attribute is left out.
        }
        //Adhoc specific attributes
        for (int j = 0; j < ttxTagList.size(); j++) {
            // Each entry is written as text, so XmlSerializer escapes its markup characters and it
            // never becomes a child tag. No further attributes can be added after this point.
            String _adhocAttributes = ttxTagList.get(j);
            xmlSerializer.text(_adhocAttributes);
        }
        //Add the email tags after the adhoc tags
        for (String email : emailsToReferInteractor.getEmailsToRefer()) {
            xmlSerializer.startTag(null, "RaF");
            // Angle brackets in an address are swapped for fixed marker strings before writing, so
            // the text carries none.
            xmlSerializer.text(
                    email
                            .replace("<", "__REFER_A_FRIEND_EMAIL_LESS_THAN_SYMBOL__")
                            .replace(">", "__REFER_A_FRIEND_EMAIL_GREATER_THAN_SYMBOL__")
            );
            xmlSerializer.endTag(null, "RaF");
        }

        xmlSerializer.endTag(null, "FrSc");
        //<FrSc> END
    }
}
