/*
 * Declares coroutine-style data access for Credential records: each method takes a Kotlin
 * Continuation and returns Object, so callers use it as a suspending function.
 */
package app.catalogue.db;

import app.model.Credential;

import kotlin.coroutines.Continuation;

public interface LineItemDao {

    Object insert(Credential credential, Continuation<? super Long> continuation);

    Object findById(long attribute, Continuation<? super Credential> continuation);

    Object update(Credential credential, Continuation<? super Integer> continuation);

    Object deleteById(long attr, Continuation<? super Integer> continuation);
}
