package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GetFullUpcAction {
    @Inject
    public GetFullUpcAction() {
    }

    /**
     * Accepts 6 to 14 characters that parse as a double. Lengths 9 and 10 pass here but throw in
     * getExpandedUpc. The result is cut to 12 characters; 11-digit input comes back unchanged.
     */
    public String getFullUPC(String upc) throws Exception {

        if (upc == null || upc.length() < 6 || upc.length() > 14) {
            throw new RuntimeException("Invalid UPC = " + upc);
        }
        try {
            Double.parseDouble(upc);
        }
        catch(Exception e){
            throw new RuntimeException("Invalid UPC = " + upc+": Number invalid. "+ e);
        }

        String fullUPC;    // 12 digit UPC return

        // Expand the short UPC's and weight barcodes.
        if (upc.length() >= 6 && upc.length() <= 8) {
            // Upc expand handles trailing check digits.
            fullUPC = this.expandUPC(upc);
        } else {
            fullUPC = getExpandedUpc(upc);
        }

        // Upper limit of 12 characters (cut off any additional digits).
        if (fullUPC.length() > 12) {
            // Example: "12345670" pads to "0000001234567", which is then cut to "000000123456".
            fullUPC = fullUPC.substring(0, 12);
        }

        return fullUPC;

    }

    private String expandUPC(String shortUpc) {
        String fullUPC = "";

        if (shortUpc.length() > 8) {
            throw new RuntimeException("Short UPC longer than 8 digits!");
        } else if (shortUpc.length() == 8 && shortUpc.charAt(0) != '0') {
            // 8 digit upc not starting with a 0: drop the last digit and pad to 13 digits.
            fullUPC = StringUtils.leftPad(shortUpc.substring(0, 7), 13, "0");
        } else if (shortUpc.length() == 7 && shortUpc.charAt(0) != '0') {
            // 7 digit upc not starting with a 0 is just padded to 13 digits.
            fullUPC = StringUtils.leftPad(shortUpc, 13, "0");
        } else {
            // The trailing digit is dropped as a check digit without being verified.
            if (shortUpc.length() == 8 && shortUpc.charAt(0) == '0') {
                // Remove last digit (check digit)
                shortUpc = shortUpc.substring(0, 7);
            }

            if (shortUpc.length() == 6) {
                shortUpc = "0" + shortUpc;
            }

            if (shortUpc.length() == 7 && shortUpc.charAt(0) == '0') {
                // Example: "0123457" fills "00012345000070", which getFullUPC cuts to
                // "000123450000".
                char[] upc = new char[14];
                for (int i = 0; i < 14; i++) {
                    upc[i] = '0';
                }

                // Formula 1
                upc[2] = shortUpc.charAt(0);
                upc[3] = shortUpc.charAt(1);
                upc[4] = shortUpc.charAt(2);

                // Formula 2
                if (shortUpc.charAt(6) > '2') {
                    upc[5] = shortUpc.charAt(3);
                } else {
                    upc[5] = shortUpc.charAt(6);
                    upc[10] = shortUpc.charAt(3);
                }

                // Formula 3
                if (shortUpc.charAt(6) > '3') {
                    upc[6] = shortUpc.charAt(4);
                } else {
                    upc[11] = shortUpc.charAt(4);
                }

                // Formula 4
                if (shortUpc.charAt(6) > '4') {
                    upc[7] = shortUpc.charAt(5);
                    upc[12] = shortUpc.charAt(6);
                } else {
                    upc[12] = shortUpc.charAt(5);
                }

                fullUPC = new String(upc);
            }
        }

        return fullUPC;
    }

    private String getExpandedUpc(String upc) {
        switch (upc.length()) {
            case 11:
                break;
            case 12: // Check for, and remove, check digit.
                // If the last digit matches, the result is "0" plus the first 11 digits; otherwise
                // all 12 digits are kept.
                if (upc.charAt(11) == getUPCCheckDigit(upc)) {
                    upc = "0" + upc.substring(0, 11); // Drop check digit, add a leading 0.
                }
                break;
            case 13: // Check for, and remove, check digit.
                if (upc.charAt(12) == getUPCCheckDigit(upc)) {
                    upc = upc.substring(0, 12);
                }
                break;
            case 14: // EAN-14.
                if (upc.charAt(13) == getUPCCheckDigit(upc)) {
                    upc = upc.substring(0, 13); // EAN check digit present.
                } else {
                    // Only 14 digits must carry a matching check digit. For 12 or 13 digits, a
                    // mismatch is simply kept.
                    throw new RuntimeException("Invalid upc= " + upc);
                }
                break;
            default:
                throw new RuntimeException("Invalid upc= " + upc);
        }
        return upc;
    }

    /**
     * Weights digits from the right, skipping the last one: 3, 1, 3, and so on. "036000291452": 16
     * + 3*14 = 58, giving check 2. Returns '0' for null or other lengths.
     */
    private char getUPCCheckDigit(String upc) {
        char checkDigit = '0';
        if (upc != null && upc.length() >= 12 && upc.length() <= 14) {
            int evenSum = 0;
            int oddSum = 0;
            int checksum = 0;
            int digitValue;
            for (int i = upc.length() - 2; i >= 0; i -= 2) {
                // Digit value at position from the right
                digitValue = Integer
                        .parseInt(new String(new char[]{upc.charAt(i)}));
                evenSum += digitValue;
            }
            for (int i = upc.length() - 3; i >= 0; i -= 2) {
                // Digit value at position from the right
                digitValue = Integer
                        .parseInt(new String(new char[]{upc.charAt(i)}));
                oddSum += digitValue;
            }
            checksum = oddSum + (3 * evenSum);
            checksum %= 10;
            // The outer % 10 turns a sum ending in 0 into check digit 0 rather than 10.
            checksum = (10 - checksum) % 10;
            // Cast back to character
            checkDigit = Character.forDigit(checksum, 10);
        }

        return checkDigit;
    }

}
