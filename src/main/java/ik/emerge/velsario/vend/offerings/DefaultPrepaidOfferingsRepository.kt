/*
 * Supplies the prepaid menu by filtering a fixed list of seven offerings against a menu JSON read
 * from the feature flag repository. Each offering pairs an icon, a title, a description and a
 * type. fetchOfferings builds a cold flow that, on each collection, parses the config on the io
 * dispatcher, then emits loading followed by success with the offerings it kept. A malformed
 * config gives a success holding an empty list rather than an error.
 */
package ik.emerge.velsario.vend.offerings

import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.VelsaRioSDK
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.offerings.data.VendOfferingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.menu.MenuSelection
import app.menu.VendOffering
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import app.strings2.StringTable

class DefaultPrepaidOfferingsRepository(
    private val dispatchers: EmergeDispatcherProvider,
    private val remoteConfig: FeatureFlagRepository
) : OfferingsRepository {

    /**
     * This order is the output order, because filter keeps relative order; an entry appears only
     * if its enum name is listed in the config's menus.
     */
    private val offerings = listOf(
        VendOffering(
            R.drawable.ik_vend_airtime,
            R.string.vend_products_airtime_title,
            R.string.vend_products_airtime_description,
            VendOfferingType.AIR_TIME_DATA
        ),
        VendOffering(
            R.drawable.prepaid_gaming_icon,
            R.string.prepaid_products_gaming_title,
            R.string.prepaid_products_gaming_description,
            VendOfferingType.GAMING
        ),
        VendOffering(
            R.drawable.ik_vend_utilities,
            R.string.vend_products_prepaid_title,
            R.string.vend_products_prepaid_description,
            VendOfferingType.PREPAID_UTILITIES
        ),
        VendOffering(
            R.drawable.prepaid_digital_wallet,
            R.string.prepaid_products_momo_title,
            R.string.prepaid_products_momo_description,
            VendOfferingType.VODAPAY_MTN_MOMO
        ),
        VendOffering(
            R.drawable.prepaid_globe,
            R.string.prepaid_products_money_transfer_title,
            R.string.prepaid_products_money_transfer_description,
            VendOfferingType.MONEY_TRANSFERS
        ),
        VendOffering(
            R.drawable.ik_tv_dstv,
            R.string.vend_bills_dstv,
            R.string.box_office,
            VendOfferingType.DSTV
        ),
        VendOffering(
            R.drawable.ik_vend_bills,
            R.string.vend_products_bills_title,
            R.string.vend_products_bills_description,
            VendOfferingType.OTHER_BILLS
        )
    )


    // Keeps only the offerings whose type is listed in the remote menu configuration
    private fun filterByConfig(list: List<VendOffering>): List<VendOffering> {
        val menuConfigString = remoteConfig.vendMenu

        // On a JsonSyntaxException the whole function logs the message and returns an empty list,
        // so bad config hides every offering; other exception types are not caught here.
        val menuSelection = try {
            Gson().fromJson(menuConfigString, MenuSelection::class.java)
        } catch (e: JsonSyntaxException) {
            VelsaRioSDK.getInstance().logger.error(StringTable.a(57213) + "${e.message}")
            return emptyList()
        }

        // If the parse gives null or menus is null, the ?. chain yields null, which does not equal
        // true, so nothing is kept; for example, menus ["GAMING","DSTV"] keeps just those two, in
        // list order.
        return list.filter { offering ->
            menuSelection?.menus?.contains(offering.kind.name) == true
        }
    }

    override suspend fun fetchOfferings(): Flow<Resource<List<VendOffering>>> {
        return flow {
            // Because this runs inside the flow builder, the config is read and parsed again on
            // each collection, on the io dispatcher, before loading is emitted.
            val filteredOfferings = filterByConfig(offerings)
            emit(Resource.loading())
            emit(Resource.success(filteredOfferings))
        }.flowOn(dispatchers.io)
    }
}
