/* Stand-in for the Visa tap-to-phone thin-client kernel (not served; a device kernel, not rebuilt). */
package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;

public class Transaction {
    public String amount;
    public String transactionType;
    public EmvReader emvReader;
    /** CVM and final status the kernel reports; null until it does. */
    public String cvm;
    public String finalStatus;
    public HashMap<String, byte[]> resultTlv = new HashMap<>();
}
