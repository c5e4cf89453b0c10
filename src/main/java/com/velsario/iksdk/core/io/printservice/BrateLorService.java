/*
 * Fetches the daily cash-up report for the signed-in user's owner and a given device, and reports
 * the result through a ResponseListener. getDailyBrateLor reads the profile on the caller's
 * thread, then runs the blocking BrateLorApi call on the SDK executor. Failures are turned into
 * the SDK's own exception types. Their messages go to the listener, and the exceptions themselves
 * go to the logger.
 */
package com.velsario.iksdk.core.io.printservice;

import com.velsario.iksdk.core.DeviceFactory;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.exceptions.CouldnotReachServerException;
import com.velsario.iksdk.core.exceptions.GettingBrateLorDataException;
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport;
import com.velsario.iksdk.core.listeners.ResponseListener;
import com.velsario.iksdk.core.log.Logger;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import app.strings2.StringTable;

/**
 * Service that wraps an underlying API.
 */
public class BrateLorService {
    private final Logger logger;

    public BrateLorService(Logger logger) {
        this.logger = logger;
    }

    /**
     * Get the day's cash up for the current user's owner.
     *
     * @param deviceFactory            Device factory
     * @param deviceSN deviceSn
     * @param lastTransactionId        last transaction ID
     * @param reportType               report type
     * @param responseListener         {@link ResponseListener} for success or error callback.
     */
    public void getDailyBrateLor(DeviceFactory deviceFactory, String deviceSN, String lastTransactionId,
                               String reportType, final ResponseListener<BrateLorReport> responseListener) {
        final VelsaRioSDK instance = VelsaRioSDK.getInstance();

        // Read before submitting, so the task uses the profile current at call time; a null
        // profile makes getOwner throw inside the task, which lands in the last catch branch.
        UserProfile currentUserProfile = instance.getProfileDataSource().getUserProfile();
        VelsaRioSDK.getExecutor().submit(() -> {
            CouldnotReachServerException couldnotReachServerException;

            try {
                // Only the device factory is passed to the Retrofit builder; the other two
                // arguments are null.
                Response<BrateLorReport> response =
                        instance.getRetrofitBuilder(deviceFactory, null, null).create(BrateLorApi.class)
                                .getDailyBrateLor(currentUserProfile.getOwner(), deviceSN, lastTransactionId, reportType).execute();

                // Any 2xx reply is forwarded as is, even with a null body, and the return skips
                // the error-body logging below.
                if (response.isSuccessful()) {
                    responseListener.onSuccess(response.body());
                    return;
                } else if (!response.message().isEmpty()) {
                    // A non-empty HTTP status message goes straight to the listener; an empty one
                    // is replaced by the unreachable-server exception's message.
                    responseListener.onError(response.message());
                } else {
                    couldnotReachServerException = new CouldnotReachServerException();
                    responseListener.onError(couldnotReachServerException.getMessage());
                    logger.error(couldnotReachServerException.getMessage(), couldnotReachServerException);
                }

                // Runs after either error branch, so a non-2xx reply with a body gets a further
                // log entry with its status code and body text.
                if (response.errorBody() != null) {
                    GettingBrateLorDataException brateLorDataException = new GettingBrateLorDataException(
                            new Exception(String.format(StringTable.get(36474), response.code(),
                                    response.errorBody().string())));
                    logger.error(brateLorDataException.getMessage(), brateLorDataException);
                }
            } catch (Exception e) {
                // network failure
                if (e instanceof IOException) {
                    // An IOException means the exchange did not complete, so it is wrapped as an
                    // unreachable-server failure that keeps the cause.
                    couldnotReachServerException = new CouldnotReachServerException(e);
                    responseListener.onError(couldnotReachServerException.getMessage());
                    logger.error(couldnotReachServerException.getMessage(), couldnotReachServerException);

                } else if (e instanceof HttpException) {
                    GettingBrateLorDataException getBratelorDataException = new GettingBrateLorDataException(e);
                    responseListener.onError(getBratelorDataException.getMessage());
                    logger.error(getBratelorDataException.getMessage(), getBratelorDataException);

                } else {
                    // Other exceptions give the listener the same kind of message as the I/O case,
                    // but the raw exception, not the wrapper, is logged.
                    couldnotReachServerException = new CouldnotReachServerException(e);
                    responseListener.onError(couldnotReachServerException.getMessage());
                    logger.error(couldnotReachServerException.getMessage(), e);
                }
            }
        });
    }
}
