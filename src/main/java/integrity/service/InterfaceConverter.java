/*
 * Turns a connected IBinder into the interface object the connector stores.
 */
package integrity.service;

import android.os.IBinder;

public interface InterfaceConverter {
  Object asInterface(IBinder binder);
}
