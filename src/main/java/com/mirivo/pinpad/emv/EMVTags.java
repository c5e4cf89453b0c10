/*
 * Declares named int constants for EMV card, terminal and transaction data elements, plus one flag
 * whose initializer calls StringTable.load for this interface when the interface is initialized.
 */
package com.mirivo.pinpad.emv;

import app.strings2.StringTable;

/**
 * Interface fields are implicitly public, static and final, so classes can read these constants by
 * name or by implementing the interface.
 */
public interface EMVTags {

    /**
     * Each of these initializers is a constant expression, so the compiler inlines the value into
     * code that reads it; reading any TAG_ field therefore does not initialize the interface and
     * does not trigger the StringTable.load call below.
     */
    int TAG_APP_LABEL = 0;
    int TAG_LANGUAGE_PREFERENCE = 0;
    int TAG_ISSUER_COUNTRY_CODE = 0;
    int TAG_ISSUER_IDENTIFICATION_NUMBER = 0;
    int TAG_PAN = 0;
    int TAG_PAN_SEQUENCE_NUMBER = 0;
    int TAG_EXPIRY_DATE = 0;
    int TAG_EFFECTIVE_DATE = 0;
    int TAG_CARDHOLDER_NAME = 0;
    int TAG_TRACK1_DISCRETION_DAT = 0;
    int TAG_TRACK2_DISCRETION_DAT = 0;
    int TAG_TRACK2_EQUIVALENT_DATA = 0;
    int TAG_CARDHOLDER_NAME_EXTEN = 0;
    int TAG_TERMINAL_TYPE = 0;
    int TAG_TERMINAL_COUNTRY_CODE = 0;
    int TAG_TERMINAL_CAPABILITIES = 0;
    int TAG_ADD_TERM_CAPABILITIES = 0;
    int TAG_AMOUNT_AUTHORISED_NUM = 0;
    int TAG_AMOUNT_AUTHORISED_BINARY = 0;
    int TAG_AMOUNT_OTHER_NUM = 0;
    int TAG_AMOUNT_OTHER_BINARY = 0;
    int TAG_POS_ENTRY_MODE = 0;
    int TAG_MERCHANT_IDENTIFIER = 0;
    int TAG_TERMINAL_ID = 0;
    int TAG_TRANSACTION_CURR_CODE = 0;
    int TAG_TRANSACTION_CURR_EXP = 0;
    int TAG_TRANSACTION_CATEGORY_CODE = 0;
    int TAG_SERIAL_NUMBER = 0;
    int TAG_TERM_AID = 0;
    int TAG_DEFAULT_DDOL = 0;
    int TAG_DEFAULT_TDOL = 0;
    int TAG_ISSUER_URL = 0;
    int TAG_MERCHANT_CATEGORY_CODE = 0;
    int TAG_ICC_AID = 0;
    int TAG_TVR = 0;
    int TAG_TSI = 0;
    int TAG_AIP = 0;
    int TAG_LOG_ENTRY = 0;
    int TAG_TARGET_PERCENTAGE = 0;
    int TAG_MAX_TARGET_PERCENTAGE = 0;
    int TAG_FLOOR_LIMIT_CURRENCY = 0;
    int TAG_APPL_REF_CURRENCY = 0;
    int TAG_TRANSACTION_REF_CURR_CODE = 0;
    int TAG_APPL_REF_CURRENCY_EXP = 0;
    int TAG_TRANSACTION_REF_CURR_EXP = 0;
    int TAG_CDOL_1 = 0;
    int TAG_CDOL_2 = 0;
    int TAG_DAT_AUTH_CODE = 0;
    int TAG_APP_VERSION_NUMBER = 0;
    int TAG_ICC_APP_VERSION_NUMBER = 0;
    int TAG_APP_PRIORITY_INDICATOR = 0;
    int TAG_APP_PREFERRED_NAME = 0;
    int TAG_APPL_CURRENCY_CODE = 0;
    int TAG_APPL_CURRENCY_EXP = 0;
    int TAG_PDOL = 0;
    int TAG_CVM_LIST = 0;
    int TAG_ISSUER_AUTH_DAT = 0;
    int TAG_ACQUIRER_IDENTIFIER = 0;
    int TAG_APP_CRYPTOGRAM = 0;
    int TAG_AFL = 0;
    int TAG_SIGNED_STA_APP_DAT = 0;
    int TAG_SIGNED_DYN_APP_DAT = 0;
    int TAG_STA_DAT_AUTH_TAG_LIST = 0;
    int TAG_ICC_PK_CERTIFICATE = 0;
    int TAG_ICC_PIN_PK_CERTIFICATE = 0;
    int TAG_CA_PUBLIC_KEY_INDEX = 0;
    int TAG_ICC_PK_REMAINDER = 0;
    int TAG_ICC_PIN_PK_REMAINDER = 0;
    int TAG_ICC_PK_EXP = 0;
    int TAG_ICC_PIN_PK_EXP = 0;
    int TAG_CRYPT_INFO_DATA = 0;
    int TAG_UNPREDICTABLE_NUMBER = 0;
    int TAG_ISSUER_APP_DAT = 0;
    int TAG_TERMINAL_RISK_DAT = 0;
    int TAG_PIN_TRY_COUNTER = 0;
    int TAG_ISSUER_SCRIPTS = 0;
    int TAG_ISSUER_SCRIPTS_RESULT = 0;
    int TAG_APP_USAGE_CONTROL = 0;
    int TAG_BANK_IDENTIFIER_CODE = 0;
    int TAG_COMMON_APP_NUMBER = 0;
    int TAG_ACCOUNT_TYPE = 0;
    int TAG_IBAN = 0;
    int TAG_SERVICE_CODE = 0;
    int TAG_TERMINAL_FLOOR_LIMIT = 0;
    int TAG_CA_PK_INDEX = 0;
    int TAG_ISSUER_PK_CERTIFICATE = 0;
    int TAG_ISSUER_CODE_INDEX = 0;
    int TAG_ISSUER_PK_REMAINDER = 0;
    int TAG_ISSUER_PK_EXP = 0;
    int TAG_TRANSACTION_SEQ_COUNTER = 0;
    int TAG_ISSUER_COUNTRY_CODE_A3 = 0;
    int TAG_ISSUER_COUNTRY_CODE_A2 = 0;
    int TAG_ATC = 0;
    int TAG_LATC = 0;
    int TAG_AUTH_RESP_CODE = 0;
    int TAG_DDOL = 0;
    int TAG_TDOL = 0;
    int TAG_AUTH_CODE = 0;
    int TAG_RISK_AMOUNT = 0;
    int TAG_CH_VERIF_METHOD_RESULT = 0;
    int TAG_THRESHOLD_VALUE = 0;
    int TAG_ISSUER_ACTION_DEFAULT = 0;
    int TAG_ISSUER_ACTION_DENIAL = 0;
    int TAG_ISSUER_ACTION_ONLINE = 0;
    int TAG_OFF_AUTH_DAT = 0;
    int TAG_TRANSACTION_DATE = 0;
    int TAG_TRANSACTION_TYPE = 0;
    int TAG_UPP_CONSEC_OFFLINE_LIMIT = 0;
    int TAG_LOW_CONSEC_OFFLINE_LIMIT = 0;
    int TAG_TC_HASH_VALUE = 0;
    int TAG_AMOUNT_REF_CURR = 0;
    int TAG_TRANSACTION_TIME = 0;
    int TAG_APP_DISCRETION_DAT = 0;
    int TAG_ICC_DYN_NUMBER = 0;
    int TAG_TERM_ACTION_DEFAULT = 0;
    int TAG_TERM_ACTION_DENIAL = 0;
    int TAG_TERM_ACTION_ONLINE = 0;

    /**
     * This initializer is not a constant expression, so it runs during interface initialization,
     * which happens on the first read of this field or the first call to initialize(); if load
     * throws, that first access fails with ExceptionInInitializerError and later accesses with
     * NoClassDefFoundError.
     */
    boolean initialized = initialize();

    /**
     * Implicitly public. A direct call first initializes the interface if that has not happened,
     * which runs load through the field initializer, and then runs this body, so the first direct
     * call loads twice and each later call loads once more.
     */
    static boolean initialize() {
        StringTable.load(EMVTags.class, 34);
        // True is returned only after load returns normally, so initialized is never observed as
        // false.
        return true;
    }
}
