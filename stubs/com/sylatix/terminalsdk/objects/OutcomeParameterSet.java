/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.objects;

public class OutcomeParameterSet {
    public enum Status { N_A, APPROVED, DECLINED, ONLINE_REQUEST, END_APPLICATION, SELECT_NEXT, TRY_AGAIN }

    public enum Start { N_A, B }

    public enum Cvm { N_A, NO_CVM, OBTAIN_SIGNATURE, ONLINE_PIN, CONFIRMATION_CODE_VERIFIED }

    private Status status = Status.N_A;
    private Start start = Start.N_A;
    private Cvm cvm = Cvm.N_A;
    private boolean discretionaryDataStatus;
    private boolean uiRequestedOnOutcomeStatus;

    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
    public void setStart(Start start) { this.start = start; }
    public Cvm getCvm() { return cvm; }
    public void setDiscretionaryDataStatus(boolean present) { this.discretionaryDataStatus = present; }
    public void setUIRequestedOnOutcomeStatus(boolean requested) { this.uiRequestedOnOutcomeStatus = requested; }

    @Override
    public String toString() {
        return "OPS{" + status + ", start=" + start + ", cvm=" + cvm + "}";
    }
}
