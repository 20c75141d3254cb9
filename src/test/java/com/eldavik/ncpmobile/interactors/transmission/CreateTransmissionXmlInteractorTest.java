/*
 * Builds one trip through the app's interactors on a worker thread, turns it into its stored trip
 * tag, and wraps every stored tag into the transmission XML. That XML is then parsed with the DOM
 * API and checked element by element. The saved preferences supply the panelist id and enable the
 * shopper and payment flags, and one refer-a-friend address is queued before the trip is built.
 * The helpers shopper, item and coupon build the model objects; only and attributes read the
 * parsed tree, and only asserts that a name occurs exactly once among a parent's direct children.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.CardTypeData;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.CouponSourceData;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Trip submission: a recorded trip (store, shoppers, scanned and keyed items, a coupon, payment) is
 * stored as its TTx tag and wrapped into the call/FrSc transmission XML with the pending
 * refer-a-friend e-mails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateTransmissionXmlInteractorTest {

    /**
     * One worker thread runs every interactor call off the test thread, in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        worker.shutdownNow();
    }

    @Test
    public void tripWithShoppersItemsCouponAndPaymentBecomesTransmissionXml() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGraph graph = new AppGraph(application);
        // The flags as the saved configuration holds them.
        application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).edit()
                .putString("username", "100200")
                .putBoolean("showShopperScreen", true)
                .putBoolean("showPaymentMethod", true)
                .commit();
        // Queued before the transmission is created, so it can appear as the RaF element under
        // FrSc.
        graph.get(EmailsToReferInteractor.class).addEmailToRefer("Sam <sam@friends.invalid>");

        // Store selection, trip update, tag creation and XML creation run in one task on the
        // worker in this order; the tags are collected only after the transform has stored the
        // trip.
        String xml = run(() -> {
            StoreInfo store = new StoreInfo();
            store.setStoreName("Corner Market");
            store.setNniCode("NNI100");
            store.setStoreNum("42");
            graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();

            Trip trip = graph.get(GetCurrentTripOrCreateInteractor.class).get().blockingGet();
            trip.setMainShopper(shopper(1, "Female", 1980));
            trip.getAdditionalShoppers().add(shopper(2, "Male", 2010));
            // Quantity 2 at 2.49 with a 0.5 manufacturer coupon; the checks below expect the price
            // as 249 and the coupon face value as 050.
            trip.getScannedItems().add(item("036000291452", true, 2.49, 2, coupon("mfr", "NP", 0.5)));
            // A keyed item (scanned false) with no coupon, so its UPCR is expected with SK M and
            // no Deal element.
            trip.getScannedItems().add(item("04963406", false, 1.0, 1, null));
            trip.setPaymentMethod(new MethodOfPaymentData(true, "Credit card", "CC"));
            trip.setCardType(new CardTypeData("Visa", "VI"));
            // 5.98 is 2.49 times 2 plus 1.0; the TTx Amt is expected as 598.
            trip.setTotalSpent(5.98);
            graph.get(UpdateActiveTripInteractor.class).update(trip);

            graph.get(TransformCurrentTripToXmlInteractor.class).transform().blockingAwait();
            List<String> tripTags = new ArrayList<>();
            for (TripEntity entity : graph.get(GetTripsInteractor.class).get().blockingFirst()) {
                tripTags.add(entity.getTripString());
            }
            return graph.get(CreateTransmissionXmlInteractor.class).create(false, tripTags);
        });

        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.US_ASCII)));
        Element call = document.getDocumentElement();
        assertEquals("call", call.getTagName());
        Element frsc = only(call, "FrSc");
        assertEquals("100200", frsc.getAttribute("PID"));
        assertEquals("1", frsc.getAttribute("Att"));
        assertEquals("Manual", frsc.getAttribute("tp"));
        assertEquals("Sam <sam@friends.invalid>", only(frsc, "RaF").getTextContent());

        Element ttx = only(frsc, "TTx");
        assertEquals("NNI100", ttx.getAttribute("NNI"));
        assertEquals("42", ttx.getAttribute("st_n"));
        NodeList shoppers = ttx.getElementsByTagName("Sh");
        assertEquals(2, shoppers.getLength());
        // Shoppers come out in order, main shopper first, and gender becomes its first letter:
        // Female gives F, Male gives M.
        assertEquals(Arrays.asList("1", "1980", "F"), attributes((Element) shoppers.item(0), "num", "BY", "Sex"));
        assertEquals(Arrays.asList("2", "2010", "M"), attributes((Element) shoppers.item(1), "num", "BY", "Sex"));

        NodeList items = ttx.getElementsByTagName("UPCR");
        assertEquals(2, items.getLength());
        Element scanned = (Element) items.item(0);
        // The scanned 12-digit UPC maps to SK S and tp Long; the 8-digit keyed one below maps to M
        // and Short.
        assertEquals(Arrays.asList("036000291452", "S", "Long"), attributes(scanned, "UPC", "SK", "tp"));
        assertEquals("249", only(scanned, "Amt").getTextContent());
        assertEquals("2", only(scanned, "Qty").getTextContent());
        Element coupon = only(only(scanned, "Deal"), "Cpn");
        assertEquals(Arrays.asList("mfr", "NP"), attributes(coupon, "tp", "cod"));
        assertEquals("050", only(coupon, "Amt").getTextContent());
        Element keyed = (Element) items.item(1);
        assertEquals(Arrays.asList("04963406", "M", "Short"), attributes(keyed, "UPC", "SK", "tp"));
        assertEquals(0, keyed.getElementsByTagName("Deal").getLength());

        Element payment = only(ttx, "Mop");
        assertEquals("CC", payment.getAttribute("tp"));
        assertEquals("VI", only(payment, "CC").getAttribute("tp"));
        assertEquals("598", only(ttx, "Amt").getTextContent());
        // Checked on the raw string, so the name is caught in attributes and text as well as in
        // tags.
        assertFalse(xml.contains("localURL"));
    }

    /**
     * The id becomes the Sh num attribute and the year of birth the BY attribute in the checks
     * above.
     */
    private static ShopperInfo shopper(long id, String gender, int yearOfBirth) {
        ShopperInfo shopper = new ShopperInfo();
        shopper.setId(id);
        shopper.setName("Shopper " + id);
        shopper.setGender(gender);
        shopper.setYearOfBirth(yearOfBirth);
        return shopper;
    }

    private static ScannedItemInfo item(String barcode, boolean scanned, double price, int quantity, CouponData coupon) {
        ScannedItemInfo item = new ScannedItemInfo();
        item.setBarcode(barcode);
        item.setScanned(scanned);
        item.setPrice(price);
        item.setQuantity(quantity);
        // The promotion flag follows whether a coupon was given, and a null coupon adds nothing to
        // the item's coupon list.
        item.setPromotion(coupon != null);
        if (coupon != null) {
            item.getCouponData().add(coupon);
        }
        return item;
    }

    /**
     * The promo token is expected as the Cpn tp attribute and the source code as its cod
     * attribute.
     */
    private static CouponData coupon(String promoToken, String source, double faceValue) {
        PromotionTypeData type = new PromotionTypeData();
        type.setPromoToken(promoToken);
        type.setType(PromotionTypeData.TYPE_2);
        CouponData coupon = new CouponData();
        coupon.setPromoType(type);
        coupon.setPromoSource(new CouponSourceData("Newspaper", source));
        coupon.setPromoFaceValue(faceValue);
        return coupon;
    }

    /** The one direct child element with this name. */
    private static Element only(Element parent, String name) {
        Element found = null;
        for (int i = 0; i < parent.getChildNodes().getLength(); i++) {
            if (parent.getChildNodes().item(i) instanceof Element
                    && ((Element) parent.getChildNodes().item(i)).getTagName().equals(name)) {
                // Asserting that found is still null before each match makes a second matching
                // child fail with a "one name in parent" message; only direct children are
                // scanned, unlike getElementsByTagName, which searches all descendants.
                assertEquals("one " + name + " in " + parent.getTagName(), null, found);
                found = (Element) parent.getChildNodes().item(i);
            }
        }
        assertFalse("no " + name + " in " + parent.getTagName(), found == null);
        return found;
    }

    private static List<String> attributes(Element element, String... names) {
        List<String> values = new ArrayList<>();
        for (String name : names) {
            values.add(element.getAttribute(name));
        }
        return values;
    }

    private <T> T run(Callable<T> callable) throws Exception {
        // Waits at most 30 seconds and rethrows a task failure wrapped in ExecutionException.
        return worker.submit(callable).get(30, TimeUnit.SECONDS);
    }
}
