/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.objects;

public class UserInterfaceData {
    public enum UIRDStatus { NA, NOT_READY }

    public enum UIRDMessageID { NA, ERROR_OTHER_CARD, SEE_PHONE }

    private UIRDStatus status = UIRDStatus.NA;
    private UIRDMessageID messageIdentifier = UIRDMessageID.NA;
    private int holdTime;

    public UIRDStatus getStatus() { return status; }
    public void setStatus(UIRDStatus status) { this.status = status; }
    public UIRDMessageID getMessageIdentifier() { return messageIdentifier; }
    public void setMessageIdentifier(UIRDMessageID messageIdentifier) { this.messageIdentifier = messageIdentifier; }
    public void setHoldTime(int holdTime) { this.holdTime = holdTime; }

    @Override
    public String toString() {
        return "UIRD{" + messageIdentifier + ", " + status + ", hold=" + holdTime + "}";
    }
}
