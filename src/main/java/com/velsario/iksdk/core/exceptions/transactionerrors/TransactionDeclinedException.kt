/*
 * Turns a transaction response code string into a decline error from a sealed hierarchy rooted in
 * TransactionError. fromResponseCode compares the code against string-table entries, decoded on
 * each call through decode, and returns one of many shared data objects, or a fresh UnknownError
 * when nothing matches. Each data object passes only an error code, so the secondary constructor
 * gives all of them the same message entry and leaves transaction id and response code null.
 * DeclinedError and UnknownError are ordinary classes whose callers can set every field, and both
 * build through the primary constructor.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

@JvmField
val BANK_ERROR_CODE_PREFIX: String? = null

/**
 * Same shape as BANK_ERROR_CODE_PREFIX: a nullable static field, so every reader must handle null.
 */
@JvmField
val ERROR_CODE_PREFIX: String? = null

// Fills the constants above from the string table when this file's class is initialized.
private val stringsPopulated = StringTable.populate(object {}.javaClass.enclosingClass, 1444)

/**
 * The primary constructor is private, so only subclasses nested in this body can extend it. Named
 * arguments pick the constructor: code = ... or four positional values reach this one, while
 * errorCode = ... alone matches only the secondary constructor, whose message entry 73985 differs
 * from the default entry 73986 used here.
 */
