/*
 * Wraps the Retrofit service in a class whose methods each build one Call and enqueue it, so every
 * request runs asynchronously and its result arrives only through the supplied Callback. All
 * request methods go through the single retrofitAPI field, so the constructor must have succeeded
 * before any of them is used.
 */
package ik.emerge.velsario.helper.retrofit;

import ik.emerge.velsario.helper.LogHelper;
import ik.emerge.velsario.helper.retrofit.masterpass.MasterPassTransactionInfo;
import ik.emerge.velsario.helper.retrofit.masterpass.QRCodeInfo;
import ik.emerge.velsario.products.data.models.old.AddProduct;
import ik.emerge.velsario.products.data.models.old.AddProductResponse;
import ik.emerge.velsario.products.data.models.old.GetProducts;
import ik.emerge.velsario.products.data.models.old.UpdateProduct;
import ik.emerge.velsario.products.data.models.old.UpdateProductResponse;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitAdapter.java
 * This class is custom Retrofit interface / setup
 */
public class RetrofitAdapter {

    private RetrofitAPI retrofitAPI;

    /**
     * Retrofit requires the base URL to end in a slash; relative paths such as product then
     * resolve beneath it, so a base ending in /api/ gives /api/product.
     */
    public RetrofitAdapter(String url) {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitAPI = retrofit.create(RetrofitAPI.class);
        } catch (Exception e) {
            // A failure here is only logged, and retrofitAPI is left null for the request methods.
            LogHelper.logException(e);
        }
    }

    public void saveProduct(AddProduct addProduct, Callback callback) throws IOException {
        Call<AddProductResponse> call = retrofitAPI.saveProduct(addProduct);
        // enqueue returns at once; on Android, Retrofit delivers the response or failure to the
        // callback on the main thread.
        call.enqueue(callback);
    }

    public void updateProduct(UpdateProduct updateProduct, Callback callback) throws IOException {
        Call<UpdateProductResponse> call = retrofitAPI.updateProduct(updateProduct);
        call.enqueue(callback);
    }

    public void deleteProduct(String merchantID, String itemID, Callback callback) throws IOException {
        Call<ResponseBody> call = retrofitAPI.deleteProduct(merchantID, itemID);
        call.enqueue(callback);
    }

    public void getProducts(String merchantID, Callback callback) throws IOException {
        Call<GetProducts> call = retrofitAPI.getProducts(merchantID);
        call.enqueue(callback);
    }

    /**
     * Only this method types its Callback; the others take a raw Callback, so their response types
     * are not checked at compile time.
     */
    public void uploadImage(String content_disposition, RequestBody requestBody, String url, Callback<ResponseBody> callback) throws IOException {
        Call<ResponseBody> call = retrofitAPI.uploadImage(content_disposition, requestBody, url);
        call.enqueue(callback);
    }

    public void getQRCodeInfo(String creds, MasterPassTransactionInfo transactionInfo, Callback callback) throws IOException {
        Call<QRCodeInfo> call = retrofitAPI.getQRCodeInfo(creds, transactionInfo);
        call.enqueue(callback);
    }
}
