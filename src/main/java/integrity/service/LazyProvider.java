/*
 * Wraps a Provider2 so its value is computed on the first get and cached for every later call; of
 * returns an existing LazyProvider unchanged instead of wrapping it again.
 */
package integrity.service;

import app.strings2.StringTable;

public final class LazyProvider implements Provider2 {

  /**
   * A sentinel rather than null marks the empty state, so a delegate that returns null still has
   * that null cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider2 delegate;

  public volatile Object instance;

  public static Provider2 of(Provider2 delegate) {
    LazyProvider result = null;
    if (!(delegate instanceof LazyProvider)) {
      result = new LazyProvider();
      result.instance = UNINITIALIZED;
      result.delegate = delegate;
      return result;
    }

    return delegate;
  }

  // Double-checked locking; the delegate is released once the value is cached.
  @Override
  public final Object get() {
    Object result = instance;

    if (result == UNINITIALIZED) {

      synchronized (this) {
        result = instance;

        if (result == UNINITIALIZED) {
          result = delegate.get();

          Object t = instance;

          // Java locks are reentrant, so a get on the same thread can store a value while
          // delegate.get runs. If that stored value differs from the delegate's result, the method
          // throws rather than overwriting it.
          if (t != UNINITIALIZED && t != result) {
            String msg = StringTable.get(33240) + t
                + StringTable.get(33241) + result
                + StringTable.get(33242);
            throw new IllegalStateException(msg);
          }

          instance = result;

          delegate = null;
        }
      }
    }

    return result;
  }
}
