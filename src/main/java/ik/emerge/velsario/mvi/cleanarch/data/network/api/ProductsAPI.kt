/*
 * Declares the Retrofit product endpoints: list, add, update and delete for a merchant, plus an
 * image upload. Each call suspends and returns Retrofit's Response, so HTTP error statuses arrive
 * as a response to inspect rather than as an exception.
 */
package ik.emerge.velsario.mvi.cleanarch.data.network.api

import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.AddProductBody
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.AddUpdateProductResponse
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.GetProductsResponse
import ik.emerge.velsario.products.data.models.UpdateProductBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ProductsAPI {

    /**
     * The merchant id is URL-encoded by Retrofit and substituted into the path.
     */
    @GET("product/{merchantID}")
    suspend fun getProducts(
        @Path("merchantID") request: String
    ): Response<GetProductsResponse>

    @POST("product")
    suspend fun addProduct(
        @Body body: AddProductBody
    ): Response<AddUpdateProductResponse>

    @PUT("product")
    suspend fun updateProduct(
        @Body body: UpdateProductBody
    ): Response<AddUpdateProductResponse>

    /**
     * Both ids are substituted into the path; the reply is returned as a raw body with no parsed
     * model.
     */
    @DELETE("product/{merchantID}/{itemID}")
    suspend fun deleteProduct(
        @Path("merchantID") merchantID: String,
        @Path("itemID") itemID: String
    ): Response<ResponseBody>

    /**
     * An absolute url replaces the base URL; the photo bytes go unchanged as the PUT body with the
     * given Content-Disposition header.
     */
    @PUT()
    suspend fun uploadImage(
        @Header("Content-Disposition") contentDispo: String,
        @Body photo: RequestBody,
        @Url url: String
    ): Response<ResponseBody>

}
