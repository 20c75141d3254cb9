/*
 * Writes an STx element for one built-in survey response, with the survey id as s_nm. It then adds
 * one child: an SEr child with the text "time-out" when the response is flagged as timed out.
 * Otherwise it adds an SAn child carrying the question id as Q and the answer as its text.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateStxTagInteractor {

    @Inject
    public CreateStxTagInteractor() {
    }

    /**
     * The response must be non-null, because its getters are called without a check.
     */
    public void create(XmlSerializer ttxXmlSerializer, BuiltInSurveyResponse builtInSurveyResponse) throws IllegalArgumentException, IllegalStateException, IOException {

        ttxXmlSerializer.startTag(null, "STx");
        ttxXmlSerializer.attribute(null, "s_nm", builtInSurveyResponse.getSurveyId());

        if (builtInSurveyResponse.getNlsnTimeout()) {
            ttxXmlSerializer.startTag(null, "SEr");
            ttxXmlSerializer.text("time-out");
            ttxXmlSerializer.endTag(null, "SEr");
        } else {
            ttxXmlSerializer.startTag(null, "SAn");
            ttxXmlSerializer.attribute(null, "Q", builtInSurveyResponse.getQuestionId());
            ttxXmlSerializer.text(builtInSurveyResponse.getResponseValue());
            ttxXmlSerializer.endTag(null, "SAn");
        }

        ttxXmlSerializer.endTag(null, "STx");
    }
}
