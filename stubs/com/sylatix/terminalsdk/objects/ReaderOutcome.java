/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.objects;

import com.sylatix.terminalsdk.utility.ByteArrayWrapper;

public class ReaderOutcome {
    private OutcomeParameterSet outcomeParameterSet = new OutcomeParameterSet();
    private DiscretionaryData discretionaryData;
    private UserInterfaceData uird;
    private ByteArrayWrapper dataRecordTlv = new ByteArrayWrapper(new byte[0]);

    public OutcomeParameterSet getOutcomeParameterSet() { return outcomeParameterSet; }
    public void setOutcomeParameterSet(OutcomeParameterSet set) { this.outcomeParameterSet = set; }
    public DiscretionaryData getDiscretionaryData() { return discretionaryData; }
    public void setDiscretionaryData(DiscretionaryData data) { this.discretionaryData = data; }
    public void setUIRD(UserInterfaceData uird) { this.uird = uird; }
    public ByteArrayWrapper getDataRecordTlv() { return dataRecordTlv; }

    @Override
    public String toString() {
        return "ReaderOutcome{" + outcomeParameterSet + ", " + discretionaryData + ", " + uird + "}";
    }
}
