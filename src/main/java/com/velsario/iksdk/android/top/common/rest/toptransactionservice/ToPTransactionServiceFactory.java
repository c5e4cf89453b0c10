/*
 * Builds a ready-to-use `ToPTransactionApi` client. The SDK overload wraps the SDK's
 * authentication in an `AuthenticatingInterceptor` and delegates to the interceptor overload. That
 * overload builds an OkHttp client with the auth and logging interceptors, 35-second timeouts, and
 * TLS from `HttpConfiguration`. It then binds Gson conversion, the SDK executor and the configured
 * base URL.
 */
package com.velsario.iksdk.android.top.common.rest.toptransactionservice;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.AuthenticatingInterceptor;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class ToPTransactionServiceFactory {

    public static ToPTransactionApi create(VelsaRioSDK sdk, HttpConfiguration httpConfiguration) throws IOException {
        return create(new AuthenticatingInterceptor(sdk.getAuthentication()), httpConfiguration);
    }

    public static ToPTransactionApi create(Interceptor authInterceptor, HttpConfiguration httpConfiguration) throws IOException {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after the auth interceptor has processed it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor);

        // The connect, read and write timeouts limit single phases, while `callTimeout` caps the
        // whole call from start to finish at 35 seconds.
        OkHttpClient okHttpClient = builder
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .callTimeout(35, TimeUnit.SECONDS)
                .sslSocketFactory(httpConfiguration.getClientSSLContext().getSocketFactory(), httpConfiguration.getTrustManager())
                .build();

        // Asynchronous callbacks from `enqueue` are delivered on `VelsaRioSDK.getExecutor()`
        // instead of Retrofit's default Android main-thread executor.
        return new Retrofit.Builder().client(okHttpClient).baseUrl(httpConfiguration.getBaseUrl())
                .callbackExecutor(VelsaRioSDK.getExecutor())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ToPTransactionApi.class);


    }

}
