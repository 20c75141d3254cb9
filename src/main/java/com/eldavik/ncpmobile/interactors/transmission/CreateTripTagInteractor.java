/*
 * Serializes one trip to an XML string, choosing between a receipt tag and a full TTx tag. Two
 * settings decide which is written: a show-receipt flag and a receipt group number, each read by
 * blocking on its first emitted value. The serializer is created here and writes into a byte
 * buffer. It is flushed before the buffer becomes the result.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.text.TextUtils;
import android.util.Xml;

import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.models.Trip;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateTripTagInteractor
{
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;
    private final CreateRcptTagInteractor createRcptTagInteractor;
    private final CreateTTxTagInteractor createTTxTagInteractor;

    @Inject
    public CreateTripTagInteractor(
            GetMobShwRcptInteractor getMobShwRcptInteractorArg,
            GetReceiptGroupInteractor getReceiptGroupInteractorArg,
            CreateRcptTagInteractor createRcptTagInteractorArg,
            CreateTTxTagInteractor createTTxTagInteractorArg)
    {
        getMobShwRcptInteractor = getMobShwRcptInteractorArg;
        getReceiptGroupInteractor = getReceiptGroupInteractorArg;
        createRcptTagInteractor = createRcptTagInteractorArg;
        createTTxTagInteractor = createTTxTagInteractorArg;
    }

    /**
     * Receipt group 1 writes a receipt tag only when the receipt id is not 0 or the image path is
     * non-empty, and otherwise writes nothing. Groups 2 and 3 fall back to TTx when no receipt is
     * present. Any other group, or the flag being off, always writes TTx. For example, group 3
     * with receipt id 0 and an empty path produces a TTx tag.
     */
    public String create(Trip trip) throws IOException
    {
        XmlSerializer serializer = Xml.newSerializer();
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        serializer.setOutput(writer, "us-ascii");

        if (getMobShwRcptInteractor.get().blockingFirst())
        {
            switch (getReceiptGroupInteractor.get().blockingFirst())
            {
                case 1:
                    if (trip.getReceiptId() != 0 || !TextUtils.isEmpty(trip.getReceiptImagePath()))
                    {
                        // false is passed here, where the TTx writer passes true for its embedded
                        // receipt tag.
                        createRcptTagInteractor.create(serializer, trip, false);
                    }
                    break;
                case 2:
                case 3:
                    if (trip.getReceiptId() != 0 || !TextUtils.isEmpty(trip.getReceiptImagePath()))
                    {
                        createRcptTagInteractor.create(serializer, trip, false);
                    }
                    else
                    {
                        // An IllegalStateException from the TTx writer is not caught here and
                        // reaches the caller.
                        createTTxTagInteractor.create(serializer, trip);
                    }
                    break;
                default:
                    createTTxTagInteractor.create(serializer, trip);
                    break;
            }
        }
        else
        {
            createTTxTagInteractor.create(serializer, trip);
        }

        // Flushing pushes buffered serializer output into the byte stream before the stream is
        // read.
        serializer.flush();

        return writer.toString();
    }
}
