/*
 * Records the last failed transmit moment in the NCPMobileData preferences as two values. One is a
 * display string built from the given Calendar. The other is an epoch-millis number taken from the
 * current clock. set() computes and writes both, each under its own key, while resetMilis() zeroes
 * only the number.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SetLastUnsuccessfulTransmitDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLastUnsuccessfulTransmitDateInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * For 15:04:09 on the 7th of March, the text is 3/7/<year>%2003:04:09%20PM. The hour 15 drops
     * to 3 and is padded to two digits, but month and day stay unpadded. %20 is a URL-encoded
     * space.
     */
    public void set(Calendar cal) {
        Integer hourInt = cal.get(Calendar.HOUR_OF_DAY);
        String amPmString = hourInt >= 12 ? "PM" : "AM";
        Integer sub = hourInt > 12 ? hourInt - 12 : hourInt;
        String hour = sub.toString();
        String minute = Integer.toString(cal.get(Calendar.MINUTE));
        String second = Integer.toString(cal.get(Calendar.SECOND));
        if (hour.length() == 1) {hour = "0" + hour;}
        if (minute.length() == 1) {minute = "0" + minute;}
        if (second.length() == 1) {second = "0" + second;}
        String month = Integer.toString(cal.get(Calendar.MONTH) + 1);
        String day = Integer.toString(cal.get(Calendar.DATE));
        String year = Integer.toString(cal.get(Calendar.YEAR));
        String date = month + "/" + day + "/" + year + "%20" + hour + ":" + minute + ":" + second + "%20" + amPmString;

        //GET TIME NOW
        long nowMillis = DateTime.now(DateTimeZone.UTC).getMillis();
        // The stored millis are the current instant shifted by the default zone's offset. A zone 5
        // h behind UTC gives 18,000,000 ms less. The cal argument plays no part in this number.
        long offset = TimeZone.getDefault().getOffset(nowMillis);
        DateTime utcNowTime = new DateTime(nowMillis + offset).toDateTime(DateTimeZone.UTC);
        //END GET TIME NOW

        setLastUnsuccessfulTransmitDate(date);
        // The two writes are separate edits, each applied asynchronously, so they are not
        // committed as one unit.
        setLastUnsuccessfulTransmitDateInMillis(utcNowTime.getMillis());
    }

    private void setLastUnsuccessfulTransmitDate(String lastUnsuccessfulTransmitDate)
    {
        this.sharedPreferences.edit()
                .putString("lastunsuccessfultransmitdate",lastUnsuccessfulTransmitDate)
                .apply();
    }

    private void setLastUnsuccessfulTransmitDateInMillis(long lastUnsuccessfulTransmitDateInMillis)
    {
        this.sharedPreferences.edit()
                .putLong("lastunsuccessfultransmitdateinmillis",lastUnsuccessfulTransmitDateInMillis)
                .apply();
    }

    public void resetMilis()
    {
        // Only the millis key is zeroed; the display string stays as it was.
        this.sharedPreferences.edit()
                .putLong("lastunsuccessfultransmitdateinmillis",0)
                .apply();
    }
}
