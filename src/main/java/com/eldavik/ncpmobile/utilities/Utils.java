/*
 * Provides static helpers for checking barcodes and for showing standard dialogs. checkBarcode
 * validates the check digit of 8-, 12- or 13-digit codes by padding them to 13 digits. When an
 * 8-digit code fails, it retries once on the 12-digit form built by expandUpce. The alert helpers
 * show a dialog at once with a single OK button that dismisses it, while the loading dialog is
 * returned without being shown.
 */
package com.eldavik.ncpmobile.utilities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.eldavik.ncpmobile.R;

import java.util.Locale;

public class Utils {

    /**
     * Checks if the UPC/EAN code is valid
     * @param barcode UPC-A, UPC-E, or EAN-13 barcode
     */
    public static boolean checkBarcode(String barcode) {
        String original = barcode;
        boolean expand = false;
        if (barcode.length() == 12) {
            barcode = "0" + barcode;
        }
        else if (barcode.length() == 8){
            // Five leading zeros put the 8 digits at positions 5 to 12, so the code's 1st, 3rd,
            // 5th and 7th digits land on the positions weighted by 3.
            barcode = "00000" + barcode;
            expand = true;
        }
        else if (barcode.length() != 13){
            return false;
        }
        String check, body;
        int sum, check_digit;
        check = barcode.substring(barcode.length() - 1);
        body = barcode.substring(0, barcode.length() - 1);
        // Digits at even positions have weight 1 and digits at odd positions have weight 3. For
        // example, 036000291452 becomes 0036000291452: the even positions sum to 16, the odd
        // positions to 14, and 16 + 14×3 = 58. 58 % 10 = 8 and 10 − 8 = 2, which matches the last
        // digit, so the code is valid.
        sum = (Integer.parseInt(body.substring(0, 1)) +
                Integer.parseInt(body.substring(2, 3)) +
                Integer.parseInt(body.substring(4, 5)) +
                Integer.parseInt(body.substring(6, 7)) +
                Integer.parseInt(body.substring(8, 9)) +
                Integer.parseInt(body.substring(10, 11))) +
                ((Integer.parseInt(body.substring(1, 2)) +
                        Integer.parseInt(body.substring(3, 4)) +
                        Integer.parseInt(body.substring(5, 6)) +
                        Integer.parseInt(body.substring(7, 8)) +
                        Integer.parseInt(body.substring(9, 10)) +
                        Integer.parseInt(body.substring(11, 12))) * 3);
        sum = sum % 10;
        if (sum != 0)
            sum = 10 - sum;
        check_digit = Integer.parseInt(check);
        if (sum == check_digit)
            return true;
        else if (expand) {
            // retry an 8 digit code as an expanded UPC-E
            return checkBarcode(Utils.expandUpce(original));
        }
        else
            return false;
    }


    /**
     * Expects exactly 8 digit characters. The 7th digit chooses the pattern; the 8th is copied to
     * the end unchanged. For example, 01234565 has 6 as its 7th digit and becomes 012345000065.
     * Every pattern has seven placeholders and yields 12 digits.
     */
    public static String expandUpce(String code) {
        int[] digits = new int[8];
        for (int i = 0; i < 8; i++) {
            digits[i] = Integer.parseInt(code.substring(i, i + 1));
        }
        String format = "";
        switch (digits[6]) {
            case 0:
                format = "%d%d%d00000%d%d%d%d";
                break;
            case 1:
                format = "%d%d%d10000%d%d%d%d";
                break;
            case 2:
                format = "%d%d%d20000%d%d%d%d";
                break;
            case 3:
                format = "%d%d%d%d00000%d%d%d";
                break;
            case 4:
                format = "%d%d%d%d%d00000%d%d";
                break;
            case 5:
                format = "%d%d%d%d%d%d00005%d";
                break;
            case 6:
                format = "%d%d%d%d%d%d00006%d";
                break;
            case 7:
                format = "%d%d%d%d%d%d00007%d";
                break;
            case 8:
                format = "%d%d%d%d%d%d00008%d";
                break;
            case 9:
                format = "%d%d%d%d%d%d00009%d";
                break;
        }
        // An explicit locale keeps %d printing ASCII digits whatever the device locale is.
        return String.format(new Locale("en"), format, digits[0], digits[1], digits[2], digits[3], digits[4], digits[5], digits[7]);
    }

    /**
     * Checks whether a code is an NSDo2 coupon By verifying that it starts with 0 followed by 2
     */
    public static boolean isNSDo2Code(String barcode){
        if (barcode == null || barcode.length() == 0)
            return false;
        // Padding lets 12- and 13-digit forms be tested at the same positions. Only the first two
        // characters are checked, and any other length returns false.
        if (barcode.length() == 12)
            barcode = "0" + barcode;
        return barcode.length() == 13 && barcode.charAt(1) == '2' && barcode.charAt(0) == '0';
    }

    /**
     * Shows a standard Dialog popup box given a message and title
     */
    public static void showMessageDialog(Context context, String message, String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Standard Error dialog box
     */
    public static void showErrorDialog(Context context, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.error))
                .setMessage(message)
                .setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Standard loading dialog box
     */
    public static ProgressDialog getLoadingDialog(Context context) {
        // The caller has to show and dismiss the returned dialog.
        ProgressDialog d = new ProgressDialog(context);
        d.setMessage(context.getString(R.string.please_wait));
        return d;
    }
}
