/*
 * Writes the outer call element of a transmission with fixed attribute values, and nests inside it
 * the FrSc element built by the injected interactor.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateCallTagInteractor {

    private final CreateFrScTagInteractor createFrScTagInteractor;

    @Inject
    public CreateCallTagInteractor(CreateFrScTagInteractor createFrScTagInteractor) {
        this.createFrScTagInteractor = createFrScTagInteractor;
    }

    public void create(XmlSerializer xmlSerializer, boolean m_noPurchase, List<String> ttxTagList) throws IllegalArgumentException, IllegalStateException, IOException {
        //<call> BEGIN
        xmlSerializer.startTag(null, "call");

        // XmlSerializer accepts attributes only right after startTag and before any child content,
        // so these must come before the FrSc call or the serializer throws IllegalStateException.
        xmlSerializer.attribute(null, "mac", "SERVER_NAME");
        xmlSerializer.attribute(null, "num", "SERVER_CALL_NUMBER");
        xmlSerializer.attribute(null, "line", "0");
        xmlSerializer.attribute(null, "dt", "SERVER_TRANSMISSION_DATE");
        xmlSerializer.attribute(null, "tm", "SERVER_TRANSMISSION_TIME");

        createFrScTagInteractor.create(xmlSerializer, m_noPurchase, ttxTagList);

        xmlSerializer.endTag(null, "call");
    }
}
