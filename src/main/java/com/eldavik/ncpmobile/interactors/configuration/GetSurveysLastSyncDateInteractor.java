/*
 * Parses the last survey sync string supplied by GetLastSurveySyncedDateInteractor into a
 * Calendar, using the same %20-separated pattern as the survey-triggers variant. It returns null
 * rather than a default when parsing fails or the input is null.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class GetSurveysLastSyncDateInteractor {
    private final GetLastSurveySyncedDateInteractor getLastSurveySyncedDate;

    @Inject
    public GetSurveysLastSyncDateInteractor(GetLastSurveySyncedDateInteractor getLastSurveySyncedDate) {
        this.getLastSurveySyncedDate = getLastSurveySyncedDate;
    }

    public Calendar get() {
        String lastSync = getLastSurveySyncedDate.get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd%20HH:mm:ss", Locale.US);
        Calendar calendar = null;
        try {
            format.parse(lastSync);
            // getCalendar hands back the formatter's own Calendar, now set to the parsed time.
            calendar = format.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