sealed class TransactionDeclinedException private constructor(
    transactionId: String?,
    transactionResponseCode: String?,
    message: String = decode(73986),
    code: String = decode(73987),
) : TransactionError(transactionId, transactionResponseCode, message, code) {

    // Declines known only by their error code share the generic declined message.
    private constructor(
        transactionId: String? = null,
        transactionResponseCode: String? = null,
        errorCode: String,
    ) : this(transactionId, transactionResponseCode, decode(73985), errorCode)

    // Holds the lookup and the decode helper; the helper is private, yet the nested objects'
    // constructor arguments can call it because they sit inside this class.
    companion object {
        // @JvmStatic lets Java call this as a static method on the class. The when tests branches
        // top to bottom and stops at the first equal string, so if two entries decode to the same
        // text the earlier line wins. For example, a code matching none of them builds
        // UnknownError(transactionResponseCode = code), with a null transactionId and message and
        // code from entries 47185 and 47186. Each branch decodes its entry anew on every call, so
        // a late match costs many lookups. The result type is the common supertype
        // TransactionDeclinedException.
        @JvmStatic
        fun fromResponseCode(transactionResponseCode: String) = when (transactionResponseCode) {
            // Matched objects are singletons: every call returns the same instance, and its var
            // fields from TransactionError are shared by all holders. Their
            // transactionResponseCode stays null, so the input code is not kept on them.
            decode(58796) -> ApprovedOrCompletedException
            decode(58795) -> ReferToCardIssuerException
            decode(58794) -> ReferToCardIssuerSpecialConditionException
            decode(58793) -> InvalidMerchantException
            decode(58792) -> PickUpCardException
            decode(58791) -> DoNotHonourException
            decode(58790) -> ErrorException
            decode(58789) -> PickUpCardSpecialConditionException
            decode(58788) -> HonourWithIdentificationException
            decode(58787) -> RequestInProgressException
            // Entry 58798 sits here between descending ids, and 58797 further down; a line's
            // position, not its id, sets its precedence.
            decode(58798) -> InterveneBankApprovalRequiredException
            decode(58786) -> PINTriesExceededException
            decode(58785) -> MessageSequenceErrorException

            decode(58784) -> SwipeNotAllowed
            decode(58783) -> RefundOnDeclinedTransaction
            decode(58782) -> MissingAuthorizationCode

            decode(58781) -> ApprovedPartialException
            decode(58780) -> ApprovedVIPException
            decode(58779) -> InvalidTransactionException
            decode(58778) -> InvalidAmountException
            decode(58777) -> InvalidCardNumberException
            decode(58776) -> NoSuchIssuerException

            decode(58775) -> ApprovedUpdateTrack3Exception
            decode(58774) -> CustomerCancellationException
            decode(58773) -> CustomerDisputeException
            decode(58772) -> ReEnterTransactionException
            decode(58797) -> InterveneBankApprovalRequiredForPartialAmountException

            decode(58771) -> InvalidResponseException
            decode(58770) -> NoActionTakenException
            decode(58769) -> SuspectedMalfunctionException
            decode(58768) -> UnacceptableTransactionFeeException

            decode(58767) -> FileUpdateNotSupportedException
            decode(58766) -> UnableToLocateRecordException
            decode(58765) -> DuplicateRecordException
            decode(58764) -> FileUpdateEditErrorException
            decode(58763) -> FileUpdateFileLockedException
            decode(58762) -> FileUpdateFailedException

            decode(58761) -> BankNotSupportedException
            decode(58760) -> CompletedPartiallyException

            decode(58759) -> ExpiredCardPickUpException
            decode(58758) -> SuspectedFraudPickUpException
            decode(58757) -> ContactAcquirerPickUpException
            decode(58756) -> RestrictedCardPickUpException
            decode(58755) -> CallAcquirerSecurityPickUpException
            decode(58754) -> PINTriesExceededPickUpException

            decode(58753) -> NoCreditAccountException

            decode(58752) -> FunctionNotSupportedException

            decode(58751) -> LostCardException
            decode(58750) -> NoUniversalAccountException
            decode(58749) -> StolenCardException
            decode(58748) -> NoInvestmentAccountException
            decode(58747) -> NotSufficientFundsException

            decode(58746) -> NoChequeAccountException
            decode(58745) -> NoSavingsAccountException

            decode(58744) -> ExpiredCardException
            decode(58743) -> IncorrectPINException
            decode(58742) -> NoCardRecordException
            decode(58741) -> TransactionNotPermittedToCardholderException
            decode(58740) -> TransactionNotPermittedOnTerminalException

            decode(58739) -> SuspectedFraudException

            decode(58738) -> ContactAcquirerException
            decode(58737) -> ExceedsWithdrawalLimitException
            decode(58736) -> RestrictedCardException
            decode(58735) -> SecurityViolationException

            decode(58734) -> OriginalAmountIncorrectException

            decode(58733) -> ExceedsWithdrawalFrequencyException
            decode(58732) -> CallAcquirerSecurityException
            decode(58731) -> HardCaptureException
            decode(58730) -> ResponseReceivedTooLateException

            // Entries 58727, 58729 and 58728 are checked in this order, so RoutingErrorException
            // is tried before CutOffInProgressException.
            decode(58727) -> RoutingErrorException
            decode(58729) -> CutOffInProgressException
            decode(58728) -> IssuerOrSwitchInoperativeException
            decode(58726) -> ViolationOfLawException
            decode(58725) -> DuplicateTransactionException
            decode(58724) -> ReconcileErrorException
            decode(58723) -> SystemMalfunctionException

            decode(58722) -> CancelledByOperatorException
            decode(58721) -> ExceedsCashLimitException

            // This group maps to objects whose names lack the Exception suffix; they are still
            // subclasses of this sealed class and Throwables.
            decode(58720) -> MerchantDisabled
            decode(58719) -> IncompleteProfile
            decode(58718) -> RestrictedCategory
            decode(58717) -> DeviceTransactionError
            decode(58716) -> DeviceDisabled
            decode(58715) -> DeviceNotAssigned
            decode(58714) -> RefundDuringSettlement
            decode(58713) -> InsufficientRefundFunds
            decode(58712) -> RefundAmountExceedsOriginal

            // Last specific match; anything else falls through to the else branch and yields a new
            // UnknownError rather than a shared object.
            decode(58711) -> CardDetailsNotFound

            else -> UnknownError(transactionResponseCode = transactionResponseCode)
        }

        // Thin wrapper so the nested declarations can write decode(id); each call goes to
        // StringTable.decode again, with no caching here.
        private fun decode(id: Int): String {
            return StringTable.decode(id)
        }

    }

    // Pattern for every data object below: the named errorCode argument selects the secondary
    // constructor, giving the shared declined message and a null id and response code.
    // fromResponseCode reaches this one via entry 58796.
    data object ApprovedOrCompletedException :
        TransactionDeclinedException(errorCode = decode(42999))

    data object ReferToCardIssuerException :
        TransactionDeclinedException(errorCode = decode(71770))

    data object ReferToCardIssuerSpecialConditionException :
        TransactionDeclinedException(errorCode = decode(78188))

    data object InvalidMerchantException :
        TransactionDeclinedException(errorCode = decode(42515))

    // Reached from entry 58792; PickUpCardSpecialConditionException is a separate object from
    // 58789, so a type check for one does not match the other.
    data object PickUpCardException :
        TransactionDeclinedException(errorCode = decode(26999))

    data object DoNotHonourException :
        TransactionDeclinedException(errorCode = decode(74729))

    data object ErrorException :
        TransactionDeclinedException(errorCode = decode(26657))

    data object PickUpCardSpecialConditionException :
        TransactionDeclinedException(errorCode = decode(49207))

    data object HonourWithIdentificationException :
        TransactionDeclinedException(errorCode = decode(41163))

    data object RequestInProgressException :
        TransactionDeclinedException(errorCode = decode(52734))

    data object InterveneBankApprovalRequiredException :
        TransactionDeclinedException(errorCode = decode(3867))

    // Reached from 58786; PINTriesExceededPickUpException comes from 58754 and is a distinct
    // object.
    data object PINTriesExceededException :
        TransactionDeclinedException(errorCode = decode(16661))

    data object MessageSequenceErrorException :
        TransactionDeclinedException(errorCode = decode(69269))

    data object SwipeNotAllowed :
        TransactionDeclinedException(errorCode = decode(30298))

    data object RefundOnDeclinedTransaction :
        TransactionDeclinedException(errorCode = decode(77455))

    data object MissingAuthorizationCode :
        TransactionDeclinedException(errorCode = decode(1388))

    data object ApprovedPartialException :
        TransactionDeclinedException(errorCode = decode(51303))

    data object ApprovedVIPException :
        TransactionDeclinedException(errorCode = decode(43352))

    data object InvalidTransactionException :
        TransactionDeclinedException(errorCode = decode(41549))

    data object InvalidAmountException :
        TransactionDeclinedException(errorCode = decode(77108))

    data object InvalidCardNumberException :
        TransactionDeclinedException(errorCode = decode(52357))

    data object NoSuchIssuerException :
        TransactionDeclinedException(errorCode = decode(380))

    data object ApprovedUpdateTrack3Exception :
        TransactionDeclinedException(errorCode = decode(57590))

    data object CustomerCancellationException :
        TransactionDeclinedException(errorCode = decode(6650))

    data object CustomerDisputeException :
        TransactionDeclinedException(errorCode = decode(37811))

    data object ReEnterTransactionException :
        TransactionDeclinedException(errorCode = decode(45049))

    // Reached from entry 58797, which the lookup tests after many lower entries despite its high
    // id.
    data object InterveneBankApprovalRequiredForPartialAmountException :
        TransactionDeclinedException(errorCode = decode(56860))

    data object InvalidResponseException :
        TransactionDeclinedException(errorCode = decode(23949))

    data object NoActionTakenException :
        TransactionDeclinedException(errorCode = decode(41941))

    data object SuspectedMalfunctionException :
        TransactionDeclinedException(errorCode = decode(31280))

    data object UnacceptableTransactionFeeException :
        TransactionDeclinedException(errorCode = decode(10139))

    data object FileUpdateNotSupportedException :
        TransactionDeclinedException(errorCode = decode(13015))

    data object UnableToLocateRecordException :
        TransactionDeclinedException(errorCode = decode(26717))

    data object DuplicateRecordException :
        TransactionDeclinedException(errorCode = decode(52826))

    data object FileUpdateEditErrorException :
        TransactionDeclinedException(errorCode = decode(26531))

    data object FileUpdateFileLockedException :
        TransactionDeclinedException(errorCode = decode(18946))

    data object FileUpdateFailedException :
        TransactionDeclinedException(errorCode = decode(12223))

    data object BankNotSupportedException :
        TransactionDeclinedException(errorCode = decode(52100))

    data object CompletedPartiallyException :
        TransactionDeclinedException(errorCode = decode(28646))

    // Reached from 58759; ExpiredCardException, from 58744, is a separate object with its own
    // error code entry.
    data object ExpiredCardPickUpException :
        TransactionDeclinedException(errorCode = decode(63602))

    data object SuspectedFraudPickUpException :
        TransactionDeclinedException(errorCode = decode(10492))

    data object ContactAcquirerPickUpException :
        TransactionDeclinedException(errorCode = decode(53245))

    data object RestrictedCardPickUpException :
        TransactionDeclinedException(errorCode = decode(5470))

    data object CallAcquirerSecurityPickUpException :
        TransactionDeclinedException(errorCode = decode(24339))

    data object PINTriesExceededPickUpException :
        TransactionDeclinedException(errorCode = decode(69920))

    data object NoCreditAccountException :
        TransactionDeclinedException(errorCode = decode(31234))

    data object FunctionNotSupportedException :
        TransactionDeclinedException(errorCode = decode(22407))

    data object LostCardException :
        TransactionDeclinedException(errorCode = decode(11513))

    data object NoUniversalAccountException :
        TransactionDeclinedException(errorCode = decode(37816))

    data object StolenCardException :
        TransactionDeclinedException(errorCode = decode(73779))

    data object NoInvestmentAccountException :
        TransactionDeclinedException(errorCode = decode(23462))

    // Reached from 58747; as an object it can be matched in a when by its bare name, with no is
    // needed.
    data object NotSufficientFundsException :
        TransactionDeclinedException(errorCode = decode(15581))

    data object NoChequeAccountException :
        TransactionDeclinedException(errorCode = decode(7331))

    data object NoSavingsAccountException :
        TransactionDeclinedException(errorCode = decode(22191))

    data object ExpiredCardException :
        TransactionDeclinedException(errorCode = decode(9676))

    data object IncorrectPINException :
        TransactionDeclinedException(errorCode = decode(72840))

    data object NoCardRecordException :
        TransactionDeclinedException(errorCode = decode(50965))

    data object TransactionNotPermittedToCardholderException :
        TransactionDeclinedException(errorCode = decode(36868))

    data object TransactionNotPermittedOnTerminalException :
        TransactionDeclinedException(errorCode = decode(38847))

    data object SuspectedFraudException :
        TransactionDeclinedException(errorCode = decode(64932))

    data object ContactAcquirerException :
        TransactionDeclinedException(errorCode = decode(17520))

    data object ExceedsWithdrawalLimitException :
        TransactionDeclinedException(errorCode = decode(35925))

    data object RestrictedCardException :
        TransactionDeclinedException(errorCode = decode(63664))

    data object SecurityViolationException :
        TransactionDeclinedException(errorCode = decode(14069))

    data object OriginalAmountIncorrectException :
        TransactionDeclinedException(errorCode = decode(4555))

    data object ExceedsWithdrawalFrequencyException :
        TransactionDeclinedException(errorCode = decode(77549))

    data object CallAcquirerSecurityException :
        TransactionDeclinedException(errorCode = decode(23696))

    data object HardCaptureException :
        TransactionDeclinedException(errorCode = decode(63216))

    data object ResponseReceivedTooLateException :
        TransactionDeclinedException(errorCode = decode(36348))

    // Reached from 58728, which the lookup tests after 58729 (CutOffInProgressException).
    data object IssuerOrSwitchInoperativeException :
        TransactionDeclinedException(errorCode = decode(72268))

    data object RoutingErrorException :
        TransactionDeclinedException(errorCode = decode(42433))

    data object ViolationOfLawException :
        TransactionDeclinedException(errorCode = decode(73769))

    data object DuplicateTransactionException :
        TransactionDeclinedException(errorCode = decode(7323))

    data object ReconcileErrorException :
        TransactionDeclinedException(errorCode = decode(14995))

    data object SystemMalfunctionException :
        TransactionDeclinedException(errorCode = decode(58368))

    data object CutOffInProgressException :
        TransactionDeclinedException(errorCode = decode(61061))

    data object CancelledByOperatorException :
        TransactionDeclinedException(errorCode = decode(21420))

    data object ExceedsCashLimitException :
        TransactionDeclinedException(errorCode = decode(41977))

    // Reached from 58720; like the rest of its group it keeps the generic message, so only its
    // error code tells it apart.
    data object MerchantDisabled :
        TransactionDeclinedException(errorCode = decode(31153))

    data object IncompleteProfile :
        TransactionDeclinedException(errorCode = decode(5699))

    data object RestrictedCategory :
        TransactionDeclinedException(errorCode = decode(32271))

    data object DeviceTransactionError :
        TransactionDeclinedException(errorCode = decode(74402))

    data object DeviceDisabled :
        TransactionDeclinedException(errorCode = decode(7585))

    data object DeviceNotAssigned :
        TransactionDeclinedException(errorCode = decode(57550))

    data object RefundDuringSettlement :
        TransactionDeclinedException(errorCode = decode(36596))

    data object InsufficientRefundFunds :
        TransactionDeclinedException(errorCode = decode(53257))

    data object RefundAmountExceedsOriginal :
        TransactionDeclinedException(errorCode = decode(78331))

    // Last singleton, reached from 58711; a new object also needs a branch in fromResponseCode, or
    // its code lands in UnknownError.
    data object CardDetailsNotFound :
        TransactionDeclinedException(errorCode = decode(76133))

    // Per-instance class built through the primary constructor with code = errorCode. Unlike the
    // singletons, it can carry a transaction id and its own message. Its response code is a
    // non-null String defaulting to entry 27517, and fromResponseCode never returns it.
    class DeclinedError(
        transactionId: String? = null,
        transactionResponseCode: String = decode(27517),
        message: String = decode(27518),
        errorCode: String = decode(27519)
    ) : TransactionDeclinedException(
        transactionId = transactionId,
        transactionResponseCode = transactionResponseCode,
        message = message,
        code = errorCode
    )

    // Four positional arguments match only the primary constructor. fromResponseCode creates one
    // for any unmatched code: the input becomes transactionResponseCode, and the message and code
    // come from entries 47185 and 47186. Each call makes a new instance, so test for it with is.
    class UnknownError(
        transactionId: String? = null,
        transactionResponseCode: String? = null,
        message: String = decode(47185),
        errorCode: String = decode(47186)
    ) : TransactionDeclinedException(transactionId, transactionResponseCode, message, errorCode)
}
