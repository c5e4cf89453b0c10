/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.objects;

public class DiscretionaryData {
    private ErrorIndication errorIndication;

    public ErrorIndication getErrorIndication() { return errorIndication; }
    public void setErrorIndication(ErrorIndication errorIndication) { this.errorIndication = errorIndication; }

    @Override
    public String toString() {
        return "DiscretionaryData{" + errorIndication + "}";
    }
}
