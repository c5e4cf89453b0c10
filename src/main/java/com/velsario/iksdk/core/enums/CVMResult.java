package com.velsario.iksdk.core.enums;

public enum CVMResult {

    NO_CVM,
    OBTAIN_SIGNATURE,
    ONLINE_PIN,
    CONFIRMATION_CODE_VERIFIED,
    CVM_DECLINED;

    //TODO - Javadoc

    public byte[] getByteResults() {
        if (this == NO_CVM)
            return new byte[]{(byte) 0x1F, (byte) 0x00, (byte) 0x02};

        if (this == ONLINE_PIN)
            return new byte[]{(byte) 0x02, (byte) 0x00, (byte) 0x00};

        // Every other CVM result is reported as all zero bytes
        return new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00};
    }

}
