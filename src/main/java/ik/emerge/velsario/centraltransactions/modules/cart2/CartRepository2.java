/*
 * Declares cart-level storage in which each cart is an Event: one-shot and observed reads of a
 * cart, of its item count and of an Event-to-task-list map, plus creating, saving and updating
 * carts.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartNotFoundError;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.model2.DownloadTask;
import app.model2.Event;

public interface CartRepository2 {
    Object getCart(long cartId, Continuation<? super Event> continuation);

    Flow<Resource<Event>> observeCart(long cartId);

    Object getItemCount(long cartId, Continuation<? super Integer> continuation);

    /**
     * Declares CartNotFoundError; the result arrives through the continuation as a map from Event
     * to a list of DownloadTask.
     */
    Object getCartItems(
            long cartId,
            Continuation<? super Map<Event, ? extends List<DownloadTask>>> continuation
    ) throws CartNotFoundError;

    Flow<Resource<Map<Event, List<DownloadTask>>>> observeCartItems(long cartId);

    Object createCart(Continuation<? super Event> continuation);

    Object saveCart(Event event, Continuation<? super Event> continuation);

    Object updateCart(Event event, Continuation<? super Integer> continuation);
}
