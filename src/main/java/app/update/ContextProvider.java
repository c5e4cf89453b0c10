/*
 * Hands out the held Context and passes it through NonNullCheck on each call.
 */
package app.update;

import android.content.Context;

import playcore.internal.NonNullCheck;
import playcore.internal.Provider2;

public final class ContextProvider implements Provider2 {

  public final ContextHolder contextHolder;

  public ContextProvider(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }

  @Override
  public final Object get() {
    // get and getContext return the same value; other providers cast to this class so they can
    // call getContext directly.
    return getContext();
  }

  public final Context getContext() {
    Context context = this.contextHolder.context;
    NonNullCheck.requireNonNull(context);
    return context;
  }
}
