/*
 * Releases one use of the connector on its handler thread; once no uses remain it unbinds the
 * service and fails every pending completion source.
 */
package integrity.service;

import app.strings2.StringTable;

public final class DisconnectTask extends TaskRunnable {

  public final IntegrityServiceConnector owner;

  public DisconnectTask(IntegrityServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void doWork() {
    synchronized (owner.lock) {

      int count = owner.bindCount.get();
      // A count already at zero or below is not decremented. Otherwise only the decrement that
      // reaches zero tears down: a count of 2 drops to 1 and stays bound, while a count of 1 drops
      // to 0 and unbinds.
      if (count <= 0 || owner.bindCount.decrementAndGet() <= 0) {

        if (owner.service != null) {
          owner.logger.logInfo(StringTable.get(58923));

          owner.context.unbindService(owner.connection);
          owner.bound = false;
          owner.service = null;
          owner.connection = null;
        }

        // Pending sources are failed even when no service was held.
        owner.failPending();

      } else {
        owner.logger.logInfo(StringTable.get(58922));
      }
    }
  }
}
