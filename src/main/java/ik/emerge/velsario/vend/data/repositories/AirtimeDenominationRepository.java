/*
 * Declares the operations over stored airtime denominations: an observable option state, a
 * clear-all in the Kotlin suspend shape that takes a Continuation, and blocking list and count
 * lookups by provider, type, product or category.
 */
package ik.emerge.velsario.vend.data.repositories;

import androidx.lifecycle.LiveData;

import app.vend.VendOptionState;

import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AirtimeDenominationRepository {
    LiveData<VendOptionState> observeDenominations();

    Object clearAll(Continuation<? super Unit> continuation);

    List<AirtimeDenomination> getDenominations(String provider, String airtimeType);
    int countByProduct(String vendProductId);

    List<AirtimeDenomination> getDenominationsByProvider(String provider);

    int countByCategory(String category);

    List<AirtimeDenomination> getAllDenominations();
}
