/*
 * Holds error message texts as public static String fields that are filled in when the class is
 * initialized. Reading any field triggers that initialization first, so code that reads a field
 * sees the filled value rather than null.
 */
package com.belrirex.sdk.helper;

import app.strings2.StringTable;

public class ErrorHelper {

    /**
     * Fields are not final, so any code can overwrite a message for the rest of the process.
     */
    public static String generic_error_new;
    public static String generic_error;
    public static String err_auth_generic;
    public static String err_wsdl_conn_timeout;
    public static String err_conn_timeout;
    public static String err_conn_session_closed;
    public static String err_signin_email;
    public static String err_login;
    public static String err_bat_low;
    public static String err_serv;
    public static String err_28_firmware_bat_low;
    public static String err_32_firmware_seq_no;
    public static String err_firmware_mobile_bat;
    public static String err_firmware_generic;
    public static String cant_connect;
	
	
    /**
     * Filled by the same static initializer as the group above.
     */
    public static String err_edge_05_cancelled;
    public static String err_edge_05_cancelled_amex_block;
    public static String err_edge_04_timeout;
    public static String err_edge_10_icc_err;
    public static String err_edge_11_candidate_list_empty;
    public static String err_edge_13_mag_err;
    public static String err_edge_14_icc_req;
    public static String err_edge_16_icc_removed;
    public static String err_edge_18_icc_corrupt;
    public static String err_edge_19_icc_notaccepted;
    public static String err_edge_0E_auth_failed;
    public static String err_edge_1B_pin_wrong;
    public static String err_edge_1D_pin_cancelled;
    public static String err_edge_1E_pin_retry_ex;
    public static String err_edge_26_pin_timeout;
    public static String err_edge_27_declined;
    public static String err_edge_29_app_selection;
    public static String err_edge_2A_security_tamper;
    public static String err_edge_not_linked;
    public static String err_edge_decomissioned;
    public static String err_edge_unkown_device;
    
    static {
		// fills the static string fields of this class
		StringTable.initFields(ErrorHelper.class, 194);
	}
}
