/*
 * Declares storage access for the tasks of a cart: a flow of Resource-wrapped task lists per cart,
 * and suspend-style calls that fetch, insert, update or remove one task or delete a whole cart.
 * Each Object-returning method yields either its result or the coroutine suspension marker,
 * resuming later through the passed Continuation.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.DeleteCartError;
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.FetchCartError;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.model2.DownloadTask;

public interface CartItemRepository {

    Flow<Resource<List<DownloadTask>>> observeItems(long cartId);

    Object fetchItem(long itemId, Continuation<? super DownloadTask> continuation) throws FetchCartError;

    Object insertItem(DownloadTask downloadTask, Continuation<? super DownloadTask> continuation);

    Object updateItem(DownloadTask downloadTask, Continuation<? super Integer> continuation);

    Object removeItem(DownloadTask downloadTask, Continuation<? super Integer> continuation);

    Object deleteCart(long cartId, Continuation<? super Integer> continuation) throws DeleteCartError;
}
