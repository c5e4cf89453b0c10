/*
 * Holds one payment application found on a card: its AID, a priority nibble, the card type the AID
 * classifies to, and an optional label. fromTlv builds one from a parsed TLV template and rejects
 * entries that have no AID or an unsupported one.
 */
package com.velsario.iksdk.android.device.entrypoint;

import com.velsario.iksdk.core.emv.EMVTag;
import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.utils.AidUtil;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;

public class Application {
  private final byte[] aid;
  private final String applicationLabel;
  private final CardType cardType;
  private final int priority;

  public Application(final byte[] aid, final int priority, final CardType cardType, final String applicationLabel) {
    this.aid = aid;
    this.priority = priority;
    this.cardType = cardType;
    this.applicationLabel = applicationLabel;
  }

  public byte[] getAid() {
    return aid;
  }

  public String getApplicationLabel() {
    return applicationLabel;
  }

  public CardType getCardType() {
    return cardType;
  }

  public int getPriority() {
    return priority;
  }

  /**
   * Returns null instead of throwing when the AID tag is absent or AidUtil classifies the AID as
   * Unsupported, so callers must filter out nulls.
   */
  public static Application fromTlv(final BerTlv root) {
    final BerTlv aidTagEntry = root.find(EMVTag.AIDCard.getBerTag());
    if (aidTagEntry == null) {
      return null;
    }
    final byte[] aid = aidTagEntry.getBytesValue();
    final CardType cardType = AidUtil.classifyAid(aid);
    if (cardType == CardType.Unsupported) {
      return null;
    }

    final BerTlv priorityTagEntry = root.find(new BerTag(new byte[] { (byte) 0x87 }));
    // Only the low four bits count, so 0x81 gives 1. A missing tag gives 15, which puts the entry
    // last in an ascending sort.
    final int priority = priorityTagEntry != null ? priorityTagEntry.getIntValue() & 0x0F : 15;

    final BerTlv labelTagEntry = root.find(new BerTag(new byte[] { (byte) 0x50 }));
    final String label = labelTagEntry != null ? labelTagEntry.getTextValue() : null;

    return new Application(aid, priority, cardType, label);
  }
}
