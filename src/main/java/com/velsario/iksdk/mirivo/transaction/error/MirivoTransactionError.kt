/*
 * Defines a closed set of transaction error types, each pairing a code string with a nullable
 * message, both looked up in StringTable by numeric key. Every subclass passes its pair to
 * ActionableError, so a caller can catch or match the sealed parent and read code and message the
 * same way for any of them. A subclass built with no arguments takes its code from its own key.
 * Its message comes either from its own key or from the shared SOMETHING_WENT_WRONG text in the
 * companion object. Both values can still be replaced per instance through the constructor.
 */
package com.velsario.iksdk.mirivo.transaction.error

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

/**
 * Because the class is sealed, every subclass must be declared in this package and module, so a
 * when expression over a MirivoTransactionError value can be exhaustive without an else branch,
 * and adding a subclass forces each such when to handle it. The constructor takes code before
 * message but passes them to ActionableError as message then code, so reordering either list would
 * mix the two values up. message overrides a supertype property, so reading it through either type
 * gives the same value.
 */
sealed class MirivoTransactionError(val code: String, override val message: String?) :
    ActionableError(message, code) {

    /**
     * Default arguments are evaluated on each construction, so every AddressLimitException() call
     * runs StringTable.decode for its code, while SOMETHING_WENT_WRONG is decoded only once.
     * Passing an explicit code or message replaces only that value, and passing null as message
     * stores null instead of the default.
     */
    class AddressLimitException(
        code: String = StringTable.decode(46253),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class ApplicationBlockedException(
        code: String = StringTable.decode(27443),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class ApplicationNotFoundException(
        code: String = StringTable.decode(15705),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * Carries its own default message rather than the shared one. In every subclass laid out this
     * way the message key is the code key plus one, here 55550 and 55551, and a new subclass can
     * follow the same pair layout.
     */
    class CryptographicErrorException(
        code: String = StringTable.decode(55550),
        message: String? = StringTable.decode(55551),
    ) : MirivoTransactionError(code, message)

    class DuplicatedKeyException(
        code: String = StringTable.decode(64212),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * EMSRErrorException and EMVErrorException also have their own messages, and they are among
     * the few in the first half of the list that do not fall back to SOMETHING_WENT_WRONG.
     */
    class EMSRErrorException(
        code: String = StringTable.decode(51060),
        message: String? = StringTable.decode(51061),
    ) : MirivoTransactionError(code, message)

    class EMVErrorException(
        code: String = StringTable.decode(76966),
        message: String? = StringTable.decode(76967),
    ) : MirivoTransactionError(code, message)

    class FlashErrorException(
        code: String = StringTable.decode(59127),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class HalErrorException(
        code: String = StringTable.decode(41299),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class HardWareErrorException(
        code: String = StringTable.decode(22303),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class ICCKeyInvalidException(
        code: String = StringTable.decode(69424),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidCrcException(
        code: String = StringTable.decode(54898),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidDeviceException(
        code: String = StringTable.decode(23954),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidApplicationException(
        code: String = StringTable.decode(8215),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidKeyException(
        code: String = StringTable.decode(16130),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidKeyAttrException(
        code: String = StringTable.decode(70902),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidHeaderException(
        code: String = StringTable.decode(36291),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidKeyFormatException(
        code: String = StringTable.decode(547),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidKeyNumberException(
        code: String = StringTable.decode(13788),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidParameterException(
        code: String = StringTable.decode(11999),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class InvalidSignatureException(
        code: String = StringTable.decode(17170),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class KeyboardBugException(
        code: String = StringTable.decode(4665),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class KeyboardErrorException(
        code: String = StringTable.decode(5464),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class KeyboardUncalibratedException(
        code: String = StringTable.decode(68866),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class LengthLimitException(
        code: String = StringTable.decode(5707),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * This OutOfMemoryException is a subclass of MirivoTransactionError and is unrelated to the
     * JVM's java.lang.OutOfMemoryError, so a catch clause or is-check for one never matches the
     * other.
     */
    class OutOfMemoryException(
        code: String = StringTable.decode(28758),
        message: String? = StringTable.decode(28759),
    ) : MirivoTransactionError(code, message)

    class NoTMKException(
        code: String = StringTable.decode(43804),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * ActionNotPermittedException and NotPermittedException further down are separate types with
     * separate keys, 66729 and 77887, so matching on one never catches the other.
     */
    class ActionNotPermittedException(
        code: String = StringTable.decode(66729),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class WrongCardException(
        code: String = StringTable.decode(52196),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class WrongKeyFormatException(
        code: String = StringTable.decode(52712),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class ValueLimitException(
        code: String = StringTable.decode(7897),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class DccRequiredException(
        code: String = StringTable.decode(40040),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class NoCommonAppException(
        code: String = StringTable.decode(23267),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class NoDccException(
        code: String = StringTable.decode(66333),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class NoValidCommandException(
        code: String = StringTable.decode(46547),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class SmartCardReaderException(
        code: String = StringTable.decode(2016),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * Another early subclass with its own message, using the adjacent key pair 1406 and 1407.
     */
    class ScaRequiredException(
        code: String = StringTable.decode(1406),
        message: String? = StringTable.decode(1407),
    ) : MirivoTransactionError(code, message)

    class AttestationException(
        code: String = StringTable.decode(57106),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class WxternalAppException(
        code: String = StringTable.decode(47573),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class GeneralFailureException(
        code: String = StringTable.decode(17588),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    /**
     * From here to the end of the list, every subclass except NotPermittedException supplies its
     * own message key, each one the code key plus one.
     */
    class CannotCompleteException(
        code: String = StringTable.decode(28185),
        message: String? = StringTable.decode(28186),
    ) : MirivoTransactionError(code, message)

    class NoDataException(
        code: String = StringTable.decode(43922),
        message: String? = StringTable.decode(43923),
    ) : MirivoTransactionError(code, message)

    class WrongVersionException(
        code: String = StringTable.decode(25950),
        message: String? = StringTable.decode(25951),
    ) : MirivoTransactionError(code, message)

    class RTCNotSetException(
        code: String = StringTable.decode(28515),
        message: String? = StringTable.decode(28516),
    ) : MirivoTransactionError(code, message)

    class SomethingReceivedException(
        code: String = StringTable.decode(14319),
        message: String? = StringTable.decode(14320),
    ) : MirivoTransactionError(code, message)

    /**
     * This is the only subclass in this later group that falls back to SOMETHING_WENT_WRONG, so
     * its default message is the same text as most of the first group.
     */
    class NotPermittedException(
        code: String = StringTable.decode(77887),
        message: String? = SOMETHING_WENT_WRONG,
    ) : MirivoTransactionError(code, message)

    class NoPinDataException(
        code: String = StringTable.decode(53652),
        message: String? = StringTable.decode(53653),
    ) : MirivoTransactionError(code, message)

    class DeviceBusyException(
        code: String = StringTable.decode(4481),
        message: String? = StringTable.decode(4482),
    ) : MirivoTransactionError(code, message)

    class NoPaperException(
        code: String = StringTable.decode(12986),
        message: String? = StringTable.decode(12987),
    ) : MirivoTransactionError(code, message)

    class UseChipException(
        code: String = StringTable.decode(73656),
        message: String? = StringTable.decode(73657),
    ) : MirivoTransactionError(code, message)

    class DeviceResetException(
        code: String = StringTable.decode(73977),
        message: String? = StringTable.decode(73978),
    ) : MirivoTransactionError(code, message)

    class SessionExpiredException(
        code: String = StringTable.decode(9901),
        message: String? = StringTable.decode(9902),
    ) : MirivoTransactionError(code, message)

    /**
     * OKPressedException and the NumKeyPressed, BackspacePressed and CancelPressed types below are
     * error types like the rest, so a handler matching MirivoTransactionError receives them too
     * and must tell them apart by subclass or code.
     */
    class OKPressedException(
        code: String = StringTable.decode(50385),
        message: String? = StringTable.decode(50386),
    ) : MirivoTransactionError(code, message)

    class IncorrectPasswordException(
        code: String = StringTable.decode(47577),
        message: String? = StringTable.decode(47578),
    ) : MirivoTransactionError(code, message)

    class OperationIncompleteException(
        code: String = StringTable.decode(50246),
        message: String? = StringTable.decode(50247),
    ) : MirivoTransactionError(code, message)

    class DeviceTamperedException(
        code: String = StringTable.decode(51514),
        message: String? = StringTable.decode(51515),
    ) : MirivoTransactionError(code, message)

    class NotConnectedException(
        code: String = StringTable.decode(5057),
        message: String? = StringTable.decode(5058),
    ) : MirivoTransactionError(code, message)

    class BatteryLowException(
        code: String = StringTable.decode(54242),
        message: String? = StringTable.decode(54243),
    ) : MirivoTransactionError(code, message)

    class NumKeyPressedException(
        code: String = StringTable.decode(1370),
        message: String? = StringTable.decode(1371),
    ) : MirivoTransactionError(code, message)

    class BackspacePressedException(
        code: String = StringTable.decode(61725),
        message: String? = StringTable.decode(61726),
    ) : MirivoTransactionError(code, message)

    class CancelPressedException(
        code: String = StringTable.decode(54820),
        message: String? = StringTable.decode(54821),
    ) : MirivoTransactionError(code, message)

    /**
     * CardBlockedException and TransactionCardBlockedException are distinct types with distinct
     * keys, 57988 and 8161, and a check for one does not match the other.
     */
    class CardBlockedException(
        code: String = StringTable.decode(57988),
        message: String? = StringTable.decode(57989),
    ) : MirivoTransactionError(code, message)

    class CardRemovedException(
        code: String = StringTable.decode(44360),
        message: String? = StringTable.decode(44361),
    ) : MirivoTransactionError(code, message)

    class SomeErrorException(
        code: String = StringTable.decode(37728),
        message: String? = StringTable.decode(37729),
    ) : MirivoTransactionError(code, message)

    class PrinterOverheatingException(
        code: String = StringTable.decode(24035),
        message: String? = StringTable.decode(24036),
    ) : MirivoTransactionError(code, message)

    /**
     * MonitorTimeoutException, PinTimeOutException, TimeOutException and
     * TransactionTimeOutException are four unrelated subclasses, so code that wants to react to
     * every timeout must list each of them.
     */
    class MonitorTimeoutException(
        code: String = StringTable.decode(21896),
        message: String? = StringTable.decode(21897),
    ) : MirivoTransactionError(code, message)

    class PinTimeOutException(
        code: String = StringTable.decode(11368),
        message: String? = StringTable.decode(11369),
    ) : MirivoTransactionError(code, message)

    class SocketClosedException(
        code: String = StringTable.decode(26689),
        message: String? = StringTable.decode(26690),
    ) : MirivoTransactionError(code, message)

    class TimeOutException(
        code: String = StringTable.decode(1101),
        message: String? = StringTable.decode(1102),
    ) : MirivoTransactionError(code, message)

    /**
     * TransactionCancelledException is separate from CancelPressedException above, and each has
     * its own code and message pair.
     */
    class TransactionCancelledException(
        code: String = StringTable.decode(21162),
        message: String? = StringTable.decode(21163),
    ) : MirivoTransactionError(code, message)

    class TransactionCardBlockedException(
        code: String = StringTable.decode(8161),
        message: String? = StringTable.decode(8162),
    ) : MirivoTransactionError(code, message)

    class TransactionDoubleTapException(
        code: String = StringTable.decode(37458),
        message: String? = StringTable.decode(37459),
    ) : MirivoTransactionError(code, message)

    /**
     * TransactionReadingFailedException and ReadCardFailureException below are different types
     * with different keys, 7484 and 78472, so neither one is caught by a check for the other.
     */
    class TransactionReadingFailedException(
        code: String = StringTable.decode(7484),
        message: String? = StringTable.decode(7485),
    ) : MirivoTransactionError(code, message)

    class TransactionTimeOutException(
        code: String = StringTable.decode(36334),
        message: String? = StringTable.decode(36335),
    ) : MirivoTransactionError(code, message)

    /**
     * TryAgainException and TryDifferentPaymentException each carry their own message, so
     * overriding message on one of them leaves the other's default untouched.
     */
    class TryAgainException(
        code: String = StringTable.decode(11996),
        message: String? = StringTable.decode(11997),
    ) : MirivoTransactionError(code, message)

    class TryDifferentPaymentException(
        code: String = StringTable.decode(53320),
        message: String? = StringTable.decode(53321),
    ) : MirivoTransactionError(code, message)

    class ReadCardFailureException(
        code: String = StringTable.decode(78472),
        message: String? = StringTable.decode(78473),
    ) : MirivoTransactionError(code, message)

    /**
     * Like every subclass here, WrongPanException can be built with a different code or message,
     * and a when over the sealed type still picks it by class, not by code.
     */
    class WrongPanException(
        code: String = StringTable.decode(4972),
        message: String? = StringTable.decode(4973),
    ) : MirivoTransactionError(code, message)

    /**
     * Last subclass in the list. Its key pair 11640 and 11641 follows the same code-plus-one
     * layout as the others with their own message.
     */
    class PinLimitException(
        code: String = StringTable.decode(11640),
        message: String? = StringTable.decode(11641),
    ) : MirivoTransactionError(code, message)

    /**
     * SOMETHING_WENT_WRONG is private, so code outside this class sees the shared text only
     * through an instance's message. It is decoded once, when MirivoTransactionError is
     * initialized, and that happens before any subclass default argument reads it.
     */
    companion object {
        // Default message shared by the errors that have no specific one
        private val SOMETHING_WENT_WRONG = StringTable.decode(67215)
    }
}
