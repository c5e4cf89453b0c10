/*
 * Two merchant service kinds, e-commerce and invoice statement, as fixed constants.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.enums

enum class MerchantStatusService {
    ECOMMERCE_SERVICE,
    INVOICE_STATEMENT_SERVICE
}
