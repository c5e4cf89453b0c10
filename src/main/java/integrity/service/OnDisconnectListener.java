/*
 * Notified when the connected service's binder dies, provided the connector can still reach it.
 */
package integrity.service;

public interface OnDisconnectListener {
  void onDisconnected();
}
