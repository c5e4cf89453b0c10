/*
 * Contract for loading prepaid data. One call pushes provider logos into a collector the caller
 * supplies, inside the caller's coroutine scope. The other three are Kotlin suspend functions seen
 * from Java: each takes a trailing Continuation and yields a Flow of Resource-wrapped results.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.repository;

import app.vend.VendLogo;

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct;
import com.belrirex.sdk.vend.prepaid.data.PrepaidType;
import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface PrepaidRepository {
    void loadProviderProducts(
            CoroutineScope vmScope,
            PrepaidProviderType providerType,
            FlowCollector<Resource<List<VendLogo>>> result
    );

    /**
     * The Object return is either the Flow itself or Kotlin's suspension marker; in the second
     * case the Flow is delivered later through $completion.
     */
    Object getPrepaidProducts(
            String barcode,
            String type,
            Continuation<? super Flow<? extends Resource<? extends List<PrepaidProduct>>>> $completion
    );

    Object getPrepaidTypes(
            String type,
            Continuation<? super Flow<? extends Resource<? extends List<PrepaidType>>>> $completion
    );

    Object checkVasAvailability(Continuation<? super Flow<Resource<Boolean>>> $completion);
}
