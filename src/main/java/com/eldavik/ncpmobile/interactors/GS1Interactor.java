/*
 * Parses a GS1 barcode string into GS1Data and extracts a GTIN when the code starts with
 * application identifier 01 followed by 14 digits.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.GS1Data;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GS1Interactor {

    private final Pattern GTINPattern = Pattern.compile("^01(\\d{14})");

    @Inject
    public GS1Interactor() {
    }

    public GS1Data parse(String gs1Code) {
        // Character 29 is the ASCII group separator, and a leading one is dropped before matching.
        // An empty string throws here.
        if (gs1Code.charAt(0) == 29) {
            gs1Code = gs1Code.substring(1);
        }

        GS1Data gs1Data = new GS1Data();
        gs1Data.setRawCode(gs1Code);

        Matcher GTINMatcher = GTINPattern.matcher(gs1Code);
        if (GTINMatcher.find()) {
            gs1Data.setGtin(GTINMatcher.group(1));
        }

        // GS1Data.isValid() decides the outcome, and an invalid result is returned as null.
        if (gs1Data.isValid()) {
            return gs1Data;
        } else {
            return null;
        }
    }

    /**
     * Replaces only the first non-digit character with "~". Example: "01x2a" becomes "01~2a".
     */
    public String getSeparatedRawCode(String gs1Code) {
        String separationPattern = "[^0-9]";
        String separator = "~";

        return gs1Code.replaceFirst(separationPattern, separator);
    }
}
