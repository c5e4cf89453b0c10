/*
 * Carries app and device details plus optional transaction extras, with VAT inclusion defaulting
 * to false.
 */
package com.velsario.iksdk.core.io.transactionservice.models

data class AdditionalTempFields(
    val appVersion: String,
    val phoneOS: String,
    val refNo: String? = null,
    val waiterId: Int? = null,
    val tipAmount: Int? = null,
    val vatIncl: Boolean = false,
)
