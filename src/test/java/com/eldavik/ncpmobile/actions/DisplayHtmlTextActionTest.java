/*
 * Renders HTML question text into a real TextView through DisplayHtmlTextAction, which is built on
 * ParseHtmlAction, and then reads the spans on the resulting Spanned text. Each case checks the
 * visible words and the first span of one type: bold from a style with no trailing semicolon, and
 * red from an rgb colour written without spaces.
 */
package com.eldavik.ncpmobile.actions;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayHtmlTextActionTest {

    /** A survey question whose style has no ';' after its last value, as CSS allows. */
    @Test
    public void styleWithoutTrailingSemicolonIsShownStyled() {
        TextView question = new TextView(RuntimeEnvironment.getApplication());
        new DisplayHtmlTextAction(new ParseHtmlAction())
                .displayText(question, "<p style=\"font-weight: bold\">How often do you shop?</p>");

        // trim() drops the line breaks that the paragraph element adds around its text, so only
        // the words have to match.
        assertEquals("How often do you shop?", question.getText().toString().trim());
        StyleSpan[] spans = ((Spanned) question.getText()).getSpans(0, question.length(), StyleSpan.class);
        // Only the first StyleSpan is checked, and its style must be the bold taken from
        // font-weight.
        assertEquals(Typeface.BOLD, spans[0].getStyle());
    }

    /** A colour written rgb(255,0,0), without spaces after the commas, as CSS allows. */
    @Test
    public void rgbColourWithoutSpacesIsShownInThatColour() {
        TextView question = new TextView(RuntimeEnvironment.getApplication());
        new DisplayHtmlTextAction(new ParseHtmlAction())
                .displayText(question, "<span style=\"color: rgb(255,0,0);\">Which store?</span>");

        assertEquals("Which store?", question.getText().toString().trim());
        ForegroundColorSpan[] spans = ((Spanned) question.getText()).getSpans(0, question.length(), ForegroundColorSpan.class);
        // rgb(255,0,0) must come out equal to Color.RED, the opaque 0xFFFF0000, so the alpha has
        // to be filled in as fully opaque.
        assertEquals(Color.RED, spans[0].getForegroundColor());
    }
}
