/*
 * Drives a three-step prepaid selection: provider, then type, then product. The use cases publish
 * lists (providers, types, products, sync status) into shared flows, while state flows hold the
 * current picks. Picking a step resets the later picks to loading, so no stale choice survives a
 * change upstream. selectType and getProducts read the stored provider, so selectProvider has to
 * come first. Every method launches in a caller-supplied scope, which defaults to viewModelScope.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase
import app.vend.VendLogo

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class PrepaidProductsViewModel(
    private val networksUseCase: GetPrepaidNetworksUseCase,
    private val productsUseCase: GetPrepaidProductsUseCase,
    private val typesUseCase: GetPrepaidTypesUseCase,
) : ViewModel() {

    /**
     * These shared flows use the default replay of zero, so values emitted while nothing collects
     * are lost.
     */
    private val mutableLoading = MutableSharedFlow<Resource<Boolean>>()
    val loading: SharedFlow<Resource<Boolean>> = mutableLoading

    private val mutableProducts = MutableSharedFlow<Resource<List<PrepaidProduct>>>()
    val products: SharedFlow<Resource<List<PrepaidProduct>>> = mutableProducts

    private val mutableProviders = MutableSharedFlow<Resource<List<VendLogo>>>()
    val providers: SharedFlow<Resource<List<VendLogo>>> = mutableProviders

    private val mutableTypes = MutableSharedFlow<Resource<List<PrepaidType>>>()
    val types: SharedFlow<Resource<List<PrepaidType>>> = mutableTypes

    /**
     * A selection counts as missing whenever its data is null; the code reads it that way in
     * selectType and getProducts.
     */
    private val mutableProvider = MutableStateFlow<Resource<VendLogo>>(Resource.loading())
    val provider: StateFlow<Resource<VendLogo>> = mutableProvider

    private val mutableSelectedType = MutableStateFlow<Resource<PrepaidType>>(Resource.loading())
    val selectedType: StateFlow<Resource<PrepaidType>> = mutableSelectedType

    private val mutableProduct = MutableStateFlow<Resource<PrepaidProduct>>(Resource.loading())
    val product: StateFlow<Resource<PrepaidProduct>> = mutableProduct

    fun loadTypes(scope: CoroutineScope = viewModelScope, type: PrepaidProviderType) {
        // The use case gets the target flow and the scope, and publishes the provider list into
        // mutableProviders itself.
        networksUseCase(scope, type, mutableProviders)
    }

    fun selectProvider(provider: VendLogo, scope: CoroutineScope = viewModelScope) {
        scope.launch {
            mutableProvider.emit(Resource.success(provider))
            // Type and product are cleared before the new provider's types arrive, so a pick made
            // under the old provider can't carry over.
            mutableSelectedType.emit(Resource.loading())
            mutableProduct.emit(Resource.loading())
            typesUseCase.getPrepaidTypes(provider.name).collect {
                mutableTypes.emit(it)
            }
        }
    }

    fun selectType(type: PrepaidType, scope: CoroutineScope = viewModelScope) {
        scope.launch {
            mutableSelectedType.emit(Resource.success(type))
            mutableProduct.emit(Resource.loading())
            // This needs a provider already selected; if provider data is null, the !! throws
            // inside the launched coroutine.
            productsUseCase.getProducts(provider.value.data?.name!!, type.type.name).collect {
                mutableProducts.emit(it)
            }
        }
    }

    fun selectProduct(product: PrepaidProduct, scope: CoroutineScope = viewModelScope) {
        scope.launch {
            mutableProduct.emit(Resource.success(product))
        }
    }

    fun clearSelection(scope: CoroutineScope = viewModelScope) {
        scope.launch {
            mutableProvider.emit(Resource.loading())
            mutableSelectedType.emit(Resource.loading())
            mutableProduct.emit(Resource.loading())
        }
    }

    fun getProducts(scope: CoroutineScope = viewModelScope) {
        scope.launch {
            // Missing picks are set back to loading, and products is marked loading before any
            // branch runs.
            if (provider.value.data == null) mutableProvider.emit(Resource.loading())
            if (selectedType.value.data == null) mutableSelectedType.emit(Resource.loading())
            mutableProducts.emit(Resource.loading())

            // Without both a provider and a type selected, report the sync status instead
            if (provider.value.data == null || selectedType.value.data == null) {
                // The sync status goes to the loading flow, and products stays at the loading
                // value emitted above.
                productsUseCase.getSyncStatus().collect {
                    mutableLoading.emit(it)
                }
            } else {
                // The check above has shown both picks are non-null. Picking a provider, then the
                // DATA type, queries products for that provider's name and "DATA".
                productsUseCase.getProducts(provider.value.data?.name!!, selectedType.value.data!!.type.name).collect {
                    mutableProducts.emit(it)
                }
            }
        }
    }

    /**
     * Pure mapping, used only by callers: GAMING gives the single type GAMING, and NETWORK gives
     * five types.
     */
    fun getTypesForProvider(provider: PrepaidProviderType): List<Type> = when(provider) {
        PrepaidProviderType.GAMING -> listOf(Type.GAMING)
        PrepaidProviderType.NETWORK -> listOf(
            Type.AIRTIME, Type.DATA, Type.SMS, Type.VOICE, Type.SOCIAL
        )
    }

}
