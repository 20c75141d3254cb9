/*
 * Builds the full transmission XML as a string. CreateCallTagInteractor writes into an indented
 * US-ASCII serializer, and the escaped angle brackets in the output are then rewritten.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateTransmissionXmlInteractor
{
    private final CreateCallTagInteractor createCallTagInteractor;

    @Inject
    public CreateTransmissionXmlInteractor(
            CreateCallTagInteractor createCallTagInteractorArg)
    {
        this.createCallTagInteractor = createCallTagInteractorArg;
    }

    public String create(boolean isNoPurchase, List<String> ttxTagList)
    {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Serializer errors are printed and not rethrown, so the method still returns whatever
        // bytes were written before the failure.
        try
        {
            xmlSerializer.setOutput(byteArrayOutputStream, "us-ascii");
            xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

            createCallTagInteractor.create(xmlSerializer, isNoPurchase, ttxTagList);

            xmlSerializer.endDocument();
            xmlSerializer.flush();
        }
        catch (IllegalArgumentException | IllegalStateException | IOException ex)
        {
            ex.printStackTrace();
        }

        // ByteArrayOutputStream.toString() decodes with the platform's default charset.
        String xmlStr = byteArrayOutputStream.toString();
        // Escaped < and > are first turned back into raw characters, and only then do the two
        // placeholder tokens become &lt; and &gt;. In the reverse order, the entities produced
        // from the placeholders would themselves be unescaped into raw brackets.
        xmlStr = xmlStr.replace("&gt;", ">");
        xmlStr = xmlStr.replace("&lt;", "<");
        xmlStr = xmlStr.replace("__REFER_A_FRIEND_EMAIL_LESS_THAN_SYMBOL__", "&lt;");
        xmlStr = xmlStr.replace("__REFER_A_FRIEND_EMAIL_GREATER_THAN_SYMBOL__", "&gt;");
        return xmlStr;
    }
}
