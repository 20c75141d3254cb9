/*
 * Listener given the failed and succeeded call ids when a survey download task ends.
 */
package com.eldavik.ncpmobile.web;

import java.util.List;

public interface SurveyDownloadTaskListener {
    public void surveyDownloadFinish(List<Integer> failedCalls, List<Integer> successCalls);
}
