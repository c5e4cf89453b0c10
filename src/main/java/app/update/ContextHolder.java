/*
 * Holds the Context that ContextProvider reads and checks.
 */
package app.update;

import android.content.Context;

public final class ContextHolder {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
