/*
 * Defines product access in three forms. Callers can observe a LiveData of GetProductsResponse
 * wrapped in TaggedValue, run a query-driven fetch that passes the resulting Product list to a
 * callback, or run a suspend sync, which compiles to a trailing Continuation and an Object return.
 */
package ik.emerge.velsario.products.data.repositories;

public interface ProductRepository {
    @org.jetbrains.annotations.NotNull
    public abstract androidx.lifecycle.LiveData<app.connector.TaggedValue<ik.emerge.velsario.products.data.models.GetProductsResponse>> observeProducts();
    
    public abstract void fetchProducts(@org.jetbrains.annotations.NotNull
    java.lang.String query, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.util.List<ik.emerge.velsario.products.data.models.Product>, kotlin.Unit> completion);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object syncProducts(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
