/*
 * Holds the current merchant's id and name, and refreshes merchant statuses through a Kotlin
 * suspend function that Java sees as taking a Continuation.
 */
package ik.emerge.velsario.merchantstatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MerchantStatusRepository {

    String getMerchantId();

    void setMerchantId(String merchantId);

    String getMerchantName();

    void setMerchantName(String merchantName);

    Object updateMerchantStatuses(Continuation<? super Unit> cont);

}
