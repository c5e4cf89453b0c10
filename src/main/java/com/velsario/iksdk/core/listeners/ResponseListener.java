package com.velsario.iksdk.core.listeners;

/**
 * A general response type that can be used to call back when a request has been processed
 *
 * @param <T> the expected response type when the request is successful
 */
public interface ResponseListener<T> {

    /**
     * Called when the request has been processed with a successful response
     *
     * @param response the expected response
     */
    void onSuccess(T response);

    /**
     * Called when the the operation could not be performed successfully due to an error
     *
     * @param error the error message
     */
    void onError(String error);
}
