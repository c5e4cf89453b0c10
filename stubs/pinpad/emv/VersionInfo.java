package pinpad.emv;

import java.util.Calendar;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the reader's batch, trace number and
 * date.
 */
public final class VersionInfo {
    public final String batch;
    public final String stan;
    public final Calendar date;

    public VersionInfo(String batch, String stan, Calendar date) {
        this.batch = batch;
        this.stan = stan;
        this.date = date;
    }
}
