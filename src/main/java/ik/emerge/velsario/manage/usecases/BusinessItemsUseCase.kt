/*
 * Builds the rows for the manage screen's business, cash advance and invoice sections. Two
 * resource flags, read once at construction, decide whether refund and pay link rows exist. The
 * session's sub-user flag is checked on every call and hides paid-user rows, and invoice rows also
 * depend on connectivity. The cash advance and invoice getters return null instead of an empty
 * list when their section should be hidden.
 */
package ik.emerge.velsario.manage.usecases

import app.home.ConnectivityChecker
import ik.emerge.velsario.R
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import app.resources3.ResourceAccessor
import app.manage.summary.BusinessItemRow

class BusinessItemsUseCase(
    private val loginRepository: AuthRepository,
    private val permissions: ConnectivityChecker,
    resources: ResourceAccessor
) {

    /**
     * Read once here, so a changed flag only takes effect in a new instance.
     */
    private val hasRefunds: Boolean = resources.getBoolean(R.bool.has_refunds)
    private val hasPayLink: Boolean = resources.getBoolean(R.bool.has_paylink)

    /**
     * Cash up is always first: a sub-user with refunds enabled gets [cash up, refunds], and a full
     * user gets cash up, refunds, products, staff.
     */
    fun getBusinessItems(): List<BusinessItemRow> {
        val items = mutableListOf(
            BusinessItemRow(
                drawableId = R.drawable.ic_bratelor,
                titleId = R.string.title_cash_up,
                type = BusinessItemAction.CASH_UP
            )
        )

        if (hasRefunds) {
            items.add(
                BusinessItemRow(
                    drawableId = R.drawable.ic_refund,
                    titleId = R.string.title_refund,
                    type = BusinessItemAction.REFUNDS
                )
            )
        }

        val paidUserItem = mutableListOf(
            BusinessItemRow(
                drawableId = R.drawable.ic_tshirt_product,
                titleId = R.string.title_my_products,
                type = BusinessItemAction.PRODUCTS
            ),
            BusinessItemRow(
                drawableId = R.drawable.ic_staff,
                titleId = R.string.title_my_staff,
                type = BusinessItemAction.STAFF
            ),
        )

        if (!loginRepository.session.isSubUser) {
            items.addAll(paidUserItem)
        }

        return items
    }

    fun getCashAdvanceItems(): List<BusinessItemRow>? {
        // Sub-users get no cash advance section at all, signalled by null.
        if (loginRepository.session.isSubUser) return null
        return listOf(
            BusinessItemRow(
                drawableId = R.drawable.ic_nav_ikcash_inactive,
                titleId = R.string.title_cash_advance,
                type = BusinessItemAction.CASH_ADVANCE
            ),
            BusinessItemRow(
                drawableId = R.drawable.ic_cash_advance_graph,
                titleId = R.string.title_cash_advance_stats,
                type = BusinessItemAction.CASH_ADVANCE_STATS
            )
        )
    }

    fun getInvoiceItems(): List<BusinessItemRow>? {

        // This row reaches the result only together with the pay link row.
        val invoiceRow = BusinessItemRow(
            drawableId = com.velsario.components.design.R.drawable.ik_invoice,
            titleId = R.string.title_payment_invoice,
            type = BusinessItemAction.INVOICE
        )

        val payLinkRow = if (hasPayLink) {
            listOf(
                BusinessItemRow(
                    drawableId = com.velsario.components.design.R.drawable.ik_pay_me_diagonal,
                    titleId = R.string.title_payment_pay_link,
                    type = BusinessItemAction.PAY_LINK
                )
            )
        } else {
            null
        }

        // Cases: a sub-user gets null; connected with pay link gives [pay link, invoice];
        // connected without pay link gives null; offline gives the pay link row alone, or null.
        var paidUserItem: List<BusinessItemRow>? = null

        if (!loginRepository.session.isSubUser) {
            if (permissions.isConnected()) {
                if (payLinkRow != null) {
                    paidUserItem = payLinkRow + invoiceRow
                }
            } else {
                paidUserItem = payLinkRow
            }
        }
        return paidUserItem
    }
}
