/*
 * Runs the app's start-up data download as a background task. It makes up to eleven web requests,
 * one at a time, and each is gated by how old the stored copy is or by a configuration flag.
 * doInBackground walks the step indexes in order, starts one request, then polls every 500 ms
 * until that step's callback calls publishProgress, whose onProgressUpdate clears m_doSleep on the
 * UI thread. Each callback saves its data through DataUtils or DataManager; on missing, short or
 * failing results it records the step through fail, which also sets m_retry. onPostExecute then
 * stamps fetch times from the configuration-update result, closes the progress dialog and hands
 * failedCalls to the parent screen.
 */
package com.eldavik.ncpmobile.web;

import static com.eldavik.ncpmobile.activities.NCPMobileApp.DataUtils;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dalrotia.acgretrofit.ACGRetrofitManager;
import com.dalrotia.acgretrofit.ACGRetrofitRequest;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.MainScreenTabHolder;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.Channel;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.data.ConfigurationUpdateInfo;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.PictureChannel;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.responses.CardTypesResponse;
import com.eldavik.ncpmobile.data.responses.CodeBookResponse;
import com.eldavik.ncpmobile.data.responses.CouponSourcesResponse;
import com.eldavik.ncpmobile.data.responses.LoyaltyCardResponse;
import com.eldavik.ncpmobile.data.responses.PaymentMethodsResponse;
import com.eldavik.ncpmobile.data.responses.ProductUsesResponse;
import com.eldavik.ncpmobile.data.responses.PromotionsResponse;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.CodeBookBackgroundImageDownload;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.DataManager;
import com.eldavik.ncpmobile.web.service.StoreChannelsService;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class InitialDownloadTask extends AsyncTask<Void, Integer, Void>
{
    /**
     * If this is non-null before execution, onPreExecute neither shows a dialog nor calls
     * startLoading; onPostExecute dismisses it on both paths, so it must be set by then.
     */
    public ProgressDialog m_dialog;
    // Convenience variables for each index
    final static int CONFIGURATION_UPDATE = 0;
    final static int STORE_CHANNELS = 1;
    final static int CODE_BOOK = 2;
    final static int CONFIGURATION = 3;
    final static int STORES = 4;
    final static int PROMOTIONS = 5;
    final static int PAYMENT_METHODS = 6;
    final static int CARD_TYPES = 7;
    final static int COUPON_SOURCES = 8;
    final static int CUSTOMER_INFO = 9;
    final static int PRODUCT_USES = 10;
    /**
     * Loop bound for doInBackground, which walks indexes 0 through 10; a null request list in the
     * constructor expands to exactly these indexes.
     */
    final static int TOTAL_CALLS = 11;
    final static int LOYALTY_CARDS = 21;

    /**
     * Step indexes to run. A size equal to TOTAL_CALLS is treated by the code-book, store and
     * channel handlers as a full run that replaces stored lists unconditionally.
     */
    private List<Integer> callsToPerform;
    /**
     * Indexes recorded by fail, possibly with duplicates; passed to the parent's doneLoading in
     * onPostExecute.
     */
    private List<Integer> failedCalls;
    /**
     * Static, so it outlives this task: only the constructor's null-list path clears it, and a
     * partial rerun still sees the previous run's value in onPostExecute.
     */
    private static ConfigurationUpdateInfo m_configInfoUpdate;
    /**
     * Stored config-list fetch time, captured when a configuration update arrives; it stays null
     * when step 0 skipped that request, which makes every step that tests it download.
     */
    private Calendar m_prevConfigListFetchTime;
    /**
     * Set before each step and cleared by onProgressUpdate; the background loop waits on it.
     */
    boolean m_doSleep = false;
    MainScreenTabHolder m_parent;
    /**
     * Set by fail or by an exception in onPostExecute, and read by the parent through needToRetry.
     */
    boolean m_retry = false;

    /**
     * A null requestList means a full run: it clears the shared configuration update and queues
     * indexes 0 to 10. A supplied list is kept by reference, so the loop sees any later change the
     * caller makes to it.
     */
    public InitialDownloadTask(MainScreenTabHolder parent, List<Integer> requestList)
    {
        super();
        m_parent = parent;
        if(requestList == null)
        {
            m_configInfoUpdate = null;
            callsToPerform = new ArrayList<Integer>();
            for (int i = 0; i < TOTAL_CALLS; i++)
                callsToPerform.add(i);
        }
        else
            callsToPerform = requestList;
        failedCalls = new ArrayList<Integer>();
    }

    public boolean needToRetry()
    {
        return m_retry;
    }
    
    /**
     * Builds the fixed cut-off that every fetch time is compared against: a stored time earlier
     * than it triggers a download. After parsing, the formatter's calendar holds the parsed date
     * and is returned; if parsing throws, the current time is returned instead.
     */
    private Calendar getTestDate()
    {
        SimpleDateFormat localsdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar c = Calendar.getInstance();
        try
        {
            localsdf.parse("2/1/1950");
            c = localsdf.getCalendar();
        }
        catch(ParseException pe)
        {
            pe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        return c;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // Computed once, so every step compares against the same cut-off.
        Calendar testDate = getTestDate();

        for(int i = 0; i < TOTAL_CALLS; i++)
        {
            // Index 0 always runs, even when absent from callsToPerform, because its callback
            // fills m_configInfoUpdate and m_prevConfigListFetchTime for the later steps.
            if(i > 0 && !callsToPerform.contains(i))
                continue;
            // Must be true before the request starts. A fast callback could otherwise publish
            // progress first, and setting the flag afterwards would leave the wait loop spinning.
            m_doSleep = true;
            switch(i)
            {
                case CONFIGURATION_UPDATE:
                    m_doSleep = true;
                    // check to see if we need to download the lists, so we do them all at once
                    if(DataUtils.getConfigListFetchTime().before(testDate))
                    {
                        // The string names the public callback below that receives the result;
                        // that callback ends with publishProgress, which releases the wait loop.
                        WebServiceClient.getConfigurationUpdate(this, "getConfigurationUpdateCallback", null, "");
                    }
                    else
                        publishProgress(0);
                    break;
                case STORE_CHANNELS:
                    // only need to do this for ncp mobile
                    if(ConfigAuthority.getInstance(NCPMobileApp.m_instance).getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE)
                    {
                        if(DataUtils.getStoreChannelListFetchTime().before(testDate))
                        {
                            // Uses the Retrofit path instead of WebServiceClient; both its success
                            // and failure handlers publish progress.
                            doGetNewChannelRequest();
                        }
                        else
                            publishProgress(0);
                    }
                    else
                        publishProgress(0); // ensure we use this step as a trigger to next call
                    break;
                case CODE_BOOK:
                    if(DataUtils.getLastCodeBookFetchTime().before(testDate))
                    {
                        WebServiceClient.getCodeBook(this, "getCodeBookCallback", null, "");
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case CONFIGURATION:
                    // Download config
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        WebServiceClient.getConfiguration(this, "getConfigurationCallback", null, "");
                    }
                    else
                    {
                        publishProgress(0);
                    }

                    break;
                case STORES:
                    if(DataUtils.getStoreListFetchTime().before(testDate))
                    {
                        WebServiceClient.getStores(this, "getStoresCallback", null, "");
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case PROMOTIONS:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        WebServiceClient.getPromotionsList(this, "getPromotionsCallback", null, "");
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case PAYMENT_METHODS:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        // Gated by a flag in the loaded configuration. With the flag false the
                        // step is skipped but still publishes progress, so the loop moves on.
                        if(NCPMobileApp.configInfo.boolOptions.get("showPaymentMethod"))
                            WebServiceClient.getMethodOfPaymentsList(this, "getMethodsCallback", null, "");
                        else
                            publishProgress(0);
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case CARD_TYPES:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        if(NCPMobileApp.configInfo.boolOptions.get("showSubPaymentMethod"))
                            WebServiceClient.getCardTypesList(this, "getCardTypeCallback", null, "");
                        else
                            publishProgress(0);
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case COUPON_SOURCES:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        if(NCPMobileApp.configInfo.boolOptions.get("showStoreCouponSource"))
                            WebServiceClient.getCouponSourcesList(this, "getCouponSourcesCallback", null, "");
                        else
                            publishProgress(0);
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case CUSTOMER_INFO:
                    // Requested on every run, whatever the stored fetch times.
                    WebServiceClient.getCustomerInfo(this, "getCustomerInfoCallback", null, "");
                    break;
                case PRODUCT_USES:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        if(NCPMobileApp.configInfo.boolOptions.get("showProductUse"))
                            WebServiceClient.getProductUsageList(this, "getProductUsesCallback", null, "");
                        else
                            publishProgress(0);
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
                case LOYALTY_CARDS:
                    if(m_prevConfigListFetchTime == null || m_prevConfigListFetchTime.before(testDate))
                    {
                        if(NCPMobileApp.configInfo.boolOptions.get("showFreqShopperList"))
                            WebServiceClient.getLoyaltyCards(this, "getLoyaltyCardsCallback", null, "");
                        else
                            publishProgress(0);
                    }
                    else
                    {
                        publishProgress(0);
                    }
                    break;
            }
            // wait until the callback for this call has published progress
            while(m_doSleep)
                try
                {
                    // Polling interval. A step costs at least one 500 ms sleep unless progress was
                    // already published before the check; an interrupt is only logged, so the wait
                    // continues.
                    Thread.sleep(500);
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
        }

        return null;
    }

    @Override
    protected void onPreExecute()
    {
        if(m_dialog == null)
        {
            m_parent.startLoading();
            // The arguments give an empty title, a localized message, an indeterminate bar and a
            // dialog that is not cancelable, so the user cannot dismiss it while the loop waits.
            m_dialog = ProgressDialog.show(m_parent, "", m_parent.getString(R.string.initial_download), true, false);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values)
    {
        // Runs on the UI thread after any publishProgress. The value is ignored; clearing the flag
        // lets the background loop start the next step.
        m_doSleep = false;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        try
        {
            // Non-null only when a configuration update arrived in this run or an earlier one; the
            // fetch times are then taken from its server values.
            if(m_configInfoUpdate != null)
            {
                // Overwrites the device-time stamp written by getStoresCallback, unless STORES
                // failed, either in the store step or in the channel request, which also records
                // STORES.
                if(!failedCalls.contains(STORES))
                    DataUtils.setStoreListFetchTime(m_configInfoUpdate.storeListLastUpdated, m_configInfoUpdate.getStoreListLastUpdated());
                // Any recorded failure leaves the config fetch time unchanged, so the next run
                // compares against the old time again.
                if(!m_retry) // we've successfully gotten the data
                {
                    DataUtils.setConfigListFetchTime(m_configInfoUpdate.configurationLastUpdated, m_configInfoUpdate.getConfigurationLastUpdated());
                    DataUtils.setFirstTime(true);
                }
            }
            m_dialog.dismiss();
            m_parent.doneLoading(failedCalls);
        }
        catch(Exception ex)
        {
            // An exception above still closes the dialog and reports to the parent, but it forces
            // a retry.
            m_retry = true;
            m_dialog.dismiss();
            m_parent.doneLoading(failedCalls);
        }
        // Runs after both the normal and the exception path.
        DataUtils.saveVersion(DataUtils.getCurrentVersion());
    }

    /**
     * Records a failed step; the same index can be added more than once.
     */
    private void fail(int callToFail)
    {
        failedCalls.add(callToFail);
        m_retry = true;
    }

    public void getCodeBookCallback(CodeBookResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // The count the server reports, compared below with the entries actually returned.
            int numberOfEntries = result.numberOfEntries;
            // Full runs always replace the stored code book; partial runs replace it only with a
            // larger list. For example, 40 stored and 42 received saves the new list, while 42
            // stored and 40 received keeps the old one.
            if(DataUtils.getCodeBook() == null || callsToPerform.size() == TOTAL_CALLS)
                DataUtils.saveCodeBook(result.entries);
            else
            {
                if(DataUtils.getCodeBook().size() < result.entries.size())
                    DataUtils.saveCodeBook(result.entries);
            }

            final ArrayList<String> filesToDownload = new ArrayList<String>();
            for(int i = 0; i < result.entries.size(); i++)
            {
                String pictureUrl = result.entries.get(i).pictureUrl;
                if(pictureUrl == null)
                    continue;
                // Takes the text after the last slash, so "img/a/x.png" gives "x.png". With no
                // slash, lastIndexOf returns -1 and the whole string is used.
                String fileName = pictureUrl.substring(pictureUrl.lastIndexOf("/") + 1);
                if(!doesCodeBookImageFileExist(fileName))
                {
                    filesToDownload.add(result.entries.get(i).pictureUrl); // to download
                }
            }

            if(filesToDownload.size() > 0)
            {
                // AsyncTask.execute has to be called on the main thread, so the image download is
                // posted there.
                m_parent.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        new CodeBookBackgroundImageDownload(m_parent, filesToDownload).execute();
                    }
                });
            }

            // A short result is still saved above, but it is marked failed so that a retry
            // follows.
            if(result.entries.size() < numberOfEntries)
                fail(CODE_BOOK);
        }
        else
            fail(CODE_BOOK);
        publishProgress(0);
    }

    public void getConfigurationUpdateCallback(ConfigurationUpdateInfo result, Exception ex)
    {
        if(ex == null)
        {
            if (result == null)
            {
                fail(CONFIGURATION_UPDATE);
            }
            else
            {
                try
                {
                    // Shared with onPostExecute, which reads its timestamps.
                    m_configInfoUpdate = result;
                    // Read before onPostExecute writes a new config fetch time, so the later steps
                    // test the previous value.
                    m_prevConfigListFetchTime = DataUtils.getConfigListFetchTime();
                }
                catch(Exception e)
                {
                    fail(CONFIGURATION_UPDATE);
                }
            }
        }
        else
            fail(CONFIGURATION_UPDATE);
        
        // A failure cascades only when no update is available from this or an earlier run: indexes
        // 1 through TOTAL_CALLS are all recorded as failed. The loop still issues those later
        // requests; the extra entries only reach doneLoading and keep m_retry set.
        if(m_retry && m_configInfoUpdate == null) // all the others need to be failed also
        {
            // fail them
             for(int i = 1; i < TOTAL_CALLS + 1; i++)
             {
                 fail(i);
             }
        }

        publishProgress(0);
    }

    public void getConfigurationCallback(ConfigurationInfo result, Exception ex)
    {
        if(ex == null)
        {
            if (result == null)
            {
                fail(CONFIGURATION);
            }
            else
            {
                try
                {
                    // An exception while saving counts as a failed step.
                    DataUtils.saveConfiguationData(result);
                }
                catch(Exception e)
                {
                    fail(CONFIGURATION);
                }
            }
        }
        else
            fail(CONFIGURATION);
        publishProgress(0);
    }

    /**
     * Checks to see if the code book image file exists or not
     * 
     * @param (String) fileName - the file name
     */
    @SuppressWarnings("resource")
    public boolean doesCodeBookImageFileExist(String fileName)
    {
        boolean fileExists = true;
        FileInputStream fis;
        try
        {
            // Opens the name in app-private storage. Any IOException, including a missing file,
            // reports the file as absent.
            fis = m_parent.openFileInput(fileName);
            fis.close();
            fis = null;
        }
        catch(IOException e)
        {
            fileExists = false;
        }
        return fileExists;
    }

    public void getPromotionsCallback(PromotionsResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // A null list, or fewer items than numberOfEntries, fails the step without saving,
            // unlike the code book, which saves partial results.
            if(result.promotions == null || result.promotions.size() < result.numberOfEntries)
                fail(PROMOTIONS);
            else
            {
                try
                {
                    DataUtils.savePromoTypes(result.promotions);
                }
                catch(Exception e)
                {
                    fail(PROMOTIONS);
                }
            }
        }
        else
            fail(PROMOTIONS);
        publishProgress(0);
    }

    public void getProductUsesCallback(ProductUsesResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // Same rule as promotions: nothing is saved unless the full count arrived.
            if(result.productUses == null || result.productUses.size() < result.numberOfEntries)
                fail(PRODUCT_USES);
            else
            {
                try
                {
                    DataUtils.saveProductUses(result.productUses);
                }
                catch(Exception e)
                {
                    fail(PRODUCT_USES);
                }
            }
        }
        else
            fail(PRODUCT_USES);
        publishProgress(0);
    }

    public void getMethodsCallback(PaymentMethodsResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // Same all-or-nothing check against numberOfEntries.
            if(result.paymentMethods == null || result.paymentMethods.size() < result.numberOfEntries)
                fail(PAYMENT_METHODS);
            else
            {
                try
                {
                    DataUtils.saveMethodOfPaymentTypes(result.paymentMethods);
                }
                catch(Exception e)
                {
                    fail(PAYMENT_METHODS);
                }
            }
        }
        else
            fail(PAYMENT_METHODS);
        publishProgress(0);
    }

    public void getLoyaltyCardsCallback(LoyaltyCardResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            if(result.loyaltyCards == null || result.loyaltyCards.size() < result.numberOfEntries)
                fail(LOYALTY_CARDS);
            else
            {
                try
                {
                    // Loyalty cards are saved through DataManager rather than DataUtils.
                    DataManager.getInstance().saveLoyaltyCards(result.loyaltyCards);
                }
                catch(Exception e)
                {
                    fail(LOYALTY_CARDS);
                }
            }
        }
        else
            fail(LOYALTY_CARDS);
        publishProgress(0);
    }
    
    public void getCardTypeCallback(CardTypesResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // Same all-or-nothing check against numberOfEntries.
            if(result.cardTypes == null || result.cardTypes.size() < result.numberOfEntries)
                fail(CARD_TYPES);
            else
            {
                try
                {
                    DataUtils.saveCardTypes(result.cardTypes);
                }
                catch(Exception e)
                {
                    fail(CARD_TYPES);
                }
            }
        }
        else
            fail(CARD_TYPES);
        publishProgress(0);
    }
    
    public void getCouponSourcesCallback(CouponSourcesResponse result, Exception ex)
    {
        if(ex == null && result != null)
        {
            // Same all-or-nothing check against numberOfEntries.
            if(result.couponSources == null || result.couponSources.size() < result.numberOfEntries)
                fail(COUPON_SOURCES);
            else
            {
                try
                {
                    DataUtils.saveCouponSources(result.couponSources);
                }
                catch(Exception e)
                {
                    fail(COUPON_SOURCES);
                }
            }
        }
        else
            fail(COUPON_SOURCES);
        publishProgress(0);
    }

    public void getStoresCallback(ArrayList<StoreInfo> result, Exception ex)
    {
        if(ex == null && result != null)
        {
            try
            {
                // Same replacement rule as the code book: save on a full run, on first download,
                // or when the new list is larger.
                if(DataUtils.getStoreList() == null
                || callsToPerform.size() == TOTAL_CALLS)
                    DataUtils.saveStoreList(result);
                else
                {
                    if(DataUtils.getStoreList().size() < result.size())
                        DataUtils.saveStoreList(result);
                }

                // Non-NCP builds make no channel request, so channels are derived here from the
                // distinct storeChannel keys in first-seen order. Stores in channels A, B, A give
                // two channels, A then B.
                if(ConfigAuthority.getInstance(NCPMobileApp.m_instance).getBuildVariant() != ConfigSettings.BuildVariant.NCP_MOBILE) // need to make channel list
                {
                    // create a pseudo-array of channels from this
                    List<Channel> channels = new ArrayList<Channel>();
                    List<String> channelKeys = new ArrayList<String>();
                    for(StoreInfo info : result)
                    {
                        // check to see if we have the channel in the list yet or not
                        if(!channelKeys.contains(info.storeChannel))
                        {
                            Channel c = new Channel();
                            c.channelKey = info.storeChannel;
                            c.channelDescription = info.storeChannelDescription;
                            channelKeys.add(c.channelKey);
                            channels.add(c);
                        }
                    }

                    DataUtils.saveChannels(channels);
                }

                // Make the list retrieval time using the device timezone.
                Calendar c = Calendar.getInstance();
                // Stamps the fetch time with the device clock in its own time zone; onPostExecute
                // may replace it with the server's time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(c.getTimeZone());
                DataUtils.setStoreListFetchTime(sdf.format(c.getTime()), Calendar.getInstance());
            }
            catch(Exception e)
            {
                fail(STORES);
            }
        }
        else
        {
            fail(STORES);
        }

        publishProgress(0);
    }

    /**
     * Requests the picture channel list through the Retrofit manager. The response body is read as
     * ISO-8859-1 and parsed by Gson as an array of PictureChannel.
     */
    public void doGetNewChannelRequest()
    {
        ACGRetrofitRequest<Response> callback = new ACGRetrofitRequest<Response>()
        {
            @Override
            public void onSuccess(Response result, Response response)
            {
                try
                {
                    BufferedReader r = new BufferedReader(new InputStreamReader(result.getBody().in(), "ISO-8859-1"));
                    Gson gson = new Gson();
                    List<PictureChannel> data = Arrays.asList(gson.fromJson(r, PictureChannel[].class));

                    int numberOfEntries = data.size();

                    // Same replacement rule as stores and code book, applied to the stored channel
                    // count.
                    if(DataUtils.getChannels() == null
                    || callsToPerform.size() == TOTAL_CALLS)
                        DataUtils.savePictureChannels(data);
                    else
                    {
                        if(DataUtils.getChannels().size() < data.size())
                            DataUtils.savePictureChannels(data);
                    }

                    final ArrayList<String> filesToDownloadTemp = new ArrayList<String>();

                    for(PictureChannel p : data)
                    {
                        String pictureUrl = p.pictureUrl;
                        if(pictureUrl == null)
                            continue;
                        String fileName = pictureUrl.substring(pictureUrl.lastIndexOf("/") + 1);
                        // Channel pictures share the code-book image check and the same download
                        // task.
                        if(!doesCodeBookImageFileExist(fileName))
                        {
                            filesToDownloadTemp.add(p.pictureUrl); // to download
                        }
                    }

                    if(filesToDownloadTemp.size() > 0)
                    {
                        m_parent.runOnUiThread(new Runnable()
                        {
                            
                            @Override
                            public void run()
                            {
                                new CodeBookBackgroundImageDownload(m_parent, filesToDownloadTemp).execute();
                            }
                        });
                    }


                    if(data.size() < numberOfEntries)
                        fail(STORES);
                }
                catch(Exception ex)
                {
                    // A parse or save error is recorded under STORES, which also stops
                    // onPostExecute from updating the store fetch time.
                    fail(STORES);
                }
                publishProgress(0);
            }

            @Override
            public void onFailure(RetrofitError error)
            {
                // Records STORES and still publishes progress, so the wait loop does not stall.
                super.onFailure(error);
                fail(STORES);
                publishProgress(0);
            }
        };

        // Defaults for server call
        String min = "true";

        // min is sent as the literal string "true", and the same callback object is passed both to
        // prepareRequest and as the last argument.
        ACGRetrofitManager.getInstance().prepareRequest(callback, StoreChannelsService.class).getStoreChannels
        (
                DataUtils.getUsername(),
                DataUtils.getToken(),
                min,
                DataUtils.LangUtils.getLanguageString(),
                callback
        );
    }

    public void getCustomerInfoCallback(CustomerInfo result, Exception ex)
    {
        if(ex == null)
        {
            if (result == null)
            {
                fail(CUSTOMER_INFO);
            }
            else
            {
                // Kept in a static field on the app as well as persisted.
                NCPMobileApp.CustomerInfo = result;
                DataUtils.saveCustomerInfo(result);
            }
        }
        else
            fail(CUSTOMER_INFO);
        publishProgress(0);
    }
}
