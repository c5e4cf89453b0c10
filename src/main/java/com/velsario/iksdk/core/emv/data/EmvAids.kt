/*
 * Gives each EMV setting the tag code string that EmvField.code holds. The mapper functions match
 * on EMV_AID_ID.value to name a configuration. emptyEmvAid builds one blank field per entry, in
 * declaration order.
 */
package com.velsario.iksdk.core.emv.data

/**
 * Represents different EMV tag values.
 */
internal enum class EmvAids(val value: String) {
    /**
     * A field list that lacks this code makes toEmvAid and the List-to-EmvConfig
     * convertToListOfEmvList throw.
     */
    EMV_AID_ID("9F06"), // Application Identifier
    EMV_CMV_LMT("DF21"),
    EMV_TERM_CLSS_LMT("DF20"),
    EMV_TERM_OFFLINE_FLOOR_LMT("9F7B"),
    EMV_TERM_CLSS_OFFLINE_FLOOR_LMT("DF19"),
    EMV_SEL_FLAG("DF01"),
    EMV_TARGET_PER("DF17"),
    EMV_MAX_TARGET_PER("DF16"),
    EMV_FLOOR_LIMIT("9F1B"),
    EMV_THRESHOLD("DF15"),
    EMV_TAC_ONLINE("DF11"),
    EMV_TAC_DEFAULT("DF12"),
    EMV_TAC_DENIAL("DF13"),
    EMV_ACQUIER_ID("9F01"),
    EMV_DDOL("9F0D"),
    EMV_VERSION("9F09"),
    EMV_MERCH_NAME("9F4E"),
    EMV_MERCH_CATE_CODE("9F15"),
    EMV_MERCH_ID("9F16"),
    EMV_REFER_CURR_CODE("9F3C"),
    EMV_REFER_CURR_EXP("9F3D"),
    EMV_CLS_STATUS_CHECK("DFC108"),
    EMV_ZERO_CHECK("DFC109"),
    EMV_KERNEL_TYPE("DFC10A"), // Kernel Identifier Payment kernel to use
    EMV_PARAM_TYPE("DFC10B"),
    EMV_TTQ("9F66"),
    EMV_TERM_ID("9F1C"),
    EMV_RISK_MAN_DATA("9F1D"),
    EMV_REFER_CURR_CON("DF8101"),
    EMV_TDOL("DF8102"),
    EMV_KERNEL_ID("DF810C")
}
