package com.eldavik.ncpmobile.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The last-update times of Service/ConfigurationUpdate as the older download tasks read them: the
 * strings as received and, through the getters, as calendars (the same parsing as
 * models.ConfigurationUpdateInfo).
 */
public class ConfigurationUpdateInfo {

    public String storeListLastUpdated = "1950-1-1 12:00:00";

    public String codebookLastUpdated = "1950-1-1 12:00:00";

    public String configurationLastUpdated = "1950-1-1 12:00:00";

    public Calendar getStoreListLastUpdated() {
        return toCalendar(storeListLastUpdated);
    }

    public Calendar getCodeBookLastUpdated() {
        return toCalendar(codebookLastUpdated);
    }

    public Calendar getConfigurationLastUpdated() {
        return toCalendar(configurationLastUpdated);
    }

    private static Calendar toCalendar(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            dateFormat.parse(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return dateFormat.getCalendar();
    }
}
