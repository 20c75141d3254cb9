/*
 * Checks model behaviour without Android. Surveys are built from JSON with Gson, and their
 * expiration text decides whether CalculateAvailableSurveyCountInteractor counts them.
 * PromotionTypeData equality and hashing are checked through a HashSet, where a different
 * sortOrder still matches and a different token does not. MessageCenterData must parse its date
 * back from the text form that Date.toString produces.
 */
package com.eldavik.ncpmobile.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldavik.ncpmobile.interactors.CalculateAvailableSurveyCountInteractor;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Rules the models hold: which surveys are still open, which promotion types are the same one
 * (selected promotions are kept in a set), the coupon kinds and the sent date of inbox messages.
 */
public class ModelRulesTest {

    private static SurveyInfo survey(String expirationDate) {
        // The date goes in as a JSON string, or as JSON null when expirationDate is null, so Gson
        // fills the field as it would from server text.
        return new Gson().fromJson("{\"id\":1,\"name\":\"S\",\"expirationDate\":"
                + (expirationDate == null ? "null" : "\"" + expirationDate + "\"") + "}", SurveyInfo.class);
    }

    @Test
    public void onlySurveysExpiringLaterAreAvailable() {
        String tomorrow = DateTime.now().plusDays(1).toString("yyyy-MM-dd'T'HH:mm:ss");
        String yesterday = DateTime.now().minusDays(1).toString("yyyy-MM-dd'T'HH:mm:ss");

        assertNotNull(survey(tomorrow).getExpirationDateAsDateTime());
        // A day-first date is not in the form the survey parses, so it yields null rather than a
        // date.
        assertNull(survey("31/12/2099").getExpirationDateAsDateTime());
        // Of tomorrow, yesterday, null and an unparsable string, only tomorrow counts, giving 1.
        assertEquals(1, new CalculateAvailableSurveyCountInteractor().calculateAvailableSurveyCount(
                Arrays.asList(survey(tomorrow), survey(yesterday), survey(null), survey("soon"))));
    }

    @Test
    public void promotionTypesMatchOnTokenDescriptionAndType() {
        Gson gson = new Gson();
        PromotionTypeData fromServer = gson.fromJson(
                "{\"promoToken\":\"mfr\",\"description\":\"Manufacturer coupon\",\"type\":2,\"sortOrder\":1}", PromotionTypeData.class);
        PromotionTypeData fromDatabase = gson.fromJson(
                "{\"promoToken\":\"mfr\",\"description\":\"Manufacturer coupon\",\"type\":2,\"sortOrder\":5}", PromotionTypeData.class);
        PromotionTypeData store = gson.fromJson(
                "{\"promoToken\":\"storecpn\",\"description\":\"Store coupon\",\"type\":2}", PromotionTypeData.class);

        Set<PromotionTypeData> selected = new HashSet<>(Arrays.asList(fromServer));
        // Found although sortOrder is 1 in one and 5 in the other, so the set lookup ignores sort
        // order.
        assertTrue(selected.contains(fromDatabase));
        assertFalse(selected.contains(store));
        assertTrue(fromServer.isMfrCoupon() && !fromServer.isStoreCoupon());
        assertTrue(store.isStoreCoupon() && !store.isMfrCoupon());
        // A default-built promotion type is not a manufacturer coupon.
        assertFalse(new PromotionTypeData().isMfrCoupon());
    }

    @Test
    public void messageSentDateIsReadFromItsTextForm() {
        MessageCenterData message = new MessageCenterData();
        DateTime sent = new DateTime(2020, 3, 3, 10, 15, 0);
        // Date.toString carries no milliseconds, and the DateTime is built with none, so the
        // parsed value can equal it exactly.
        message.setMessageDate(sent.toDate().toString());
        assertEquals(sent, message.getMessageDateAsDateTime());

        message.setMessageDate("yesterday");
        // Text that is not a date gives null rather than an exception.
        assertNull(message.getMessageDateAsDateTime());
    }
}
