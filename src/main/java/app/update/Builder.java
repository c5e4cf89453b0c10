/*
 * Collects a session id and a cache flag, and builds AppUpdateOptionsImpl only once both have been
 * set.
 */
package app.update;

import app.strings2.StringTable;

public final class Builder extends AppUpdateOptions.Builder {

  public boolean fromCache;
  // Bit 1 is set once the session id is given, bit 2 once the cache flag is given.
  public byte flags;
  public int sessionId;

  @Override
  public final AppUpdateOptions build() {
    // 3 means both bits are set. Example: setSessionId alone leaves flags at 1, so build skips the
    // first message part, appends the second and throws IllegalStateException.
    if (this.flags == 3) {
      return new AppUpdateOptionsImpl(this.sessionId, this.fromCache);
    }
    StringBuilder stringBuilder = new StringBuilder();
    if ((this.flags & 1) == 0) {
      stringBuilder.append(StringTable.get(59048));
    }
    if ((this.flags & 2) == 0) {
      stringBuilder.append(StringTable.get(59049));
    }
    throw new IllegalStateException(
        StringTable.get(59050)
            + stringBuilder.toString());
  }

  @Override
  public final AppUpdateOptions.Builder setFromCache(boolean fromCache) {
    this.fromCache = fromCache;
    // Setting a value again keeps its bit set; bits are never cleared.
    this.flags = (byte) (this.flags | 2);
    return this;
  }

  @Override
  public final AppUpdateOptions.Builder setSessionId(int sessionId) {
    this.sessionId = sessionId;
    this.flags = (byte) (this.flags | 1);
    return this;
  }
}
