/*
 * Converts the last survey-triggers sync string from GetLastSurveyTriggersSyncedDateInteractor
 * into a Calendar, returning null when the string is null or does not match the pattern.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class GetSurveyTriggersLastSyncDateInteractor {

    private final GetLastSurveyTriggersSyncedDateInteractor getLastSurveyTriggersSyncedDate;

    @Inject
    public GetSurveyTriggersLastSyncDateInteractor(GetLastSurveyTriggersSyncedDateInteractor getLastSurveyTriggersSyncedDate) {
        this.getLastSurveyTriggersSyncedDate = getLastSurveyTriggersSyncedDate;
    }

    public Calendar getSurveyTriggersLastSyncDate() {
        String lastSync = getLastSurveyTriggersSyncedDate.get();
        // The %20 is literal text in this pattern, so the input must have those three characters
        // between the date and the time instead of a space.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd%20HH:mm:ss", Locale.US);
        Calendar calendar = null;
        try {
            format.parse(lastSync);
            calendar = format.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
