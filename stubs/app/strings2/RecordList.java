/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

import java.util.List;

public class RecordList extends ConfigMap {
    /** One row per record: author, key, url, icon, title, subtitle, body, timestamp. */
    private final List<String[]> records;

    private RecordList(boolean hasRecords, List<String[]> records) {
        super(ShieldFeature.OVERLAY_CHECK);
        values.put(1, hasRecords);
        this.records = records;
    }

    public boolean hasRecords() {
        return getBoolean(1);
    }

    public int getCount() {
        return records.size();
    }

    public String getAuthor(int i) { return records.get(i)[0]; }
    public String getKey(int i) { return records.get(i)[1]; }
    public String getUrl(int i) { return records.get(i)[2]; }
    public String getIcon(int i) { return records.get(i)[3]; }
    public String getTitle(int i) { return records.get(i)[4]; }
    public String getSubtitle(int i) { return records.get(i)[5]; }
    public String getBody(int i) { return records.get(i)[6]; }
    public String getTimestamp(int i) { return records.get(i)[7]; }
}
