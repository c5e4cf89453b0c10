/*
 * Maps EMV tag names to their hex tag numbers and converts each into the forms the callers need:
 * the hex text, an int key, or a TLV library BerTag.
 */
package com.velsario.iksdk.core.emv;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.HexUtil;

/**
 * EMV data object tags the tap-on-phone kernels read and write, by their EMV tag numbers.
 */
public enum EMVTag {
    AIDCard("4F"),
    AIDTerminal("9F06"),
    AccountTypeType("5F57"),
    Amount("9F02"),
    ApplicationLabel("50"),
    CVM("9F34"),
    CardHolder("5F20"),
    CountryCode("9F1A"),
    CurrencyCode("5F2A"),
    MerchantNameAndLocation("9F4E"),
    MinimumCVMLimit("DF8126"),
    POSEntryMode("9F39"),
    TerminalFloorLimit("9F1B"),
    TerminalTransactionQualifiers("9F66"),
    TerminalType("9F35"),
    TransactionTime("9F21"),
    TransactionType("9C");

    private final String hexString;

    EMVTag(String hexString) {
        this.hexString = hexString;
    }

    public String getHexString() {
        return hexString;
    }

    /** The tag number as an int, the key the kernel's payment data map uses. */
    public int getInt() {
        // Reads the hex as one number: "9F02" gives 40706 and "DF8126" gives 14647590.
        return Integer.parseInt(hexString, 16);
    }

    public BerTag getBerTag() {
        // Builds the tag from the raw bytes of the hex, for example 9F 02 for Amount.
        return new BerTag(HexUtil.parseHex(hexString));
    }
}
