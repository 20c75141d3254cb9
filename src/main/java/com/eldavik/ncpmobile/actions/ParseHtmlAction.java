/*
 * Rewrites inline style attributes in an HTML string as plain markup tags. parseStyles first scans
 * the whole string and builds, for each style attribute, the list of bold, italic, underline and
 * colour values it names. parseHtml then works through those lists in order. Each pass wraps the
 * element that carries the first style attribute still present, then deletes that attribute with
 * removeStyleTags so the next pass meets the next one. parseColorValue and parseRgb turn a colour
 * declaration into #rrggbb text.
 */
package com.eldavik.ncpmobile.actions;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParseHtmlAction {

    @Inject
    public ParseHtmlAction(){

    }

    /**
     * Example: <span style="font-weight:bold">Hi</span> yields the list [bold]. The element
     * becomes <b><span style=...>Hi</span></b>, then the attribute and its leading space are cut,
     * leaving <b><span>Hi</span></b>.
     */
    public String parseHtml(String htmlBody){
        StringBuilder builder = new StringBuilder(htmlBody);
        List<List<String>> allStyles;

        allStyles = parseStyles(builder.toString());

        for(List<String> styles: allStyles) {
            // Earlier passes delete their own attribute, so the first match left is the one this
            // pass handles.
            int startIndex = builder.toString().indexOf("style=");
            StringBuilder tempBuilder = new StringBuilder();
            int searchStart = startIndex - 1;
            int tagStart = 0;

            // walk back from the style attribute to the opening '<' of its tag, collecting the tag name
            for (int i = searchStart; i > tagStart; i--) {
                char c = builder.toString().charAt(i);

                if (c == '<') {
                    tagStart = i;
                } else {
                    tempBuilder.insert(0, builder.toString().charAt(i));
                }
            }

            // Searching for the tag name from the attribute onwards finds its next use, normally
            // inside the element's closing tag, so the next '>' from there ends the element.
            int tempIndex = builder.toString().indexOf(tempBuilder.toString().trim(), startIndex);

            // Each style adds an outer pair around the element: the opening tag goes at tagStart,
            // in front of the element's own '<', and the closing tag goes after that '>'. Several
            // styles therefore nest around the same element.
            for(String style: styles){
                if(style.equals("bold")){
                    builder.insert(tagStart, "<b>");
                    tempIndex = builder.indexOf(">", tempIndex);
                    builder.insert(tempIndex+1, "</b>");
                    continue;
                }
                if(style.equals("underline")){
                    for (int i = searchStart; i > tagStart; i--) {
                        char c = builder.toString().charAt(i);

                        if (c == '<') {
                            tagStart = i;
                        }
                    }
                    builder.insert(tagStart, "<u>");
                    tempIndex = builder.indexOf(">", tempIndex);
                    builder.insert(tempIndex+1, "</u>");
                    continue;
                }
                if(style.equals("italic")){
                    for (int i = searchStart; i > tagStart; i--) {
                        char c = builder.toString().charAt(i);

                        if (c == '<') {
                            tagStart = i;
                        }
                    }
                    builder.insert(tagStart, "<i>");
                    tempIndex = builder.indexOf(">", tempIndex);
                    builder.insert(tempIndex+1, "</i>");
                    continue;
                }
                if(style.contains("#")){
                    String tempOpenTag = "<font color=\""+style+"\">";
                    for (int i = searchStart; i > tagStart; i--) {
                        char c = builder.toString().charAt(i);

                        if (c == '<') {
                            tagStart = i;
                        }
                    }
                    tempIndex = builder.indexOf(">", tempIndex);
                    // The closing tag goes in first, so inserting at the earlier tagStart cannot
                    // shift the position just found.
                    builder.insert(tempIndex+1, "</font>");
                    builder.insert(tagStart, tempOpenTag);
                }
            }
            // Deletes the attribute that was just handled, up to its closing quote.
            builder = removeStyleTags(builder.toString());
        }
        return builder.toString();
    }

    /**
     * Returns one list per style attribute that has a quote followed by '>' after it, holding
     * bold, italic, underline and a colour, in that order, for each keyword present.
     */
    private List<List<String>> parseStyles(String styleString) {
        List<List<String>> allStyles = new ArrayList<>();

        int lastStyle = 0;
        List<Integer> startingPoints = new ArrayList<>();

        do {
            lastStyle = styleString.indexOf("style=", lastStyle);
            // When nothing is left, indexOf gives -1, which the increment turns into 0, ending the
            // loop. A match at p is stored as p + 1, which also starts the next search past it.
            lastStyle++;
            if (lastStyle > 0) {
                startingPoints.add(lastStyle);
            }
        } while (lastStyle > 0);

        for (Integer startingPoint : startingPoints) {
            List<String> styleTags = new ArrayList<>();
            int endingPoint = styleString.indexOf("\">", startingPoint);
            if(endingPoint > 0) {
                try {
                    // Stepping back one restores the 's' of style=, so the slice runs from style=
                    // up to the closing quote.
                    String styleTag = styleString.substring(startingPoint - 1, endingPoint);

                    if(styleTag.contains("bold")){
                        styleTags.add("bold");
                    }
                    if(styleTag.contains("italic")){
                        styleTags.add("italic");
                    }
                    if(styleTag.contains("underline")){
                        styleTags.add("underline");
                    }
                    // A colour value with no ';' after it throws here and is caught below,
                    // keeping the styles found before it.
                    if(styleTag.contains("color")){
                        styleTags.add(parseColorValue(styleTag));
                    }
                    allStyles.add(styleTags);
                } catch (StringIndexOutOfBoundsException exception) {
                    allStyles.add(styleTags);
                    Log.e("HTMLParser", String.format("Malformed html: %s", styleString != null ? styleString : "empty"));
                }
            }
        }

        return allStyles;
    }

    private String parseColorValue(String styleValue) {
        String parsedStyle;
        if (styleValue.contains("#")) {
            int startTagIndex = styleValue.indexOf("#");
            int backgroundIndex = styleValue.indexOf("background");
            // A '#' within the background declaration is the background colour, and the text
            // colour is the next one.
            if (backgroundIndex >= 0 && backgroundIndex < startTagIndex && startTagIndex < styleValue.indexOf(";", backgroundIndex)) {
                startTagIndex = styleValue.indexOf("#", startTagIndex + 1);
            }
            // Example: background-color:#ffffff;color:#ff0000; skips the background '#' and yields
            // #ff0000.
            parsedStyle = styleValue.substring(startTagIndex, styleValue.indexOf(";", startTagIndex));
        } else {
            String rgb = parseRgb(styleValue);
            parsedStyle = rgb;
        }
        return parsedStyle;
    }

    /**
     * Deletes from the character before style=, normally the space after the tag name, through the
     * closing quote. The quote search starts past style=" so the opening quote is never matched.
     */
    private StringBuilder removeStyleTags(String body) {
        int index = body.indexOf("style=");
        int lastIndexDoubleQoute = body.indexOf("\"", index + "style=\"".length());
        StringBuilder builder = new StringBuilder(body);
        builder.delete(index-1, lastIndexDoubleQoute+1);
        return builder;
    }

    private String parseRgb(String styleValue) {
        String rgbValue;
        if (styleValue.contains("background")) {
            // The first "color" lies inside background-color, so the second bracketed group is
            // read: background-color:rgb(1,2,3);color:rgb(4,5,6) gives 4,5,6.
            if (styleValue.indexOf("background") < styleValue.indexOf("color")) {
                int indexOfRgb2 = styleValue.indexOf("(");
                int indexOfRgb2Close = styleValue.indexOf(")");
                rgbValue = styleValue.substring(styleValue.indexOf("(", indexOfRgb2 + 1) + 1, styleValue.indexOf(")", indexOfRgb2Close + 1));
            } else {
                rgbValue = "";
            }
        } else {
            rgbValue = styleValue.substring(styleValue.indexOf("(") + 1, styleValue.indexOf(")"));
        }
        // Components are separated by a comma, with or without spaces. An empty value falls back
        // to black.
        String[] rgbValues = rgbValue.split("\\s*,\\s*");

        int col;
        String color = "#000000";
        if(!rgbValues[0].equals("")) {
            // Color.rgb packs in full alpha, so toHexString always gives eight digits and dropping
            // two leaves rrggbb: 255,0,0 gives ffff0000, then #ff0000.
            col = Color.rgb(Integer.parseInt(rgbValues[0]), Integer.parseInt(rgbValues[1]), Integer.parseInt(rgbValues[2]));
            new Color();
            color = "#" + Integer.toHexString(col).substring(2);
        }
        return color;
    }
}
