/*
 * Turns EMV transaction and device-init result objects into user-facing text, fetching every
 * fragment from StringTable. Each method starts from a default string and overrides it per enum
 * case, so unhandled values still yield text. getDialogDeclineMsg builds a headline from the
 * result type and adds one detail, taken in priority order from the auth code, the web-service
 * description or the result reason. It then appends notes for two specific auth codes.
 */
package com.belrirex.sdk.helper;

import app.strings2.StringTable;

import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn;

public class TrxMessageHelper {

    /**
     * Any ordinal not listed below (0, 2, 3, 9 or above 20) keeps the default message.
     */
    public static String getProgressMsg(TransProgressReturn transProgress) {
        String progressMsg = StringTable.get(7694);

        // matched by the declaration position of the progress message type
        switch (transProgress.progressMessageType.ordinal()) {
            // Because the cases are ordinals, reordering or inserting constants in the progress
            // message enum silently shifts which text is shown. A null progressMessageType throws
            // before any case is checked.
            case 1:
                progressMsg = StringTable.get(7711);
                break;
            case 4:
                progressMsg = StringTable.get(7710);
                break;
            case 5:
                progressMsg = StringTable.get(7709);
                break;
            case 6:
                progressMsg = StringTable.get(7708);
                break;
            case 7:
                progressMsg = StringTable.get(7707);
                break;
            case 8:
                progressMsg = StringTable.get(7706);
                break;
            case 10:
                progressMsg = StringTable.get(7705);
                break;
            case 11:
                progressMsg = StringTable.get(7704);
                break;
            case 12:
                progressMsg = StringTable.get(7703);
                break;
            case 13:
                progressMsg = StringTable.get(7702);
                break;
            case 14:
                progressMsg = StringTable.get(7701);
                break;
            case 15:
                progressMsg = StringTable.get(7700);
                break;
            case 16:
                progressMsg = StringTable.get(7699);
                break;
            case 17:
                progressMsg = StringTable.get(7698);
                break;
            case 18:
                progressMsg = StringTable.get(7697);
                break;
            case 19:
                progressMsg = StringTable.get(7696);
                break;
            case 20:
                progressMsg = StringTable.get(7695);
                break;
            default:
                break;
        }
        return progressMsg;
    }

    /**
     * Only DEVICE_CONFIGURING_DEVICE has its own text, and every other type returns the default. A
     * null progressMessageType throws, as with any enum switch.
     */
    public static String getDeviceConfigProgressMsg(DeviceInitProgressReturn devProgress) {
        String progressMsg = StringTable.get(7664);

        switch (devProgress.progressMessageType) {
            case DEVICE_CONFIGURING_DEVICE:
                progressMsg = StringTable.get(7665);
                break;
            default:
                break;
        }
        return progressMsg;
    }

    public static String getDialogDeclineMsg(TransAcceptReturn eAcceptReturn) {
        String message = StringTable.get(7666);
        // showDialog is not returned; it only decides whether the result reason is appended in the
        // last branch below. It becomes false for try-another-interface, refund and reason-NA
        // results.
        boolean showDialog = true;
        // Result types not listed here keep the default headline.
        switch (eAcceptReturn.progressResultType) {
            case EMV2_RESULT_ABORTED:
                message = StringTable.get(7673);
                break;
            case EMV2_RESULT_DECLINED:
                message = StringTable.get(7672);
                break;
            case EMV2_RESULT_TRY_ANOTHER_INTERFACE:
                showDialog = false;
                message = StringTable.get(7671);
                break;
            case EMV2_RESULT_END_APPLICATION:
                message = StringTable.get(7670);
                break;
            case EMV2_RESULT_REFUND:
                showDialog = false;
                message = StringTable.get(7669);
                break;
            case EMV2_RESULT_AIRTIME_PURCHASE_ERROR:
                message = StringTable.get(7668);
                break;
            case EMV2_RESULT_VAS_PURCHASE_ERROR:
                message = StringTable.get(7667);
                break;
            default:
                break;
        }

        String resultReason = StringTable.get(7674);
        // As with the type switch, reasons not listed keep the default text, and REASON_NA also
        // suppresses the reason in the composition below.
        switch (eAcceptReturn.progressResultReason) {
            case EMV2_RESULT_REASON_NA:
                resultReason = StringTable.get(7685);
                showDialog = false;
                break;
            case EMV2_RESULT_REASON_CANCELLED:
                resultReason = StringTable.get(7684);
                break;
            case EMV2_RESULT_REASON_ONLINE_PROC:
                resultReason = StringTable.get(7683);
                break;
            case EMV2_RESULT_NETWORK_ISSUES:
                resultReason = StringTable.get(7682);
                break;
            case EMV2_RESULT_REASON_TIMEOUT:
                resultReason = StringTable.get(7681);
                break;
            case EMV2_RESULT_REASON_INCORRECT_INTERFACE_USE_CHIP:
                resultReason = StringTable.get(7680);
                break;
            case EMV2_RESULT_REASON_USER_CANCEL:
                resultReason = StringTable.get(7679);
                break;
            case EMV2_RESULT_REASON_NOT_ACCEPTED:
                resultReason = StringTable.get(7678);
                break;
            case EMV2_RESULT_REASON_CARD_BLOCKED:
                resultReason = StringTable.get(7677);
                break;
            case EMV2_RESULT_REASON_FAILED:
                resultReason = StringTable.get(7676);
                break;
            case EMV2_RESULT_REASON_OPERATION_INCOMPLETE:
                resultReason = StringTable.get(7675);
                break;
            default:
                break;
        }
        // The auth code comes first: a present auth code, other than the excluded table value, is
        // prefixed to the headline. Failing that, the web-service description is appended only for
        // FAILED or ONLINE_PROC reasons with a non-excluded ws_code, and otherwise the reason text
        // is appended while showDialog is still true. E.g. a declined result that has an auth code
        // gives the code, a separator and the declined text, with no reason added.
        if (eAcceptReturn.auth_code != null && !eAcceptReturn.auth_code.equals(StringTable.get(7686))) {
            message = eAcceptReturn.auth_code + StringTable.get(7687) + message;
        } else if (eAcceptReturn.ws_desc != null && eAcceptReturn.ws_code != null && !eAcceptReturn.ws_code.equals(StringTable.get(7689)) &&
                (eAcceptReturn.progressResultReason == TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_FAILED ||
                        eAcceptReturn.progressResultReason == TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_ONLINE_PROC)) {
            message = message + StringTable.get(7688) + eAcceptReturn.ws_desc;
        } else if (showDialog) {
            message += StringTable.get(7688) + resultReason;
        }


        //special auth error codes
        if (eAcceptReturn.auth_code != null && eAcceptReturn.auth_code.contentEquals(StringTable.get(7690))) {
            // These checks are independent of the branches above, so a note can be added after any
            // of them, including after the auth-code prefix.
            message += StringTable.get(7691);
        }

        if (eAcceptReturn.auth_code != null && eAcceptReturn.auth_code.contentEquals(StringTable.get(7692))) {
            message += StringTable.get(7693);
        }

        return message;
    }

    /**
     * A public no-arg constructor; all methods are static and keep no instance state.
     */
    public TrxMessageHelper() {
        super();
    }
}
