// Backend stand-in: a small in-memory web service on 127.0.0.1 (JDK HTTP server) doing the work of the app's backend (Service/*), receipt API (Receipt/*) and survey engine (se/*); not the real service.
package com.eldavik.stubs.backend;

import com.google.common.io.BaseEncoding;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * In-memory backend for runs and tests. Start it with {@link #start()}, point the app at it with
 * {@code System.setProperty("ncp.backend.url", server.url())}, seed data with the add/set methods
 * and read what the app sent with the received* methods. {@code main} runs it from the command
 * line with a demo account (see the README).
 *
 * <p>Requests for the main service carry username and token as query parameters (added by the
 * app's NcpAuthenticationInterceptor); an unknown token gets HTTP 401. Encrypted request values
 * (gtoken, ctoken) are opened with the shared secret the app holds as R.string.encryption_password.
 */
public final class BackendStandIn {

    /** The app's R.string.encryption_password: the secret both sides encrypt request tokens with. */
    public static final String SHARED_SECRET = "ncp-stand-in-shared-secret";
    /** The app's R.string.locked_out_token: sent in place of a token to a locked account. */
    public static final String LOCKED_OUT_TOKEN = "LOCKEDOUT";
    /** Candidate status the app reads as "approved, now a panelist". */
    public static final int CANDIDATE_APPROVED = 9020;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A panelist or candidate account. */
    public static final class Account {
        public String panelistId;
        public String email;
        public String password;
        public String firstName = "";
        public String lastName = "";
        public String scanType = "A";
        public String langId = "en";
        public boolean candidate;
        public int candidateStatus;
        public int points;
        public int receiptGroup;
        public int tutorialStatus;
        public String memberSince = today();
        public String pointsLastUpdated = now();
        public String token;
        public int failedLogins;
        public long lockedUntil;
        public String pending2faCode;
        public String uaChannelId;
        public int gameTokensUnused = 1;
        public int gameTokensUsed;
        public float currentMultiplier = 1f;
        public String currentLabel = "1x";
        public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
        public JsonObject compliance;

        /** The id the app logs in with and sends as "username". */
        public String username() {
            return panelistId != null && !panelistId.isEmpty() ? panelistId : token;
        }
    }

    /** A trip transaction as received. */
    public static final class Transaction {
        public final String username;
        public final String xml;
        public final String storeNni;
        public final int itemCount;

        Transaction(String username, String xml, String storeNni, int itemCount) {
            this.username = username;
            this.xml = xml;
            this.storeNni = storeNni;
            this.itemCount = itemCount;
        }
    }

    /** A receipt image as uploaded, with the status the receipt API reports for it. */
    public static final class Receipt {
        public long id;
        public String username;
        public String retailerNni;
        public byte[] image;
        public long date = System.currentTimeMillis();
        public float total;
        public int status = 1;
        public String statusShortDesc = "Received";
        public String statusLongDesc = "Your receipt was received and is waiting for review.";
        public String statusColor = "#3F51B5";
        public boolean statusDisplayable = true;
    }

    /** A survey of the survey engine: pages of elements in the engine's JSON form. */
    public static final class Survey {
        public int id;
        public String name;
        public String type = "S";
        public int priority;
        public String expirationDate = "2099-12-31T11:59:00";
        public boolean nativeRendering = true;
        public final List<JsonArray> pages = new ArrayList<>();
        public String endMessage = "Thank you for completing this survey.";
    }

    private static final class SurveySession {
        final String key;
        final Survey survey;
        final String username;
        int page;

        SurveySession(String key, Survey survey, String username) {
            this.key = key;
            this.survey = survey;
            this.username = username;
        }
    }

    private final HttpServer server;
    private final AtomicInteger ids = new AtomicInteger(1000);

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<JsonObject> stores = new CopyOnWriteArrayList<>();
    private final List<JsonObject> codeBook = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedbackCategories = new CopyOnWriteArrayList<>();
    private final List<JsonObject> cardTypes = new CopyOnWriteArrayList<>();
    private final List<JsonObject> paymentMethods = new CopyOnWriteArrayList<>();
    private final List<JsonObject> couponSources = new CopyOnWriteArrayList<>();
    private final List<JsonObject> productUses = new CopyOnWriteArrayList<>();
    private final List<JsonObject> promotions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> loyaltyCards = new CopyOnWriteArrayList<>();
    private final List<JsonObject> welcomeMessages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> triggers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> builtInSurveys = new CopyOnWriteArrayList<>();
    private final List<JsonObject> brands = new CopyOnWriteArrayList<>();
    private final List<JsonObject> giftCards = new CopyOnWriteArrayList<>();
    private final List<JsonObject> gameSlices = new CopyOnWriteArrayList<>();
    private final Map<Integer, Survey> surveys = new ConcurrentHashMap<>();
    private final Map<String, SurveySession> surveySessions = new ConcurrentHashMap<>();
    private final Map<Long, Receipt> receipts = new ConcurrentHashMap<>();

    private final List<Transaction> transactions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final List<JsonObject> surveyAnswers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> firedTriggers = new CopyOnWriteArrayList<>();

    /** Settings served in both configurations; tests may change them. */
    private final JsonObject settings = new JsonObject();
    private volatile String storesUpdated = now();
    private volatile String codeBookUpdated = now();
    private volatile String configurationUpdated = now();
    private volatile int gameCode = 1;

    private BackendStandIn(HttpServer server) {
        this.server = server;
        settings.addProperty("loginTries", 5);
        settings.addProperty("loginLockTime", 15);
        settings.addProperty("twoFALockTime", 15);
        settings.addProperty("twoFATries", 3);
        settings.addProperty("reviewInterval", 3);
        settings.addProperty("pointsPerTrip", 100);
        settings.addProperty("appUrlScheme", "ncpmobile");
        // The app fills in the panelist's e-mail and CustomerInfo's encrypted e-mail.
        settings.addProperty("aztecRewardURL", url() + "pages/rewards?email={email}&passwd={passwd}");
        settings.addProperty("maxReceiptAge", 30);
        settings.addProperty("mobRcptDefaultStatus", "Received");
        settings.addProperty("PanelistSupportCenterPhone", "1-800-555-0100");
        settings.addProperty("ncpAndroidVersion", "6.0.3");
        settings.addProperty("ncpIOSVersion", "6.0.3");
        settings.addProperty("helpDeskEmail", "help@panel.invalid");
        JsonObject text = new JsonObject();
        text.addProperty("helpEmail", "help@panel.invalid");
        text.addProperty("helpEmailSubject", "Panel app help");
        text.addProperty("helpEmailBody", "");
        settings.add("textOptions", text);
        JsonObject bools = new JsonObject();
        for (String flag : new String[]{"showBuiltInSurveys", "showContactUs", "showCBOption", "showMenuAccount",
                "showMenuRewards", "showMenuMesgCent", "showMenuSurveys", "showMenuFAQ", "showMenuLogout",
                "showSurveysInApp", "showWiFiOption", "showHelpEmail", "showComplianceLevel", "showGame",
                "showItemQty", "showCBItemQty", "showFreqShopperSwitch", "showPromotionsSwitch", "showManCoupon",
                "showStoreCoupon", "showFeedBackList", "showFreqShopperList", "showPromotionsList",
                "showShopperScreen", "showPaymentMethod", "showSubPaymentMethod", "showTutorial",
                "showReferAFriend", "showProductUse", "showManCouponFaceValue", "showStoreCouponFaceValue",
                "showManCouponSource", "showStoreCouponSource", "showDoubleCoupon", "showTripDateOnPaymentDetails"}) {
            bools.addProperty(flag, true);
        }
        bools.addProperty("showShopTracker", false);
        settings.add("boolOptions", bools);
        server.createContext("/", this::handle);
        // Amazon Rekognition stand-in for the receipt SDK (see its file), under <url>rekognition.
        com.eldavik.stubs.rekognition.RekognitionStandIn.mount(server);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts an empty server on a free loopback port. */
    public static BackendStandIn start() {
        return start(0);
    }

    /** Starts an empty server on the given loopback port (0: any free port). */
    public static BackendStandIn start(int port) {
        try {
            BackendStandIn standIn = new BackendStandIn(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    /** Base URL ending in "/", e.g. http://127.0.0.1:PORT/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server with a demo account and a small catalogue: {@code [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        standIn.seedDemoData();
        standIn.addAccount("100200", "demo@panel.invalid", "password1").points = 2500;
        System.out.println("Backend stand-in at " + standIn.url()
                + " (account 100200 / password1). Start the app with -Dncp.backend.url=" + standIn.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seeding and inspection

    /** Adds a panelist account that can log in with its panelist id or e-mail and password. */
    public Account addAccount(String panelistId, String email, String password) {
        Account account = new Account();
        account.panelistId = panelistId;
        account.email = email;
        account.password = password;
        accounts.put(email.toLowerCase(Locale.ROOT), account);
        return account;
    }

    public Account account(String usernameOrEmail) {
        for (Account account : accounts.values()) {
            if (usernameOrEmail.equalsIgnoreCase(account.email) || usernameOrEmail.equals(account.panelistId)) {
                return account;
            }
        }
        return null;
    }

    /** Approves a candidate: it becomes a panelist with this id (the app then logs in again). */
    public void approveCandidate(String email, String panelistId) {
        Account account = account(email);
        account.candidateStatus = CANDIDATE_APPROVED;
        account.panelistId = panelistId;
    }

    /** The settings served in the configurations (mutable: change a value to change the answers). */
    public JsonObject settings() {
        configurationUpdated = now();
        return settings;
    }

    public JsonObject addStore(String name, String nniCode, String channel, String channelDescription) {
        JsonObject store = obj("id", ids.incrementAndGet(), "storeName", name, "nniCode", nniCode,
                "storeNum", String.valueOf(stores.size() + 1), "isPriceRequired", false, "favorite", false,
                "storeLocation", "", "storeChannel", channel, "storeChannelDescription", channelDescription);
        store.add("surveyResponses", new JsonArray());
        stores.add(store);
        storesUpdated = now();
        return store;
    }

    /** A code book entry (a product group when hasProducts, else a product with a barcode). */
    public JsonObject addCodeBookEntry(int productId, int parentProductId, String name, String barCode, boolean hasProducts) {
        JsonObject entry = obj("productId", productId, "parentProductId", parentProductId, "name", name,
                "barCode", barCode, "hasProducts", hasProducts, "pictureUrl", url() + "img/codebook/" + productId);
        codeBook.add(entry);
        codeBookUpdated = now();
        return entry;
    }

    public void addFeedbackCategory(int categoryCode, String description) {
        feedbackCategories.add(obj("categoryCode", categoryCode, "description", description));
    }

    public void addPaymentMethod(String token, String name, boolean hasCardTypes) {
        paymentMethods.add(obj("token", token, "name", name, "hasCardTypes", hasCardTypes));
    }

    public void addCardType(String token, String name) {
        cardTypes.add(obj("token", token, "name", name));
    }

    public void addCouponSource(String source, String name) {
        couponSources.add(obj("source", source, "name", name));
    }

    public void addProductUse(String token, String name) {
        productUses.add(obj("token", token, "name", name));
    }

    public void addPromotion(String promoToken, String description, int type) {
        promotions.add(obj("promoToken", promoToken, "description", description, "type", type,
                "sortOrder", promotions.size() + 1));
    }

    public void addLoyaltyCard(String token, String name) {
        loyaltyCards.add(obj("token", token, "name", name));
    }

    public void addWelcomeMessage(String title, String message) {
        welcomeMessages.add(obj("messageId", ids.incrementAndGet(), "title", title, "message", message));
    }

    /** A survey trigger firing survey surveyId on stores (NNI codes) or UPCs. */
    public JsonObject addTrigger(String surveyId, List<String> storeNnis, List<String> upcs, JsonObject builtInSurvey) {
        JsonObject trigger = obj("surveyId", surveyId, "status", 1, "deleted", false);
        trigger.add("surveyJson", builtInSurvey);
        trigger.add("json", rules(storeNnis, upcs));
        triggers.add(trigger);
        return trigger;
    }

    /** The store / UPC rules of a trigger, as its "json". */
    private static JsonObject rules(List<String> storeNnis, List<String> upcs) {
        JsonObject rule = obj("consRule", storeNnis.isEmpty() ? "UPC" : "TRP", "isNlsn", false, "isImdt", true,
                "isNPA", false, "hits", 0, "maxOcc", 1, "ecrit", "", "adt", "2000-01-01T00:00:00", "edt", "2099-12-31T23:59:59");
        JsonObject json = obj("status", 1, "deleted", false);
        json.add("tstores", arr(storeNnis));
        json.add("tupc", arr(upcs));
        json.add("twupc", new JsonArray());
        json.add("tdeals", new JsonArray());
        json.add("tsvrs", rule);
        return json;
    }

    /** Service/BuiltInSurvey: the triggers that carry a built-in survey, then the built-in surveys added without a rule. */
    private List<JsonObject> builtInSurveyAnswer() {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject trigger : triggers) {
            if (trigger.get("surveyJson").isJsonObject()) {
                answer.add(trigger);
            }
        }
        answer.addAll(builtInSurveys);
        return answer;
    }

    /** A built-in survey (question with numbered answers) as GetSurveyTriggers/BuiltInSurvey carry it. */
    public static JsonObject builtInSurvey(String surveyId, String title, String question, String... answers) {
        JsonObject survey = obj("surveyId", surveyId, "title", title, "question", question, "type", "SSEL",
                "completed", false, "storeSurvey", true, "itemSurvey", false, "disclaimer", "", "consRule", "TRP");
        JsonArray choices = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            choices.add(obj("num", i + 1, "qtxt", answers[i], "value", String.valueOf(i + 1)));
        }
        survey.add("answers", choices);
        return survey;
    }

    public void addBuiltInSurvey(JsonObject builtInSurvey) {
        JsonObject entry = obj("surveyId", builtInSurvey.get("surveyId").getAsString(), "status", 1, "deleted", false);
        entry.add("surveyJson", builtInSurvey);
        entry.add("json", rules(Collections.emptyList(), Collections.emptyList()));
        builtInSurveys.add(entry);
    }

    /** Adds a survey of the survey engine; add pages with {@link #addSurveyPage}. */
    public Survey addSurvey(String name, int priority) {
        Survey survey = new Survey();
        survey.id = ids.incrementAndGet();
        survey.name = name;
        survey.priority = priority;
        surveys.put(survey.id, survey);
        return survey;
    }

    /** Adds a page of elements (engine JSON: Id, Type, Heading, Choices...) to a survey. */
    public static void addSurveyPage(Survey survey, JsonObject... elements) {
        JsonArray page = new JsonArray();
        for (JsonObject element : elements) {
            page.add(element);
        }
        survey.pages.add(page);
    }

    /** A ChooseOne element with choices valued 1..n. */
    public static JsonObject chooseOne(String id, String heading, String... labels) {
        JsonObject element = obj("Id", id, "Type", "ChooseOne", "Heading", heading, "Body", heading, "Columns", 1);
        JsonArray choices = new JsonArray();
        for (int i = 0; i < labels.length; i++) {
            choices.add(obj("Id", id + "_" + (i + 1), "Label", labels[i], "Value", i + 1, "Selected", false));
        }
        element.add("Choices", choices);
        return element;
    }

    /** An Essay (free text) element. */
    public static JsonObject essay(String id, String heading) {
        return obj("Id", id, "Type", "Essay", "Heading", heading, "Body", heading, "Value", "");
    }

    public void addBrand(String brandId, String name, int vendorId) {
        brands.add(obj("brandId", brandId, "name", name, "description", name + " gift card",
                "imageUrl", url() + "img/brand/" + brandId, "disclaimer", "Terms of " + name + " apply.", "vendorId", vendorId));
    }

    public void addGiftCard(String brandId, String productId, int pointsValue, int faceValue) {
        giftCards.add(obj("brandId", brandId, "productId", productId, "pointsValue", pointsValue,
                "faceValue", faceValue, "vendorId", vendorOf(brandId)));
    }

    public void addGameSlice(int sliceNumber, String label, float multiplier) {
        gameSlices.add(obj("SliceNumber", sliceNumber, "Label", label, "Multiplier", multiplier));
        // The app draws 1..100000 and takes the slice whose range holds the draw: share it out.
        for (int i = 0; i < gameSlices.size(); i++) {
            gameSlices.get(i).addProperty("RandomStart", i * 100000 / gameSlices.size() + 1);
            gameSlices.get(i).addProperty("RandomEnd", (i + 1) * 100000 / gameSlices.size());
        }
    }

    /** Sets the compliance shown for an account (null: none, served as an empty body). */
    public void setCompliance(String usernameOrEmail, String description, int score, int statusBarPercentage) {
        account(usernameOrEmail).compliance = obj("description", description, "pictureUrl",
                url() + "img/compliance/" + score, "score", score, "statusBarPercentage", statusBarPercentage);
    }

    /** Moves a receipt to another status (as the review team would). */
    public void setReceiptStatus(long receiptId, int status, String shortDesc, String longDesc, String color, boolean displayable) {
        Receipt receipt = receipts.get(receiptId);
        receipt.status = status;
        receipt.statusShortDesc = shortDesc;
        receipt.statusLongDesc = longDesc;
        receipt.statusColor = color;
        receipt.statusDisplayable = displayable;
    }

    public List<Transaction> receivedTransactions() {
        return Collections.unmodifiableList(transactions);
    }

    public List<JsonObject> receivedFeedback() {
        return Collections.unmodifiableList(feedback);
    }

    /** Each answer: surveyId, username, pageId, data (the submitted field map). */
    public List<JsonObject> receivedSurveyAnswers() {
        return Collections.unmodifiableList(surveyAnswers);
    }

    public List<JsonObject> receivedFiredTriggers() {
        return Collections.unmodifiableList(firedTriggers);
    }

    public List<Receipt> receivedReceipts() {
        return new ArrayList<>(receipts.values());
    }

    /** A small catalogue for runs by hand. */
    public void seedDemoData() {
        addStore("Corner Market", "1001", "GRO", "Grocery");
        addStore("City Pharmacy", "1002", "DRG", "Drug store");
        addStore("Value Mart", "1003", "MAS", "Mass merchandiser");
        addCodeBookEntry(1, 0, "Produce", null, true);
        addCodeBookEntry(2, 1, "Bananas", "4011", false);
        addCodeBookEntry(3, 1, "Apples", "4017", false);
        addCodeBookEntry(4, 0, "Bakery", null, true);
        addCodeBookEntry(5, 4, "Bread", "2000000000015", false);
        addFeedbackCategory(1, "App problem");
        addFeedbackCategory(2, "Points question");
        addPaymentMethod("CASH", "Cash", false);
        addPaymentMethod("CARD", "Card", true);
        addCardType("VISA", "Visa");
        addCardType("MC", "Mastercard");
        addCouponSource("NP", "Newspaper");
        addCouponSource("ST", "In store");
        addProductUse("HH", "Household");
        addProductUse("GF", "Gift");
        addPromotion("BOGO", "Buy one get one", 1);
        addPromotion("PR", "Price reduction", 2);
        addLoyaltyCard("CM", "Corner Market Club");
        addWelcomeMessage("Welcome", "Thanks for scanning your purchases with us!");
        addTrigger("501", Collections.singletonList("1001"), Collections.emptyList(),
                builtInSurvey("501", "Store visit", "Why did you visit this store today?", "Weekly shop", "Top-up", "Offer"));
        addBuiltInSurvey(builtInSurvey("502", "Shopping", "Who did you shop for?", "Myself", "Family"));
        Survey survey = addSurvey("Household survey", 1);
        addSurveyPage(survey, chooseOne("Q1", "How many people live in your household?", "1", "2", "3", "4 or more"));
        addSurveyPage(survey, essay("Q2", "What would you like to tell us?"));
        addBrand("B1", "Book Shop", 11);
        addGiftCard("B1", "B1-10", 1000, 10);
        addGiftCard("B1", "B1-25", 2500, 25);
        addGameSlice(1, "1x", 1f);
        addGameSlice(2, "2x", 2f);
        addGameSlice(3, "3x", 3f);
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Reply extends RuntimeException {
        final int code;

        Reply(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            Object answer = route(exchange, path, query, body);
            if (answer instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer instanceof String && ((String) answer).startsWith("<")) {
                send(exchange, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else if (answer == null) {
                send(exchange, 200, "application/json", new byte[0]);
            } else {
                send(exchange, 200, "application/json", GSON.toJson(answer instanceof Iterable
                        ? arr((Iterable<?>) answer) : json(answer)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Reply reply) {
            if (reply.code == 302) {
                exchange.getResponseHeaders().set("Location", reply.getMessage());
            }
            send(exchange, reply.code, "text/plain", String.valueOf(reply.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(HttpExchange exchange, String path, Map<String, String> q, byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.UTF_8);
        String lower = path.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "service/unsecuredconfiguration":
                return unsecuredConfiguration();
            case "service/login":
            case "service/v2/login":
                return login(q.get("username"), q.get("password"));
            case "service/activatecandidate":
                return activateCandidate(text);
            case "service/candidateconfiguration":
                return candidateConfiguration(q.get("username"), text);
            case "service/send2fa":
                return send2fa(q.get("username"), q.get("ntoken"));
            case "service/v2/mobilegiftcard/submitorder":
                return submitOrder(q, text);
            case "service/v2/mobilegiftcard/getorderhistory":
                return orderHistory(q.get("username"), text);
            case "service/transaction":
                return transaction(q, text);
            default:
                break;
        }
        if (lower.startsWith("service/")) {
            return service(lower.substring("service/".length()), authenticate(q), q, text);
        }
        if (lower.startsWith("receipt/")) {
            return receipt(exchange, lower.substring("receipt/".length()), q, body);
        }
        if ((lower + "/").startsWith("se/")) {
            return surveyPage((path + "/").substring(3), q, text);
        }
        if (lower.startsWith("img/")) {
            return placeholderPng();
        }
        if (lower.startsWith("pages/")) {
            return page(path.substring("pages/".length()), exchange.getRequestMethod(), text);
        }
        throw new Reply(404, "no such endpoint: " + path);
    }

    private Object service(String call, Account account, Map<String, String> q, String body) {
        switch (call) {
            case "configuration":
                return configuration(account);
            case "configurationupdate":
                return obj("storeListLastUpdated", storesUpdated, "codebookLastUpdated", codeBookUpdated,
                        "configurationLastUpdated", configurationUpdated);
            case "updateinfostatusflags":
                account.tutorialStatus = Integer.parseInt(q.getOrDefault("viewedTutorial", "0"));
                return true;
            case "codebook":
                return listResponse("entries", codeBook, "numberOfEntries");
            case "v18/stores":
                return stores;
            case "storechannels": {
                Map<String, JsonObject> channels = new LinkedHashMap<>();
                for (JsonObject store : stores) {
                    String channel = store.get("storeChannel").getAsString();
                    channels.put(channel, obj("storeChannel", channel, "description",
                            store.get("storeChannelDescription").getAsString(), "pictureUrl", url() + "img/channel/" + channel));
                }
                return channels.values();
            }
            case "getfeedbackcategory":
                return listResponse("categories", feedbackCategories, "numEntries");
            case "sendfeedback": {
                JsonObject received = JsonParser.parseString(body).getAsJsonObject();
                received.addProperty("username", account.username());
                feedback.add(received);
                return true;
            }
            case "v18/customerinfo":
                return customerInfo(account);
            case "survey": {
                List<JsonObject> list = new ArrayList<>();
                for (Survey survey : surveys.values()) {
                    list.add(obj("id", survey.id, "name", survey.name, "type", survey.type, "priority", survey.priority,
                            "expirationDate", survey.expirationDate, "Url", url() + "se/" + survey.id,
                            "nativeRendering", survey.nativeRendering, "imageBaseUrl", url() + "img/survey/"));
                }
                list.sort((a, b) -> a.get("priority").getAsInt() - b.get("priority").getAsInt());
                return list;
            }
            case "cardtypes":
                return listResponse("cardTypes", cardTypes, "numberOfEntries");
            case "methodofpayments":
                return listResponse("paymentMethods", paymentMethods, "numberOfEntries");
            case "couponsources":
                return listResponse("couponSources", couponSources, "numberOfEntries");
            case "productuse":
                return listResponse("productUses", productUses, "numberOfEntries");
            case "promotions":
                return listResponse("promotions", promotions, "numberOfEntries");
            case "firedtriggers":
                for (JsonElement fired : JsonParser.parseString(body).getAsJsonArray()) {
                    fired.getAsJsonObject().addProperty("username", account.username());
                    firedTriggers.add(fired.getAsJsonObject());
                }
                return true;
            case "getsurveytriggers":
                return triggers;
            case "getwelcomemessages":
                return welcomeMessages;
            case "builtinsurvey":
                return builtInSurveyAnswer();
            case "setuachannelid":
                account.uaChannelId = q.get("uac");
                return true;
            case "getloyaltycards":
                return listResponse("loyaltyCards", loyaltyCards, "numberOfEntries");
            case "panelistcompliance":
                return account.compliance;
            case "panelistgamestatus":
                return gameStatus(account);
            case "gamedata": {
                JsonObject data = obj("GameCode", gameCode);
                data.add("Slices", arr(gameSlices));
                return data;
            }
            case "updategame": {
                if (account.gameTokensUnused <= 0) {
                    throw new Reply(400, "no game tokens left");
                }
                JsonObject spin = JsonParser.parseString(body).getAsJsonObject();
                account.gameTokensUnused--;
                account.gameTokensUsed++;
                account.currentMultiplier = spin.get("MultiplierValue").getAsFloat();
                account.currentLabel = spin.get("MultiplierLabel").getAsString();
                return gameStatus(account);
            }
            case "mobilegiftcard/getbrandlist":
                return brands;
            case "mobilegiftcard/getproductlist": {
                List<JsonObject> cards = new ArrayList<>();
                for (JsonObject card : giftCards) {
                    if (card.get("brandId").getAsString().equals(q.get("brandId"))) {
                        cards.add(card);
                    }
                }
                return cards;
            }
            default:
                throw new Reply(404, "no such service: " + call);
        }
    }

    // ---------------------------------------------------------------- web pages

    /**
     * The web pages the configuration links to. "forgot-password" (panelist id or e-mail and a new
     * password) and "join" (e-mail and password of a new candidate) are forms; once sent they
     * redirect to the app's URL scheme (setting "appUrlScheme") with id and ps, which the app's web
     * view turns into a login.
     */
    private String page(String name, String method, String body) {
        boolean join = name.equals("join");
        if ((join || name.equals("forgot-password")) && "POST".equals(method)) {
            Map<String, String> form = parseQuery(body);
            String id = form.getOrDefault("id", "");
            String password = form.getOrDefault("ps", "");
            Account account = account(id);
            if (password.isEmpty() || (join ? account != null : account == null)) {
                return html(name, "<p>" + (join ? "This e-mail is already registered." : "Unknown panelist id or e-mail.")
                        + "</p>" + form(name, join));
            }
            if (join) {
                account = addAccount(null, id, password);
                account.candidate = true;
            } else {
                account.password = password;
                account.failedLogins = 0;
                account.lockedUntil = 0;
            }
            throw new Reply(302, settings.get("appUrlScheme").getAsString() + "://login?id="
                    + java.net.URLEncoder.encode(id, StandardCharsets.UTF_8) + "&ps="
                    + java.net.URLEncoder.encode(password, StandardCharsets.UTF_8));
        }
        if (join || name.equals("forgot-password")) {
            return html(name, form(name, join));
        }
        return html(name, "<p>Page served by the backend stand-in.</p>");
    }

    private static String form(String name, boolean join) {
        return "<form method=\"post\" action=\"" + name + "\"><p>" + (join ? "E-mail" : "Panelist id or e-mail")
                + " <input name=\"id\"></p><p>" + (join ? "Password" : "New password")
                + " <input name=\"ps\" type=\"password\"></p><p><input type=\"submit\" value=\""
                + (join ? "Join" : "Set password") + "\"></p></form>";
    }

    private static String html(String title, String content) {
        return "<html><body><h1>" + title + "</h1>" + content + "</body></html>";
    }

    // ---------------------------------------------------------------- accounts and configuration

    private JsonObject unsecuredConfiguration() {
        JsonObject config = obj("ConfigurationId", 1, "Version", "1", "LastUpdated", configurationUpdated,
                "ncpPanelWebsite", url() + "pages/panel", "ncpFaqUrl", url() + "pages/faq",
                "ncpFacebookUrl", url() + "pages/facebook", "ncpForgotPasswdUrl", url() + "pages/forgot-password",
                "ncpRecruitingUrl", url() + "pages/join", "ncpRecruitingIOSUrl", url() + "pages/join");
        for (String key : new String[]{"helpDeskEmail", "ncpAndroidVersion", "ncpIOSVersion", "loginTries",
                "loginLockTime", "twoFALockTime", "mobRcptDefaultStatus"}) {
            config.add(key, settings.get(key));
        }
        config.add("screen_settings", new JsonArray());
        return config;
    }

    private JsonObject configuration(Account account) {
        JsonObject config = unsecuredConfiguration();
        for (Map.Entry<String, JsonElement> setting : settings.entrySet()) {
            config.add(setting.getKey(), setting.getValue());
        }
        config.addProperty("status", 1);
        config.addProperty("panelistId", account.panelistId);
        config.addProperty("candidateStatus", account.candidateStatus);
        config.addProperty("receiptApiUrl", url());
        // Made-up keys: the Rekognition stand-in takes any.
        config.addProperty("amazonRekogntionKey", "stand-in-key");
        config.addProperty("amazonRekogntionPrivateKey", "stand-in-secret");
        config.addProperty("surveyBaseURL", url() + "se/");
        config.addProperty("isGiftCardEligible", !account.candidate);
        config.addProperty("isUrlNative", true);
        config.addProperty("PanelistWebsiteUrl", url() + "pages/panel");
        config.addProperty("RecruitmentURL", url() + "pages/join");
        config.addProperty("panelistStatusURL", url() + "pages/status");
        config.addProperty("disclaimerURL", url() + "pages/disclaimer");
        config.addProperty("privacyURL", url() + "pages/privacy");
        config.addProperty("ncpTutorialURL", url() + "pages/tutorial");
        config.addProperty("mobDfRwdURL", url() + "pages/rewards");
        config.addProperty("mobCndRwdURL", url() + "pages/candidate-rewards");
        config.addProperty("mobShwRcpt", true);
        config.addProperty("maxComplianceLevel", 5);
        return config;
    }

    private JsonObject login(String username, String password) {
        Account account = username == null ? null : account(username);
        if (account != null && account.lockedUntil > System.currentTimeMillis()) {
            return loginState(account, LOCKED_OUT_TOKEN, true);
        }
        // An approved candidate is logged in again with its new panelist id and its current token.
        if (account == null || !(account.password.equals(password)
                || account.candidateStatus == CANDIDATE_APPROVED && account.token != null && account.token.equals(password))) {
            if (account != null && ++account.failedLogins >= settings.get("loginTries").getAsInt()) {
                account.failedLogins = 0;
                account.lockedUntil = System.currentTimeMillis() + settings.get("loginLockTime").getAsInt() * 60_000L;
            }
            return obj("success", false, "token", "", "scanType", "", "panelistId", null, "email", null);
        }
        account.failedLogins = 0;
        account.token = (account.candidate ? "CID" : "") + newToken();
        return loginState(account, account.token, true);
    }

    private JsonObject loginState(Account account, String token, boolean success) {
        return obj("success", success, "token", token, "scanType", account.scanType,
                "panelistId", account.candidate && account.candidateStatus != CANDIDATE_APPROVED ? "" : account.panelistId,
                "email", account.email, "langId", account.langId, "disclaimerURL", url() + "pages/disclaimer");
    }

    /** Body "gtoken=&lt;AES(email=..&amp;password=..&amp;lang=..)&gt;&amp;encoded=true": creates or logs in a candidate. */
    private JsonObject activateCandidate(String body) {
        Map<String, String> form = parseQuery(decrypt(field(body, "gtoken")));
        String email = form.get("email");
        Account account = account(email);
        if (account == null) {
            account = addAccount(null, email, form.get("password"));
            account.candidate = true;
            account.langId = form.getOrDefault("lang", "en");
        } else if (!account.password.equals(form.get("password"))) {
            return obj("success", false, "token", "", "scanType", "", "panelistId", null, "email", email);
        }
        account.token = (account.candidate ? "CID" : "") + newToken();
        return loginState(account, account.token, true);
    }

    /** username is the candidate's token; body "ctoken=&lt;AES(token;millis)&gt;". */
    private JsonObject candidateConfiguration(String token, String body) {
        String idToken = decrypt(field(body, "ctoken")).split(";")[0];
        Account account = byToken(token);
        if (account == null || !idToken.equals(token)) {
            throw new Reply(401, "unknown candidate token");
        }
        return configuration(account);
    }

    /** ntoken is Base32 of "token|lang|email": makes a code for the next order and returns a message id. */
    private String send2fa(String username, String ntoken) {
        String[] parts = new String(BaseEncoding.base32().decode(ntoken), StandardCharsets.UTF_8).split("\\|");
        Account account = authenticate(username, parts[0]);
        account.pending2faCode = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        return "2fa-" + ids.incrementAndGet();
    }

    /** The code the last Send2FA "e-mailed" to the account (for tests and the console). */
    public String last2faCode(String usernameOrEmail) {
        return account(usernameOrEmail).pending2faCode;
    }

    /** Body "gtoken=&lt;AES(token|email|code)&gt;": a wrong code is 401; too few points gives a status without card. */
    private JsonObject submitOrder(Map<String, String> q, String body) {
        String[] parts = decrypt(field(body, "gtoken")).split("\\|");
        Account account = authenticate(q.get("username"), parts[0]);
        if (account.pending2faCode == null || parts.length < 3 || !account.pending2faCode.equals(parts[2])) {
            throw new Reply(401, "wrong authentication code");
        }
        account.pending2faCode = null;
        JsonObject card = null;
        for (JsonObject giftCard : giftCards) {
            if (giftCard.get("productId").getAsString().equals(q.get("productId"))) {
                card = giftCard;
            }
        }
        if (card == null) {
            return obj("status", "UnknownProduct", "brandId", q.get("brandId"), "brandName", q.get("brandName"));
        }
        int price = card.get("pointsValue").getAsInt();
        if (account.points < price) {
            return obj("status", "InsufficientPoints", "brandId", q.get("brandId"), "brandName", q.get("brandName"));
        }
        account.points -= price;
        account.pointsLastUpdated = now();
        int orderId = ids.incrementAndGet();
        JsonObject status = obj("status", "Success", "brandId", q.get("brandId"), "brandName", q.get("brandName"),
                "cardId", String.valueOf(orderId), "cardNumber", String.format(Locale.ROOT, "6000%012d", orderId),
                "cardPin", String.format(Locale.ROOT, "%04d", orderId % 10000), "cardStatus", "Delivered",
                "cardDeliveryDate", now(), "cardImageUrl", url() + "img/card/" + orderId,
                "cardUrl", url() + "pages/card-" + orderId, "cardToken", newToken(),
                "cardDeliveryEmail", account.email, "cardBarcodeImageUrl", url() + "img/barcode/" + orderId);
        JsonObject order = obj("panelistId", account.panelistId, "vendorId", card.get("vendorId").getAsInt(),
                "brandName", q.get("brandName"), "orderDetails", card.get("faceValue").getAsInt() + " gift card",
                "orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date()));
        order.add("orderStatus", status);
        account.orders.add(order);
        return status;
    }

    /** Body "entoken=&lt;Base32(hex(SHA-256(username|token)))&gt;". */
    private List<JsonObject> orderHistory(String username, String body) {
        String entoken = field(body, "entoken");
        for (Account account : accounts.values()) {
            if (account.token != null && username != null && username.equals(account.username())
                    && entoken.equals(sha256Base32(username + "|" + account.token))) {
                List<JsonObject> history = new ArrayList<>(account.orders);
                Collections.reverse(history);
                return history;
            }
        }
        throw new Reply(401, "unknown user or token");
    }

    private JsonObject customerInfo(Account account) {
        return obj("pointBalance", account.points, "pointBalanceLastUpdated", account.pointsLastUpdated,
                "email", account.email, "memberSince", account.memberSince, "firstName", account.firstName,
                "lastName", account.lastName, "encrypted", encrypt(account.email), "receiptGroup", account.receiptGroup,
                "shopTrackerGuid", account.username(), "tutorialStatus", account.tutorialStatus);
    }

    private JsonObject gameStatus(Account account) {
        return obj("PanelistId", account.panelistId, "GameCode", gameCode, "GameTokensUnused", account.gameTokensUnused,
                "GameTokensUsed", account.gameTokensUsed, "CurrentMultiplier", account.currentMultiplier,
                "PrevWeekMultiplier", 1f, "CurrentLabel", account.currentLabel, "PrevWeekLabel", "1x");
    }

    // ---------------------------------------------------------------- trips

    /** Keeps the trip XML; a bad token or XML gives success=false; points per trip are credited. */
    private JsonObject transaction(Map<String, String> q, String xml) {
        Account account;
        try {
            account = authenticate(q);
        } catch (Reply unauthorized) {
            return obj("success", false, "droidDoReview", false, "iosDoReview", false);
        }
        String nni = null;
        int items;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            NodeList ttx = document.getElementsByTagName("TTx");
            if (ttx.getLength() > 0) {
                nni = ((Element) ttx.item(0)).getAttribute("NNI");
            }
            items = document.getElementsByTagName("UPCR").getLength();
        } catch (Exception e) {
            JsonObject rejected = obj("success", false, "droidDoReview", false, "iosDoReview", false);
            rejected.add("messages", arr(Collections.singletonList(
                    obj("title", "Transaction rejected", "message", String.valueOf(e.getMessage())))));
            return rejected;
        }
        transactions.add(new Transaction(account.username(), xml, nni, items));
        account.points += settings.get("pointsPerTrip").getAsInt();
        account.pointsLastUpdated = now();
        int trips = 0;
        for (Transaction transaction : transactions) {
            if (transaction.username.equals(account.username())) {
                trips++;
            }
        }
        int interval = settings.get("reviewInterval").getAsInt();
        boolean review = interval > 0 && trips % interval == 0;
        JsonObject reply = obj("success", true, "droidDoReview", review, "iosDoReview", review);
        reply.add("messages", new JsonArray());
        return reply;
    }

    // ---------------------------------------------------------------- receipts

    private Object receipt(HttpExchange exchange, String call, Map<String, String> q, byte[] body) {
        if (call.startsWith("image/")) {
            Receipt receipt = receipts.get(Long.parseLong(call.substring("image/".length())));
            if (receipt == null) {
                throw new Reply(404, "no such receipt");
            }
            return receipt.image;
        }
        Account account = authenticate(q);
        switch (call) {
            case "upload": {
                Receipt receipt = new Receipt();
                receipt.id = ids.incrementAndGet();
                receipt.username = account.username();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                for (Map.Entry<String, byte[]> part : multipart(contentType, body).entrySet()) {
                    if (part.getKey().equals("retailerNni")) {
                        receipt.retailerNni = new String(part.getValue(), StandardCharsets.UTF_8);
                    } else {
                        receipt.image = part.getValue();
                    }
                }
                for (JsonObject store : stores) {
                    if (store.get("nniCode").getAsString().equals(receipt.retailerNni)) {
                        receipt.statusShortDesc = settings.get("mobRcptDefaultStatus").getAsString();
                    }
                }
                receipts.put(receipt.id, receipt);
                return obj("responseData", receipt.id, "errorMessage", null);
            }
            case "history": {
                List<Receipt> mine = new ArrayList<>();
                for (Receipt receipt : receipts.values()) {
                    if (receipt.username.equals(account.username())) {
                        mine.add(receipt);
                    }
                }
                mine.sort((a, b) -> Long.compare(b.id, a.id));
                int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
                int amount = Integer.parseInt(q.getOrDefault("amount", "10"));
                JsonArray page = new JsonArray();
                for (int i = offset; i < Math.min(mine.size(), offset + amount); i++) {
                    page.add(receiptJson(mine.get(i)));
                }
                JsonObject reply = obj("errorMessage", null);
                reply.add("responseData", page);
                return reply;
            }
            case "getwithstatusinfo": {
                Receipt receipt = receipts.get(Long.parseLong(q.get("id")));
                if (receipt == null || !receipt.username.equals(account.username())) {
                    return obj("responseData", null, "errorMessage", "Receipt not found");
                }
                JsonObject details = receiptJson(receipt);
                details.addProperty("statusLongDesc", receipt.statusLongDesc);
                details.addProperty("imgS3Url", url() + "Receipt/Image/" + receipt.id);
                JsonObject reply = obj("errorMessage", null);
                reply.add("responseData", details);
                return reply;
            }
            default:
                throw new Reply(404, "no such receipt call: " + call);
        }
    }

    private JsonObject receiptJson(Receipt receipt) {
        String retailer = receipt.retailerNni;
        for (JsonObject store : stores) {
            if (store.get("nniCode").getAsString().equals(receipt.retailerNni)) {
                retailer = store.get("storeName").getAsString();
            }
        }
        return obj("receiptId", receipt.id, "retailer", retailer, "total", receipt.total, "date", receipt.date,
                "transmitDate", receipt.date, "status", receipt.status, "statusShortDesc", receipt.statusShortDesc,
                "statusColor", receipt.statusColor, "statusDisplayable", receipt.statusDisplayable);
    }

    // ---------------------------------------------------------------- survey engine

    /**
     * POST se/{surveyId}: no body starts a session; an ActionData body records answers and moves on.
     * The bare se/ (the configuration's surveyBaseURL, a candidate's survey) is the first survey by priority.
     */
    private JsonObject surveyPage(String surveyPath, Map<String, String> q, String body) {
        Survey survey = surveyPath.isEmpty() ? surveys.values().stream().min((a, b) -> a.priority - b.priority).orElse(null)
                : surveys.get(Integer.parseInt(surveyPath.replaceAll("/.*", "")));
        if (survey == null) {
            return obj("Type", "ErrorPage", "Message", "This survey is no longer available.");
        }
        JsonObject action = body.trim().isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
        SurveySession session;
        List<String> refused = Collections.emptyList();
        if (action == null || !action.has("SessionKey") || action.get("SessionKey").isJsonNull()
                || !surveySessions.containsKey(action.get("SessionKey").getAsString())) {
            String key = newToken();
            session = new SurveySession(key, survey, q.get("username"));
            surveySessions.put(key, session);
        } else {
            session = surveySessions.get(action.get("SessionKey").getAsString());
            String move = action.has("Action") && !action.get("Action").isJsonNull()
                    ? action.get("Action").getAsString() : "next";
            if ("back".equalsIgnoreCase(move)) {
                session.page = Math.max(0, session.page - 1);
            } else {
                refused = unansweredRequired(survey.pages.get(session.page),
                        action.has("Data") && action.get("Data").isJsonObject() ? action.getAsJsonObject("Data") : new JsonObject());
                if (refused.isEmpty()) {
                    JsonObject answer = obj("surveyId", String.valueOf(survey.id), "sessionKey", session.key,
                            "username", session.username, "pageId", "P" + (session.page + 1));
                    answer.add("data", action.has("Data") ? action.get("Data") : new JsonObject());
                    surveyAnswers.add(answer);
                    session.page++;
                }
            }
        }
        JsonObject page = obj("SurveyId", String.valueOf(survey.id), "SessionKey", session.key, "Culture", "en-US",
                "Title", survey.name, "Url", url() + "se/" + survey.id);
        if (session.page >= survey.pages.size()) {
            surveySessions.remove(session.key);
            page.addProperty("Type", "EndPage");
            page.addProperty("Body", survey.endMessage);
            page.add("Progress", obj("Percent", 100));
            page.add("Elements", new JsonArray());
            return page;
        }
        page.addProperty("Type", "ContentPage");
        page.addProperty("CurrentPageId", "P" + (session.page + 1));
        page.add("Progress", obj("Percent", session.page * 100 / survey.pages.size()));
        JsonObject buttons = new JsonObject();
        if (session.page > 0) {
            buttons.addProperty("back", "Back");
        }
        buttons.addProperty(session.page + 1 == survey.pages.size() ? "submit" : "next",
                session.page + 1 == survey.pages.size() ? "Submit" : "Next");
        page.add("Buttons", buttons);
        JsonArray elements = survey.pages.get(session.page).deepCopy();
        for (JsonElement element : elements) {
            // A required question sent back unanswered fails its validation; the page is shown again.
            if (refused.contains(element.getAsJsonObject().get("Id").getAsString())) {
                JsonArray validations = new JsonArray();
                validations.add(obj("Failed", true, "Message", "An answer to this question is required."));
                element.getAsJsonObject().add("Validations", validations);
            }
        }
        page.add("Elements", elements);
        return page;
    }

    /** Marks a survey element as required: the engine refuses a page that leaves it unanswered. */
    public static JsonObject required(JsonObject element) {
        element.addProperty("Required", true);
        return element;
    }

    /** Ids of the page's required elements that the submitted data leaves without an answer. */
    private static List<String> unansweredRequired(JsonArray pageElements, JsonObject data) {
        List<String> unanswered = new ArrayList<>();
        for (JsonElement item : pageElements) {
            JsonObject element = item.getAsJsonObject();
            if (!element.has("Required") || !element.get("Required").getAsBoolean()) {
                continue;
            }
            String id = element.get("Id").getAsString();
            boolean answered = false;
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString().trim();
                if ((entry.getKey().equals(id) || entry.getKey().startsWith(id + "_"))
                        && !value.isEmpty() && !value.equals("0")) {
                    answered = true;
                }
            }
            if (!answered) {
                unanswered.add(id);
            }
        }
        return unanswered;
    }

    // ---------------------------------------------------------------- helpers

    private Account authenticate(Map<String, String> q) {
        return authenticate(q.get("username"), q.get("token"));
    }

    private Account authenticate(String username, String token) {
        Account account = byToken(token);
        if (account == null || (username != null && !username.isEmpty() && !username.equals(account.username())
                && !username.equalsIgnoreCase(account.email))) {
            throw new Reply(401, "unknown user or token");
        }
        return account;
    }

    private Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    private int vendorOf(String brandId) {
        for (JsonObject brand : brands) {
            if (brand.get("brandId").getAsString().equals(brandId)) {
                return brand.get("vendorId").getAsInt();
            }
        }
        return 0;
    }

    private static JsonObject listResponse(String listKey, List<JsonObject> list, String countKey) {
        JsonObject response = obj(countKey, list.size());
        response.add(listKey, arr(list));
        return response;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonArray arr(Iterable<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(json(value));
        }
        return array;
    }

    private static JsonElement json(Object value) {
        return value == null ? JsonNull.INSTANCE
                : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** The value after "name=" up to the next '&' (values are Base64/Base32, not URL-encoded). */
    private static String field(String body, String name) {
        for (String pair : body.trim().split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        throw new Reply(400, "missing " + name);
    }

    private static String decrypt(String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64);
            return new String(new AES256JNCryptor().decryptData(data, SHARED_SECRET.toCharArray()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Reply(401, "cannot open the encrypted token");
        }
    }

    private static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(new AES256JNCryptor()
                    .encryptData(plain.getBytes(StandardCharsets.UTF_8), SHARED_SECRET.toCharArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Base32(String plain) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return BaseEncoding.base32().encode(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parts of a multipart/form-data body by name (a file part by its name too). */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int nameAt = headers.indexOf("name=\"");
            String name = nameAt < 0 ? "part" + parts.size() : headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            parts.put(name, content);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] placeholderPng() {
        // a 1x1 grey PNG
        return Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNoaGj4DwAFhAKAU5N0NgAAAABJRU5ErkJggg==");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** A session token; a candidate's starts with "CID", which the app reads as being a candidate. */
    private static String newToken() {
        return new java.math.BigInteger(130, RANDOM).toString(32);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
