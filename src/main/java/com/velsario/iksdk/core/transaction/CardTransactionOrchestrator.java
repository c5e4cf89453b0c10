/*
 * Drives one card payment from card read to server confirmation as a state machine.
 * startTransaction asks the Device to read the card. On approval, an authorize request is posted
 * on the SDK executor and the reply is handed to the device. The device's decision comes back
 * through PaymentResponseForwarder into scheduleConfirm, which sends the confirm or cancel call.
 * Each step first moves transactionState through transitionState, and a step refused there is
 * reported as UnexpectedTransactionState. Progress, errors and the final approval reach the caller
 * only through the TransactionEventHandler given to startTransaction.
 */
package com.velsario.iksdk.core.transaction;

import com.google.gson.Gson;
import com.velsario.iksdk.core.Device;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.data.exceptions.TokenError;
import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.enums.DeviceState;
import com.velsario.iksdk.core.enums.TransactionError;
import com.velsario.iksdk.core.enums.TransactionMessage;
import com.velsario.iksdk.core.enums.TransactionState;
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException;
import com.velsario.iksdk.core.exceptions.CognitoServiceException;
import com.velsario.iksdk.core.exceptions.InvalidTokenException;
import com.velsario.iksdk.core.exceptions.LoginException;
import com.velsario.iksdk.core.exceptions.NetworkConnectionErrorException;
import com.velsario.iksdk.core.exceptions.cdp.CdpCodeErrorMapperKt;
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionCancelledException;
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException;
import com.velsario.iksdk.core.ext.ExceptionUtil;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.io.transactionservice.TransactionApi;
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeRequest;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmRequest;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmResponse;
import com.velsario.iksdk.core.io.transactionservice.models.PaymentResponseStatus;
import com.velsario.iksdk.core.listeners.CardResultListener;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener;
import com.velsario.iksdk.core.transaction.models.ErrorBody;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.core.transaction.models.Transaction;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CardTransactionOrchestrator implements TransactionOrchestrator {
    private final Device device;
    private final TransactionApi transactionApi;
    /**
     * Written only in the constructor and transitionState; volatile because reportError,
     * reportCancelled, doConfirm and transactionCanBeCancelled read it without the lock from
     * caller, device and executor threads.
     */
    private volatile TransactionState transactionState;
    private final Logger logger;
    /**
     * Set by startTransaction only after the AwaitingCard transition succeeds; the request
     * builders later read its owner id and order id on the executor thread.
     */
    private Transaction transaction;
    private AdditionalTempFields additionalData;
    /**
     * Null until startTransaction runs, which is why the device relays and reportError check it
     * before use.
     */
    private TransactionEventHandler transactionEventHandler;

    public CardTransactionOrchestrator(Device device, TransactionApi transactionApi, Logger logger) {
        transactionState = TransactionState.NotStarted;
        this.device = device;
        this.transactionApi = transactionApi;
        this.logger = logger;
        // The device relays are registered once for the object's life; they forward to whichever
        // handler the latest startTransaction stored and drop messages that arrive before one
        // exists.
        device.setTransactionMessageListener(new TransactionMessageListener() {

            @Override
            public void onAccountSelection(CharSequence[] options) {
                if (transactionEventHandler != null) {
                    transactionEventHandler.onAccountSelection(options);
                }
            }

            @Override
            public void onDeviceStateChange(DeviceState state) {
                if (transactionEventHandler != null) {
                    transactionEventHandler.onDeviceStateChange(state);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Device-raised errors go through reportError with cancel false, so the device is
                // not told to cancel in return.
                reportError(t, false);
            }

            @Override
            public void onMessage(String message, String supportMessage, CardType cardType) {
                if (transactionEventHandler != null) {
                    transactionEventHandler.onMessage(message, supportMessage, cardType);
                }
            }
        });
        // A cancel started on the device goes to cancelFromDevice, which notifies and moves to
        // Cancelled without calling back into device.cancelTransaction.
        device.setTransactionCanceledListener(() -> cancelFromDevice());
    }

    @Override
    public void startTransaction(Transaction transaction, AdditionalTempFields additionalData, final BinListSdkRepository binListSdkRepository, final EMVConfigDataSource storage, final TransactionEventHandler transactionEventHandler) {
        // The handler is stored before the state check so that a refused start can still be
        // reported to it.
        this.transactionEventHandler = transactionEventHandler;
        if (transitionState(TransactionState.AwaitingCard)) {
            // call device sdk start transaction
            this.transaction = transaction;
            this.additionalData = additionalData;
            this.transactionEventHandler.onMessage(TransactionMessage.InitTransaction.getMessage());
            // The device calls this listener with the card outcome; its callbacks drive the
            // CardApproved or CardDeclined transitions.
            device.startTransaction(transaction, new CardResultListener() {
                @Override
                public void onApproved(TransactionEncryptedData cardData, CardType cardType, PinBlockResult pinBlockResult) {
                    if (transitionState(TransactionState.CardApproved)) {
                        CardTransactionOrchestrator.this.transactionEventHandler.onMessage(TransactionMessage.CardReceived.getMessage(), null, cardType);
                        // A PIN block means a PIN was captured; if this device does not support
                        // PIN entry the transaction fails with device cancel and no authorize
                        // request is sent.
                        if (pinBlockResult != null) {
                            if (device.supportsPinEntry()) {
                                CardTransactionOrchestrator.this.transactionEventHandler.onMessage(TransactionMessage.ReceivedPin.getMessage(), null, cardType);
                            } else {
                                reportError(TransactionError.PinEntryNotSupported.getError());
                                return;
                            }
                        }
                        startFirstLeg(cardData, pinBlockResult, cardType);
                    } else {
                        reportError(TransactionError.UnexpectedTransactionState.getError());
                    }
                }

                @Override
                public void onDeclined(TransactionError transactionError) {
                    // PIN cancel and unsupported CVM both fail the transaction and cancel the
                    // device; any other decline moves to CardDeclined and sends a DeclinedError,
                    // without a device cancel.
                    switch (transactionError) {
                        case PinEntryCancelled:
                            reportError(TransactionError.PinEntryCancelled.getError(), true);
                            break;
                        case CVMMethodNotSupported:
                            reportError(TransactionError.CVMMethodNotSupported.getError());
                            break;
                        default:
                            if (transitionState(TransactionState.CardDeclined)) {
                                CardTransactionOrchestrator.this.transactionEventHandler.onError(new TransactionDeclinedException.DeclinedError());
                            } else {
                                reportError(TransactionError.UnexpectedTransactionState.getError());
                            }
                    }
                }
            }, binListSdkRepository, storage);
        } else {
            reportError(TransactionError.UnexpectedTransactionState.getError());
        }

    }

    /**
     * Checks and swaps the state under the object lock, so two threads cannot both move out of the
     * same state. A target is accepted only if the current state is in its getValidPreviousStates
     * set. Otherwise the refusal is logged with both states and a new exception for the stack
     * trace, and false is returned with the state unchanged.
     */
    private boolean transitionState(TransactionState targetState) {
        local: synchronized (this) {
            if (targetState.getValidPreviousStates().contains(transactionState)) {
                this.transactionState = targetState;
                return true;
            } else {
                logger.error(app.strings2.StringTable.a(71617) + transactionState + app.strings2.StringTable.a(71618) + targetState, new Exception());
                break local;
            }
        }
        return false;
    }

    /**
     * Runs on the device callback thread: it posts the AuthTransaction message, then moves the
     * blocking network work to the SDK executor.
     */
    private void startFirstLeg(final TransactionEncryptedData cardData, final PinBlockResult pinBlockResult, final CardType cardType) {
        transactionEventHandler.onMessage(TransactionMessage.AuthTransaction.getMessage(), null, cardType);
        VelsaRioSDK.getExecutor().submit(() -> doPurchase(cardData, pinBlockResult, cardType));
    }

    private void doPurchase(final TransactionEncryptedData cardData, final PinBlockResult pinBlockResult, final CardType cardType) {
        // Transitioning here on the executor thread catches a state change made after
        // startFirstLeg, such as a cancel, before any request is sent, as long as FirstLeg does
        // not accept the new state.
        if (!transitionState(TransactionState.FirstLeg)) {
            reportError(TransactionError.UnexpectedTransactionState.getError());
            return;
        }
        // Read once and passed along so the authorize call, error decoding and the later confirm
        // all use the same API version.
        boolean versionTwoEnabled = transaction.getVersionTwoEnabled();
        try {
            Response<AuthorizeResponse> response = getAuthoriseResponse(versionTwoEnabled, cardData, pinBlockResult);
            AuthorizeResponse authorizeResponse = response.body();
            // A success code with an empty body is handled like an HTTP failure.
            if (!response.isSuccessful() || (authorizeResponse == null)) {
                int responseCode = response.code();
                // A 401 becomes a LoginException whose message is the code text, "401"; like every
                // failure here it also cancels the device.
                if (responseCode == 401) {
                    logger.error(response.toString());
                    reportError(new LoginException("" + response.code()));
                } else {
                    logger.error(response.toString());
                    // validate if we can get the error from the error body
                    String errorMessage = null;
                    // The error body is closed once read; only its text is kept for decoding.
                    try (final ResponseBody errorBody = response.errorBody()) {
                        errorMessage = errorBody.string();
                    }
                    // decodeErrorMessage reports the decoded error itself, so ServerError is only
                    // reported when it returns false and never on top of a decoded error.
                    boolean errorDecoded = decodeErrorMessage(versionTwoEnabled, response, errorMessage);
                    if (!errorDecoded) {
                        reportError(TransactionError.ServerError.getError());
                    }
                }
                return;
            }

            // The device sees every authorize reply, approved or not; its answer later reaches
            // scheduleConfirm through the forwarder, which carries this reply, the card type and
            // the version flag.
            device.processPaymentResponse(authorizeResponse, new PaymentResponseForwarder(this, authorizeResponse, cardType, versionTwoEnabled));
            // A non-SUCCESS status ends the transaction as Declined with an exception built from
            // the reply, with no device cancel. A CANCEL confirm that runs after the state has
            // left FirstLeg is then dropped by doConfirm.
            if (!authorizeResponse.getResponseStatus().equals(PaymentResponseStatus.SUCCESS)) {
                if (transitionState(TransactionState.Declined)) {
                    TransactionDeclinedException exception = getTransactionDeclinedException(authorizeResponse);
                    transactionEventHandler.onError(exception);
                } else {
                    reportError(TransactionError.UnexpectedTransactionState.getError());
                }
            }
        } catch (IOException e) {
            // The network check wins: if hasException finds an unknown host or connection error
            // among the causes, the result is NetworkError even when an auth error is also
            // present.
            boolean isNetworkError = ExceptionUtil.hasException( e.getCause()
                                                               , UnknownHostException.class
                                                               , NetworkConnectionErrorException.class);

            boolean exceptionTypes = ExceptionUtil.hasException(e.getCause(),
                    TokenError.class,
                    InvalidTokenException.class,
                    LoginException.class,
                    CannotRetrieveTokenException.class,
                    CognitoServiceException.class);

            if (isNetworkError) {
                reportError(TransactionError.NetworkError.getError());
            } else {
                // Auth and token failures are passed through as the IOException itself, so the
                // caller keeps the cause; every other IOException becomes NetworkError.
                if (exceptionTypes) {
                    reportError(e);
                } else {
                    reportError(TransactionError.NetworkError.getError());
                }
            }
        } catch (Exception e) {
            // Any other failure, for example from the device or the JSON model, is logged and
            // reported as Unknown.
            logger.error(e);
            reportError(TransactionError.Unknown.getError());
        }
    }

    /**
     * Returns true only once it has reported an error: the status must not be 500, the text must
     * be non-null, and Gson must yield a non-null ErrorBody. For example, a 400 with a JSON body
     * is reported through handleErrorBody or handleLegacyErrorBody and returns true. A 500,
     * unparsable text, or text that parses to null returns false, so doPurchase reports
     * ServerError; parse exceptions are only logged.
     */
    private boolean decodeErrorMessage(boolean versionTwoEnabled, Response<AuthorizeResponse> response, String errorMessage) {
        if (errorMessage != null && response.code() != 500) {
            try {
                final Gson gson = new Gson();
                ErrorBody errorBody = gson.fromJson(errorMessage, ErrorBody.class);
                if (versionTwoEnabled) {
                    handleErrorBody(errorBody);
                } else {
                    handleLegacyErrorBody(errorBody);
                }
                return errorBody != null;
            } catch (Exception ex) {
                logger.error(ex);
            }
        }
        return false;
    }

    /**
     * Builds one AuthorizeRequest from the device id, card data, PIN block, extra fields and order
     * id; only the endpoint differs by version. execute() blocks until the reply, so callers run
     * this on the executor.
     */
    private Response<AuthorizeResponse> getAuthoriseResponse(boolean versionTwoEnabled, TransactionEncryptedData cardData, PinBlockResult pinBlockResult) throws IOException {
        if (versionTwoEnabled) {
            return transactionApi.doPurchaseV2(transaction.getOwnerId(), AuthorizeRequest.create(device.getDeviceId(), cardData, pinBlockResult, additionalData, transaction.getOrderId())).execute();
        }
        return transactionApi.doPurchase(transaction.getOwnerId(), AuthorizeRequest.create(device.getDeviceId(), cardData, pinBlockResult, additionalData, transaction.getOrderId())).execute();
    }

    /**
     * Package-private entry used by PaymentResponseForwarder; it only queues doConfirm on the SDK
     * executor, so the device callback returns at once.
     */
    void scheduleConfirm(final CardType cardType, final AuthorizeResponse authorizeResponse, ConfirmAction action, final TransactionEncryptedData cardData, final boolean versionTwoEnabled) {
        VelsaRioSDK.getExecutor().submit(() -> doConfirm(authorizeResponse.getPaymentId(), cardType, action, cardData, versionTwoEnabled));
    }

    private void doConfirm(final String paymentId, final CardType cardType, ConfirmAction confirmAction, TransactionEncryptedData cardData, final boolean versionTwoEnabled) {
        // A CANCEL from the device is ignored unless the transaction is still in FirstLeg, so a
        // cancel after a decline, error or user cancel sends no second request; a CONFIRM always
        // goes on to the SecondLeg check.
        if (transactionState != TransactionState.FirstLeg && confirmAction == ConfirmAction.CANCEL) {
            // do nothing
            return;
        }
        if (!transitionState(TransactionState.SecondLeg)) {
            reportError(TransactionError.UnexpectedTransactionState.getError());
            return;
        }

        try {
            transactionEventHandler.onMessage(TransactionMessage.ProcessTransaction.getMessage(), paymentId, cardType);
            Response<ConfirmResponse> response = getPurchaseResponse(versionTwoEnabled, paymentId, confirmAction, cardData);
            ConfirmResponse purchaseCodeResponse = response.body();
            // Success needs both an HTTP success code and a body whose status is SUCCESS.
            boolean isSuccess = (purchaseCodeResponse != null)
                    && (purchaseCodeResponse.getResponseStatus() == PaymentResponseStatus.SUCCESS);
            // These failures use cancel false because device.transactionComplete is called right
            // after, closing the device side instead of cancelling it.
            if (!response.isSuccessful() || !isSuccess) {
                if (response.code() == 401) {
                    logger.error(response.toString());
                    reportError(new LoginException("" + response.code()), false);
                } else {
                    reportError(TransactionError.ServerError.getError(), false);
                }
                device.transactionComplete();
                return;
            }

            // if the confirm was cancelled
            if (confirmAction == ConfirmAction.CANCEL) {
                reportError(TransactionError.Cancelled.getError(), false);
                device.transactionComplete();
                return;
            }

            // If Complete is refused, the device is still closed and the caller gets
            // UnexpectedTransactionState instead of an approval.
            final boolean transitionState = transitionState(TransactionState.Complete);
            if (!transitionState) {
                reportError(TransactionError.UnexpectedTransactionState.getError(), false);
                device.transactionComplete();
                return;
            }
            // The device is told the transaction is complete before the caller gets
            // TransactionComplete and then onApproved, both with the payment id.
            device.transactionComplete();

            transactionEventHandler.onMessage(TransactionMessage.TransactionComplete.getMessage(), paymentId, cardType);
            transactionEventHandler.onApproved(paymentId, cardType);
        } catch (IOException e) {
            // Unlike the paths above, network and unexpected failures here use the default cancel,
            // so the device is cancelled rather than completed.
            reportError(TransactionError.NetworkError.getError());
        } catch (Exception e) {
            logger.error(e);
            reportError(TransactionError.Unknown.getError());
        }
    }

    /**
     * Mirrors getAuthoriseResponse: one ConfirmRequest from the action and card data, sent with
     * the owner id and payment id to the v1 or v2 confirm endpoint, blocking until the reply.
     */
    private Response<ConfirmResponse> getPurchaseResponse(boolean versionTwoEnabled, String paymentReference, ConfirmAction confirmAction, TransactionEncryptedData cardData) throws IOException {
        if (versionTwoEnabled) {
            return transactionApi.confirmPurchaseV2(transaction.getOwnerId(), paymentReference, ConfirmRequest.create(confirmAction, cardData)).execute();
        }
        return transactionApi.confirmPurchase(transaction.getOwnerId(), paymentReference, ConfirmRequest.create(confirmAction, cardData)).execute();
    }

    /**
     * fromResponseCode picks the decline exception for the server's response code; the payment id,
     * that same code and the server message are then copied onto it.
     */
    private static TransactionDeclinedException getTransactionDeclinedException(AuthorizeResponse authorizeResponse) {
        TransactionDeclinedException.Companion companion = TransactionDeclinedException.Companion;
        TransactionDeclinedException exception = companion.fromResponseCode(authorizeResponse.getResponseCode());
        exception.setTransactionId(authorizeResponse.getPaymentId());
        exception.setTransactionResponseCode(authorizeResponse.getResponseCode());
        exception.setMessage(authorizeResponse.getResponseMessage());
        return exception;
    }

    /**
     * Version-two error bodies: the text is the error field, else responseMessage, else a fixed
     * default from the string table. CdpCodeErrorMapperKt then maps responseCode plus that text to
     * the exception, which is reported with device cancel.
     */
    private void handleErrorBody(ErrorBody errorBody) {
        if (errorBody != null) {
            Throwable e;
            String error = app.strings2.StringTable.a(71616);
            if (errorBody.getError() != null) {
                error = errorBody.getError();
            } else if (errorBody.getResponseMessage() != null) {
                error = errorBody.getResponseMessage();
            }
            e = CdpCodeErrorMapperKt.getCdpTransactionResponseCode(errorBody.getResponseCode(), error);
            reportError(e);
        }
    }

    /**
     * Legacy error bodies have no code mapping: the text is the error field, else message, else
     * null, wrapped in a plain Exception and reported with device cancel.
     */
    private void handleLegacyErrorBody(ErrorBody errorBody) {
        if (errorBody != null) {
            Throwable e;
            String error = null;
            if (errorBody.getError() != null) {
                error = errorBody.getError();
            } else if (errorBody.getMessage() != null) {
                error = errorBody.getMessage();
            }
            e = new Exception(error);
            reportError(e);
        }
    }

    /**
     * The caller hears of the cancel before the state moves; reportCancelled then does nothing if
     * the transaction already ended in Error or Cancelled.
     */
    private void cancelFromDevice() {
        if (this.transactionEventHandler != null) {
            this.transactionEventHandler.onError(new TransactionCancelledException());
        }
        reportCancelled();
    }

    @Override
    public void cancelTransaction() {
        // Only allowed while the state is neither terminal nor SecondLeg; the device is cancelled
        // first, then the state moves to Cancelled.
        if (transactionCanBeCancelled()) {
            this.device.cancelTransaction();
            reportCancelled();
        }
    }

    /**
     * Does nothing if the state is already Cancelled or Error. Otherwise the state must accept
     * Cancelled; if it does not, UnexpectedTransactionState is reported and the device is
     * cancelled.
     */
    private void reportCancelled() {
        if ((transactionState != TransactionState.Cancelled) && (transactionState != TransactionState.Error)
                && !transitionState(TransactionState.Cancelled)) {
            reportError(TransactionError.UnexpectedTransactionState.getError());
        }
    }

    /**
     * Default form: fail the transaction and also cancel it on the device.
     */
    private void reportError(final Throwable e) {
        reportError(e, true);
    }

    /**
     * Moves to Error unless the state is already Error or Cancelled; in those two states the error
     * is still forwarded, so late failures after a cancel reach the caller. If the move to Error
     * is refused, the caller gets UnexpectedTransactionState instead of e and the device is left
     * alone. Otherwise, device.cancelTransaction follows when cancel is true.
     */
    private void reportError(Throwable e, boolean cancel) {
        if ((transactionState != TransactionState.Error) && (transactionState != TransactionState.Cancelled)
                && !transitionState(TransactionState.Error)) {
            if (this.transactionEventHandler != null) {
                this.transactionEventHandler.onError(TransactionError.UnexpectedTransactionState.getError());
            }
            return;
        }
        if (this.transactionEventHandler != null) {
            this.transactionEventHandler.onError(e);
        }
        if (cancel) {
            this.device.cancelTransaction();
        }
    }

    @Override
    public boolean transactionCanBeCancelled() {
        // Refused once the transaction has ended, and during SecondLeg while the confirm request
        // is in flight; every other state, NotStarted included, allows a cancel.
        return transactionState != TransactionState.Cancelled
                && transactionState != TransactionState.Error
                && transactionState != TransactionState.Complete
                && transactionState != TransactionState.Declined
                && transactionState != TransactionState.CardDeclined
                && transactionState != TransactionState.SecondLeg;
    }

    @Override
    public void setAccountSelection(int accountIndex, boolean reversed) {
        // Passes the account index and reversed flag straight to the device, with no state check.
        device.setAccountType(accountIndex, reversed);
    }
}
