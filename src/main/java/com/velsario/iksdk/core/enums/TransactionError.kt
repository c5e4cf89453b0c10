/*
 * Maps each transaction failure category to one prebuilt exception, so code that picks a category
 * can read or throw the matching exception and its message. Each constant builds its exception
 * once, when the enum class is initialized, and that single instance is then shared by every use
 * of the constant.
 */
package com.velsario.iksdk.core.enums

import com.velsario.iksdk.core.exceptions.transactionerrors.AppNeedsUpdateException
import com.velsario.iksdk.core.exceptions.transactionerrors.AttestationFailedException
import com.velsario.iksdk.core.exceptions.transactionerrors.AttestationFailureException
import com.velsario.iksdk.core.exceptions.transactionerrors.AttestationRejectedException
import com.velsario.iksdk.core.exceptions.transactionerrors.CVMMethodNotSupportedException
import com.velsario.iksdk.core.exceptions.transactionerrors.CardCommunicationException
import com.velsario.iksdk.core.exceptions.transactionerrors.CardErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.CardWasNotPresentedException
import com.velsario.iksdk.core.exceptions.transactionerrors.ChipMayBeDamagedException
import com.velsario.iksdk.core.exceptions.transactionerrors.ConnectionTimeoutException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceInitializationException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceNotEnrolledException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceNotLinkedException
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntryCancelledException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntryNotSupportedException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntrySkippedException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntryTimeOutException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinPadProblemException
import com.velsario.iksdk.core.exceptions.transactionerrors.ReaderNotConnectedException
import com.velsario.iksdk.core.exceptions.transactionerrors.RetryTransactionUsingChipException
import com.velsario.iksdk.core.exceptions.transactionerrors.ServerException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionCancelledException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnexpectedCardResponseException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnexpectedTransactionStateException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnknownException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnrecognizedCardTypeException

/**
 * The error is created in the constant's own initializer, and constants are singletons, so the
 * same object comes back on every access. Any state set on it, such as a cause through initCause
 * (which Throwable allows only once), is therefore seen by all later users.
 */
enum class TransactionError(val error: Throwable) {
    /**
     * Declared order fixes ordinal and the order of values() and entries; inserting or moving a
     * constant changes those for every constant after it.
     */
    ConnectionError(error = ConnectionTimeoutException()),
    Unknown(error = UnknownException()),
    UnexpectedCardResponse(error = UnexpectedCardResponseException()),
    UnrecognizedCardType(error = UnrecognizedCardTypeException()),
    /**
     * Unlike the other constants, this one holds the nested DeclinedError type rather than an
     * instance of the outer exception class itself.
     */
    Declined(error = TransactionDeclinedException.DeclinedError()),
    UnexpectedTransactionState(error = UnexpectedTransactionStateException()),
    CardCommunicationError(error = CardCommunicationException()),
    ServerError(error = ServerException()),
    NetworkError(error = NetworkErrorException()),
    PinEntryCancelled(error = PinEntryCancelledException()),
    PinEntrySkipped(error = PinEntrySkippedException()),
    PinEntryNotSupported(error = PinEntryNotSupportedException()),
    PinEntryTimeOut(error = PinEntryTimeOutException()),
    PinError(error = PinErrorException()),
    PinPadProblem(error = PinPadProblemException()),
    CVMMethodNotSupported(error = CVMMethodNotSupportedException()),
    DeviceNotEnrolled(error = DeviceNotEnrolledException()),
    AttestationRejected(error = AttestationRejectedException()),
    AppNeedsUpdate(error = AppNeedsUpdateException()),
    /**
     * AttestationFailed and AttestationFailure are separate constants with separate exception
     * classes, so matching one never matches the other.
     */
    AttestationFailed(error = AttestationFailedException()),
    AttestationFailure(error = AttestationFailureException()),
    ReaderNotConnected(error = ReaderNotConnectedException()),
    CardError(error = CardErrorException()),
    Cancelled(error = TransactionCancelledException()),
    DeviceInitError(error = DeviceInitializationException()),
    RetryTransactionUsingChip(error = RetryTransactionUsingChipException()),
    DeviceNotLinked(error = DeviceNotLinkedException()),
    CardWasNotPresented(error = CardWasNotPresentedException()),
    ChipMayBeDamaged(error = ChipMayBeDamagedException())
    ;

    /**
     * Read through on each access rather than stored, and typed String? because Throwable.message
     * may be null, so callers must handle a missing message.
     */
    val message get() = error.message
}
