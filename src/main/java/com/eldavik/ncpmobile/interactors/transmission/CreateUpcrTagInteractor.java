package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateUpcrTagInteractor {

    private final CreateDealTagInteractor createDealTagInteractor;
    private final CreateStxTagInteractor createStxTagInteractor;
    private final GetShowCbOptionInteractor getShowCbOptionInteractor;
    private final GetUsesNsdo2Interactor getUsesNsdo2Interactor;
    private final IsNsd02CodeAction isNsd02CodeAction;
    private final TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString;
    private final GS1Interactor gs1Interactor;

    @Inject
    public CreateUpcrTagInteractor(CreateDealTagInteractor createDealTagInteractor,
                                   CreateStxTagInteractor createStxTagInteractor,
                                   GetShowCbOptionInteractor getShowCbOptionInteractor,
                                   GetUsesNsdo2Interactor getUsesNsdo2Interactor,
                                   IsNsd02CodeAction isNsd02CodeAction,
                                   TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString,
                                   GS1Interactor gs1Interactor) {
        this.createDealTagInteractor = createDealTagInteractor;
        this.createStxTagInteractor = createStxTagInteractor;
        this.getShowCbOptionInteractor = getShowCbOptionInteractor;
        this.getUsesNsdo2Interactor = getUsesNsdo2Interactor;
        this.isNsd02CodeAction = isNsd02CodeAction;
        this.transformDollarsDoubleToCentsString = transformDollarsDoubleToCentsString;
        this.gs1Interactor = gs1Interactor;
    }

    public void create(XmlSerializer ttxXmlSerializer, ScannedItemInfo item) throws IllegalArgumentException, IllegalStateException, IOException {
        if (item == null)
            return;

        ttxXmlSerializer.startTag(null, "UPCR");

        if (item.getBarcode() != null) {
            if (item.getGS1Data() == null || item.getGS1Data().isValid())
                ttxXmlSerializer.attribute(null, "UPC", item.getBarcode());

            if (item.getScanned() != null && item.getScanned())
                ttxXmlSerializer.attribute(null, "SK", "S");
            else
                ttxXmlSerializer.attribute(null, "SK", "M");


            boolean hasRawCode = item.getGS1Data() != null && item.getGS1Data().getRawCode() != null;

            if (item.getBarcode().length() != 12 && item.getBarcode().length() != 13 && !hasRawCode)
                ttxXmlSerializer.attribute(null, "tp", "Short");
            else
                ttxXmlSerializer.attribute(null, "tp", "Long");

            if (item.getGS1Data() != null) {
                String barcode;

                if (item.getGS1Data().isValid())
                    barcode = gs1Interactor.getSeparatedRawCode(item.getGS1Data().getRawCode());
                else
                    barcode = item.getGS1Data().getRawCode();

                if (barcode != null) {
                    ttxXmlSerializer.startTag(null, "QRUPC");
                    // Replace characters that are not allowed in XML with '~'
                    ttxXmlSerializer.text(barcode.replaceAll("[^\\u0009\\u000A\\u000D\\u0020-\\uD7FF\\uE000-\\uFFFD]",
                            "~"));
                    ttxXmlSerializer.endTag(null, "QRUPC");
                }
            }
        }

        if (item.getPrice() != null) {
            ttxXmlSerializer.startTag(null, "Amt");
            NumberFormat.getInstance(Locale.US);
            ttxXmlSerializer.text(String.format(Locale.US, "%.02f", item.getPrice()).replaceAll("\\.", ""));
            ttxXmlSerializer.endTag(null, "Amt");
        }

        if (item.getQuantity() != null) {
            ttxXmlSerializer.startTag(null, "Qty");
            ttxXmlSerializer.text(item.getQuantity().toString());
            ttxXmlSerializer.endTag(null, "Qty");
        }

        for (BuiltInSurveyResponse response : item.getSurveyResponses()) {
            createStxTagInteractor.create(ttxXmlSerializer, response);
        }

        if (item.getPromotion() != null && item.getPromotion()) {
            createDealTagInteractor.create(ttxXmlSerializer, item);
        }

        ttxXmlSerializer.endTag(null, "UPCR");

        if (!getUsesNsdo2Interactor.get())
            return;

        if (!getShowCbOptionInteractor.get().blockingFirst())
            return;

        if (!(isNsd02CodeAction.isNSDo2Code(item.getBarcode()) && item.getCodeBookBarcode() != null))
            return;

        ttxXmlSerializer.startTag(null, "UPCR");
        ttxXmlSerializer.attribute(null, "UPC", item.getCodeBookBarcode());

        if (item.getScanned() != null && item.getScanned())
            ttxXmlSerializer.attribute(null, "SK", "S");
        else
            ttxXmlSerializer.attribute(null, "SK", "M");

        if (item.getCodeBookBarcode().length() != 12 && item.getCodeBookBarcode().length() != 13)
            ttxXmlSerializer.attribute(null, "tp", "Short");
        else
            ttxXmlSerializer.attribute(null, "tp", "Long");

        ttxXmlSerializer.endTag(null, "UPCR");
    }
}
