/*
 * A single continuation with no context that cannot be resumed: both getContext and resumeWith
 * throw IllegalStateException, with messages read from the string table.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.strings2.StringTable;

public final class EmptyContinuation implements Continuation<Object> {
    /**
     * Shared singleton; a second instance adds nothing, since the class has no state.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        throw new IllegalStateException(StringTable.get(41043).toString());
    }

    @Override // kotlin.coroutines.Continuation
    public void resumeWith(Object obj) {
        throw new IllegalStateException(StringTable.get(41044).toString());
    }

    @Override
    public String toString() {
        return StringTable.get(41045);
    }
}
