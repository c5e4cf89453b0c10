package app.manage.summary

import androidx.annotation.StringRes
import cart.TransactionCart
import ik.emerge.velsario.R

/**
 * A default instance starts with loading true, no total and null lists, which stay distinct from
 * empty lists.
 */
data class SalesSummaryState(
    val totalAmount: Double?=null ,
    val loading: Boolean=true ,
    val title: String? =null,
    @StringRes val titleResId: Int = R.string.manage_sales_summery_title,
    val salesItems:  List<BusinessItemRow>?=null,
    val refundItems:  List<BusinessItemRow>? =  null ,
    val pendingItems:  List<BusinessItemRow>? = null,
    val hasMore:Boolean? = null,
    val refreshing:Boolean =false,
    val report:TransactionCart? = null
) {
    // The names the More screen's collectors read.
    val amount: Double? get() = totalAmount
    val salesList: List<BusinessItemRow>? get() = salesItems
    val refundList: List<BusinessItemRow>? get() = refundItems
    val pendingList: List<BusinessItemRow>? get() = pendingItems
    val reportData: TransactionCart? get() = report
    val isRefreshingFlag: Boolean get() = refreshing
    // The eligibility check sets loading for users shown the web sales summary, and title to its
    // address (the environment's footer).
    val isWebSummaryEnabled: Boolean get() = loading
    val webSummaryUrl: String? get() = title
}
