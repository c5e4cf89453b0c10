/*
 * Wraps ProductApi in a client built from a base URL with a Gson converter. Each method starts its
 * call asynchronously and returns nothing, so results and network failures reach the caller only
 * through the given Retrofit Callback.
 */
package app.products.api;

import ik.emerge.velsario.products.data.models.old.AddProduct;
import ik.emerge.velsario.products.data.models.old.UpdateProduct;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ProductApiClient {
    public final ProductApi api;

    public ProductApiClient(String baseUrl) {
        // Building into a local first means the final field is assigned exactly once whether or
        // not setup throws, for example when baseUrl rejects a malformed URL. The request methods
        // rely on construction having succeeded.
        ProductApi temp = null;
        try {
            temp = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ProductApi.class);
        } catch (Exception e) {
            // A failed setup leaves the api unset
        }
        api = temp;
    }

    /**
     * enqueue returns at once and runs the request off the calling thread; on Android, Retrofit
     * delivers the callback on the main thread.
     */
    public void getProducts(String merchantId, Callback callback) throws IOException {
        api.getProducts(merchantId).enqueue(callback);
    }

    public void addProduct(AddProduct product, Callback callback) throws IOException {
        api.addProduct(product).enqueue(callback);
    }

    public void updateProduct(UpdateProduct product, Callback callback) throws IOException {
        api.updateProduct(product).enqueue(callback);
    }

    public void deleteProduct(String merchantId, String itemId, Callback callback) throws IOException {
        api.deleteProduct(merchantId, itemId).enqueue(callback);
    }

    /**
     * filename is sent as the Content-Disposition header value, not inside the body.
     */
    public void uploadProductImage(String filename, RequestBody body, String url, Callback<ResponseBody> callback) throws IOException {
        api.uploadProductImage(filename,body,url).enqueue(callback);
    }

}
