package ik.emerge.velsario.binlist;

import ik.emerge.velsario.binlist.data.BinListCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The bin-list store as the payment use cases read it: the same preferences as
 * {@link BinListPreferences} (DefaultBinListPreferences keeps both), seen as a {@link BinListCache}.
 */
public interface BinListRepository2 extends BinListPreferences {

  /**
   * Exposes the cache as an Flow stream.
   */
  Flow<BinListCache> getBinFlow();

  /**
   * Kotlin suspend functions; each completes with Unit through its continuation.
   */
  Object saveBin(String cardNumber, Continuation<? super Unit> continuation);

  Object deleteBin(String cardNumber, Continuation<? super Unit> continuation);

  Object updateSetting(boolean condition, Continuation<? super Unit> continuation);
}
