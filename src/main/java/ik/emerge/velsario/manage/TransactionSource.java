/*
 * Fetches one transaction cart by id using a token, as a suspend function that delivers a
 * Resource-wrapped TransactionCart through the continuation.
 */
package ik.emerge.velsario.manage;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import cart.TransactionCart;

import kotlin.coroutines.Continuation;

public interface TransactionSource {
    Object fetchTransaction(long transactionId, String token, Continuation<? super Resource<TransactionCart>> continuation);
}
