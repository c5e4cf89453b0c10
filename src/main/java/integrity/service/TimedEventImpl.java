/*
 * Value implementation of TimedEvent with equality and hashing over both fields, so two events
 * with the same code and time compare equal and hash alike.
 */
package integrity.service;

import app.strings2.StringTable;

public final class TimedEventImpl extends TimedEvent {

  public final int eventCode;
  public final long timestampMillis;

  public TimedEventImpl(int eventCode, long timestampMillis) {
    this.eventCode = eventCode;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final int getEventCode() {
    return eventCode;
  }

  @Override
  public final long getTimestampMillis() {
    return timestampMillis;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any TimedEvent can compare equal, not only this class, since the comparison goes through the
    // getters.
    if (object instanceof TimedEvent) {
      TimedEvent that = (TimedEvent) object;

      int thatEventCode = that.getEventCode();
      if (eventCode == thatEventCode) {

        long thatTimestampMillis = that.getTimestampMillis();
        if (timestampMillis == thatTimestampMillis) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is (code ^ 1000003) * 1000003 ^ (int)(time ^ time >>> 32). For code 0 and time 0
    // that is 1000003 * 1000003 = 1000006000009, which wraps to the int -721379959.
    int eventCodeHash = eventCode ^ 1000003;

    long timestampMillisShifted = timestampMillis;
    // Folding the high 32 bits into the low ones makes timestamps that differ only above bit 31
    // hash differently.
    timestampMillisShifted = timestampMillisShifted >>> 32;

    long xor = timestampMillisShifted ^ timestampMillis;

    return eventCodeHash * 1000003 ^ (int) xor;
  }

  @Override
  public final String toString() {
    return StringTable.get(35574) + eventCode + StringTable.get(35575)
        + timestampMillis + StringTable.get(35576);
  }
}
