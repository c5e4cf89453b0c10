/*
 * Caches the first value a delegate provider returns, so every later get returns that same object.
 * get reads the volatile value without locking and only takes the lock while value is still the
 * UNINITIALIZED marker. Inside the lock it checks again, calls the delegate, stores the result and
 * drops the delegate.
 */
package playcore.internal;

import app.strings2.StringTable;

import java.util.Objects;

public final class DoubleCheckedProvider implements Provider2 {
    /**
     * Private marker object that no delegate can return, so even a null result counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider2 delegate;

    public static Provider2 of(Provider2 delegate) {
        Objects.requireNonNull(delegate);
        // A provider that already caches is returned as is, so it is never wrapped twice.
        if (delegate instanceof DoubleCheckedProvider) {
            return delegate;
        }
        DoubleCheckedProvider provider = new DoubleCheckedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override // playcore.internal.Provider2
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // The delegate's get may call back into this provider on the same thread,
                    // because the lock is reentrant. If that nested call stored a different value,
                    // the two results conflict and get throws.
                    Object currentValue = this.value;
                    if (currentValue != uninitialized && currentValue != result) {
                        StringBuilder message = new StringBuilder();
                        message.append(StringTable.get(67500));
                        message.append(currentValue);
                        message.append(StringTable.get(67501));
                        message.append(result);
                        message.append(StringTable.get(67502));
                        throw new IllegalStateException(message.toString());
                    }
                    // value is written before delegate is cleared, so a thread that saw the marker
                    // and then takes the lock finds either the stored value or a delegate that is
                    // still set.
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
