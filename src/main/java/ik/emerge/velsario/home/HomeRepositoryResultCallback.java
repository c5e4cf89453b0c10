/*
 * Adapts a jdeferred failure callback to a Kotlin coroutine.
 */
package ik.emerge.velsario.home;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import org.jdeferred.FailCallback;
import ik.emerge.velsario.cashadvance.data.CashAdvanceState;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class HomeRepositoryResultCallback<F> implements FailCallback {
    /**
     * This continuation can be resumed only once, so onFail must not run after another path has
     * already resumed it.
     */
    public final Continuation<Resource<CashAdvanceState>> continuation;
    public final HomeRepositoryImpl repository;

    @SuppressWarnings("unchecked")
    public HomeRepositoryResultCallback(HomeRepositoryImpl repository, Continuation continuation) {
        this.continuation = continuation;
        this.repository = repository;
    }

    // A failure still resumes the caller with a successful resource
    @Override
    public final void onFail(Object obj) {
        // The failure value obj is ignored; the resource holds the default state read through
        // HomeRepositoryImpl.getDefaultCashAdvanceState.
        this.continuation.resumeWith(Result.b(Resource.Companion.success(HomeRepositoryImpl.getDefaultCashAdvanceState(this.repository))));
    }
}
