/*
 * Lookups for airtime products narrow step by step: service providers, then prepaid types for a
 * selected provider, then bundles for a provider and prepaid type, each as an AirtimeDenomination
 * list. Image lookups map an identifier to an Int. Bar codes load through a suspend launcher and
 * are read from the AirtimeBarCodesState LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination
import ik.emerge.velsario.mvi.cleanarch.domain.models.vas.AirtimeBarCodesState

interface VasProductsRepository {

    fun getServiceProviders(): List<AirtimeDenomination>

    suspend fun launchAirtimeBarCodesIntent()

    fun getAirtimeBarCodes(): LiveData<AirtimeBarCodesState>

    fun getServiceProviderImage(identifier: String): Int

    fun getPrepaidTypes(selectedServiceProvider: String): List<AirtimeDenomination>

    fun getPrepaidTypeImage(identifier: String): Int

    /**
     * Needs both earlier selections, the provider from getServiceProviders and the prepaid type
     * from getPrepaidTypes.
     */
    fun getBundles(
        selectedServiceProvider: String,
        selectedPrepaidType: String,
    ): List<AirtimeDenomination>

}
