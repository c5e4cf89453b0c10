/*
 * A pair of an event code and a millisecond timestamp; create returns a TimedEventImpl.
 */
package integrity.service;

public abstract class TimedEvent {

  public static TimedEvent create(int eventCode, long timestampMillis) {
    return new TimedEventImpl(eventCode, timestampMillis);
  }

  public abstract int getEventCode();

  public abstract long getTimestampMillis();
}
