package card;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the fields of a magnetic stripe
 * track as the reader hands it over, track 1 ("%B" PAN "^" name "^" YYMM service code ...) or
 * track 2 (";" PAN "=" YYMM service code ...), read by the ISO/IEC 7813 layout.
 */
public final class CardData {
    private final String pan;
    private final String serviceCode;

    public CardData(String track) {
        String t = track == null ? "" : track.trim();
        String rest;
        if (t.startsWith("%") || t.startsWith("B")) {
            t = t.startsWith("%") ? t.substring(1) : t;
            t = t.startsWith("B") ? t.substring(1) : t;
            int first = t.indexOf('^');
            int second = first < 0 ? -1 : t.indexOf('^', first + 1);
            pan = first < 0 ? t : t.substring(0, first);
            rest = second < 0 ? "" : t.substring(second + 1);
        } else {
            t = t.startsWith(";") ? t.substring(1) : t;
            int sep = t.indexOf('=');
            if (sep < 0) {
                sep = t.indexOf('D');
            }
            pan = sep < 0 ? t : t.substring(0, sep);
            rest = sep < 0 ? "" : t.substring(sep + 1);
        }
        serviceCode = rest.length() >= 7 ? rest.substring(4, 7) : "";
    }

    /** The PAN with all but its first six and last four digits masked by '*'. */
    public String getMaskedPan() {
        if (pan.length() <= 10) {
            return pan;
        }
        StringBuilder sb = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(pan.substring(pan.length() - 4)).toString();
    }

    public String getServiceCode() {
        return serviceCode;
    }
}
