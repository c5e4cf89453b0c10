package com.mirivo.emv;

import app.strings2.StringTable;

/**
 * Every field in this interface is implicitly public, static and final. Each TAG_ initializer is a
 * constant expression, so the compiler copies its value into every class that reads it. A changed
 * value only reaches those callers after they are recompiled too.
 */
public interface EmvTags {

	public static final int TAG_42_ISSUER_IDENTIFICATION_NUMBER = 0;
	public static final int TAG_4F_APPLICATION_IDENTIFIER = 0;
	public static final int TAG_50_APPLICATION_LABEL = 0;
	public static final int TAG_52_COMMAND_TO_PERFORM = 0;
	public static final int TAG_56_TRACK_1_DATA = 0;
	public static final int TAG_57_TRACK_2_EQUIVALENT_DATA = 0;
	public static final int TAG_5A_APPLICATION_PRIMARY_ACCOUNT_NUMBER = 0;
	public static final int TAG_5D_DELETED = 0; //Deleted Reserved for future use
	public static final int TAG_5F20_CARDHOLDER_NAME = 0;
	public static final int TAG_5F24_APPLICATION_EXPIRATION_DATE = 0;
	public static final int TAG_5F25_APPLICATION_EFFECTIVE_DATE = 0;
	public static final int TAG_5F28_ISSUER_COUNTRY_CODE = 0;
	public static final int TAG_5F2A_TRANSACTION_CURRENCY_CODE = 0;
	public static final int TAG_5F2D_LANGUAGE_PREFERENCE = 0;
	public static final int TAG_5F30_SERVICE_CODE = 0;
	public static final int TAG_5F34_APPLICATION_PRIMARY_ACCOUNT_NUMBER_SEQUENCE_NUMBER = 0;
	public static final int TAG_5F36_TRANSACTION_CURRENCY_EXPONENT = 0;
	public static final int TAG_5F3C_TRANSACTION_REFERENCE_CURRENCY_CODE = 0;
	public static final int TAG_5F3D_TRANSACTION_REFERENCE_CURRENCY_EXPONENT = 0;
	public static final int TAG_5F50_ISSUER_URL = 0;
	public static final int TAG_5F53_INTERNATIONAL_BANK_ACCOUNT_NUMBER = 0;
	public static final int TAG_5F54_BANK_IDENTIFIER_CODE = 0;
	public static final int TAG_5F55_ISSUER_COUNTRY_CODE = 0; //two alphabetical character country code representation of ISO 3166 or ISO3166
	public static final int TAG_5F56_ISSUER_COUNTRY_CODE = 0; //alpha three character code representation of ISO 3166 or ISO3166
	public static final int TAG_5F57_ACCOUNT_TYPE = 0;
	public static final int TAG_61_APPLICATION_TEMPLATE = 0;
	public static final int TAG_62_FILE_CONTROL_PARAMETERS_TEMPLATE = 0;
	public static final int TAG_6F_FILE_CONTROL_INFORMATION_TEMPLATE = 0;
	public static final int TAG_70_READ_RECORD_RESPONSE_MESSAGE_TEMPLATE = 0;
	public static final int TAG_71_ISSUER_SCRIPT_TEMPLATE_1 = 0;
	public static final int TAG_72_ISSUER_SCRIPT_TEMPLATE_2 = 0;
	public static final int TAG_73_DIRECTORY_DISCRETIONARY_TEMPLATE = 0;
	public static final int TAG_77_RESPONSE_MESSAGE_TEMPLATE_FORMAT_2 = 0;
	public static final int TAG_80_RESPONSE_MESSAGE_TEMPLATE_FORMAT_1 = 0;
	public static final int TAG_81_AMOUNT_AUTHORISED = 0; //binary-Bn8
	public static final int TAG_82_APPLICATION_INTERCHANGE_PROFILE = 0;
	public static final int TAG_83_COMMAND_TEMPLATE = 0;
	public static final int TAG_84_DEDICATED_FILE_NAME = 0;
	public static final int TAG_86_ISSUER_SCRIPT_COMMAND = 0;
	public static final int TAG_87_APPLICATION_PRIORITY_INDICATOR = 0;
	public static final int TAG_88_SHORT_FILE_IDENTIFIER = 0;
	public static final int TAG_89_AUTHORISATION_CODE = 0;
	public static final int TAG_8A_AUTHORISATION_RESPONSE_CODE = 0;
	public static final int TAG_8C_CARD_RISK_MANAGEMENT_DATA_OBJECT_LIST_1 = 0;
	public static final int TAG_8D_CARD_RISK_MANAGEMENT_DATA_OBJECT_LIST_2 = 0;
	public static final int TAG_8E_CARDHOLDER_VERIFICATION_METHOD_LIST = 0;
	public static final int TAG_8F_CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX = 0;
	public static final int TAG_90_ISSUER_PUBLIC_KEY_CERTIFICATE = 0;
	public static final int TAG_91_ISSUER_AUTHENTICATION_DATA = 0;
	public static final int TAG_92_ISSUER_PUBLIC_KEY_REMAINDER = 0;
	public static final int TAG_93_SIGNED_APPLICATION_DATA = 0;
	public static final int TAG_94_APPLICATION_FILE_LOCATOR = 0;
	public static final int TAG_95_TERMINAL_VERIFICATION_RESULTS = 0;
	public static final int TAG_97_TRANSACTION_CERTIFICATE_DATA_OBJECT_LIST = 0;
	public static final int TAG_98_TRANSACTION_CERTIFICATE_HASH_VALUE = 0;
	public static final int TAG_99_TRANSACTION_PERSONAL_IDENTIFICATION_NUMBER_DATA = 0;
	public static final int TAG_9A_TRANSACTION_DATE = 0;
	public static final int TAG_9B_TRANSACTION_STATUS_INFORMATION = 0; //TSI
	public static final int TAG_9C_TRANSACTION_TYPE = 0; //binary-N2
	public static final int TAG_9D_DIRECTORY_DEFINITION_FILE_NAME = 0;
	public static final int TAG_9F01_ACQUIRER_IDENTIFIER = 0;
	public static final int TAG_9F02_AMOUNT_AUTHORISED = 0; //binary-N12
	public static final int TAG_9F03_AMOUNT_OTHER = 0; //Optional
	public static final int TAG_9F04_AMOUNT_OTHER = 0;
	public static final int TAG_9F05_APPLICATION_DISCRETIONARY_DATA = 0;
	public static final int TAG_9F06_APPLICATION_IDENTIFIER__TERMINAL = 0;
	public static final int TAG_9F07_APPLICATION_USAGE_CONTROL = 0;
	public static final int TAG_9F08_APPLICATION_VERSION_NUMBER = 0;
	public static final int TAG_9F09_APPLICATION_VERSION_NUMBER = 0;
	//   IC           Identifies the version of VSDC supported by the IC
	//   Terminal     Identifies the version of VSDC supported by the terminal.
	public static final int TAG_9F0B_CARDHOLDER_NAME_EXTENDED = 0;
	public static final int TAG_9F0D_ISSUER_ACTION_CODE_DEFAULT = 0;
	public static final int TAG_9F0E_ISSUER_ACTION_CODE_DENIAL = 0;
	public static final int TAG_9F0F_ISSUER_ACTION_CODE_ONLINE = 0;
	public static final int TAG_9F10_ISSUER_APPLICATION_DATA = 0;
	public static final int TAG_9F11_ISSUER_CODE_TABLE_INDEX = 0;
	public static final int TAG_9F12_APPLICATION_PREFERRED_NAME = 0;
	public static final int TAG_9F13_LAST_ONLINE_APPLICATION_TRANSACTION_COUNTER_REGISTER = 0; //binary-Bn16
	public static final int TAG_9F14_LOWER_CONSECUTIVE_OFFLINE_LIMIT = 0; //binary-Bn8
	public static final int TAG_9F15_MERCHANT_CATEGORY_CODE = 0;
	public static final int TAG_9F16_MERCHANT_IDENTIFIER = 0;
	public static final int TAG_9F17_PERSONAL_IDENTIFICATION_NUMBER_TRY_COUNTER = 0;
	public static final int TAG_9F18_ISSUER_SCRIPT_IDENTIFIER = 0;
	public static final int TAG_9F19_DELETED = 0; //Deleted Reserved for future use
	public static final int TAG_9F1A_TERMINAL_COUNTRY_CODE = 0; //binary-Bn16
	public static final int TAG_9F1B_TERMINAL_FLOOR_LIMIT = 0;
	public static final int TAG_9F1C_TERMINAL_IDENTIFICATION = 0;
	public static final int TAG_9F1D_TERMINAL_RISK_MANAGEMENT_DATA = 0;
	public static final int TAG_9F1E_INTERFACE_DEVICE_SERIAL_NUMBER = 0;
	public static final int TAG_9F1F_TRACK_1_DISCRETIONARY_DATA = 0;
	public static final int TAG_9F20_TRACK_2_DISCRETIONARY_DATA = 0;
	public static final int TAG_9F21_TRANSACTION_TIME = 0; //time of transaction as supplied by the terminal
	public static final int TAG_9F22_CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX = 0;
	public static final int TAG_9F23_UPPER_CONSECUTIVE_OFFLINE_LIMIT = 0; //binary-Bn8
	public static final int TAG_9F26_APPLICATION_CRYPTOGRAM = 0;
	public static final int TAG_9F27_CRYPTOGRAM_INFORMATION_DATA = 0;
	public static final int TAG_9F29_EXTENDED_SELECTION = 0;
	public static final int TAG_9F2A_KERNEL_IDENTIFIER = 0;
	public static final int TAG_9F2D_INTEGRATED_CIRCUIT_CARD_PIN_ENCIPHERMENT_PUBLIC_KEY_CERTIFICATE = 0;
	public static final int TAG_9F2E_INTEGRATED_CIRCUIT_CARD_PIN_ENCIPHERMENT_PUBLIC_KEY_EXPONENT = 0;
	public static final int TAG_9F2F_INTEGRATED_CIRCUIT_CARD_PIN_ENCIPHERMENT_PUBLIC_KEY_REMAINDER = 0;
	public static final int TAG_9F32_ISSUER_PUBLIC_KEY_EXPONENT = 0;
	public static final int TAG_9F33_TERMINAL_CAPABILITIES = 0;
	public static final int TAG_9F34_CARDHOLDER_VERIFICATION_METHOD_RESULTS = 0;
	public static final int TAG_9F35_TERMINAL_TYPE = 0; //Environment financial capability for capabilities of terminal facility
	public static final int TAG_9F36_APPLICATION_TRANSACTION_COUNTER = 0; //binary - B16
	public static final int TAG_9F37_UNPREDICTABLE_NUMBER = 0;
	public static final int TAG_9F38_PROCESSING_OPTIONS_DATA_OBJECT_LIST = 0;
	public static final int TAG_9F39_POINTOFSERVICE_ENTRY_MODE = 0; //binary-N2
	public static final int TAG_9F3A_AMOUNT_REFERENCE_CURRENCY = 0; //binary-Bn32
	public static final int TAG_9F3B_APPLICATION_REFERENCE_CURRENCY = 0;
	public static final int TAG_9F3C_TRANSACTION_REFERENCE_CURRENCY_CODE = 0;
	public static final int TAG_9F3D_TRANSACTION_REFERENCE_CURRENCY_EXPONENT = 0;
	public static final int TAG_9F40_ADDITIONAL_TERMINAL_CAPABILITIES = 0; 
	public static final int TAG_9F41_TRANSACTION_SEQUENCE_COUNTER = 0; //binary - B16
	public static final int TAG_9F42_APPLICATION_CURRENCY_CODE = 0;
	public static final int TAG_9F43_APPLICATION_REFERENCE_CURRENCY_EXPONENT = 0;
	public static final int TAG_9F44_APPLICATION_CURRENCY_EXPONENT = 0; //binary-N1
	public static final int TAG_9F45_DATA_AUTHENTICATION_CODE = 0;
	public static final int TAG_9F46_INTEGRATED_CIRCUIT_CARD_PUBLIC_KEY_CERTIFICATE = 0;
	public static final int TAG_9F47_INTEGRATED_CIRCUIT_CARD_PUBLIC_KEY_EXPONENT = 0;
	public static final int TAG_9F48_INTEGRATED_CIRCUIT_CARD_PUBLIC_KEY_REMAINDER = 0;
	public static final int TAG_9F49_DYNAMIC_DATA_AUTHENTICATION_DATA_OBJECT_LIST = 0;
	public static final int TAG_9F4A_STATIC_DATA_AUTHENTICATION_TAG_LIST = 0;
	public static final int TAG_9F4B_SIGNED_DYNAMIC_APPLICATION_DATA = 0;
	public static final int TAG_9F4C_ICC_DYNAMIC_NUMBER = 0;
	public static final int TAG_9F4D_LOG_ENTRY = 0; //SFI of the Transaction Log
	public static final int TAG_9F4E_MERCHANT_NAME_AND_LOCATION = 0;
	public static final int TAG_9F4F_LOG_FORMAT = 0;
	public static final int TAG_9F50_OFFLINE_ACCUMULATOR_BALANCE = 0;
	public static final int TAG_9F51_APPLICATION_CURRENCY_CODE = 0; //binary-N3
	public static final int TAG_9F52_APPLICATION_DEFAULT_ACTION = 0;
	public static final int TAG_9F53_CONSECUTIVE_TRANSACTION_COUNTER_INTERNATIONAL_LIMIT = 0;
	public static final int TAG_9F54_CUMULATIVE_TOTAL_TRANSACTION_AMOUNT_LIMIT = 0;
	public static final int TAG_9F55_GEOGRAPHIC_INDICATOR = 0;
	public static final int TAG_9F56_ISSUER_AUTHENTICATION_INDICATOR = 0;
	public static final int TAG_9F57_ISSUER_COUNTRY_CODE = 0;
	public static final int TAG_9F58_CONSECUTIVE_TRANSACTION_COUNTER_LIMIT = 0;
	public static final int TAG_9F59_CONSECUTIVE_TRANSACTION_COUNTER_UPPER_LIMIT = 0;
	public static final int TAG_9F5A_APPLICATION_PROGRAM_IDENTIFIER = 0;
	public static final int TAG_9F5B_ISSUER_SCRIPT_RESULTS = 0;
	public static final int TAG_9F5C_CUMULATIVE_TOTAL_TRANSACTION_AMOUNT_UPPER_LIMIT = 0;
	public static final int TAG_9F5D_AVAILABLE_OFFLINE_SPENDING_AMOUNT = 0;
	public static final int TAG_9F5E_CONSECUTIVE_TRANSACTION_INTERNATIONAL_UPPER_LIMIT = 0;
	public static final int TAG_9F5F_DS_SLOT_AVAILABILITY = 0;
	public static final int TAG_9F60_CVC3 = 0; //CVC3 (Track1)
	public static final int TAG_9F61_CVC3 = 0; //CVC3 (Track2)
	public static final int TAG_9F62_PCVC3 = 0; //PCVC3 (Track1)
	public static final int TAG_9F63_OFFLINE_COUNTER_INITIAL_VALUE = 0;
	public static final int TAG_9F64_NATC = 0; //NATC (Track1)
	public static final int TAG_9F65_PCVC3 = 0; //PCVC3 (Track2)
	public static final int TAG_9F66_TERMINAL_TRANSACTION_QUALIFIERS = 0;
	public static final int TAG_9F67_MSD_OFFSET = 0; //MSD Offset of Track 2 Data in Track 2 Proprietary Data. Not Transmitted by Card
	public static final int TAG_9F68_CARD_ADDITIONAL_PROCESSES = 0;
	public static final int TAG_9F69_CARD_AUTHENTICATION_RELATED_DATA = 0;
	public static final int TAG_9F6A_UNPREDICTABLE_NUMBER = 0;
	public static final int TAG_9F6B_CARD_CVM_LIMIT = 0; //binary-N10
	public static final int TAG_9F6C_CARD_TRANSACTION_QUALIFIERS = 0;
	public static final int TAG_9F6D_VLP_RESET_THRESHOLD = 0;
	public static final int TAG_9F6E_THIRD_PARTY_DATA = 0;
	public static final int TAG_9F6F_DS_SLOT_MANAGEMENT_CONTROL = 0;
	public static final int TAG_9F70_PROTECTED_DATA_ENVELOPE_1 = 0;
	public static final int TAG_9F71_PROTECTED_DATA_ENVELOPE_2 = 0;
	public static final int TAG_9F72_PROTECTED_DATA_ENVELOPE_3 = 0;
	public static final int TAG_9F73_PROTECTED_DATA_ENVELOPE_4 = 0;
	public static final int TAG_9F74_PROTECTED_DATA_ENVELOPE_5 = 0;
	public static final int TAG_9F75_UNPROTECTED_DATA_ENVELOPE_1 = 0;
	public static final int TAG_9F76_UNPROTECTED_DATA_ENVELOPE_2 = 0;
	public static final int TAG_9F77_UNPROTECTED_DATA_ENVELOPE_3 = 0;
	public static final int TAG_9F78_UNPROTECTED_DATA_ENVELOPE_4 = 0;
	public static final int TAG_9F79_UNPROTECTED_DATA_ENVELOPE_5 = 0;
	public static final int TAG_9F7A_VLP_TERMINAL_SUPPORT_INDICATOR = 0;
	public static final int TAG_9F7B_VLP_TERMINAL_TRANSACTION_LIMIT = 0; //binary-V6
	public static final int TAG_9F7C_CUSTOMER_EXCLUSIVE_DATA = 0;
	public static final int TAG_9F7D_DS_SUMMARY_1 = 0;
	public static final int TAG_9F7E_MOBILE_SUPPORT_INDICATOR = 0;
	public static final int TAG_9F7F_DS_UNPREDICTABLE_NUMBER = 0;
	public static final int TAG_A5_FILE_CONTROL_INFORMATION_PROPRIETARY_TEMPLATE = 0;
	public static final int TAG_BF0C_FILE_CONTROL_INFORMATION_ISSUER_DISCRETIONARY_DATA = 0;
	public static final int TAG_BF50_VISA_FLEET_CDO = 0;
	public static final int TAG_BF60_INTEGRATED_DATA_STORAGE_RECORD_UPDATE_TEMPLATE = 0;
	public static final int TAG_C1_CONFIGURATION_VERSION_RETURNED_ONLINE_TAGS = 0;
	public static final int TAG_C1_TRANSACTION_CONFIGURATION = 0;
	public static final int TAG_C1_TRANSACTION_RESULT = 0;
	public static final int TAG_C2_CVM_RESULT = 0;
	public static final int TAG_C2_ONLINE_RESULT = 0;
	public static final int TAG_C2_RETURNED_COMPLETE_TAGS = 0;
	public static final int TAG_C3_CARD_ISSUER_ACTION_CODE_DECLINE = 0; //Visa,MC
	public static final int TAG_C3_PAYMENT_INTERFACE = 0; //This tag optionally can be used to filter the payment interface.
	public static final int TAG_C4_CARD_ISSUER_ACTION_CODE_DEFAULT = 0;//Visa,MC
	public static final int TAG_C4_TRANSACTION_FAILURE_REASON = 0;
	public static final int TAG_C5_CARD_ISSUER_ACTION_CODE_ONLINE = 0;//Visa,MC
	public static final int TAG_C6_PIN_TRY_LIMIT = 0;
	public static final int TAG_C7_CDOL_1_RELATED_DATA_LENGTH = 0;
	public static final int TAG_C8_CARD_RISK_MANAGEMENT_COUNTRY_CODE = 0;//Visa,MC
	public static final int TAG_C9_CARD_RISK_MANAGEMENT_CURRENCY_CODE = 0;//Visa,MC
	public static final int TAG_CA_LOWER_CUMMULATIVE_OFFLINE_TRANSACTION_AMOUNT = 0;
	public static final int TAG_CB_UPPER_CUMULATIVE_OFFLINE_TRANSACTION_AMOUNT = 0;
	public static final int TAG_CD_CARD_ISSUER_ACTION_CODE__DEFAULT = 0;//Amex
	public static final int TAG_CE_CARD_ISSUER_ACTION_CODE__ONLINE = 0;//Amex
	public static final int TAG_CF_CARD_ISSUER_ACTION_CODE__DECLINE = 0;//Amex
	public static final int TAG_D1_CURRENCY_CONVERSION_TABLE = 0;
	public static final int TAG_D2_INTEGRATED_DATA_STORAGE_DIRECTORY = 0;
	public static final int TAG_D3_ADDITIONAL_CHECK_TABLE = 0;
	public static final int TAG_D5_APPLICATION_CONTROL = 0;
	public static final int TAG_D6_DEFAULT_ARPC_RESPONSE_CODE = 0;
	public static final int TAG_D7_APPLICATION_CONTROL = 0;
	public static final int TAG_D8_AIP = 0;
	public static final int TAG_D9_AFL = 0;
	public static final int TAG_DA_STATIC_CVC3TRACK1 = 0; //Static CVV/CVC1 (magnetic stripe)
	public static final int TAG_DB_STATIC_CVC3TRACK2 = 0; //Static CVV/CVC2 (track 2 data)
	public static final int TAG_DC_IVCVC3TRACK1 = 0; //iCVV/iCVC1
	public static final int TAG_DD_IVCVC3TRACK2 = 0; //iCVV/iCVC2
	public static final int TAG_DF01_ENCRYPTED_PIN_BLOCK_IN_TAG_9F62_ISO_95641_FORMAT_0 = 0; //Encrypted PIN block (ISO 95641/0) in Tag 9F62. AID DF01_DPA, ALG 01_AES, 10_AES
	public static final int TAG_DF02_PEK_VERSION_NUMBER = 0;
	public static final int TAG_DF03_PIN_TRY_LIMIT = 0;//formerly PIN Try Limit
	public static final int TAG_DF04_PIN_TRY_COUNTER = 0;
	public static final int TAG_DF05_AIP_FOR_VISA_CONTACTLESS = 0; //Application Interchange Profile (82 tag)
	public static final int TAG_DF06_PRODUCTS_PERMITTED = 0;
	public static final int TAG_DF07_OFFLINE_CHECKS_MANDATED = 0;
	public static final int TAG_DF08_UDKMAC = 0; //SM MAC Session key input
	public static final int TAG_DF09_UDKENC = 0; //SM Encryption Session key input
	public static final int TAG_DF0B_RETRIES_PERMITTED_LIMIT = 0;//formerly PIN Retries Permitted
	public static final int TAG_DF0C_SCRIPT_MESSAGE_UPDATE = 0;
	public static final int TAG_DF0D_FLEET_ISSUER_ACTION_CODE_DEFAULT = 0;
	public static final int TAG_DF0E_FLEET_ISSUER_ACTION_CODE_DENIAL = 0;
	public static final int TAG_DF0F_FLEET_ISSUER_ACTION_CODE_ONLINE = 0;
	public static final int TAG_DF12_VEHICLE_REGISTRATION_NUMBER = 0;
	public static final int TAG_DF13_DDA_PUBLIC_MODULUS = 0; //DDA Public Modulus N,DDA Public Key Modulus
	public static final int TAG_DF14_DRIVER_NAME = 0;
	public static final int TAG_DF15_DRIVER_ID = 0;
	public static final int TAG_DF16_MAX_FILL_VOLUME = 0;
	public static final int TAG_DF17_DDA_PUBLIC_MODULUS_LENGTH = 0; //nb,DDA Public Key Modulus Length
	public static final int TAG_DF18_MILEAGE = 0;
	public static final int TAG_DF20_ISSUER_PROPRIETARY_BITMAP = 0;
	public static final int TAG_DF21_INTERNET_AUTHENTICATION_FLAG = 0;
	public static final int TAG_DF22_ENCRYPTED_PEK_RFU = 0; //Encrypted PEK. AID DF22_DPA, ALG 01_AES
	public static final int TAG_DF23_PEK_KEY_CHECK_VALUE_RFU = 0; //PEK Key check value. AID DF23_DPA, ALG 01_AES
	public static final int TAG_DF24_MDK_KEY_DERIVATION_INDEX = 0; //Key Derivation Index, AID DF24_DPA, ALG 01_AES, 10_VSDC
	public static final int TAG_DF25_VISA_DPA_MDK_KEY_DERIVATION_INDEX = 0; //Key Derivation Index AID DF25_DPA, ALG 01_AES
	public static final int TAG_DF26_ENCRYPTED_PIN_BLOCK_ISO_95641_FORMAT_1_PIN_BLOCK = 0; //PIN Block (ISO 9564-1 Format 1 PIN Block), AID DF26_DPA
	public static final int TAG_DF40_QVSDC_AIP = 0; //qVSDC Application Interchange Profile
	public static final int TAG_DF41_VSDC_AIP = 0; //VSDC Application Interchange Profile
	public static final int TAG_DF42_UDKAC = 0; //AC session key
	public static final int TAG_DF43_UDKMAC = 0; //MAC session key
	public static final int TAG_DF44_UDKENC = 0; //ENC session key
	public static final int TAG_DF47_UDKCVC = 0; //CVC session key
	public static final int TAG_DF48_UDKAC_KCV = 0; //KCV for tag DF42 (DK AC)
	public static final int TAG_DF49_UDKMAC_KCV = 0; //KCV for tag DF43 (DK MAC)
	public static final int TAG_DF4A_UDKENC_KCV = 0; //KCV for tag DF44 (DK ENC)
	public static final int TAG_DF4B_UDKCVC_KCV = 0; //KCV for tag DF47 (DK CVC)
	public static final int TAG_DF51_GRAND_PARENT_AC = 0; //UDKAC session key
	public static final int TAG_DF52_PARENT_AC = 0; //UDKAC session key
	public static final int TAG_DF53_GRAND_PARENT_MAC = 0; //UDKMAC session key
	public static final int TAG_DF54_PARENT_MAC = 0; //UDKMAC session key
	public static final int TAG_DF55_GRAND_PARENT_ENC = 0; //UDKENC session key
	public static final int TAG_DF56_PARENT_ENC_TERMINAL_ACTION_CODE_DEFAULT = 0; //Terminal Action Code - Default(PayWave)
	public static final int TAG_DF57_TERMINAL_ACTION_CODE_DECLINE = 0;
	public static final int TAG_DF60_DS_INPUT = 0; //(Amex)
	//   Commands     SET UDOL DF60 20
	//   Direction    Terminal to Library
	//   Description  DS Request Data Needed Tag List, formerly DS_INPUT
	//                The DS Request Data Needed Tag List is a list of tags which are mapped to available Data Storage in the IDS. This data will need to be input into the terminal. Unmapped tags should be pushed out to the PDS.
	//                Note: This list is to be used only for static Data Storage. In the case of dynamic Data Storage, additional processing may be required (e.g. DS Input, length = 0 with a DS ODS Info containing dynamic Data Storage may mean additional reads need to be done for additional IDS mapped tags like vehicle id and fill volume).
	//                Tag has been assigned by EMVCo under the guidelines of the ISO TLV Data Object Coding Rules
	//   Format       b
	//   Template     BF0C
	//   Tags to Read
	public static final int TAG_DF61_DDA_COMPONENT_Q = 0; //DDA Component Q, not storable
	public static final int TAG_DF62_DS_ODS_INFO = 0; //(Amex)
	//   Commands     SET UDOL DF62 20
	//   Direction    Library to Terminal
	//   Description  DS ODS Info, formerly DS_ODS_INFO
	//                The DS ODS Info is a DS specific byte array that will be appended by the kernel to the Outcome parameter set of all relevant outcomes.
	//   Format       b
	//   Length       8
	//   Template     BF0C
	//   Initial Value
	//   Value        None
	//   Tags to Read
	public static final int TAG_DF63_DDA_COMPONENT_D2 = 0; //(Amex)
	//   Commands     SET UDOL DF63 20
	//   Direction    Card to Library
	//   Description  DDA Component D2, formerly DDA_COMPONENT_D
	//                DDA Component D2.
	//                Tag has been assigned by EMVCo under the guidelines of the ISO TLV Data Object Coding Rules
	//   Format       b
	public static final int TAG_DF64_DDA_COMPONENT_Q_MINUS_1_MOD_P = 0; //(Amex)
	//   Commands     SET UDOL DF64 20
	//   Direction    Card to Library
	//   Description  DDA Component Q-1 Mod p, formerly DDA_COMPONENT_QS
	//                DDA Component Q-1 Mod p.
	//                Tag has been assigned by EMVCo under the guidelines of the ISO TLV Data Object Coding Rules
	//   Format       b
	public static final int TAG_DF65_DDA_PRIVATE_EXPONENT = 0; //(Amex)
	//   Commands     SET UDOL DF65 20
	//   Direction    Card to Library
	//   Description  DDA Private Exponent d, formerly DDA_PRIVATE_EXPONENT
	//                DDA Private Exponent
	//                Tag has been assigned by EMVCo under the guidelines of the ISO TLV Data Object Coding Rules
	//   Format       n
	public static final int TAG_DF6B_PAYPASS_CONTACTLESS = 0;
	public static final int TAG_DF79_DYNAMIC_DATA_AUTHENTICATION_KEYS = 0;
	public static final int TAG_DF8101_DS_SUMMARY_2 = 0;
	public static final int TAG_DF8102_DS_SUMMARY_3 = 0;
	public static final int TAG_DF8104_BALANCE_READ_BEFORE_GEN_AC = 0; //binary-N12
	public static final int TAG_DF8105_BALANCE_READ_AFTER_GEN_AC = 0; //binary-N12
	public static final int TAG_DF8106_DATA_NEEDED = 0;
	public static final int TAG_DF8107_CDOL1_RELATED_DATA = 0;
	public static final int TAG_DF8108_DS_AC_TYPE = 0;
	public static final int TAG_DF8109_DS_INPUT = 0; //DS Input Card Terminal DF8109 20 DS Input Card, for terminal retrieval
	public static final int TAG_DF810A_DS_ODS_INFO_FOR_READER = 0;
	public static final int TAG_DF810B_DS_SUMMARY_STATUS = 0;
	public static final int TAG_DF810C_KERNEL_ID = 0;
	public static final int TAG_DF810D_DSVN_TERM = 0;
	public static final int TAG_DF810E_POSTGEN_AC_PUT_DATA_STATUS = 0;
	public static final int TAG_DF810F_PREGEN_AC_PUT_DATA_STATUS = 0;
	public static final int TAG_DF8110_PROCEED_TO_FIRST_WRITE_FLAG = 0;
	public static final int TAG_DF8111_PDOL_RELATED_DATA = 0;
	public static final int TAG_DF8112_TAGS_TO_READ = 0;
	public static final int TAG_DF8113_DRDOL_RELATED_DATA = 0;
	public static final int TAG_DF8114_REFERENCE_CONTROL_PARAMETER = 0;
	public static final int TAG_DF8115_ERROR_INDICATION = 0;
	public static final int TAG_DF8116_USER_INTERFACE_REQUEST_DATA = 0;
	public static final int TAG_DF8117_CARD_DATA_INPUT_CAPABILITY = 0; //Card Data Input Capability
	public static final int TAG_DF8118_CVM_CAPABILITY_CVM_REQUIRED = 0; //CVM Capability - CVM Required
	public static final int TAG_DF8119_CVM_CAPABILITY_NO_CVM_REQUIRED = 0; //CVM Capability - No CVM Required
	public static final int TAG_DF811A_DEFAULT_UDOL = 0; //Default UDOL = 9F1A0295055F2A029A039C019F3704
	public static final int TAG_DF811B_KERNEL_CONFIGURATION = 0;
	public static final int TAG_DF811B_PAYPASS_KERNEL_CONFIGURATION = 0;
	public static final int TAG_DF811C_MAX_LIFETIME_OF_TORN_TRANSACTION_LOG_RECORD = 0; //Max Lifetime of Torn Transaction Log Record
	public static final int TAG_DF811D_MAX_NUMBER_OF_TORN_TRANSACTION_LOG_RECORDS = 0; //Max Number of Torn Transaction Log Records
	public static final int TAG_DF811E_MAGSTRIPE_CVM_CAPABILITY_CVM_REQUIRED = 0; //MagStripe CVM Capability - CVM Required
	public static final int TAG_DF811F_SECURITY_CAPABILITY = 0; //Security Capability
	public static final int TAG_DF8120_TERMINAL_ACTION_CODE_DEFAULT = 0;
	public static final int TAG_DF8121_TERMINAL_ACTION_CODE_DENIAL = 0;
	public static final int TAG_DF8122_TERMINAL_ACTION_CODE_ONLINE = 0;
	public static final int TAG_DF8123_READER_CONTACTLESS_FLOOR_LIMIT = 0;
	public static final int TAG_DF8124_READER_CONTACTLESS_TRANSACTION_LIMIT = 0; //Reader Contactless Transaction Limit (No On-device CVM) (999999999999)
	public static final int TAG_DF8125_READER_CONTACTLESS_TRANSACTION_LIMIT = 0; //Reader Contactless Transaction Limit (On-device CVM) (999999999999)
	public static final int TAG_DF8126_READER_CVM_REQUIRED_LIMIT = 0; //Reader CVM Required Limit
	public static final int TAG_DF8127_TIME_OUT_VALUE = 0;
	public static final int TAG_DF8128_IDS_STATUS = 0;
	public static final int TAG_DF8129_OUTCOME_PARAMETER_SET = 0;
	public static final int TAG_DF812A_DD_CARD = 0;
	public static final int TAG_DF812B_DD_CARD = 0;
	public static final int TAG_DF812C_MAGSTRIPE_CVM_CAPABILITY_NO_CVM_REQUIRED = 0; //MagStripe CVM Capability - No CVM Required
	public static final int TAG_DF812D_MESSAGE_HOLD_TIME = 0; //Message Hold Time (000000010000)
	public static final int TAG_DF8130_HOLD_TIME_VALUE = 0; //Hold Time Value (000000030000)
	public static final int TAG_DF8131_PHONE_MESSAGE_TABLE = 0;
	public static final int TAG_DFC309_VISA_MSD_CVN17_SUPPORTED = 0;
	public static final int TAG_E0_TERMINAL_CONFIGURATION = 0;
	public static final int TAG_E1_APPLICATION_CONFIGURATION = 0;
	public static final int TAG_E4_CONFIGURATION_INFORMATION = 0;
	public static final int TAG_E5_RETURNED_TAGS = 0;
	public static final int TAG_E6_ONLINE_DATA = 0;
	public static final int TAG_FF60_VISA_INTERNATIONAL = 0;
	public static final int TAG_FF62_VISA_MAGNETIC_STRIPE = 0;
	public static final int TAG_FF63_VISA_QUICK_VSDC = 0;
	public static final int TAG_FF8101_TORN_RECORD = 0;
	public static final int TAG_FF8102_TAGS_TO_WRITE_BEFORE_GEN_AC = 0;
	public static final int TAG_FF8103_TAGS_TO_WRITE_AFTER_GEN_AC = 0;
	public static final int TAG_FF8104_DATA_TO_SEND = 0;
	public static final int TAG_FF8105_DATA_RECORD = 0;
	public static final int TAG_FF8106_DISCRETIONARY_DATA = 0;

	/**
	 * This is the one field whose initializer is not a constant expression. Reading it or calling
	 * initialize() is what makes the runtime initialize this interface and run the call below.
	 * Reading any TAG_ constant alone never does. The field is implicitly final, so it is assigned
	 * once per class load.
	 */
	public static boolean initialized = initialize();

	// Hands this interface to the runtime helper when it is first loaded.
	static boolean initialize() {
		// When this runs as part of interface initialization, the class-init lock is held, so
		// other threads touching `initialized` wait until load returns. If load throws an
		// unchecked exception, initialization fails with ExceptionInInitializerError, and later
		// uses of the interface then throw NoClassDefFoundError. The method is implicitly public,
		// so a direct call runs load again outside that lock.
		StringTable.load(EmvTags.class, 66);
		// Always true, so a readable `initialized` only means load returned without throwing.
		return true;
	}
}
