/*
 * Converts lists of TimedEvent into Bundles that hold each event's code and timestamp under
 * table-string keys, and appends new events stamped with the current wall-clock time.
 */
package integrity.service;

import android.os.Bundle;

import app.strings2.StringTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventBundles {

  /**
   * Output order follows the input iterator, and an empty list gives an empty list. Every element
   * must be a TimedEvent, or the cast throws.
   */
  public final static List toBundles(
      List events) {
    List bundles = new ArrayList();

    Iterator iter = events.iterator();
    while (iter.hasNext()) {
      TimedEvent e = (TimedEvent) iter.next();

      Bundle b = new Bundle();

      int eventCode = e.getEventCode();
      b.putInt(StringTable.get(33407), eventCode);

      long timestampMillis = e.getTimestampMillis();
      b.putLong(StringTable.get(33408), timestampMillis);

      bundles.add(b);
    }

    return bundles;
  }

  /**
   * The timestamp is System.currentTimeMillis at the call, so events added in quick succession can
   * share a time.
   */
  public final static void addEvent(int eventCode, List list) {
    TimedEvent event = TimedEvent.create(
        eventCode, System.currentTimeMillis());
    list.add(event);
  }
}
