/*
 * Declares storage access for BasketItemEntity rows. observeAll streams the list as a Flow, and
 * getAll and clear return directly, while findById, insert, insertAll, update and delete are
 * Kotlin suspend functions that take a Continuation.
 */
package ik.emerge.velsario.vend.modules.basket.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BasketItemDao {

  Flow<List<BasketItemEntity>> observeAll();

  List<BasketItemEntity> getAll();

  Object findById(long id, Continuation<? super BasketItemEntity> continuation);

  Object insert(BasketItemEntity bleProduct, Continuation<? super Unit> continuation);

  Object update(BasketItemEntity bleProduct, Continuation<? super Unit> continuation);

  Object delete(BasketItemEntity bleProduct, Continuation<? super Unit> continuation);

  void clear();

  Object insertAll(List<BasketItemEntity> bleProduct, Continuation<? super Unit> continuation);
}
