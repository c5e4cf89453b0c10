package com.belrirex.sdk.entry;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.auth.data.rest.AppChangePasswordResponse;
import com.belrirex.sdk.auth.data.rest.AppUpdatePasswordResponse;
import com.belrirex.sdk.bins.data.rest.AppGetBinsRequest;
import com.belrirex.sdk.bins.data.rest.AppGetBinsResponse;
import com.belrirex.sdk.bins.data.rest.BGetBinResponse;
import com.belrirex.sdk.bins.data.rest.BGetBinsRequest;
import com.belrirex.sdk.bins.data.rest.BinE;
import com.belrirex.sdk.bins.data.rest.CardTypeAccountE;
import com.belrirex.sdk.callbacks.RequestReceiptResponseDoneCallback;
import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.config.EmergeSettings;
import com.belrirex.sdk.datatypes.CardBin;
import com.belrirex.sdk.datatypes.CardTypeAccounts;
import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.mirivo.Mirivo;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.interfaces.onPinpadDisconnectIf;
import com.belrirex.sdk.io.MerchantServerApi;
import com.belrirex.sdk.io.MsApiClient;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.jdeferredext.TimedNDeferred;
import com.belrirex.sdk.offers.data.rest.AppGetOfferRequest;
import com.belrirex.sdk.offers.data.rest.AppGetOfferResponse;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenRequest;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenResponse;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentRequest;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentResponse;
import com.belrirex.sdk.offers.data.rest.BGetOfferRequest;
import com.belrirex.sdk.offers.data.rest.BGetOfferResponse;
import com.belrirex.sdk.offers.data.rest.BOfferSeenRequest;
import com.belrirex.sdk.offers.data.rest.BSubmitConsentRequest;
import com.belrirex.sdk.printer.bluetooth.PrinterManager;
import com.belrirex.sdk.receipts.data.appRequestReceiptResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import org.jdeferred.Promise;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.strings2.StringTable;

import org.jdeferred.FailCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;

/**
 * The type Emerge sdk.
 */
public class EmergeSDK {
    static public final String DISPOSABLE_TAG = null;
    static private final String ERROR_SESSION_EXPIRED = null;
    static private final String ERROR_EMPTY_BIN_LIST = null;
    static private final String SOMEONE_ELSE_IS_USING_YOUR_SESSION = null;
    public static final String SOMETHING_WENT_WRONG_PERFORMING_BIN_LIST_UPDATE = null;
    public static final String UNKNOWN_DEVICE = null;

    static {
        // initialises the string table for this class
        StringTable.load(EmergeSDK.class, 922);
    }

    /**
     * Every device-specific call checks this shared value. It stays UNDEFINED until setDeviceType
     * succeeds.
     */
    private static Device.types deviceType = Device.types.UNDEFINED;
    private static boolean errorReportingEnable = false;

    private EmergeConfigurationDataSource dataSource;
    private MerchantServerApi serverApi;
    private static EmergeSDK instance;

    private static CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static Context applicationContext;

    private static Promise authPromise;

    public EmergeSDK(EmergeConfigurationDataSource source, MerchantServerApi api, Context context, int i) {
        this(source, api, context);
    }

