package ik.emerge.velsario.manage.data.models

/**
 * Defines the supported business item actions.
 */
enum class BusinessItemAction {
    /**
     * Reordering these constants changes their ordinals and comparison order.
     */
    CASH_UP,
    REFUNDS,
    PRODUCTS,
    STAFF,
    CASH_ADVANCE,
    CASH_ADVANCE_STATS,
    PAY_LINK,
    INVOICE
}
