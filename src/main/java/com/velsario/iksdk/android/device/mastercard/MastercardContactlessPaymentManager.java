/*
 * Runs contactless Mastercard transactions through the TerminalSdk library and translates its
 * outcomes into EMVResult and ToPEMVError callbacks. The constructor wires logging, card
 * communication, display, resource and unpredictable-number providers into the library's
 * configuration and registers itself as the outcome observer. startTransaction hands the work to
 * the SDK executor, where performTransaction passes payment data to the library. The library later
 * calls transactionOutcome, and status changes from the shared TransactionStatusService reach the
 * same listener. A listener must be supplied through startTransaction before any outcome arrives.
 */
package com.velsario.iksdk.android.device.mastercard;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.android.device.ContactlessPaymentManager;
import com.velsario.iksdk.android.device.mastercard.impl.CardCommProviderImpl;
import com.velsario.iksdk.android.device.mastercard.impl.DisplayImpl;
import com.velsario.iksdk.android.device.mastercard.impl.PaymentDataProviderImpl;
import com.velsario.iksdk.android.device.mastercard.impl.ResourceProviderImpl;
import com.velsario.iksdk.android.device.mastercard.impl.TransactionProcessLoggerImplementation;
import com.velsario.iksdk.android.device.mastercard.impl.TransactionStatusService;
import com.velsario.iksdk.android.device.mastercard.impl.UnpredictableNumberProviderImpl;
import com.velsario.iksdk.android.emv.EMVResultListener;
import com.velsario.iksdk.android.emv.L1Error;
import com.velsario.iksdk.android.emv.L2Error;
import com.velsario.iksdk.android.emv.L3Error;
import com.velsario.iksdk.android.emv.ToPEMVError;
import com.velsario.iksdk.android.top.common.storage.PromonFileStorage;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.emv.EMVResult;
import com.velsario.iksdk.core.enums.CVMResult;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.transaction.models.Transaction;
import com.sylatix.terminalsdk.ConfigurationInterface;
import com.sylatix.terminalsdk.TerminalSdk;
import com.sylatix.terminalsdk.TransactionInterface;
import com.sylatix.terminalsdk.exception.ConfigurationException;
import com.sylatix.terminalsdk.exception.LibraryCheckedException;
import com.sylatix.terminalsdk.exception.LibraryUncheckedException;
import com.sylatix.terminalsdk.exception.ReaderBusyException;
import com.sylatix.terminalsdk.listeners.TransactionOutcomeObserver;
import com.sylatix.terminalsdk.objects.ErrorIndication;
import com.sylatix.terminalsdk.objects.ReaderOutcome;

import app.strings2.StringTable;

