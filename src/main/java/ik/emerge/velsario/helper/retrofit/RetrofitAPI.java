/*
 * Declares the REST endpoints as a Retrofit service interface: product create, update, delete and
 * list calls resolved against a base URL, an image upload to a caller-supplied URL, and a
 * code-creation request; each method returns a Call that does not run until it is executed or
 * enqueued.
 */
package ik.emerge.velsario.helper.retrofit;

import ik.emerge.velsario.helper.retrofit.masterpass.MasterPassTransactionInfo;
import ik.emerge.velsario.helper.retrofit.masterpass.QRCodeInfo;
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

/**
 * RetrofitAPI holds Retrofit methods names and params
 */
public interface RetrofitAPI {

    @POST("product")
    Call<AddProductResponse> saveProduct(@Body AddProduct addProduct);

    @PUT("product")
    Call<UpdateProductResponse> updateProduct(@Body UpdateProduct updateProduct);

    /**
     * Both path values are substituted into the template and URL-encoded by Retrofit.
     */
    @DELETE("product/{merchantID}/{itemID}")
    Call<ResponseBody> deleteProduct(@Path("merchantID") String merchantID, @Path("itemID") String itemID);

    @GET("product/{merchantID}")
    Call<GetProducts> getProducts(@Path("merchantID") String merchantID);

    @PUT
    Call<ResponseBody> uploadImage(@Header("Content-Disposition") String content_disposition, @Body RequestBody requestBody, @Url String url);

    @POST("code/create")
    Call<QRCodeInfo> getQRCodeInfo(@Header("Authorization") String creds, @Body MasterPassTransactionInfo transactionInfo);

}
