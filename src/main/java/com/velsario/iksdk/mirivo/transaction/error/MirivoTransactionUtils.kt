/*
 * Turns a numeric Mirivo transaction reason code into a typed ActionableError. Codes 0x01 to 0x32
 * are matched as literals, codes 0x33 to 0x46 are matched through the named EMV_REASON constants,
 * and 0x100 is matched on its own. Every other value falls back to GeneralFailureException. The
 * function returns a new error object on each call and never throws.
 */
package com.velsario.iksdk.mirivo.transaction.error

import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError.*

private const val EMV_REASON_TRY_AGAIN = 0x33
/**
 * The constants run one per code, in order, from EMV_REASON_TRY_AGAIN at 0x33 up to
 * EMV_REASON_ATTESTATION_NEEDED at 0x46. A code added after 0x46 needs both a value here and a
 * branch below.
 */
private const val EMV_REASON_OPERATION_INCOMPLETE = 0x34
private const val EMV_REASON_RTC_NOT_SET = 0x35
private const val EMV_REASON_NUM_KEY_PRESSED = 0x36
private const val EMV_REASON_BACKSPACE_PRESSED = 0x37
private const val EMV_REASON_SOCKET_CLOSED = 0x38
private const val EMV_REASON_MONITORING_TIMEOUT = 0x39
private const val EMV_REASON_DEVICE_RESET_NEEDED = 0x3A
private const val EMV_REASON_SCA_REQUIRED = 0x3B
private const val EMV_REASON_BATTERY_LOW = 0x3C
private const val EMV_REASON_NO_DCC = 0x3D
private const val EMV_REASON_DCC_REQUIRE = 0x3E
private const val EMV_REASON_NO_COMMON_APP_FOUND = 0x3F
private const val EMV_REASON_APPLICATION_BLOCKED = 0x40
private const val EMV_REASON_CARD_REMOVED = 0x41
private const val EMV_REASON_APPLICATION_NOT_FOUND = 0x42
private const val EMV_REASON_INVALID_APPLICATION = 0x43
private const val EMV_REASON_CARD_BLOCKED = 0x44
private const val EMV_REASON_EXTERNAL_APP_SELECTION = 0x45
private const val EMV_REASON_ATTESTATION_NEEDED = 0x46

/**
 * Works as a single exact-value when lookup. For example, a reason of 0x2B (43) returns
 * OutOfMemoryException, and a negative reason returns GeneralFailureException.
 */
fun getMirivoReasonError(reason: Int): ActionableError{
    return when (reason) {
        0x01 -> { SomeErrorException() }
        0x02 -> { TransactionCancelledException() }
        0x03 -> { InvalidParameterException() }
        0x04 -> { AddressLimitException() }
        0x05 -> { ValueLimitException() }
        0x06 -> { LengthLimitException() }
        0x07 -> { ActionNotPermittedException() }
        0x08 -> { NoDataException() }
        0x09 -> { TimeOutException() }
        0x0A -> { InvalidKeyNumberException() }
        0x0B -> { InvalidKeyAttrException() }
        0x0C -> { InvalidDeviceException() }
        // 0x0D has no branch, so it falls through to GeneralFailureException.
        0x0E -> { PinLimitException() }
        0x0F -> { FlashErrorException() }
        0x10 -> { HardWareErrorException() }
        0x11 -> { InvalidCrcException() }
        // 0x12 returns the same TransactionCancelledException type as 0x02, so the returned type
        // alone cannot tell these two codes apart.
        0x12 -> { TransactionCancelledException() }
        0x13 -> { InvalidSignatureException() }
        0x14 -> { InvalidHeaderException() }
        0x15 -> { IncorrectPasswordException() }
        0x16 -> { InvalidKeyFormatException() }
        0x17 -> { SmartCardReaderException() }
        0x18 -> { HalErrorException() }
        0x19 -> { InvalidKeyException() }
        0x1A -> { NoPinDataException() }
        0x1B -> { ICCKeyInvalidException() }
        0x1C -> { WrongCardException() }
        // 0x1D, 0x1E and 0x1F have no branch and also end up as GeneralFailureException.
        0x20 -> { NoTMKException() }
        0x21 -> { WrongKeyFormatException() }
        0x22 -> { DuplicatedKeyException() }
        0x23 -> { KeyboardErrorException() }
        0x24 -> { KeyboardUncalibratedException() }
        0x25 -> { KeyboardBugException() }
        0x26 -> { DeviceBusyException() }
        0x27 -> { DeviceTamperedException() }
        0x28 -> { EMSRErrorException() }
        0x29 -> { OKPressedException() }
        0x2A -> { WrongPanException() }
        0x2B -> { OutOfMemoryException() }
        0x2C -> { EMVErrorException() }
        0x2D -> { CryptographicErrorException() }
        0x2E -> { SomethingReceivedException() }
        0x2F -> { WrongVersionException() }
        0x30 -> { NoPaperException() }
        0x31 -> { PrinterOverheatingException() }
        0x32 -> { NotConnectedException() }
        // From here on the branches use the named constants. These are plain ints, so for example
        // EMV_REASON_TRY_AGAIN matches a reason of 0x33, which is 51.
        EMV_REASON_TRY_AGAIN -> { TryAgainException() }
        EMV_REASON_OPERATION_INCOMPLETE -> { OperationIncompleteException() }
        EMV_REASON_RTC_NOT_SET -> { RTCNotSetException() }
        EMV_REASON_NUM_KEY_PRESSED -> { NumKeyPressedException() }
        EMV_REASON_BACKSPACE_PRESSED -> { BackspacePressedException() }
        EMV_REASON_SOCKET_CLOSED -> { SocketClosedException() }
        EMV_REASON_MONITORING_TIMEOUT -> { MonitorTimeoutException() }
        EMV_REASON_DEVICE_RESET_NEEDED -> { DeviceResetException() }
        EMV_REASON_SCA_REQUIRED -> { ScaRequiredException() }
        EMV_REASON_BATTERY_LOW -> { BatteryLowException() }
        EMV_REASON_NO_DCC -> { NoDccException() }
        EMV_REASON_DCC_REQUIRE -> { DccRequiredException() }
        EMV_REASON_NO_COMMON_APP_FOUND -> { NoCommonAppException() }
        EMV_REASON_APPLICATION_BLOCKED -> { ApplicationBlockedException() }
        EMV_REASON_CARD_REMOVED -> { CardRemovedException() }
        EMV_REASON_APPLICATION_NOT_FOUND -> { ApplicationNotFoundException() }
        EMV_REASON_INVALID_APPLICATION -> { InvalidApplicationException() }
        EMV_REASON_CARD_BLOCKED -> { CardBlockedException() }
        EMV_REASON_EXTERNAL_APP_SELECTION -> { WxternalAppException() }
        EMV_REASON_ATTESTATION_NEEDED -> { AttestationException() }
        // 0x100 is 256, far above the highest other mapped code, 0x46 (70). Only that exact value
        // matches, and the values in between go to the fallback.
        0x100 -> { TryDifferentPaymentException() }
        else -> { GeneralFailureException() }
    }
}
