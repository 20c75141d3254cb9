/*
 * Writes a Gps element holding a trip's latitude and longitude as decimal-string attributes, or
 * writes nothing.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateGpsTagInteractor
{
    @Inject
    public CreateGpsTagInteractor()
    {
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip) throws IllegalArgumentException, IllegalStateException, IOException {
        // A coordinate exactly equal to 0 on either axis counts as absent. A trip at latitude 0
        // with any longitude therefore produces no element.
        if (trip == null || trip.getLongitude() == 0 || trip.getLatitude() == 0) {
            return;
        }

        ttxXmlSerializer.startTag(null, "Gps");
        ttxXmlSerializer.attribute(null, "Lat", Double.toString(trip.getLatitude()));
        ttxXmlSerializer.attribute(null, "Long", Double.toString(trip.getLongitude()));
        ttxXmlSerializer.endTag(null, "Gps");
    }
}
