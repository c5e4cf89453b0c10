/*
 * Models a closed set of transaction errors: each subclass only chooses a code and a message and
 * forwards them to ActionableError as errorCode and message. Because the parent is sealed, a when
 * over TopTransactionError can be exhaustive without an else branch. Some subclasses require a
 * code and default the message to SOMETHING_WENT_WRONG. Others default the code, the message or
 * both to StringTable entries, which are decoded on each construction that leaves them out.
 */
package com.velsario.iksdk.core.exceptions.top

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

/**
 * code is kept here and also given to ActionableError as errorCode. message overrides the parent's
 * property, so an explicit null stays null and does not take a default.
 */
sealed class TopTransactionError(
    val code: String,
    override val message: String?,
) : ActionableError(message = message, errorCode = code) {

    companion object {
        /**
         * Decoded once, when the companion is first initialised, then reused as the default
         * message by many subclasses.
         */
        private val SOMETHING_WENT_WRONG = StringTable.decode(73840)
    }

    /**
     * Callers must supply code, and leaving out message gives SOMETHING_WENT_WRONG. Many
     * subclasses below follow this same shape.
     */
    class AddressLimitException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class AmountNotPresentException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    /**
     * Both arguments default to StringTable entries, so it can be built with no arguments at all.
     */
    class CVMMethodNotSupportedException(
        code: String = StringTable.decode(51871),
        message: String? = StringTable.decode(51872)
    ) : TopTransactionError(code, message)

    class CamFailedException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class CardDataException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class CardDataMissingException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class CardErrorException(code: String = StringTable.decode(879), message: String? = StringTable.decode(880)) : TopTransactionError(code, message)

    class CardNotRecognizedException(code: String = StringTable.decode(72795), message: String? = StringTable.decode(72796)) : TopTransactionError(code, message)

    class ConnectionErrorException(code: String = StringTable.decode(25760), message: String? = StringTable.decode(25761)) : TopTransactionError(code, message)

    class DeclinedException(code: String = StringTable.decode(51063), message: String? = StringTable.decode(51064)) : TopTransactionError(code, message)

    class DeviceNotEnrolledException(code: String = StringTable.decode(35937), message: String? = StringTable.decode(35938)) : TopTransactionError(code, message)

    class EmptyCandidateException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    /**
     * code has a decoded default, but message falls back to SOMETHING_WENT_WRONG. A no-argument
     * instance therefore pairs a specific code with the shared message.
     */
    class GeneralFailureException(code: String = StringTable.decode(69550), message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class IDDontMatchException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class IDSDataException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class IDSReadErrorException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class IDSWriteErrorException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class MagStripeNotSupportedException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class MaxLimitException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class PPSEException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class PPSEFaultException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class ParsingException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class ProtocolException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class ReaderNotConnectedException(code: String = StringTable.decode(73337), message: String? = StringTable.decode(73338)) : TopTransactionError(code, message)

    class StatusBytesException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class TerminalDataException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    /**
     * Unlike its neighbours, this class requires code while message defaults to its own
     * StringTable entry rather than SOMETHING_WENT_WRONG.
     */
    class TimeOutException(code: String, message: String? = StringTable.decode(76091)) : TopTransactionError(code, message)

    /**
     * This is a separate type from TimeOutException, so a when must match each one by itself.
     */
    class TransactionTimeOut(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    /**
     * Same pattern as GeneralFailureException: a decoded code with the shared message.
     */
    class UnknownException(code: String = StringTable.decode(17176), message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class UpdateAppException(code: String = StringTable.decode(39977), message: String? = StringTable.decode(39978)) : TopTransactionError(code, message)

    class TransmissionErrorException(code: String, message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    class AttestationRejectedException(code: String = StringTable.decode(46082), message: String? = SOMETHING_WENT_WRONG) : TopTransactionError(code, message)

    /**
     * Both arguments have decoded defaults, so a bare constructor call yields a fully populated
     * error.
     */
    class PinEntryCancelledException(code: String = StringTable.decode(66909), message: String? = StringTable.decode(66910)) : TopTransactionError(code, message)
}
