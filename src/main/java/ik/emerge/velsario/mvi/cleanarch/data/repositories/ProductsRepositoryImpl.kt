/*
 * Loads the merchant's product list, exposes its status as observable LiveData, and searches the
 * last loaded list by name. launchGetProducts queues an intent on an unbounded channel, and a
 * coroutine started at construction reads the channel and starts a fetch for each intent. Each
 * fetch posts Loading and calls the API on the IO dispatcher. On success it copies the products,
 * stores them as JSON through PersistentHelper and posts Success; otherwise it posts Error. If the
 * call fails and a stored list exists, that stored list is posted as Success instead, and every
 * fetch or fallback that yields products replaces productsListFilter, the list filterProducts
 * searches.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.helper.UserHelper
import com.google.common.collect.Collections2
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.data.network.Resources
import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.ProductsIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.GetProductsResponse
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.Product
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import app.strings2.StringTable

/**
 * The channel reader and every fetch run in scope, so cancelling it stops both.
 */
class ProductsRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val productsAPI: ProductsAPI,
) : ProductsRepository {

    /**
     * Returns the same LiveData instance on every call, and observers never see null because it
     * starts as Loading.
     */
    override fun getProducts(): LiveData<Resources<GetProductsResponse>> = _stateGetProducts

    private val _stateGetProducts = MutableLiveData<Resources<GetProductsResponse>>().apply {
        value = Resources.Loading()
    }
    /**
     * UNLIMITED capacity means send never suspends, so launchGetProducts returns at once even
     * while earlier requests are still pending.
     */
    private val intent = Channel<ProductsIntent>(Channel.UNLIMITED)
    /**
     * Reused buffer that is cleared and refilled on each non-empty response.
     */
    private val productList = mutableListOf<Product>()
    /**
     * After a successful fetch this is the same object as productList; after a fallback it is the
     * list read from storage. It is empty until one of these completes, and filtering does nothing
     * while it is empty.
     */
    private var productsListFilter: MutableList<Product> = mutableListOf()

    init {
        scope.launch {
            // getProductsIntent launches its own coroutine, so this loop doesn't wait for a fetch
            // to finish, and two queued intents can fetch at the same time.
            intent.consumeAsFlow().collect {
                when (it) {
                    is ProductsIntent.GetProducts -> getProductsIntent()
                }
            }
        }
    }

    override suspend fun launchGetProducts() {
        intent.send(ProductsIntent.GetProducts)
    }

    override fun filterProducts(
        searchString: String,
        onObserveProducts: (products: MutableList<Product>) -> Unit
    ) {
        // The callback runs only when there is a list to search, the query is not blank and at
        // least one name matches. Example: with names Apple and Banana, the query AN matches only
        // Banana, so the callback gets [Banana].
        if (productsListFilter.isNotEmpty()) {
            // Collections2.filter returns a lazy view, and Lists.newArrayList copies that view
            // into a separate ArrayList for the callback.
            val searchFiltered = Lists.newArrayList(
                Collections2.filter(productsListFilter) { product: Product? ->
                    matchesSearch(
                        searchString,
                        product
                    )
                }) as MutableList<Product>

            if (searchFiltered.size >= 1) {
                if (searchString.isNotBlank()) {
                    onObserveProducts(searchFiltered)
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test under Locale.ROOT, so it does not depend on
     * the device language. A null product or null name throws NullPointerException.
     */
    private fun matchesSearch(searchString: String, product: Product?): Boolean {
        return product?.name!!.lowercase(Locale.ROOT)
            .contains(searchString.lowercase(Locale.ROOT))
    }

    private fun getSavedProductListFromJson(): List<Product>? {
        val productsString = PersistentHelper.getProductsList()

        val productsList: MutableList<Product>?
        val gson = Gson()
        val typeRefProducts = object : TypeToken<List<Product>>() {}.type

        // If the stored text equals this table string the result is an empty list; otherwise Gson
        // parses the text. Callers post nothing when the result is null.
        productsList =
            if (productsString == StringTable.a(46937))
                mutableListOf()
            else {
                gson.fromJson(productsString, typeRefProducts)
            }
        return productsList
    }

    private fun saveProductListToJson(productsList: MutableList<Product>) {
        PersistentHelper.setProductsList(Gson().toJson(productsList))
        // Overwrites the stored JSON and sets the updated flag to false.
        PersistentHelper.setProductsListUpdated(false)
    }

    private fun getProductsIntent() {
        scope.launch {
            // The catch operator handles failures of the API call itself, so this try only sees
            // exceptions thrown in map or collect.
            try {
                // flowOn moves only the API call to IO; onStart and collect run in scope's
                // context.
                flow {
                    emit(productsAPI.getProducts(UserHelper.getMerchantId(context).toString()))
                }
                    .flowOn(Dispatchers.IO)
                    .onStart { updateGetProductsState { Resources.Loading() } }
                    .catch {
                        // if API Error load stored Products
                        if (PersistentHelper.getProductsList().isNotBlank()) {
                            // The stored list becomes the filter source and is posted as Success,
                            // the same state type as fresh data.
                            getSavedProductListFromJson()?.let { products ->
                                productsListFilter = products as MutableList<Product>
                                updateGetProductsState {
                                    Resources.Success(
                                        GetProductsResponse(
                                            products
                                        )
                                    )
                                }
                            }

                        } else {
                            updateGetProductsState {
                                Resources.Error(StringTable.a(62402), null)
                            }
                        }
                    }
                    .map { it }
                    .collect {
                        // A non-successful response posts Error. A successful one with a null body
                        // or null product list posts nothing, and the state stays Loading.
                        if (it.isSuccessful) {
                            it.body()?.products?.let { products ->
                                val getProductsResponse = GetProductsResponse()

                                if (products.isNotEmpty()) {
                                    productList.clear()
                                    for (value in products) {
                                        // Each product is copied field by field into a new
                                        // Product, and a null imageUrl is replaced by a table
                                        // string.
                                        val product = Product()
                                        product.name = value.name
                                        product.price = value.price
                                        product.description = value.description
                                        product.backgroundColor = value.backgroundColor
                                        product.itemId = value.itemId
                                        product.sku = value.sku
                                        product.imageUrl = value.imageUrl ?: StringTable.a(3270)
                                        productList.add(product)
                                    }
                                    // This is the same list object, so the clear at 145 on the
                                    // next fetch empties the filter source too.
                                    productsListFilter = productList


                                    // The list is saved before Success is posted, so the stored
                                    // list matches what observers receive.
                                    saveProductListToJson(productList)

                                    getProductsResponse.products = productList
                                    updateGetProductsState {
                                        Resources.Success(
                                            getProductsResponse
                                        )
                                    }
                                } else
                                    updateGetProductsState {
                                        // An empty list from a successful response is an error,
                                        // and in that case the stored list is kept.
                                        Resources.Error(StringTable.a(55101), null)
                                    }
                            }
                        } else {
                            updateGetProductsState {
                                Resources.Error(StringTable.a(60025), null)
                            }
                        }
                    }
            } catch (e: HttpException) {
                // Unlike the IOException branch, this one has no stored-list fallback.
                updateGetProductsState {
                    Resources.Error(StringTable.a(2991), null)
                }

            } catch (e: IOException) {
                // Same fallback as the catch operator: use the stored list if there is one,
                // otherwise post an error.
                if (PersistentHelper.getProductsList().isNotBlank()) {
                    // if network error load stored Products
                    getSavedProductListFromJson()?.let { products ->
                        productsListFilter = products as MutableList<Product>
                        updateGetProductsState {
                            Resources.Success(
                                GetProductsResponse(
                                    products
                                )
                            )
                        }
                    }
                } else {
                    updateGetProductsState {
                        Resources.Error(StringTable.a(3097), null)
                    }
                }
            }
        }
    }

    /**
     * The handler receives the current value, which is non-null because the LiveData starts as
     * Loading. postValue works from any thread, but if several posts arrive before the main thread
     * runs, observers see only the last one.
     */
    private suspend fun updateGetProductsState(
        handler: suspend (Resources<GetProductsResponse>) -> Resources<GetProductsResponse>
    ) {
        _stateGetProducts.postValue(handler(_stateGetProducts.value!!))
    }
}
