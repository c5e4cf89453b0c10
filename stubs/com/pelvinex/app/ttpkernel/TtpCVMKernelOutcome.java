/* Stand-in for the parts of the Visa tap-to-phone kernel wrapper that src/main/java/com/pelvinex/app/ttpkernel lacks (not served; a device kernel, not rebuilt). */
package com.pelvinex.app.ttpkernel;

public enum TtpCVMKernelOutcome {
    CVM_NOT_REQUIRED((byte) 0), SIGNATURE((byte) 1), ONLINE_PIN((byte) 2), CVM_DECLINED((byte) 3);

    private final byte value;

    TtpCVMKernelOutcome(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
