/*
 * Declares basket storage access in terms of BasketItem: a Flow of Resource-wrapped item lists to
 * observe, plus Kotlin suspend functions, seen from Java as taking a Continuation and returning
 * Object, to insert, update, find by id, delete and clear items.
 */
package ik.emerge.velsario.vend.modules.basket.data.database;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import java.util.List;

import ik.emerge.velsario.vend.modules.basket.data.models.BasketItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BasketDao {
    Flow<Resource<List<BasketItem>>> observeItems();

    Object insert(BasketItem bleProduct, Continuation<? super Unit> continuation);

    Object update(BasketItem bleProduct, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super BasketItem> continuation);

    Object delete(BasketItem bleProduct, Continuation<? super Unit> continuation);
}
