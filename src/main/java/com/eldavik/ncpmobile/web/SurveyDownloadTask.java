/*
 * Downloads survey triggers and surveys from the web service one after the other, stores them
 * locally, and reports which calls failed and which succeeded. The constructor picks the call ids
 * to run. It skips any id that another task has already claimed in the static s_currentCalls
 * queue, unless force is set. doInBackground issues each call in turn and polls m_doSleep until
 * the matching callback has stored the data, released its id and called publishProgress, whose
 * onProgressUpdate clears the flag. onPostExecute stamps a sync date for each requested call that
 * did not fail, saves the current version and passes both result lists to the listener.
 */
package com.eldavik.ncpmobile.web;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.SurveyTriggersInfo;
import com.eldavik.ncpmobile.widgets.BadgeTabManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SurveyDownloadTask extends BaseThreadedClass {
    private static final String TAG = SurveyDownloadTask.class.getSimpleName();
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * When a list is passed in, the caller's own list is kept here by reference, so the
     * constructor's removals shrink that list too.
     */
    private List<Integer> callsToPerform;
    /**
     * Filled by fail; an id can be in both failedCalls and successCalls when storing the
     * downloaded data throws after success was already recorded.
     */
    private List<Integer> failedCalls;
    private List<Integer> successCalls;

    SurveyDownloadTaskListener m_listener;
    private static Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    /**
     * Volatile so that the polling loop in doInBackground sees the write made in onProgressUpdate,
     * even when the two run on different threads.
     */
    volatile boolean m_doSleep = false;
    /**
     * Set by any call to fail and never reset, so needToRetry reports whether at least one call
     * failed during this task.
     */
    boolean m_retry = false;

    public static final int REMOTE_SURVEY_TRIGGERS = 0;
    public static final int SURVEYS = 1;
    /**
     * Ids run from 0 to TOTAL_CALLS - 1, both in the constructor's default list and in the
     * doInBackground scan, so a new call id must be added below this count and the count raised
     * with it.
     */
    static final int TOTAL_CALLS = 2;
    /**
     * Shared by all task instances, it holds the ids whose request is in flight so that two tasks
     * do not download the same data at once; each callback removes its id before publishing
     * progress.
     */
    private static ConcurrentLinkedQueue<Integer> s_currentCalls = new ConcurrentLinkedQueue<>();
    Activity m_parentActivity;

    public SurveyDownloadTask(Activity parentActivity, SurveyDownloadTaskListener listener, List<Integer> calls) {
        this(parentActivity, listener, calls, false);
    }

    /**
     * A null calls list means every call id from 0 to TOTAL_CALLS - 1.
     */
    public SurveyDownloadTask(Activity parentActivity, SurveyDownloadTaskListener listener, List<Integer> calls, boolean force) {
        super(parentActivity);
        m_parentActivity = parentActivity;
        m_listener = listener;
        if (calls == null) {
            callsToPerform = new ArrayList<>();
            for (int i = 0; i < TOTAL_CALLS; i++) {
                callsToPerform.add(i);
            }
        } else {
            callsToPerform = calls;
        }
        failedCalls = new ArrayList<>();
        successCalls = new ArrayList<>();

        // Check that there is no matching call already ongoing
        for(int i = 0; i < callsToPerform.size(); i++) {
            Integer call = callsToPerform.get(i);
            if (s_currentCalls.contains(call)) {
                if (!force) {
                    Log.d(TAG, "Existing call ongoing for " + call + ". Ignoring this call.");
                    // A skipped call counts as a success, so the listener does not treat it as a
                    // failure, but it gets no sync date in onPostExecute because it leaves
                    // callsToPerform.
                    success(call);
                    // With an int argument this removes by index, and the decrement makes the loop
                    // revisit the slot the next element shifts into; e.g. with [0, 1] and 0
                    // already running, index 0 is removed, i drops to -1, and the next pass reads
                    // index 0 of [1].
                    callsToPerform.remove(i--);
                }
            } else {
                // With force, an id that is already running is neither skipped nor added a second
                // time.
                s_currentCalls.add(call);
            }
        }
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        m_doSleep = false;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The scan goes in ascending id order, so triggers download before surveys whatever the
        // order of callsToPerform.
        for (int i = 0; i < TOTAL_CALLS; i++) {
            if (callsToPerform.contains(i)) {
                // The flag is raised before the request, and the wait below ends only after
                // onProgressUpdate clears it, so each callback must call publishProgress on every
                // path.
                m_doSleep = true;
                switch (i) {
                    case REMOTE_SURVEY_TRIGGERS:
                        // The string names the method on this task that receives the result, so it
                        // must match getSurveyTriggersCallback exactly.
                        WebServiceClient.getSurveyTriggers(this, "getSurveyTriggersCallback",null,"");
                        break;
                    case SURVEYS:
                        WebServiceClient.getSurveys(this, "getSurveyCallback",null,"");
                        break;
                }
                // Wait until the callback signals completion via publishProgress
                while (m_doSleep) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // A sync date is stamped only for calls this task actually ran and that are absent from
        // failedCalls.
        if (callsToPerform.contains(REMOTE_SURVEY_TRIGGERS) && !failedCalls.contains(REMOTE_SURVEY_TRIGGERS)) {
            NCPMobileApp.DataUtils.setSurveyTriggersLastSyncedDate(Calendar.getInstance());
        }
        if (callsToPerform.contains(SURVEYS) && !failedCalls.contains(SURVEYS)) {
            NCPMobileApp.DataUtils.setSurveysLastSyncedDate(Calendar.getInstance());
        }
        // The version is saved whether or not any call failed.
        NCPMobileApp.DataUtils.saveVersion(NCPMobileApp.DataUtils.getCurrentVersion());
        if (m_listener != null) {
            m_listener.surveyDownloadFinish(failedCalls, successCalls);
        }
    }

    public boolean needToRetry() {
        return m_retry;
    }

    private void success(int i) {
        successCalls.add(i);
    }

    private void fail(int i) {
        failedCalls.add(i);
        m_retry = true;
    }

    public void getSurveyTriggersCallback(ArrayList<SurveyTriggersInfo> surveyTriggerList, Exception ex) {
        if (ex != null) {
            fail(REMOTE_SURVEY_TRIGGERS);
        } else {
            // A null list with no exception still counts as a failure.
            if (surveyTriggerList == null) {
                fail(REMOTE_SURVEY_TRIGGERS);
            } else {
                try {
                    // Success is recorded before saving, so if saveTriggers throws, the id lands
                    // in both lists; failedCalls is what onPostExecute checks.
                    success(REMOTE_SURVEY_TRIGGERS);
                    NCPMobileApp.DataUtils.getRemoteSurveyDatabase().saveTriggers(surveyTriggerList);
                } catch (Exception exx) {
                    fail(REMOTE_SURVEY_TRIGGERS);
                }
            }
        }
        s_currentCalls.remove(REMOTE_SURVEY_TRIGGERS);
        publishProgress(REMOTE_SURVEY_TRIGGERS);
    }

    public void getSurveyCallback(ArrayList<SurveyInfo> surveysList, final Exception ex) {
        if (ex != null) {
            fail(SURVEYS);
        } else {
            if (surveysList == null) {
                fail(SURVEYS);
            } else {
                try {
                    success(SURVEYS);
                    NCPMobileApp.DataUtils.saveSurveys(surveysList);
                    List<SurveyInfo> nonExpiredSurveys = new ArrayList<>();
                    // The check covers the whole stored survey list, re-read after saving, and not
                    // just surveysList.
                    for (int i = 0; i < NCPMobileApp.DataUtils.getSurveys().size(); i++) {
                        SurveyInfo curSurvey = (SurveyInfo) NCPMobileApp.DataUtils.getSurveys().get(i);
                        String surveyExpirationDateStr = curSurvey.expirationDate;
                        SimpleDateFormat surveyDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                        try {
                            // The returned Date is discarded; the parsed day is read back through
                            // the format's calendar below.
                            surveyDateFormat.parse(surveyExpirationDateStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        } catch (NullPointerException exx) {
                            exx.printStackTrace();
                        }
                        Calendar testDate = surveyDateFormat.getCalendar();
                        Calendar currentDate = Calendar.getInstance();
                        // The pattern has no time fields, so the parsed value is the start of that
                        // day; a survey expiring today is therefore already before now and counts
                        // as expired.
                        if (!testDate.before(currentDate)) {
                            nonExpiredSurveys.add(curSurvey);
                        }
                    }
                    // For example, with maxWebTriggerPopupSurveys 3 and five unexpired surveys the
                    // badge shows 3; with two it shows 2.
                    final int surveyCount = Math.min(NCPMobileApp.configInfo.maxWebTriggerPopupSurveys, nonExpiredSurveys.size());

                    // The badge on tab index 1 is changed on the UI thread and only for a positive
                    // count, so zero leaves the badge as it was.
                    m_parentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (surveyCount > 0) {
                                BadgeTabManager.getInstance().setBadgeAtIndex(surveyCount, 1);
                            }
                        }
                    });

                    NCPMobileApp.ShowNotification();
                } catch (Exception exx) {
                    fail(SURVEYS);
                }
            }
        }
        s_currentCalls.remove(SURVEYS);
        // onProgressUpdate ignores the published value and only clears m_doSleep, which ends the
        // wait for this call.
        publishProgress(REMOTE_SURVEY_TRIGGERS);
    }
}