    public static CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Produces one ContentValues per BinE, in list order, holding the bin, PAN length and card
     * type. Each is passed to onNext, which inserts it.
     */
    private static Observable<ContentValues> addBinDataIntoSQLLite(final List<BinE> binList) {

        return Observable.create(new ObservableOnSubscribe<ContentValues>() {
            @Override
            public void subscribe(ObservableEmitter<ContentValues> emitter) throws Exception {
                for (BinE binE : binList) {
                    ContentValues cv = new ContentValues();
                    String bin = binE.getBin();

                    cv.put(StringTable.decode(18401), bin);
                    cv.put(StringTable.decode(18402), binE.getPanLength());
                    cv.put(StringTable.decode(18403), binE.getCardType());
                    emitter.onNext(cv);
                }
                emitter.onComplete();
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable(StringTable.decode(18404)));
                }
            }

        });


    }

    /**
     * Produces one ContentValues per CardTypeAccountE, in list order, holding the card type, the
     * account type and the three allowed flags.
     */
    private static Observable<ContentValues> addCardTypesAccountIntoSQLite(final List<CardTypeAccountE> cardTypeAccounts) {

        return Observable.create(new ObservableOnSubscribe<ContentValues>() {
            @Override
            public void subscribe(ObservableEmitter<ContentValues> emitter) {
                for (CardTypeAccountE cardTypeAccount : cardTypeAccounts) {
                    ContentValues cv = new ContentValues();
                    String cardtype = cardTypeAccount.getCardType();
                    cv.put(StringTable.decode(18460), cardtype);
                    cv.put(StringTable.decode(18461), cardTypeAccount.getAccountType());
                    Boolean refundAllowed = cardTypeAccount.isRefundAllowed();
                    cv.put(StringTable.decode(18462), refundAllowed);
                    Boolean cashbackAllowed = cardTypeAccount.isCashbackAllowed();
                    cv.put(StringTable.decode(18463), cashbackAllowed);
                    Boolean inquiryAllowed = cardTypeAccount.isInquiryAllowed();
                    cv.put(StringTable.decode(18464), inquiryAllowed);
                    emitter.onNext(cv);
                }
                emitter.onComplete();
            }

        });


    }

    private EmergeSDK(EmergeConfigurationDataSource dataSource, MerchantServerApi serverApi, Context context) {
        this.dataSource = dataSource;
        this.serverApi = serverApi;
        applicationContext = context;
    }

    /**
     * This returns a builder that should be used to provide the SDK
     * with is dependencies
     *
     * @return configure sdk
     * @throws Exception the exception
     */
    public static Builder configureSDK() throws Exception {
        // Only one configuration is allowed. Once an instance exists, through apply or
        // setInstance, this throws.
        if (instance != null)
            throw new Exception(StringTable.decode(26108));
        return new Builder();
    }

    /**
     * <p>Returns an instance of the SDK</p>
     * The Application must establish that the instance is already configured;
     *
     * @param context the context
     * @return instance instance
     */
    public synchronized static EmergeSDK getInstance(Context context) {
        // Every call replaces the shared CompositeDisposable with a new empty one. Disposables
        // added before the call can no longer be reached or cleared through
        // getCompositeDisposable(). This method never checks for null and can return null before
        // the SDK is configured.
        compositeDisposable = new CompositeDisposable();
        return instance;
    }

    /**
     * Returns the configured instance of the SDK.
     *
     * @return the instance
     */
    public static synchronized EmergeSDK getInstance() {
        // Throws RuntimeException when no instance has been set through Builder.apply or
        // setInstance.
        EmergeSDK instance = EmergeSDK.instance;
        if (instance == null)
            throw new RuntimeException(StringTable.decode(26116));
        return instance;
    }

    /**
     * This should be used to change the current Set instance</br>
     *
     * @param instance the instance
     */
    public static void setInstance(EmergeSDK instance) {
        // Replaces the shared instance without any check. Passing null makes getInstance() throw
        // again and lets configureSDK run again.
        EmergeSDK.instance = instance;
    }

    /**
     * This returns an instance of the merchant server api
     *
     * @return server api
     */
    public MerchantServerApi getServerApi() {
        return serverApi;
    }

    /**
     * This returns an instance of the configuration data source
     *
     * @return data source
     */
    public EmergeConfigurationDataSource getDataSource() {
        return dataSource;
    }

    /**
     * Gets the application context.
     *
     * @return the application context
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Add bin data into database
     *
     * @param TAG          the tag
     * @param binList      the bin list
     * @param localBinSize the local bin size
     * @param cardTypeAccounts the card Type Accounts
     * @param context      the context
     * @param listener    the listener
     */
    public static void addBinDataIntoDatabase(String TAG, List binList, int localBinSize, List cardTypeAccounts, Context context, BinStateListener listener) {
        executeAddBinDataIntoSQLLite(TAG, binList, localBinSize, cardTypeAccounts, context, listener);
    }

    /**
     * Returns true when any network reported by ConnectivityManager is in the CONNECTED state. A
     * null manager or a null array gives false.
     */
    private boolean checkNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.decode(26106));
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null)
                for (NetworkInfo netInfo : networkInfo) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED)
                        connected = true;
                }
        }
        return connected;
    }

    /**
     * Parses both strings with the same pattern and returns Calendar.compareTo: negative when
     * lastRefresh is earlier, 0 when equal, positive when later. If either string fails to parse,
     * that Calendar keeps the time at which it was created.
     */
    private static int compareDates(String lastRefresh, String currentDate) {
        Calendar now = Calendar.getInstance();
        Calendar datesNow = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(StringTable.decode(26107), Locale.getDefault());
        try {
            now.setTime(sdf.parse(lastRefresh));
            datesNow.setTime(sdf.parse(currentDate));
        } catch (ParseException e) {
        }
        return now.compareTo(datesNow);
    }

    // Execute BIN Data
    private static void executeAddBinDataIntoSQLLite(final String TAG, final List<BinE> binList, final int localBinSize, final List<CardTypeAccountE> cardTypeAccounts, final Context context, final BinStateListener listener) {

        addBinDataIntoSQLLite(binList).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Observer<ContentValues>() {
            @Override
            public void onSubscribe(Disposable d) {

                // getCompositeDisposable() returns the container created at class load, or the
                // one set by the last getInstance(Context) call.
                getCompositeDisposable().add(d);
                Log.d(TAG, new StringBuilder(StringTable.decode(17774)).append(getCompositeDisposable().size()).toString());
                String binTableTag = StringTable.decode(17775);
                // The existing bin table is cleared only when local bins were counted. This
                // happens in onSubscribe, before the first onNext insert, so new rows are never
                // deleted by this clear.
                if (localBinSize > 0) {
                    Log.d(binTableTag, StringTable.decode(17776));
                    CardBin.deleteBinTable();
                } else {
                    Log.d(binTableTag, StringTable.decode(17777));
                }
                listener.onBinState(true, BinStateListener.State.START_DB);
                PersistentHelper.setTestBinTime(context, System.currentTimeMillis());

            }

            @Override
            public void onComplete() {
                CardBin.updateSqliteSequence();
                Log.d(TAG, StringTable.decode(17768));
                // cardTypeAccounts must not be null, because size() is called on it. When it is
                // non-empty, the card type import takes over and itself reports END_DB, clears the
                // disposables and stores the dates. Otherwise that work is done here.
                if (cardTypeAccounts.size() > 0) {
                    addCardTypesAccountIntoDatabase(TAG, cardTypeAccounts, context, listener);
                } else {
                    listener.onBinState(false, BinStateListener.State.END_DB);
                    Log.d(TAG, new StringBuilder(StringTable.decode(17769)).append(getCompositeDisposable().size()).toString());
                    getCompositeDisposable().clear();
                    Log.d(TAG, new StringBuilder(StringTable.decode(17769)).append(getCompositeDisposable().size()).toString());
                    Log.d(TAG, StringTable.decode(17770));
                    // The last update date is written through both setbinLastupdateDate and
                    // setBinLastUpdateDate with the same value. getLastBinModifiedDateText formats
                    // the local clock at the moment of import, not a date sent by the server.
                    PersistentHelper.setbinLastupdateDate(context, getLastBinModifiedDateText());
                    PersistentHelper.setBinLastRefreshDate(context, getCurrentDateText());
                    PersistentHelper.setBinLastUpdateDate(context, getLastBinModifiedDateText());

                }
            }

            @Override
            public void onNext(ContentValues value) {
                long intId = VariableManager.database.insertWithTransaction(StringTable.decode(17771), value);
                String message = new StringBuilder(StringTable.decode(17772)).append(intId).toString();
                Log.d(StringTable.decode(17773), message);

            }

            @Override
            public void onError(Throwable e) {

            }

        });

    }

    /**
     * Add card types account into database
     *
     * @param TAG              the tag
     * @param cardTypeAccounts card Type Accounts
     * @param context          the context
     * @param listener         the listener
     */
    public static void addCardTypesAccountIntoDatabase(String TAG, List cardTypeAccounts, Context context, BinStateListener listener) {
        executeAddCardTypesAccountIntoSQLite(TAG, cardTypeAccounts, context, listener);
    }

    // Execute CardTypeAndAccounts
    private static void executeAddCardTypesAccountIntoSQLite(final String TAG, final List<CardTypeAccountE> cardTypeAccounts, final Context context, final BinStateListener listener) {

        addCardTypesAccountIntoSQLite(cardTypeAccounts).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Observer<ContentValues>() {
            @Override
            public void onSubscribe(Disposable d) {

                // Unlike the bin table, the card type table is always cleared before inserting,
                // whatever the list size.
                CardTypeAccounts.deleteCardTypeTable();
                getCompositeDisposable().add(d);
                Log.d(TAG, new StringBuilder(StringTable.decode(17872)).append(getCompositeDisposable().size()).toString());
            }

            @Override
            public void onComplete() {
                // END_DB is reported before the sequence update and the date writes, so the
                // listener sees the end state before those dates are stored.
                listener.onBinState(false, BinStateListener.State.END_DB);
                CardTypeAccounts.updateSqliteSequence();
                Log.d(TAG, new StringBuilder(StringTable.decode(17866)).append(getCompositeDisposable().size()).toString());
                getCompositeDisposable().clear();
                Log.d(TAG, new StringBuilder(StringTable.decode(17867)).append(getCompositeDisposable().size()).toString());
                PersistentHelper.setbinLastupdateDate(context, getLastBinModifiedDateText());
                PersistentHelper.setBinLastRefreshDate(context, getCurrentDateText());
                PersistentHelper.setBinLastUpdateDate(context, getLastBinModifiedDateText());
            }

            @Override
            public void onNext(ContentValues value) {
                String message = StringTable.decode(17868);
                try {
                    long intId = VariableManager.database.insertWithTransaction(StringTable.decode(17869), value);
                    Log.d(StringTable.decode(17870), new StringBuilder(message).append(intId).append(StringTable.decode(17871)).toString());
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });

    }

    // To keep track of BIN State
    public interface BinStateListener {
        /**
         * On bin state.
         *
         * @param loading the loading
         * @param state   the state
         */
        void onBinState(boolean loading, State state);

        /**
         * The enum State.
         */
        enum State {
            /**
             * Start state.
             */
            START,
            /**
             * State Start db state.
             */
            START_DB,
            /**
             * End db state.
             */
            END_DB,
            /**
             * End state.
             */
            END,
            /**
             * Error state.
             */
            ERROR
        }
    }

    /**
     * Retrieve bins from merchant server and load them on the SDK database
     *
     * @param context  application context
     * @param listener to keep track of the current state of bins
     */
    public static void loadBins(final Context context, final BinStateListener listener) {

        getBins(context, listener);
    }

    private static void getBins(final Context context, final BinStateListener listener) {
        VariableManager.initDatabase(context);




        final AppGetBinsRequest appGetBinsRequest = new AppGetBinsRequest();
        appGetBinsRequest.setRequest(new BGetBinsRequest());
        // The stored last update date is sent as lastModifiedDate. It is the value written by the
        // import callbacks, or whatever PersistentHelper returns before the first import.
        appGetBinsRequest.getRequest().setLastModifiedDate(PersistentHelper.getBinLastUpdateDate(context));
        MsApiClient client = new MsApiClient();
        final String TAG = StringTable.decode(26109);
         client.getBins(appGetBinsRequest, new Callback<AppGetBinsResponse>() {

            @Override
            public void onResponse(Call<AppGetBinsResponse> call, Response<AppGetBinsResponse> response) {

                String serverBinCount = StringTable.decode(16145);
                String LocalBinCount = StringTable.decode(16144);
                if (response.body() != null) {
                    try {
                        Log.d(StringTable.decode(16146), response.toString());
                        List<BinE> serverBinStorage = response.body().getResponse().getBins();
                        String query = null;
                        List localBinStorage = CardBin.retrieveFromDB(query, null, null, true);
                        List<CardTypeAccountE> cardTypeAccounts = response.body().getResponse().getCardTypeAccounts();
                        CardTypeAccounts.retrieveFromDB(null, null, null, true);
                        if (!response.body().getResponseCode().equals(StringTable.decode(16147))) {
                            // An empty local table is filled without a clear, since
                            // addBinDataIntoDatabase then receives a localBinSize of 0.
                            if (serverBinStorage == null || serverBinStorage.size() <= 0) {
                                PersistentHelper.setTestBinTime(context, System.currentTimeMillis());
                                PersistentHelper.setBinLastRefreshDate(context, getCurrentDateText());
                                listener.onBinState(false, BinStateListener.State.END);
                                Log.d(TAG, StringTable.decode(16148));
                            } else {
                                Log.d(TAG, new StringBuilder(serverBinCount).append(serverBinStorage.size()).toString());
                                Log.d(TAG, new StringBuilder(LocalBinCount).append(localBinStorage.size()).toString());
                                addBinDataIntoDatabase(TAG, serverBinStorage, localBinStorage.size(), cardTypeAccounts, context, listener);
                            }
                        }
                        else {
                            Log.d(TAG, StringTable.decode(16149));
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<AppGetBinsResponse> call, Throwable t) {
                t.printStackTrace();
                // Only a transport failure reports ERROR. A response that parses but matches the
                // decoded code takes the logged else branch, and the listener is not told.
                listener.onBinState(false, BinStateListener.State.ERROR);
            }
        });
    }

    /**
     * Perform Sunmi bin check
     *
     * @param listener to keep track of the current state
     */
    public void performSunmiBinCheck(final SunmiBinListListener listener) {
        // applicationContext is the context last passed to the private constructor. It is null if
        // no instance has ever been built.
        new SunmiBinTask(listener).execute(applicationContext);
    }

    /**
     * The type Sunmi bin task.
     */
    public static class SunmiBinTask extends AsyncTask<Context, Void, Void>
    {
        private SunmiBinListListener listener;

        /**
         * Instantiates a new Sunmi bin task.
         *
         * @param listener the listener
         */
        public SunmiBinTask(SunmiBinListListener listener){
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            Log.d(StringTable.decode(38588), StringTable.decode(38589));
        }

        @Override
        public Void doInBackground(Context... arg0) {
            // The task reads only arg0[0], so execute must be given at least one Context.
            loadBinsForSunmi(arg0[0], listener);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d(StringTable.decode(38586), StringTable.decode(38587));
        }
    }

    /**
     * Load bins for sunmi.
     *
     * @param context  the context
     * @param listener the listener
     */
    public static void loadBinsForSunmi(final Context context, final SunmiBinListListener listener) {

        getBinsForSunmi(context, listener);
    }

    private static void getBinsForSunmi(final Context context, final SunmiBinListListener listener) {
        VariableManager.initDatabase(context);


        // No lastModifiedDate is set on this request, unlike getBins. The lists are handed to the
        // listener instead of being written to the database.
        final AppGetBinsRequest appGetBinsRequest = new AppGetBinsRequest();
        appGetBinsRequest.setRequest(new BGetBinsRequest());
        MsApiClient client = new MsApiClient();
        final String TAG = StringTable.decode(26110);
        client.getBins(appGetBinsRequest, new Callback<AppGetBinsResponse>() {

            @Override
            public void onResponse(Call<AppGetBinsResponse> call, Response<AppGetBinsResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    try {

                        if ((!response.body().getResponseCode().equals(StringTable.decode(16042)))) {

                            BGetBinResponse bGetBinResponse = response.body().getResponse();

                            // Both the bin list and the card type list must be non-null and
                            // non-empty for onSuccess. If either is missing, onError is called.
                            if ((bGetBinResponse.getBins() == null) || (bGetBinResponse.getBins().isEmpty()) ||
                                    (bGetBinResponse.getCardTypeAccounts() == null) || (bGetBinResponse.getCardTypeAccounts().isEmpty()))
                                listener.onError(new Exception(StringTable.decode(16043)));
                            else
                                listener.onSuccess(bGetBinResponse.getLastModifiedDate(), bGetBinResponse.getBins(), bGetBinResponse.getCardTypeAccounts());
                        }
                        else {
                            listener.onError(new Exception(StringTable.decode(16041)));
                            Log.w(TAG, StringTable.decode(16040));
                        }
                    } catch (Exception e) {
                        Log.w(TAG, StringTable.decode(16040), e);
                        listener.onError(new Exception(StringTable.decode(16041)));
                    }
                }
                else
                {
                    Log.w(TAG, StringTable.decode(16044), new Exception(response.message()));
                    listener.onError(new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<AppGetBinsResponse> call, Throwable t) {
                Log.w(TAG, StringTable.decode(16039), t);
                listener.onError(t);
            }
        });
    }

    /**
     * Listen for Sunmi bins being loaded
     */
    public interface SunmiBinListListener {
        /**
         * On Success
         * @param bins the list of bins
         */
        void onSuccess(String lastModifiedDate, List<BinE> bins, List<CardTypeAccountE> cardTypeAccounts);
        /**
         * On Error
         */
        void onError(Throwable t);
    }

    private static String getCurrentDate() {
        // This pattern must match the one used by compareDates. Otherwise the stored refresh dates
        // fail to parse when performBinCheck compares them.
        SimpleDateFormat sdfDate = new SimpleDateFormat(StringTable.decode(26111));
        Calendar cal = Calendar.getInstance();
        Date now = cal.getTime();
        return sdfDate.format(now);

    }

    private static String getLastBinModifiedDate() {

        SimpleDateFormat sdfDate = new SimpleDateFormat(StringTable.decode(26117));

        Calendar cal = Calendar.getInstance();
        Date now = cal.getTime();
        return sdfDate.format(now);

    }

    /**
     * Gets the current date as text.
     *
     * @return the current date
     */
    public static String getCurrentDateText() {
        return getCurrentDate();
    }

    /**
     * Gets the last bin modified date as text.
     *
     * @return the last bin modified date
     */
    public static String getLastBinModifiedDateText() {
        return getLastBinModifiedDate();
    }

    /**
     * Returns the whole minutes from millisecondOne to millisecondTwo, truncated toward zero by
     * TimeUnit. For example, 7,260,000 ms gives 121. When millisecondTwo is earlier, the result is
     * negative or 0.
     */
    private long getMilliSecondsDiff(long millisecondOne, long millisecondTwo) {
        long diff = millisecondTwo - millisecondOne;
        return (TimeUnit.MILLISECONDS.toMinutes(diff));
    }

    // To keep track of Bin Check
    public static class BinTask extends AsyncTask<Context, Void, Void>
    {

        private BinStateListener listener;

        /**
         * @param listener the listener
         */
        public BinTask(BinStateListener listener){
            this.listener = listener;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            Log.d(StringTable.decode(42994), StringTable.decode(42995));
        }

        @Override
        public Void doInBackground(Context... arg0) {
            // loadBins is handed the Context passed to execute. It must be given at least one.
            loadBins(arg0[0], listener);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d(StringTable.decode(42992), StringTable.decode(42993));
        }
    }


    /**
     * Perform bin check.
     *
     * @param listener the listener
     */
    public void performBinCheck(BinStateListener listener) {
        listener.onBinState(true, BinStateListener.State.START);
        boolean isNetwork = checkNetwork(applicationContext);
        String TAG = StringTable.decode(26137);
        Log.d(TAG, new StringBuilder(StringTable.decode(26136)).append(isNetwork).toString());

        if (isNetwork) {
            String currentDate = getCurrentDate();
            Log.d(TAG, new StringBuilder(StringTable.decode(26138)).append(currentDate).append(StringTable.decode(26139)).append(PersistentHelper.getBinLastRefreshDate(applicationContext)).toString());
            // A stored refresh time of 0 marks the first check, or a reset made after the clock
            // went backwards. The time is recorded before the task starts, so a second call within
            // the same minute takes the else branch instead of starting another load.
            if (PersistentHelper.getBinLastRefresh(applicationContext) == 0) {
                PersistentHelper.setBinLastRefresh(applicationContext, System.currentTimeMillis());
                PersistentHelper.setTestBinTime(applicationContext, System.currentTimeMillis());
                new BinTask(listener).execute(applicationContext);
            } else {
                // binCheckMillis holds whole minutes, not milliseconds, because
                // getMilliSecondsDiff converts the gap with toMinutes. A value of 1 or more means
                // at least a full minute has passed since the last check. For example, a gap of
                // 59,999 ms gives 0 and skips this branch, while 60,000 ms gives 1 and enters it.
                long binCheckMillis = getMilliSecondsDiff(PersistentHelper.getBinLastRefresh(applicationContext), System.currentTimeMillis());
                if (binCheckMillis >= 1) {
                    PersistentHelper.setBinLastRefresh(getApplicationContext(), System.currentTimeMillis());
                    // The stored refresh date is compared only when it differs from this decoded
                    // marker value. When it matches, compareDates is skipped and the bins are
                    // loaded at once.
                    if (!PersistentHelper.getBinLastRefreshDate(applicationContext).equals(StringTable.decode(26140))) {
                        int compareDate = compareDates(PersistentHelper.getBinLastRefreshDate(applicationContext), getCurrentDate());
                        Log.d(TAG, new StringBuilder(StringTable.decode(26141)).append(compareDate).toString());
                        // The bins are reloaded only when the stored refresh date is strictly
                        // earlier than today's formatted date. compareDates passes on
                        // Calendar.compareTo, so an equal or later stored date lands in the else
                        // branch and ends without a load.
                        if (compareDate == -1) {
                            new BinTask(listener).execute(applicationContext);
                        } else {
                            Log.d(TAG, StringTable.decode(26142));
                            listener.onBinState(false, BinStateListener.State.END);
                        }
                    } else {
                        new BinTask(listener).execute(applicationContext);
                    }
                } else {
                    // A negative minute count means the stored refresh time lies in the future, as
                    // after the device clock is set back. Resetting it to 0 makes the next
                    // performBinCheck take the first-run branch and load bins again.
                    if (binCheckMillis < 0) {
                        listener.onBinState(false, BinStateListener.State.END);
                        PersistentHelper.setBinLastRefresh(applicationContext, 0);
                        Log.d(TAG, StringTable.decode(26143));
                    } else {
                        listener.onBinState(false, BinStateListener.State.END);
                        Log.d(TAG, new StringBuilder(StringTable.decode(26144)).append(binCheckMillis).toString());
                    }
                }
            }


        } else {
            listener.onBinState(false, BinStateListener.State.END);
            Log.d(TAG, StringTable.decode(26145));
        }
    }


    /**
     * Set transaction signature promise.
     *
     * @param context       the context
     * @param transactionId the transaction id
     * @param signatureData the signature data
     * @return the promise
     */
    public Promise setTransactionSignature(Context context, long transactionId, String signatureData) {
        return SoapSDKBase.setTransactionSignature(transactionId, signatureData, context);
    }

    /**
     * Do card transaction promise.
     *
     * @param context     the context
     * @param transaction the transaction
     * @param cardData    the card data
     * @param pinData     the pin data
     * @param emvData     the emv data
     * @param isEmv       the is emv
     * @return the promise
     * @throws Exception the exception
     */
    public Promise doCardTransaction(Context context, final Transaction transaction, String cardData, String pinData, String emvData, final boolean isEmv) throws Exception
    {
        // Card transactions, cancels and device config are only allowed for BLUPAD. Every other
        // type throws before Mirivo is touched.
        if(!(deviceType == Device.types.BLUPAD))
            throw new Exception(StringTable.decode(26123));

        // Clearing the cached auth promise makes the next doAuth start a fresh authentication,
        // rather than reuse one from before this transaction.
        authPromise = null;

        return Mirivo.getInstance(context).doCardTransaction(transaction, cardData, pinData, emvData, isEmv);
    }

    /**
     * Do card transaction cancel boolean.
     *
     * @param context the context
     * @return the boolean
     * @throws Exception the exception
     */
    public boolean doCardTransactionCancel(Context context) throws Exception
    {
        if(!(deviceType == Device.types.BLUPAD))
            throw new Exception(StringTable.decode(26124));

        return Mirivo.getInstance(context).doCardTransactionCancel();
    }

    /**
     * Do device config promise.
     *
     * @param context     the context
     * @param transaction the transaction
     * @return the promise
     * @throws Exception the exception
     */
    public Promise doDeviceConfig(Context context, final Transaction transaction) throws Exception
    {
        if(!(deviceType == Device.types.BLUPAD))
            throw new Exception(StringTable.decode(26125));

        // The auth promise is dropped before reconfiguring the device, so the next doAuth
        // authenticates again.
        invalidateAuthPromise();

        return Mirivo.getInstance(context).doDeviceConfig(context, transaction.isRefund());
    }

    /**
     * Print receipt promise.
     *
     * @param count       the count
     * @param merchantId  the merchant id
     * @param PaymentCode the payment code
     * @param duplicate   the duplicate
     * @return the promise
     * @throws Exception the exception
     */
    public Promise printReceipt(int count, long merchantId, String PaymentCode, boolean duplicate, Context context) throws Exception
    {
        Promise retvalue = null;

        // Throws before any print attempt when neither the BluPad5000 nor PrinterManager reports a
        // usable printer.
        if(!deviceSupportsPrint(context))
            throw new Exception(StringTable.decode(26146));

        // The Mirivo printer is used only for a BLUPAD whose subtype is BluPad5000. Every other
        // case prints through PrinterManager as DPP350.
        if( isDeviceMirivo() && isDeviceSubTypeBluPad5000(context) )
        {
            retvalue = Mirivo.getInstance(context).doPrintReceipt(count, merchantId, PaymentCode, duplicate, context);
        }
        else
        {
            retvalue = PrinterManager.getInstance(context).printReceipt(Device.printerTypes.DPP350, count, merchantId, PaymentCode, duplicate, context);


        }
        return retvalue;
    }

    /**
     * Print receipt mirivo.
     *
     * @param count            the count
     * @param merchantId       the merchant id
     * @param paymentCode      the payment code
     * @param duplicate        the duplicate
     * @param context          the context
     * @param callbackListener the callback listener
     * @return the promise
     */
    public Promise printReceiptMirivo(int count, long merchantId, String paymentCode, boolean duplicate, Context context, final ReceiptCallbackListener callbackListener)
    {
        final TimedNDeferred deferred = new TimedNDeferred(20000, StringTable.decode(26147));

        SoapSDKBase.requestReceipt(merchantId, paymentCode, duplicate, null, context)
                .done( new RequestReceiptResponseDoneCallback() {
                    @Override
                    public void onDone(appRequestReceiptResponse result) {
                        try {
                            // A response with a null body rejects the returned promise with
                            // responseDesc. A non-null one goes to callbackListener and then
                            // resolves the promise, and exceptions thrown by the listener reject it.
                            if(result.response == null)
                                deferred.reject(result.responseDesc);
                            else {
                                callbackListener.onSuccess(result);
                                deferred.resolve(result);
                            }
                        } catch (Exception e) {
                            deferred.reject(e);
                        }

                    }
                })
                .fail( new FailCallback() {
                    @Override
                    public void onFail(Object result) {
                        deferred.reject(result);
                        callbackListener.onFailure(result);
                    }
                });

        return deferred.promise();
    }

    /**
     * Print receipt Sunmi.
     *
     * @param count            the count
     * @param merchantId       the merchant id
     * @param paymentCode      the payment code
     * @param duplicate        the duplicate
     * @param context          the context
     * @param callbackListener the callback listener
     */
    public void printReceiptSunmi(int count, long merchantId, String paymentCode, boolean duplicate, Context context, final ReceiptCallbackListener callbackListener) throws Exception
    {
        final TimedNDeferred deferred = new TimedNDeferred(20000, StringTable.decode(26148));

        // Only a count of 1 sends a receipt request. Any other count returns without a request and
        // without calling either listener method.
        if (count == 1) {
            SoapSDKBase.requestReceipt(merchantId, paymentCode, duplicate, StringTable.decode(26149), context)
                    .done( new RequestReceiptResponseDoneCallback() {
                        @Override
                        public void onDone(appRequestReceiptResponse result) {
                            try {

                                callbackListener.onSuccess(result);

                            } catch (Exception e) {
                                deferred.reject(e);
                            }

                        }
                    })
                    .fail( new FailCallback() {
                        @Override
                        public void onFail(Object result) {
                            // Failures go to callbackListener.onFailure, not to the local
                            // deferred, which is never returned.
                            callbackListener.onFailure(result);
                        }
                    });
        }
    }

    /**
     * On receipt callback listener
     */
    public interface ReceiptCallbackListener {
        /**
         * On Success
         * @param result the appRequestReceiptResponse result
         */
        void onSuccess(appRequestReceiptResponse result);
        /**
         * On Failure
         * @param result the object result
         */
        void onFailure(Object result);
    }

    /**
     * Get printer manager.
     *
     * @param context the context
     * @return the printer manager
     */
    public static PrinterManager getPrinterManager(Context context)
    {
        return PrinterManager.getInstance(context);
    }

    /**
     * Gets mirivo.
     *
     * @param context the context
     * @return the mirivo
     */
    public static Mirivo getMirivo(Context context)
    {
        return Mirivo.getInstance(context);
    }

    /**
     * Gets the firmware version.
     *
     * @return the firmware version
     * @throws Exception the exception
     */
    public static String getFwVersion() throws Exception
    {
        switch (deviceType)
        {
            case BLUPAD:
                throw new Exception(StringTable.decode(26112));
            default:
                throw new Exception(StringTable.decode(26113));
        }
    }

    /**
     * Gets the hardware version.
     *
     * @return the hardware version
     * @throws Exception the exception
     */
    public static String getHwVersion() throws Exception
    {
        switch (deviceType)
        {
            case BLUPAD:
                throw new Exception(StringTable.decode(26114));
            default:
                throw new Exception(StringTable.decode(26115));
        }
    }

    /**
     * Sets the firmware version.
     *
     * @param version the version
     * @throws Exception the exception
     */
    public static void setFwVersion(String version) throws Exception
    {
        switch (deviceType)
        {
            case BLUPAD:
                throw new Exception(StringTable.decode(26118));
            default:
                throw new Exception(StringTable.decode(26119));
        }
    }

    /**
     * Sets the hardware version.
     *
     * @param version the version
     * @throws Exception the exception
     */
    public static void setHwVersion(String version) throws Exception
    {
        switch (deviceType)
        {
            case BLUPAD:
                throw new Exception(StringTable.decode(26120));
            default:
                throw new Exception(StringTable.decode(26121));
        }
    }

    /**
     * Sets device type.
     *
     * @param newType the new type
     * @throws Exception the exception
     */
    public void setDeviceType(Device.types newType) throws Exception
    {
        // Only BLUPAD and TOP_ON_PHONE are accepted. Any other value throws
        // IllegalArgumentException and leaves deviceType as it was. deviceType is static, so the
        // change applies to every EmergeSDK instance.
        switch (newType) {
            case BLUPAD:
            case TOP_ON_PHONE:
                deviceType = Device.types.UNDEFINED;
                deviceType = newType;
                break;

            case UNDEFINED:
            default:
                throw new IllegalArgumentException(StringTable.decode(26150));
        }
    }

    /**
     * Enables or disables error reporting.
     *
     * @param errorReportingEnable true to enable error reporting
     */
    public void enableErrorReporting(boolean errorReportingEnable)
    {
        EmergeSDK.errorReportingEnable = errorReportingEnable;
    }

    /**
     * Is device da tecs boolean.
     *
     * @return the boolean
     */
    public boolean isDeviceMirivo()
    {
        return deviceType == Device.types.BLUPAD;
    }

    /**
     * Device supports print boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public boolean deviceSupportsPrint(Context context) throws Exception {
        boolean retValue = false;
        if( !isDeviceMirivo()  ) {//print native
            retValue = PrinterManager.getInstance(context).isPrinterEnabled();
        }
        else
            {//BLUPAD5000 prints itself, otherwise print native
                // Because of short-circuit evaluation, PrinterManager is not consulted for a
                // BluPad5000.
                retValue = isDeviceSubTypeBluPad5000(context) || PrinterManager.getInstance(context).isPrinterEnabled();
            }
        return retValue;
    }

    /**
     * Is device sub type blu pad 5000 boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public boolean isDeviceSubTypeBluPad5000(Context context) throws Exception
    {
        // Mirivo.getInstance runs first and its result is discarded, so any setup it performs
        // happens before the static deviceSubType is read.
        Mirivo.getInstance(context);
        return Mirivo.deviceSubType == Device.subTypes.BLUPAD5000;
    }

    /**
     * Is device type set boolean.
     *
     * @return true if a device type has been specified
     */
    public boolean isDeviceTypeSet()
    {
        return deviceType != Device.types.UNDEFINED;
    }

    /**
     * Opens a session against the associated device.
     *
     * @param context             Application context.
     * @param disconnectPinpadCallback on disconnect pinpad calling back to customer
     * @return the promise of the opened session.
     * @throws Exception
     */
    public Promise openSession(Context context, onPinpadDisconnectIf disconnectPinpadCallback) throws Exception
    {

        Promise retValue;

        // Sessions can only be opened for BLUPAD. TOP_ON_PHONE throws here, as it does in
        // closeSession.
        switch (deviceType)
        {
            case BLUPAD:
                retValue = Mirivo.getInstance(context).openSession(disconnectPinpadCallback);
                break;
            default:
                throw new Exception(StringTable.decode(26135));
        }
        return retValue;
    }

    /**
     * Closes the current session against the card reader
     *
     * @return Boolean true if session closed has completed normally.
     * @throws Exception
     */
    public Boolean closeSession(Context context) throws Exception
    {

        Boolean retValue;

        switch (deviceType)
        {
            case BLUPAD:
                retValue = Mirivo.getInstance(context).closeSession();
                break;
            default:
                throw new Exception(StringTable.decode(26122));
        }
        return retValue;
    }

    /**
     * Discover if session is open.
     *
     * @return Boolean true if session is open.
     * @throws Exception
     */
    public Boolean isSessionOpen(Context context) throws Exception
    {
        Boolean retValue;

        // TOP_ON_PHONE logs first and then asks the same Mirivo instance as BLUPAD. UNDEFINED
        // throws.
        switch (deviceType) {
            case BLUPAD:
                retValue = Mirivo.getInstance(context).isSessionOpen();
                break;
            case TOP_ON_PHONE:
                LoggerHelper.logInfo(StringTable.decode(26130), StringTable.decode(26131));
                retValue = Mirivo.getInstance(context).isSessionOpen();
                break;
            default:
                throw new Exception(StringTable.decode(26132));
        }
        return retValue;
    }

    /**
     * Do auth promise.
     *
     * @param context the context
     * @return the promise
     * @throws Exception the exception
     */
    public Promise doAuth(Context context) throws Exception {
        // For BLUPAD, a pending or resolved auth promise is reused, and a new doAuth runs only
        // when none exists or the last one was rejected. For any other device type, the current
        // authPromise is returned unchanged, which may be null.
        if (deviceType == Device.types.BLUPAD) {
            if (authPromise == null) {
                authPromise = Mirivo.getInstance(context).doAuth();
            } else if (authPromise.isRejected()) {
                authPromise = Mirivo.getInstance(context).doAuth();
            }
        }
        return authPromise;
    }

    /**
     * Gets auth promise.
     *
     * @return instance of authentication promise
     */
    public static Promise getAuthPromise() {
        return authPromise;
    }

    /**
     * Invalidate auth promise.
     */
    public static synchronized void invalidateAuthPromise() {
        // Clearing this makes the next BLUPAD doAuth request a new authentication.
        authPromise = null;
    }

    /**
     * @param context
     * @param items
     * @param defaultIndex
     * @throws IllegalArgumentException
     */
    public void listSelection(Context context, String[] items, int defaultIndex) throws IllegalArgumentException
    {
        switch (deviceType)
        {
            case BLUPAD:
                throw new IllegalArgumentException(StringTable.decode(26133));
            case TOP_ON_PHONE:
            default:
                throw new IllegalArgumentException(StringTable.decode(26134));
        }

    }


    /**
     * Login promise.
     *
     * @param userName   the user name
     * @param password   the password
     * @param rememberMe the remember me
     * @param context    the context
     * @return the promise
     */
    public Promise login(String userName, String password, Boolean rememberMe, Context context)
    {
        return Shared.getInstance(context).login(userName, password, rememberMe);
    }

    /**
     * Do CNP purchase promise.
     *
     * @param context           the context
     * @param transaction       the transaction
     * @param accountNumber     the account number
     * @param expiry            the expiry
     * @param cvv               the cvv
     * @return the promise
     */
    public Promise doCNPPurchase(Context context, Transaction transaction, String accountNumber, String expiry, String cvv) {
        return SoapSDKBase.performCNPPurchase(transaction, accountNumber, expiry, cvv);
    }

    /**
     * Get transaction detail promise.
     *
     * @param context         the context
     * @param transactionId   the transaction id
     * @param transactionCode the transaction code
     * @return the promise
     */
    public Promise getTransactionDetail(Context context, long transactionId, String transactionCode) {
        return SoapSDKBase.getTransactionDetail(transactionId, transactionCode, context);
    }

    /**
     * The type Builder.
     */
    public static class Builder
    {
        private MerchantServerApi serverApi;
        private EmergeConfigurationDataSource dataSource;
        private EmergeSettings settings;
        private Context context;

        /**
         * Apply.
         */
        public void apply()
        {
            // apply does not check for an existing instance, so calling it again replaces the
            // current one.
            EmergeSDK sdk = new EmergeSDK(dataSource, serverApi,context);

            //  set the instance
            EmergeSDK.setInstance(sdk);

            // The database is initialised after the instance is set, so getInstance() already
            // returns the new SDK while the database is being set up.
            VariableManager.initDatabase(context);
        }

        /**
         * With server api builder.
         *
         * @param api the api
         * @return the builder
         */
        public Builder withServerApi(MerchantServerApi api)
        {
            this.serverApi = api;
            return this;
        }

        /**
         * With data source builder.
         *
         * @param dataSource the data source
         * @return the builder
         */
        public Builder withDataSource(EmergeConfigurationDataSource dataSource)
        {
            this.dataSource = dataSource;
            return this;
        }

        /**
         * With context builder.
         *
         * @param context the context
         * @return the builder
         */
        public Builder withContext(Context context)
        {
            this.context = context;
            return this;
        }
    }


    /**
     * On cash advance listener
     */
    public interface CashAdvanceListener {
        /**
         * On Response Success
         * @param response the response
         * @param cachedResponse the cached response
         */
        void onResponseSuccess(BGetOfferResponse response, boolean cachedResponse);

        /**
         * On response failed.
         *
         * @param errorMessage the error message
         */
        void onResponseFailed(String errorMessage);

        /**
         * On State
         * @param state the state
         */
        void onState(State state);

        /**
         * The enum State.
         */
        enum State {
            /**
             * Started state.
             */
            STARTED,
            /**
             * Success state.
             */
            SUCCESS,
            /**
             * Error state.
             */
            ERROR,
            /**
             * Not time state.
             */
            NOT_TIME,

            /**
             * Reported when checkNetwork finds no connected network. The cached offer is still
             * delivered after this state.
             */
            NOT_CONNECTED
        }
    }

    /**
     * Gets cash advance offer.
     *
     * @param listener the listener
     */
    public void getCashAdvanceOffer(CashAdvanceListener listener) {
        AppGetOfferRequest request = new AppGetOfferRequest();
        request.setRequest(new BGetOfferRequest());
        listener.onState(CashAdvanceListener.State.STARTED);
        if(checkNetwork(applicationContext)) {
            // A last check time of 0 means no offer has been saved yet, so the network is always
            // called. Only saveToPersistenceStorage sets this time.
            if (PersistentHelper.getOfferLastCheckTime(applicationContext) == 0) {
                performCashAdvanceOfferNetworkCall(request, listener);
            } else {
                long binCheckMillis = getMilliSecondsDiff(PersistentHelper.getOfferLastCheckTime(applicationContext), System.currentTimeMillis());
                Log.d(StringTable.decode(26126), new StringBuilder(StringTable.decode(26127)).append(binCheckMillis).toString());
                // The offer is fetched from the network only once 120 minutes have passed since
                // the last stored check. Before that, the cached offer values are replayed with
                // isUpdated set to false.
                if (binCheckMillis >= 120) {
                    performCashAdvanceOfferNetworkCall(request, listener);
                } else {
                    listener.onState(CashAdvanceListener.State.NOT_TIME);
                    Log.d(StringTable.decode(26126), StringTable.decode(26128));
                    listener.onResponseSuccess(new BGetOfferResponse(PersistentHelper.getDefaultCAOfferAmount(applicationContext),
                            PersistentHelper.getDefaultCAOfferUrl(applicationContext), PersistentHelper.getDefaultCAOfferNotified(applicationContext),
                            PersistentHelper.getDefaultCAOfferRequalify(applicationContext),PersistentHelper.getDefaultCAOfferAlreadyTaken(applicationContext),PersistentHelper.getDefaultCAReAdvance(applicationContext)), false);
                }
            }
        }else{
            // Without a connection, the cached offer is still delivered through onResponseSuccess,
            // straight after the NOT_CONNECTED state.
            listener.onState(CashAdvanceListener.State.NOT_CONNECTED);
            Log.d(StringTable.decode(26126), StringTable.decode(26129));
            listener.onResponseSuccess(new BGetOfferResponse(PersistentHelper.getDefaultCAOfferAmount(applicationContext),
                    PersistentHelper.getDefaultCAOfferUrl(applicationContext), PersistentHelper.getDefaultCAOfferNotified(applicationContext),
                    PersistentHelper.getDefaultCAOfferRequalify(applicationContext),PersistentHelper.getDefaultCAOfferAlreadyTaken(applicationContext),PersistentHelper.getDefaultCAReAdvance(applicationContext)), false);
        }

    }

    private static void performCashAdvanceOfferNetworkCall(AppGetOfferRequest request, final CashAdvanceListener listener) {
        MsApiClient client = new MsApiClient();

        client.getCashAdvanceOffer(request, new Callback<AppGetOfferResponse>() {
            @Override
            public void onResponse(Call<AppGetOfferResponse> call, Response<AppGetOfferResponse> response) {
                String TAG = StringTable.decode(17915);
                if (response.body() != null) {
                    Log.d(TAG, new StringBuilder(StringTable.decode(17916)).append(response.body().toString()).toString());
                    try {
                        if (response.body().getResponse() == null) {
                            listener.onState(CashAdvanceListener.State.ERROR);
                        } else {
                            // A non-zero notified value is saved straight away. A zero value first
                            // goes through the offer-seen request, and an offer counts as
                            // available only when getOffer() is non-zero.
                            if (response.body().getResponse().getNotified() != 0) {
                                Log.d(TAG, StringTable.decode(17917));
                                saveOfferToStorage(response.body(), listener, response.body().getResponse().getNotified(), false);
                            } else {
                                Log.d(TAG, StringTable.decode(17918));
                                // The offer-seen path sets the last check time only when it ends
                                // in saveOfferToStorage. Every other outcome leaves it unchanged,
                                // so the next getCashAdvanceOffer goes to the network again.
                                updateOfferSeenState(response.body(), listener, response.body().getResponse().getOffer() != 0 ? true : false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(TAG, StringTable.decode(17919));
                    listener.onState(CashAdvanceListener.State.ERROR);
                }

            }

            @Override
            public void onFailure(Call<AppGetOfferResponse> call, Throwable t) {
                listener.onResponseFailed(t.getMessage());
            }
        });
    }

    private static void updateOfferSeen(AppGetOfferResponse response, CashAdvanceListener listener, boolean offerAvailable) {

        // When no offer is available, the listener gets the response directly, and no seen request
        // is sent.
        if (!offerAvailable) {
            listener.onResponseSuccess(response.getResponse(), false);

        } else {
            AppOfferSeenRequest offerseen = new AppOfferSeenRequest();
            offerseen.setRequest(new BOfferSeenRequest());

            MsApiClient client = new MsApiClient();

            client.updateOfferSeen(offerseen, new Callback<AppOfferSeenResponse>() {
                @Override
                public void onResponse(Call<AppOfferSeenResponse> call, Response<AppOfferSeenResponse> updateoffer) {
                    String TAG = StringTable.decode(18036);
                    if (updateoffer.body() != null && response.getResponse() != null) {
                        Log.d(TAG, StringTable.decode(18037));
                        Log.d(TAG, new StringBuilder(StringTable.decode(18038)).append(updateoffer.body().toString()).toString());
                        // Only a response description equal to this decoded value saves the offer,
                        // with notified forced to 1 and isUpdated set to true. Any other
                        // description passes the offer to the listener without storing it.
                        if (updateoffer.body().getResponseDesc().equals(StringTable.decode(18039))) {
                            saveOfferToStorage(response, listener, 1, true);
                        } else {
                            listener.onResponseSuccess(response.getResponse(), true);
                        }
                    } else {
                        Log.d(TAG, StringTable.decode(18040));
                        listener.onState(CashAdvanceListener.State.ERROR);
                    }

                }

                @Override
                public void onFailure(Call<AppOfferSeenResponse> call, Throwable t) {
                    listener.onResponseFailed(t.getMessage());
                }
            });
        }

    }

    /**
     * Update offer seen state.
     *
     * @param response       the response
     * @param listener       the listener
     * @param offerAvailable whether an offer is available
     */
    public static void updateOfferSeenState(AppGetOfferResponse response, CashAdvanceListener listener, boolean offerAvailable) {
        // Public entry point that passes straight to updateOfferSeen.
        updateOfferSeen(response, listener, offerAvailable);
    }

    /**
     * Save offer to storage.
     *
     * @param response  the response
     * @param listener  the listener
     * @param notified  the notified
     * @param isUpdated the is updated
     */
    public static void saveOfferToStorage(AppGetOfferResponse response, CashAdvanceListener listener, int notified, boolean isUpdated) {
        // Public entry point that passes straight to saveToPersistenceStorage. It stores the given
        // notified value, not the one in the response.
        saveToPersistenceStorage(response, listener, notified, isUpdated);
    }

    /**
     * The listener is called before any value is persisted. Code inside onResponseSuccess that
     * reads PersistentHelper therefore still sees the previous offer and check time.
     */
    private static void saveToPersistenceStorage(AppGetOfferResponse response, CashAdvanceListener listener, int notified, boolean isUpdated) {
        listener.onResponseSuccess(response.getResponse(), isUpdated);
        PersistentHelper.setOfferLastCheckTime(applicationContext, System.currentTimeMillis());
        PersistentHelper.setDefaultCAOfferAmount(applicationContext, response.getResponse().getOffer());
        PersistentHelper.setDefaultCAOfferUrl(applicationContext, response.getResponse().getUrl());
        PersistentHelper.setDefaultCAOfferNotified(applicationContext, notified);
        PersistentHelper.setDefaultCAOfferRequalify(applicationContext, response.getResponse().getRequalify());
        PersistentHelper.setDefaultCAOfferAlreadyTaken(applicationContext, response.getResponse().isAlreadyTaken());
        PersistentHelper.setDefaultCAReAdvance(applicationContext, response.getResponse().isReadvance());

    }

    /**
     * The interface Password listener.
     */
    public interface PasswordListener {
        /**
         * On password state.
         *
         * @param state the state
         */
        void onPasswordState(State state);

        /**
         * On password failure.
         *
         * @param message the message
         */
        void onPasswordFailure(String message);

        /**
         * The enum State.
         */
        enum State {
            /**
             * Loading state.
             */
            LOADING,
            /**
             * Success state.
             */
            SUCCESS
        }
    }

    /**
     * Change password.
     *
     * @param password the password
     * @param listener the listener
     */
    public void changePassword(String password, final PasswordListener listener) {
        MsApiClient client = new MsApiClient();
        listener.onPasswordState(PasswordListener.State.LOADING);
        client.changePassword(password, new Callback<AppChangePasswordResponse>() {
            @Override
            public void onResponse(Call<AppChangePasswordResponse> call, Response<AppChangePasswordResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        AppChangePasswordResponse appChangePasswordResponse = response.body();
                        // Success needs both the outer and the inner response codes to equal the
                        // same decoded value. The outer description is reported when the outer
                        // code differs, and the inner one otherwise.
                        if (!appChangePasswordResponse.getResponseCode().equals(StringTable.decode(16007))) {
                            listener.onPasswordFailure(appChangePasswordResponse.getResponseDesc());
                        } else {
                            if (!appChangePasswordResponse.getResponse().getResponseCode().equals(StringTable.decode(16007))) {
                                listener.onPasswordFailure(appChangePasswordResponse.getResponse().getResponseDesc());
                            } else {
                                listener.onPasswordState(PasswordListener.State.SUCCESS);
                            }
                        }
                    } else {
                        listener.onPasswordFailure(StringTable.decode(16008));
                    }

                } else {
                    listener.onPasswordFailure(StringTable.decode(16006));
                }

            }

            @Override
            public void onFailure(Call<AppChangePasswordResponse> call, Throwable t) {
                t.printStackTrace();
                listener.onPasswordFailure(StringTable.decode(16005));

            }
        });
    }

    /**
     * Update password.
     *
     * @param oldPassword the old password
     * @param newPassword the new password
     * @param listener    the listener
     */
    public void updatePassword(String oldPassword, String newPassword, final PasswordListener listener) {
        MsApiClient client = new MsApiClient();
        listener.onPasswordState(PasswordListener.State.LOADING);
        client.updatePassword(oldPassword, newPassword, new Callback<AppUpdatePasswordResponse>() {
            @Override
            public void onResponse(Call<AppUpdatePasswordResponse> call, Response<AppUpdatePasswordResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        AppUpdatePasswordResponse appUpdatePasswordResponse = response.body();
                        // Only the inner response code is checked here. A non-null body with a
                        // null getResponse() would throw from this line.
                        if (!appUpdatePasswordResponse.getResponse().getResponseCode().equals(StringTable.decode(16279))) {
                            listener.onPasswordFailure(appUpdatePasswordResponse.getResponse().getResponseDesc());
                        } else {

                            listener.onPasswordState(PasswordListener.State.SUCCESS);

                        }
                    } else {
                        listener.onPasswordFailure(StringTable.decode(16280));
                    }

                } else {
                    listener.onPasswordFailure(StringTable.decode(16278));
                }

            }

            @Override
            public void onFailure(Call<AppUpdatePasswordResponse> call, Throwable t) {
                t.printStackTrace();
                listener.onPasswordFailure(StringTable.decode(16277));
            }
        });
    }


    /**
     * On Consent Response
     */
    public interface SubmitMerchantConsentListener {
        /**
         * On consent response.
         *
         * @param appSubmitConsentResponse the app submit consent response
         */
        void onConsentResponse(AppSubmitConsentResponse appSubmitConsentResponse);

        /**
         * On consent response error.
         *
         * @param responseDesc the response desc
         */
        void onConsentResponseError(String responseDesc);
    }

    /**
     * Submit merchant detail consent.
     *
     * @param listener the listener
     */
    public void submitMerchantDetailConsent(final SubmitMerchantConsentListener listener) {
        AppSubmitConsentRequest request = new AppSubmitConsentRequest();
        request.setRequest(new BSubmitConsentRequest());

        MsApiClient client = new MsApiClient();

        client.submitMerchantDetailConsent(request, new Callback<AppSubmitConsentResponse>() {
            @Override
            public void onResponse(Call<AppSubmitConsentResponse> call, Response<AppSubmitConsentResponse> response) {
                if (response.body() != null) {
                    // A body without an inner response is reported with the same message as a
                    // missing body.
                    if (response.body().getResponse() != null) {
                        listener.onConsentResponse(response.body());
                    } else {
                        listener.onConsentResponseError(StringTable.decode(15974));
                    }
                } else {
                    listener.onConsentResponseError(StringTable.decode(15974));
                }

            }

            @Override
            public void onFailure(Call<AppSubmitConsentResponse> call, Throwable t) {
                listener.onConsentResponseError(StringTable.decode(15973));

            }
        });
    }


}
