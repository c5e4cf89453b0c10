/*
 * Declares Retrofit endpoints for reading, creating, changing and deleting a merchant's products
 * and for uploading a product image. Relative paths resolve against the base URL of the Retrofit
 * instance, and bodies are converted by the converter that instance registers.
 */
package app.products.api;

import ik.emerge.velsario.products.data.models.old.AddProduct;
import ik.emerge.velsario.products.data.models.old.AddProductResponse;
import ik.emerge.velsario.products.data.models.old.GetProducts;
import ik.emerge.velsario.products.data.models.old.UpdateProduct;
import ik.emerge.velsario.products.data.models.old.UpdateProductResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ProductApi {
    @GET("product/{merchantID}")
    Call<GetProducts> getProducts(
            @Path("merchantID") String id
    );

    @POST("product")
    Call<AddProductResponse> addProduct(
            @Body AddProduct product
    );

    @PUT("product")
    Call<UpdateProductResponse> updateProduct(
            @Body UpdateProduct product
    );

    /**
     * Both path segments are required, and Retrofit URL-encodes each value when it fills the
     * template.
     */
    @DELETE("product/{merchantID}/{itemID}")
    Call<ResponseBody> deleteProduct(
            @Path("merchantID") String merchantID,
            @Path("itemID") String itemID
    );

    @PUT
    Call<ResponseBody> uploadProductImage(
            @Header("Content-Disposition") String buildContentDescriptor,
            @Body RequestBody body,
            @Url String fileUrl
    ) ;
}
