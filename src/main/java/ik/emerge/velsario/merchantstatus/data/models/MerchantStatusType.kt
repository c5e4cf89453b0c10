/*
 * Lists three merchant status kinds as plain enum constants.
 */
package ik.emerge.velsario.merchantstatus.data.models

enum class MerchantStatusType {
    ECOMMERCE,
    PAY_LINK,
    MERCHANT_PROFILE
}
