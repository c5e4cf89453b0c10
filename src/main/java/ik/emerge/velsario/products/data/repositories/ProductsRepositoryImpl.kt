/*
 * Loads the merchant's product list over the network, caches it as JSON in preferences and
 * publishes each load stage through a LiveData of TaggedValue. Callers use syncProducts, which
 * queues a GetProducts intent on an unbounded channel. A collector started at construction turns
 * each intent into a new coroutine running getProductsIntent. That coroutine posts EmptyValue
 * first, then either a ValueOnly with the mapped products or a NamedValue with a looked-up
 * message, falling back to the cached JSON on failures. The last loaded or cached list is kept in
 * memory so fetchProducts can filter it by name.
 */
package ik.emerge.velsario.products.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import com.belrirex.sdk.helper.UserHelper
import com.google.common.collect.Collections2
import com.google.common.collect.Lists
import com.google.gson.Gson
import app.connector.AppPreferences
import app.connector.TaggedValue
import ik.emerge.velsario.products.data.models.GetProductsResponse
import ik.emerge.velsario.products.data.models.Product
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.ProductsIntent
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.strings2.StringTable

class ProductsRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val api: ProductsAPI,
) : ProductRepository {

    /**
     * In-memory list searched by fetchProducts; it stays empty until a network or cache load
     * succeeds, so searches before then never call back.
     */
    private var products = mutableListOf<Product>()
    /**
     * Reused buffer for mapped network results; after a successful load, products refers to this
     * same instance, so a later clear() empties both.
     */
    private val productsList = arrayListOf<Product>()
    /**
     * Starts at EmptyValue so updateGetProductsState always has a current value to transform.
     */
    private val productsState = MutableLiveData<TaggedValue<GetProductsResponse>>().apply {
        value = TaggedValue.EmptyValue()
    }
    /**
     * UNLIMITED capacity means the send in syncProducts never suspends waiting for the collector.
     */
    private val intentChannel = Channel<ProductsIntent>(Channel.UNLIMITED)

    init {
        scope.launch {
            intentChannel.receiveAsFlow()
                .collect {
                    // Any other intent type is received and ignored.
                    if (it == ProductsIntent.GetProducts) {
                        getProductsIntent()
                    }
                }
        }
    }

    private fun getProductsIntent() {
        // Each call launches its own coroutine, so overlapping syncs can run requests
        // concurrently.
        scope.launch {
            try {
                flow {
                    // The merchant id is read at request time and sent as a string; flowOn moves
                    // this call onto the IO dispatcher.
                    emit(api.getProducts(UserHelper.getMerchantId(context).toString()))
                }
                    .flowOn(Dispatchers.IO)
                    .onStart { updateGetProductsState { TaggedValue.EmptyValue() } }
                    // On any failure, fall back to the cached product list if one was saved
                    .catch {
                        val cachedOrEmpty = AppPreferences.getProductsJson()
                        // A blank cache posts a looked-up message with no data; a non-blank cache
                        // that parses to null posts nothing, leaving EmptyValue.
                        if (cachedOrEmpty.isNotBlank()) {
                            val cachedData = readCachedProducts()
                            cachedData?.let {
                                setProducts(cachedData as MutableList<Product>)
                                updateGetProductsState {
                                    TaggedValue.ValueOnly(GetProductsResponse(cachedData))
                                }
                            }
                        } else {
                            updateGetProductsState {
                                TaggedValue.NamedValue(StringTable.lookup(17599), null)
                            }
                        }
                    }
                    .map { it }
                    .collect {
                        // An unsuccessful HTTP response posts a message and leaves the memory list
                        // and the cache unchanged.
                        if (it.isSuccessful) {
                            val items = it.body()?.products
                            val productsResponse = GetProductsResponse()
                            // A null body or null product list posts nothing, so observers keep
                            // the EmptyValue from onStart.
                            if (items != null) {
                                if (items.isNotEmpty()) {
                                    productsList.clear()
                                    items.forEach { product ->
                                        val prod = Product().apply {
                                            name = product.name
                                            price = product.price
                                            description = product.description
                                            backgroundColor = product.backgroundColor
                                            itemId = product.itemId
                                            sku = product.sku
                                            imageUrl = product.imageUrl ?: StringTable.lookup(71939)
                                        }
                                        productsList.add(prod)
                                    }
                                    // Memory and cache are updated before the state is posted, so
                                    // a search triggered by the new state sees the new list.
                                    setProducts(productsList)
                                    saveProducts(productsList)
                                    productsResponse.products = productsList
                                    updateGetProductsState { TaggedValue.ValueOnly(productsResponse) }
                                } else {
                                    updateGetProductsState {
                                        TaggedValue.NamedValue(StringTable.lookup(1333), null)
                                    }
                                }
                            }
                        } else {
                            updateGetProductsState {
                                TaggedValue.NamedValue(StringTable.lookup(10184), null)
                            }
                        }
                    }

            } catch (e: HttpException) {
                // Handles an HttpException that escapes the flow's own catch operator by posting a
                // message, without trying the cache.
                updateGetProductsState {
                    TaggedValue.NamedValue(StringTable.lookup(71923), null)
                }
            } catch (e: IOException) {
                // An IOException that escapes the flow goes through the same cache fallback as the
                // catch operator above.
                val cachedOrEmpty = AppPreferences.getProductsJson()
                if (cachedOrEmpty.isNotBlank()) {
                    val cachedData = readCachedProducts()
                    cachedData?.let {
                        setProducts(cachedData as MutableList<Product>)
                        updateGetProductsState {
                            TaggedValue.ValueOnly(GetProductsResponse(cachedData))
                        }
                    }
                } else {
                    updateGetProductsState {
                        TaggedValue.NamedValue(StringTable.lookup(71845), null)
                    }
                }
            }
        }
    }

    private fun readCachedProducts() : List<Product>? {
        return AppPreferences.getProductsJson().let {
            val gson = Gson()
            val type = ProductListTypeToken().type

            // A cache equal to one looked-up marker string gives an empty list; otherwise Gson
            // parses it with the list type from ProductListTypeToken.
            if (it == StringTable.lookup(29621)) arrayListOf() else gson.fromJson<MutableList<Product>>(it, type)
        }
    }

    private fun saveProducts(products: MutableList<Product>) {
        AppPreferences.setProductsJson(Gson().toJson(products))
        // Clears the products flag each time a fresh list is saved.
        AppPreferences.setProductsFlag(false)
    }

    private fun setProducts(products: MutableList<Product>) {
        this.products = products
    }

    private suspend fun updateGetProductsState(transform: suspend TaggedValue<GetProductsResponse>.() -> TaggedValue<GetProductsResponse>) {
        // The transform receives the current state as its receiver, though every caller here
        // ignores it; postValue lets this run from background coroutines.
        productsState.postValue(productsState.value!!.transform())
    }

    override fun fetchProducts(query: String, preProducts: (List<Product>) -> Unit) {
        if (products.isNotEmpty()) {
            val filteredProducts =
                Lists.newArrayList(
                    Collections2.filter(products) {
                        // Case-insensitive substring match using Locale.ROOT; null products or
                        // null names never match. For products Apple and Pineapple, the query APP
                        // lowercases to app and keeps both.
                        it?.name?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) ?: false
                    }
                )
            // A blank query matches every name but still skips the callback, as does a query with
            // no matches.
            if (filteredProducts.size < 1 || query.isBlank()) {
            } else {
                preProducts.invoke(filteredProducts)
            }
        }
    }

    /**
     * Only queues the request; results arrive through observeProducts.
     */
    override suspend fun syncProducts() = intentChannel.send(ProductsIntent.GetProducts)

    /**
     * Exposes the mutable state to callers as read-only LiveData.
     */
    override fun observeProducts(): LiveData<TaggedValue<GetProductsResponse>> = productsState
}
