/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

public class EntryList extends ConfigMap {
    private EntryList(boolean hasEntries, String firstTitle, String firstId, String firstDetail, String firstSummary) {
        super(ShieldFeature.QUERY_CHECK);
        values.put(1, hasEntries);
        values.put(2, firstTitle);
        values.put(3, firstId);
        values.put(4, firstDetail);
        values.put(5, firstSummary);
    }

    public boolean hasEntries() {
        return getBoolean(1);
    }

    public String getFirstTitle() {
        return getString(2);
    }

    public String getFirstId() {
        return getString(3);
    }

    public String getFirstDetail() {
        return getString(4);
    }

    public String getFirstSummary() {
        return getString(5);
    }
}
