/*
 * Holds a user's account, contact, login and security fields with a nested merchant; every
 * property is a non-null var without a default, so each one must be passed.
 */
package com.belrirex.sdk.transaction.data.rest

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class SendReceiptUserDetails(
    var activation: String,
    var createDate: String,
    var deleted: Int,
    var email: String,
    var id: Int,
    var idNumber: String,
    var idType: String,
    var lastLoginDate: String,
    var lastModifiedDate: String,
    var merchant: SendReceiptMerchant,
    var mobileNumber: String,
    var name: String,
    var password: String,
    var profileImageUrl: String,
    var secAnswer: String,
    var securityQuestionId: Int,
    var state: String,
    var surname: String,
    var userRole: Int,
    var userTypeId: String
)