public class MastercardContactlessPaymentManager implements ContactlessPaymentManager,
        TransactionOutcomeObserver {
    private final TransactionProcessLoggerImplementation transactionProcessLogger;
    /**
     * Assigned only when library initialization succeeds. Otherwise it stays null.
     */
    private TransactionInterface transactionInterface;
    /**
     * Shared with the card communication and display providers. It starts as Running and decides
     * whether performTransaction starts a transaction.
     */
    private final TransactionStatusService transactionStatusService;
    /**
     * Set by startTransaction and read by transactionOutcome and the error paths. It is null until
     * the first transaction starts.
     */
    private EMVResultListener listener;
    private final Logger logger;
    private final CardCommProviderImpl cardCommunicationProvider;

    public MastercardContactlessPaymentManager(final PromonFileStorage promonFileStorage,
                                               final NfcReader nfcReader,
                                               final Logger logger) {

        this.logger = logger;

        // The configuration comes from the library's singleton instance and is not created for
        // each manager.
        final ConfigurationInterface configuration = TerminalSdk.getInstance().getConfiguration();

        transactionStatusService = new TransactionStatusService(TransactionStatusService.MastercardTransactionStatus.Running);

        cardCommunicationProvider = new CardCommProviderImpl(nfcReader, transactionStatusService, logger);
        transactionProcessLogger = new TransactionProcessLoggerImplementation(logger);
        final DisplayImpl messageDisplayProvider = new DisplayImpl(transactionStatusService, logger);

        try {
            configuration
                    .withLogger(transactionProcessLogger)
                    .withCardCommunication(cardCommunicationProvider)
                    .withMessageDisplayProvider(messageDisplayProvider)
                    .withTransactionObserver(this)
                    .withResourceProvider(new ResourceProviderImpl(promonFileStorage, logger))
                    .withUnpredictableNumberProvider(new UnpredictableNumberProviderImpl());

            // Initialization must follow the provider setup above. The profile is selected only
            // after the library returns its transaction interface.
            transactionInterface = configuration.initializeLibrary();
            configuration.selectProfile(StringTable.decode(38911));

        } catch (final ConfigurationException | LibraryCheckedException | ReaderBusyException | LibraryUncheckedException e) {
            // Configuration failures are logged and not rethrown, so construction completes while
            // transactionInterface may remain null.
            transactionProcessLogger.logError(e.getMessage());
            this.logger.error(e);
        }
    }

    @Override
    public void startTransaction(final byte[] provider,
                                 final Transaction transaction,
                                 EMVResultListener listener) {
        // Stored so that the outcome callback, which receives no listener, can report back to the
        // caller.
        this.listener = listener;
        // Runs off the caller's thread, so results and errors come back only through the listener.
        VelsaRioSDK.getExecutor().execute(() -> performTransaction(transaction, provider, listener));
    }

    /**
     * Only SeePhone and CardLost are forwarded, as SeePaymentDevice and TryAgain. Other statuses
     * produce no callback.
     */
    private static void notifyStatus(EMVResultListener listener, final TransactionStatusService.MastercardTransactionStatus status) {
        if (status == TransactionStatusService.MastercardTransactionStatus.SeePhone) {
            listener.onResult(EMVResult.SeePaymentDevice, null, null);
        }

        if (status == TransactionStatusService.MastercardTransactionStatus.CardLost) {
            listener.onResult(EMVResult.TryAgain, null, null);
        }
    }

    private void performTransaction(final Transaction transaction, final byte[] provider, EMVResultListener listener) {
        try {
            // When the shared status is anything other than Running, no transaction starts. The
            // status is reset to Running so the next call can proceed, and the listener hears
            // nothing for this call.
            if (transactionStatusService.getTransactionStatus() == TransactionStatusService.MastercardTransactionStatus.Running) {

                final PaymentDataProviderImpl paymentDataProvider = new PaymentDataProviderImpl(transaction);

                transactionInterface.proceedWithMastercardTransaction(paymentDataProvider, provider);

                // Later status changes are forwarded to this call's listener through notifyStatus.
                transactionStatusService.onStatusChange(status -> notifyStatus(listener, status));

            } else {
                transactionStatusService.setTransactionStatus(TransactionStatusService.MastercardTransactionStatus.Running);

            }
        } catch (final LibraryCheckedException e) {
            // Library errors are reported as a terminal data error and any other exception as a
            // transmission error. Both paths disconnect the reader.
            transactionProcessLogger.logError(e.getMessage());
            logger.error(e);
            this.listener.onError(L2Error.TERMINAL_DATA_ERROR.getEMVError());
            cardCommunicationProvider.disconnectReader();
        } catch (final Exception e) {
            transactionProcessLogger.logError(e.getMessage());
            logger.error(e);
            this.listener.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
            cardCommunicationProvider.disconnectReader();
        }
    }


    /**
     * Called by the library as the registered observer when a transaction ends. Each branch makes
     * exactly one listener call, unless an unmapped CVM throws.
     */
    @Override
    public void transactionOutcome(final ReaderOutcome outcome) {
        switch (outcome.getOutcomeParameterSet().getStatus()) {
            case APPROVED:
            // An online request is reported the same way as an approval, with the data record
            // bytes and the mapped CVM.
            case ONLINE_REQUEST:
                final CVMResult cvmResult;
                switch (outcome.getOutcomeParameterSet().getCvm()) {
                    case NO_CVM:
                        cvmResult = CVMResult.NO_CVM;
                        break;

                    case OBTAIN_SIGNATURE:
                        cvmResult = CVMResult.OBTAIN_SIGNATURE;
                        break;

                    case ONLINE_PIN:
                        cvmResult = CVMResult.ONLINE_PIN;
                        break;

                    case CONFIRMATION_CODE_VERIFIED:
                        cvmResult = CVMResult.CONFIRMATION_CODE_VERIFIED;
                        break;


                    // A CVM outside the four mapped here throws IllegalStateException out of this
                    // callback, and the listener is not called.
                    default:
                        throw new IllegalStateException(StringTable.decode(38912) + outcome.getOutcomeParameterSet().getCvm());
                }
                listener.onResult(EMVResult.Approved, outcome.getDataRecordTlv().getBytes(), cvmResult);
                break;
            case DECLINED:
                listener.onResult(EMVResult.Declined, null, null);
                break;

            case TRY_AGAIN:
            // SELECT_NEXT is reported the same way as TRY_AGAIN.
            case SELECT_NEXT:
                listener.onResult(EMVResult.TryAgain, null, null);
                break;

            case END_APPLICATION:

                final ErrorIndication errorIndication = outcome.getDiscretionaryData().getErrorIndication();
                // A non-OK code at any level turns the outcome into an error. Only when all three
                // levels are OK is the result a plain EndApplication.
                if (errorIndication.getL1Error() != ErrorIndication.L1_Error_Code.OK
                        || errorIndication.getL2Error() != ErrorIndication.L2_Error_Code.OK
                        || errorIndication.getL3Error() != ErrorIndication.L3_Error_Code.OK) {
                    final ToPEMVError error = mapErrorIndication(errorIndication);
                    listener.onError(error);

                } else {
                    listener.onResult(EMVResult.EndApplication, null, null);
                }
                break;


            // Any other outcome status is reported as an L1 protocol error.
            default:
                listener.onError(L1Error.PROTOCOL_ERROR.getEMVError());
                break;
        }
    }

    /**
     * Checks the levels in the order L1, L2, L3 and maps only the first non-OK one. For example,
     * L1 OK, L2 STATUS_BYTES and L3 STOP give the status-bytes error with the card's status word.
     * It returns null only when all levels are OK, and transactionOutcome rules that out before
     * calling.
     */
    private ToPEMVError mapErrorIndication(final ErrorIndication errorIndication) {
        if (errorIndication.getL1Error() != ErrorIndication.L1_Error_Code.OK) {
            return mapL1ErrorIndication(errorIndication.getL1Error());

        } else if (errorIndication.getL2Error() != ErrorIndication.L2_Error_Code.OK) {
            return mapL2ErrorIndication(errorIndication.getL2Error(), errorIndication.getStatusWord());

        } else if (errorIndication.getL3Error() != ErrorIndication.L3_Error_Code.OK) {
            return mapL3ErrorIndication(errorIndication.getL3Error());

        } else {
            return null;
        }
    }

    private ToPEMVError mapL1ErrorIndication(final ErrorIndication.L1_Error_Code l1Error) {
        switch (l1Error) {
            case OK:
                return L1Error.OK.getEMVError();
            case TIMEOUT_ERROR:
                return L1Error.TIMEOUT_ERROR.getEMVError();
            case TRANSMISSION_ERROR:
                return L1Error.TRANSMISSION_ERROR.getEMVError();
            case PROTOCOL_ERROR:
                return L1Error.PROTOCOL_ERROR.getEMVError();
        }
        // Codes without a case above fall back to OK. The switch has no default, so this return is
        // also needed for the method to compile.
        return L1Error.OK.getEMVError();
    }

    private ToPEMVError mapL2ErrorIndication(final ErrorIndication.L2_Error_Code l2Error, final short statusWord) {
        switch (l2Error) {
            case OK:
                return L2Error.OK.getEMVError();
            case CARD_DATA_MISSING:
                return L2Error.CARD_DATA_MISSING.getEMVError();
            case CAM_FAILED:
                return L2Error.CAM_FAILED.getEMVError();
            case STATUS_BYTES:
                // Only this code carries the status word, converted from a short into its two
                // bytes.
                return L2Error.STATUS_BYTES.getEMVError(Bytes.from(statusWord));
            case PARSING_ERROR:
                return L2Error.PARSING_ERROR.getEMVError();
            case MAX_LIMIT_EXCEEDED:
                return L2Error.MAX_LIMIT_EXCEEDED.getEMVError();
            case CARD_DATA_ERROR:
                return L2Error.CARD_DATA_ERROR.getEMVError();
            case MAGSTRIPE_NOT_SUPPORTED:
                return L2Error.MAGSTRIPE_NOT_SUPPORTED.getEMVError();
            case NO_PPSE:
                return L2Error.NO_PPSE.getEMVError();
            case PPSE_FAULT:
                return L2Error.PPSE_FAULT.getEMVError();
            case EMPTY_CANDIDATE_LIST:
                return L2Error.EMPTY_CANDIDATE_LIST.getEMVError();
            case IDS_READ_ERROR:
                return L2Error.IDS_READ_ERROR.getEMVError();
            case IDS_WRITE_ERROR:
                return L2Error.IDS_WRITE_ERROR.getEMVError();
            case IDS_DATA_ERROR:
                return L2Error.IDS_DATA_ERROR.getEMVError();
            case IDS_NO_MATCHING_AC:
                return L2Error.IDS_NO_MATCHING_AC.getEMVError();
            case TERMINAL_DATA_ERROR:
                return L2Error.TERMINAL_DATA_ERROR.getEMVError();
        }
        // Codes without a case above fall back to OK, as in the L1 mapping.
        return L2Error.OK.getEMVError();
    }

    private ToPEMVError mapL3ErrorIndication(final ErrorIndication.L3_Error_Code l3Error) {
        switch (l3Error) {
            case OK:
                return L3Error.OK.getEMVError();
            case TIME_OUT:
                return L3Error.TIME_OUT.getEMVError();
            case STOP:
                return L3Error.STOP.getEMVError();
            case AMOUNT_NOT_PRESENT:
                return L3Error.AMOUNT_NOT_PRESENT.getEMVError();
        }
        // The same OK fallback as in the L1 and L2 mappings.
        return L3Error.OK.getEMVError();
    }

    /**
     * Aborts through the library. A failure is only logged, and the listener is not told.
     */
    @Override
    public void cancelTransaction() {
        try {
            transactionInterface.abortTransaction();
        } catch (LibraryCheckedException e) {
            transactionProcessLogger.logError(e.getMessage());
            logger.error(e);
        }
    }

    /**
     * Only disconnects the reader. The library configuration and the shared status are left
     * unchanged.
     */
    @Override
    public void close() throws Exception {
        cardCommunicationProvider.disconnectReader();
    }
}
