package com.velsario.iksdk.mirivo.transaction.helpers;



import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.transaction.models.PinBlockEncryptionType;
import com.velsario.iksdk.core.transaction.models.PinBlockFormat;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.mirivo.transaction.data.DataBlock;
import com.velsario.iksdk.mirivo.transaction.data.TlvUpdate;

import com.elrora.sdk.msg.Message2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import card.CardData;

import pinpad.link.PinpadClient;

import tlv.TlvData2;
import tlv.TlvTag;

import app.strings2.StringTable;

/**
 * Provides helper functions for reading card data from the pinpad and exchanging TLV data with it.
 */
public class PinpadDataReader {
    /**
     * These are assigned in the static block after the class is registered with StringTable.
     */
    private static final Integer SHORT_TAGS_FORMAT_MIRIVO;
    private static final Integer LONG_TAGS_FORMAT_MIRIVO;

    private static final String INVALID_TLV_DATA_FORMAT = null;
    private static final String VISA_CARD_PREFIX = null;
    private static final String MASTER_CARD_PREFIX_1 = null;
    private static final String MASTER_CARD_PREFIX_2 = null;
    private static final String MAESTRO_CARD_PREFIX = null;
    private static final String ONLINE_AUTH_PASSED = null;
    private static final String ONLINE_AUTH_FAILED = null;
    PinpadClient pinpad;
    byte[] plainData;
    private Logger logger;

    static {
        StringTable.register(PinpadDataReader.class, 896);
        SHORT_TAGS_FORMAT_MIRIVO = 2;
        LONG_TAGS_FORMAT_MIRIVO = 1;
    }

    public PinpadDataReader(PinpadClient pinpad, byte[] plainData, Logger logger) {
        this.pinpad = pinpad;
        this.plainData = plainData;
        this.logger = logger;
    }

    /**
     * Logs a debug message.
     *
     * @param message message to be logged.
     */
    private void log(String message) {
        logger.debug(message);
    }
    private void logError(String message) {
        logger.error(message);
    }
    private void logInfo(String message) {
        logger.info(message);
    }

    private void logWarn(String message) {
        logger.warn(message);
    }

    /**
     * Returns integer value of tag length.
     *
     * @param sTagLen string containing tag length.
     * @return parsed length, or null if it is not valid hex.
     */
    private Integer parseTlvLength(String sTagLen) {
        try {
            return Integer.parseInt(sTagLen.substring(0, 2), 16);
        } catch (NumberFormatException e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * Splits a hex string of tag, length and value triples into TLV messages.
     *
     * @param tagsBlock hex string of tags.
     */
    private List<TlvUpdate> unpackSetReturnData(String tagsBlock) {
        List<TlvUpdate> result = new ArrayList<>();
        if (tagsBlock == null) {
            return result;
        }
        // Requiring four characters guarantees the length byte is still present after the tag byte
        // is removed.
        while (tagsBlock.length() >= 4) {
            String sTagNo = tagsBlock.substring(0, 2);
            tagsBlock = tagsBlock.substring(2);

            Integer tagLen = parseTlvLength(tagsBlock);
            // The rest of the string must hold the two length characters plus tagLen bytes as hex;
            // otherwise parsing stops.
            if (tagsBlock.length() < 2 || tagLen == null || tagsBlock.length() < 2 + tagLen * 2)
                break;

            tagsBlock = tagsBlock.substring(2);
            String sTagData = tagsBlock.substring(0, tagLen * 2);
            tagsBlock = tagsBlock.substring(tagLen * 2);

            TlvUpdate msg = new TlvUpdate();
            msg.setField(StringTable.get(43004), sTagNo);
            msg.setField(StringTable.get(43005), sTagData);
            result.add(msg);
        }
        // Any leftover, including one to three trailing characters, is logged but does not fail
        // the call.
        if (!tagsBlock.isEmpty()) {
            logger.error(StringTable.get(43006));
        }
        return result;
    }

    /**
     * Determines card type on the basis of card prefix.
     *
     * @return Card type.
     */
    public CardType checkCardType() {
        // Only the first digit of the masked PAN decides the type. A PAN shorter than 4
        // characters, or any exception while reading card data, gives Unsupported.
        try {
            String sCardBIN = getCardData().getMaskedPan();
            if (sCardBIN == null || sCardBIN.length() < 4)
                return CardType.Unsupported;

            int starIndex = sCardBIN.indexOf('*');
            // The PAN is cut only when the '*' is not the first character.
            if (starIndex > 0) {
                sCardBIN = sCardBIN.substring(0, starIndex);
            }
            String cardFirstDigit = sCardBIN.substring(0, 1);

            if (cardFirstDigit.equals(StringTable.get(43009))) {
                return CardType.Visa;
            }
            if (cardFirstDigit.equals(StringTable.get(43008))
                    || cardFirstDigit.equals(StringTable.get(43010))
                    || cardFirstDigit.equals(StringTable.get(43007))) {
                return CardType.Mastercard;
            }
        } catch (Exception e) {
            logger.error(e);
        }
        return CardType.Unsupported;
    }

    /**
     * Derives the mode based on the entry method.
     *
     * @param plainData  Unencrypted tag data.
     * @param entryMethod Card entry method to compare against.
     * @return Required mode in String format.
     */
    public String derivePem(byte[] plainData, String entryMethod) {
        // The tag 195 value selects the branch: 1 is contact and 2 is contactless, as in
        // isContact/isContactless. Any other value gets the default.
        int entryMode = TlvData2.find(plainData, 195).getIntValue();
        String savedMode = StringTable.get(43011);
        String returnedMode = StringTable.get(43012);
        switch (entryMode) {
            case 1:
                return entryMethod.contentEquals(savedMode) ? returnedMode
                        : StringTable.get(43016);
            case 2:
                int cardInCLessMode =
                        TlvData2.find(plainData, 197).getIntValue();
                // In contactless mode, bit 0 of tag 197 takes precedence over entryMethod.
                return (cardInCLessMode & 1) == 1 ? StringTable.get(43014)
                        : entryMethod.contentEquals(savedMode) ? returnedMode : StringTable.get(43015);
            case 4:
                return returnedMode;
        }
        return StringTable.get(43013);
    }

    /**
     * Get card BIN number.
     *
     * @throws Exception Unable to read BIN from card
     */
    public String getBIN() throws Exception {
        String sLog = StringTable.get(43017);
        try {
            String pan = getCardData().getMaskedPan();
            int mask_start = pan.indexOf('*');
            log(sLog + mask_start);
            // The BIN is the digits before the first '*', at most 6. "412345******1234" gives
            // "412345", and "45678901****" also gives 6 digits. Without a '*', indexOf returns -1,
            // substring throws, and the exception is logged and rethrown.
            int bin_size = (mask_start > 6)? 6 : mask_start;
            logWarn(StringTable.get(43018));
            return pan.substring(0, bin_size);
        } catch (Exception e) {
            String errorMsg = StringTable.get(43019) + e.getMessage();
            logWarn(errorMsg);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Gets plain card data from the plain data of the pinpad.
     *
     * @return Requested Card data.
     * @throws Exception if neither track 2 nor track 1 data is present.
     */
    public CardData getCardData() throws Exception {
        String sLog = StringTable.get(43020);
        // Tag 212, which getTrack2 also reads, is preferred, with tag 211 (getTrack1) as the
        // fallback.
        TlvData2 data = TlvData2.find(plainData, 212);
        if (data == null) {
            data = TlvData2.find(plainData, 211);
        }
        if (data == null) {
            throw new Exception(StringTable.get(43021));
        }
        CardData cardData = new CardData(data.getText());
        logInfo(sLog + cardData.getMaskedPan());
        return cardData;
    }

    /**
     * Receives encrypted track data block encrypted with DUKPT key.
     *
     * @param reqTags tags to request.
     * @return data block.
     * @throws Exception Failure to encrypt tag
     */
    public byte[] getEncTagsDukpt(int[] reqTags)
            throws Exception {
        // The random value is only logged. The returned block is the pinpad response exactly as
        // received.
        String tmp = TransactionHelper.convertToHex(pinpad.generateRandom(0));
        log(StringTable.get(43022) + tmp);
        byte[] tagList = pinpad.sendImageBits(reqTags, 1, 7, 0, -1430532899);
        tmp = TransactionHelper.convertToHex(tagList);
        log(StringTable.get(43023) + tmp);
        return tagList;
    }

    /**
     * Receives encrypted card data block.
     *
     * @param reqTags tags to request.
     * @return data block.
     * @throws Exception error while receiving encrypted data
     */
    public String getEncTagsDes(int[] reqTags)
            throws Exception {
        String tmp = TransactionHelper.convertToHex(pinpad.sendImageBits(reqTags, SHORT_TAGS_FORMAT_MIRIVO, 0x06, 2, -1430532899));
        // The first 4 bytes (8 hex chars) of the response are dropped, so a shorter response
        // throws.
        return tmp.substring(8);
    }

    /**
     * Creates a new encryption info with default values.
     *
     * @return new encryption info.
     */
    public EncryptionInfo getEncryptionInfo() {
        return new EncryptionInfo();
    }

    /**
     * Receives the encrypted pin block from the pinpad.
     *
     * @return pin block result, or null if the pin status is not OK.
     * @throws Exception if reading the pin fails
     */
    public PinBlockResult getPin() throws Exception {
        String sLog1 = StringTable.get(43024);
        String sLog2 = StringTable.get(43025);
        String sLog3 = StringTable.get(43026);

        log(StringTable.get(43027));
        try {
            TlvData2 data = TlvData2.find(plainData, 194);
            int pinState = data.getIntValue();
            log(sLog3 + pinState);
            // Only state 1 produces a result. Any other state logs a warning and returns null.
            if (pinState == 1) {
                byte[] iv_bytes = pinpad.generateRandom(0);
                String tmp = TransactionHelper.convertToHex(iv_bytes);
                log(sLog2 + tmp);

                byte[] exchBytes = pinpad.exchangeSigned(2, 4, new byte[16], 0, null);
                tmp = TransactionHelper.convertToHex(exchBytes);
                log(sLog1 + tmp);
                byte[] derivedPinbytes = new byte[16];
                System.arraycopy(exchBytes, 0, derivedPinbytes, 0, 8);
                System.arraycopy(iv_bytes, 2, derivedPinbytes, 8, 8);
                // The result carries the exchange response and the full random value exactly as
                // received.
                return new PinBlockResult(
                        exchBytes,
                        iv_bytes,
                        PinBlockEncryptionType.TDEA_128_ECB,
                        PinBlockFormat.ISO_0);
            } else {
                logWarn(StringTable.get(43028));
            }
        } catch (Exception e) {
            String errorMsg = StringTable.get(43029) + e.getMessage();
            logError(errorMsg);
            throw e;
        }
        return null;
    }

    /**
     * Combines plain tag data from plainData with the pem tag and a second tag in an input data block.
     *
     * @param reqTags     request tags to include.
     * @param AutoStartPM entry method passed to derivePem.
     * @param pan_str     value for tag 0x5F57.
     * @return input data block info.
     */
    public EncryptionInfo getPlainTags(int[] reqTags, String AutoStartPM, String pan_str) {
        log(StringTable.get(43030));
        EncryptionInfo EchoInfo = new EncryptionInfo();
        log(StringTable.get(43031));
        String pem = derivePem(plainData, AutoStartPM);
        log(StringTable.get(43032));
        TlvData2 pem_tag = new TlvData2(40761, pem);
        log(StringTable.get(43033) + pem_tag);
        log(StringTable.get(43034) + pem);

        TlvData2 panSequentialNum = new TlvData2(24407, pan_str);
        log(StringTable.get(43035) + panSequentialNum);
        log(StringTable.get(43036) + pan_str);

        // Both extra tags are always non-null here, so the packed block ends with the pem tag, the
        // 0x5F57 tag and the fixed final tag.
        byte[] dataBlock = packDataBlock(reqTags, plainData, pem_tag, panSequentialNum);
        log(StringTable.get(43037) + Arrays.toString(dataBlock));

        EchoInfo.Info = StringTable.get(43038);
        EchoInfo.Data = TransactionHelper.convertToHex(dataBlock);
        log(StringTable.get(43039) + TransactionHelper.convertToHex(dataBlock));

        return EchoInfo;
    }

    /**
     * @return true if signature is required else false
     */
    public boolean getSignature() {
        // A signature is required only when both low bits are set: 3 or 7 give true, while 1 or 2
        // give false. The same tag 194 value is read as the PIN state in getPin.
        int cvmResult = TlvData2.find(plainData, 194).getIntValue();
        log(StringTable.get(43040) + cvmResult);
        if ((cvmResult & 3) == 3) {
            log(StringTable.get(43041));
            return true;
        }
        return false;
    }

    /**
     * @return track1 value
     */
    public String getTrack1() {
        TlvData2 data = TlvData2.find(plainData, 211);
        return data != null ? data.getText() : null;
    }

    /**
     * @return track2 value
     */
    public String getTrack2() {
        TlvData2 data = TlvData2.find(plainData, 212);
        return data != null ? data.getText() : null;
    }

    /**
     * @return true if card entry is contact else false
     */
    public boolean isContact() {
        return TlvData2.find(plainData, 195).getIntValue() == 1;
    }

    /**
     * @return true if card entry is contactless else false
     */
    public boolean isContactless() {
        return TlvData2.find(plainData, 195).getIntValue() == 2;
    }

    /**
     * packs input data fields into an array of bytes.
     *
     * @param requestTags tags to take from the plain data.
     * @param plainData   plain card data.
     * @param pemTag      pem tag, may be null
     * @param panSeqtag   second tag, may be null
     * @return Array of bytes.
     */
    public byte[] packDataBlock(int[] requestTags, byte[] plainData, TlvData2 pemTag, TlvData2 panSeqtag) {
        Message2 dataBlock = new DataBlock();
        dataBlock.setField(StringTable.get(43042), StringTable.get(43043));
        ArrayList<TlvUpdate> tags = new ArrayList<>();

        log(StringTable.get(43044));
        String valueField = StringTable.get(43045);
        String tagField = StringTable.get(43046);
        // Requested tags are added in array order. Tags missing from plainData are skipped
        // silently.
        for (int i = 0; i < requestTags.length; i++) {
            TlvData2 emvTag = TlvData2.find(plainData, requestTags[i]);
            if (emvTag == null) {
                continue;
            }
            String sRefNo = emvTag.getTag().getHexName();
            String sRefValue = emvTag.getHexValue();

            TlvUpdate msg = new TlvUpdate();
            msg.setField(tagField, sRefNo);
            msg.setField(valueField, sRefValue);

            tags.add(msg);
        }
        log(StringTable.get(43047));

        if (pemTag != null) {
            log(StringTable.get(43048));
            String sRefNo = pemTag.getTag().getHexName();
            String sRefValue = pemTag.getHexValue();

            TlvUpdate msg = new TlvUpdate();
            msg.setField(tagField, sRefNo);
            msg.setField(valueField, sRefValue);

            tags.add(msg);
        }
        log(StringTable.get(43049));

        if (panSeqtag != null) {
            log(StringTable.get(43050));

            String sRefNo = panSeqtag.getTag().getHexName();
            String sRefValue = panSeqtag.getHexValue();

            TlvUpdate msg = new TlvUpdate();
            msg.setField(tagField, sRefNo);
            msg.setField(valueField, sRefValue);

            tags.add(msg);
        }
        log(StringTable.get(43051));

        // This fixed entry is always appended last, after the optional pem and second tag.
        String sRefNo = StringTable.get(43052);
        String sRefValue = StringTable.get(43053);
        TlvUpdate msg = new TlvUpdate();
        msg.setField(tagField, sRefNo);
        msg.setField(valueField, sRefValue);
        tags.add(msg);

        if (tags.size() == 0) {
            log(StringTable.get(43054));
            return dataBlock.pack();
        } else {
            log(StringTable.get(43055));
        }
        dataBlock.setRepeatField(StringTable.get(43056), tags);

        // The block is packed once for the hex log and again for the return value.
        String outStr = TransactionHelper.convertToHex(dataBlock.pack());
        log(StringTable.get(43057) + outStr);

        return dataBlock.pack();
    }

    /**
     * Each entry is written as tag bytes, one length byte, then value bytes. Tag 0x5F57 with a
     * 1-byte value gives 5F 57 01 xx.
     */
    public byte[] packDataBlock2(TlvData2... emvData) {
        ArrayList<Byte> array = new ArrayList<>();
        for (TlvData2 tlv : emvData) {
            byte[] tagBytes = TransactionHelper.hexStringToByteArray(tlv.getTag().getHexName());
            for (byte e : tagBytes) {
                array.add(e);
            }
            byte[] dataBytes = TransactionHelper.hexStringToByteArray(tlv.getHexValue());
            // The length is cast to a byte, so a 300-byte value is written as 44 (300 - 256).
            array.add((byte) dataBytes.length);
            for (byte e : dataBytes) {
                array.add(e);
            }
        }
        byte[] out = new byte[array.size()];
        for (int i = 0; i < array.size(); i++) {
            out[i] = array.get(i);
        }
        return out;
    }

    public byte[] prepareAndPackDataBlock(byte[] plainData, String AutoStartPM, String pan_str) {
        // The pem is derived from the plainData argument, not from the instance field.
        TlvData2 pem_tag = new TlvData2(40761,  derivePem(plainData, AutoStartPM));
        TlvData2 panSequentialNum = new TlvData2(24407,  pan_str);
        return packDataBlock2(pem_tag, panSequentialNum);
    }

    /**
     * Unpacks encryptedDataBlock and sends the tags to be updated to the pinpad.
     *
     * @param encryptedDataBlock hex string of tags.
     * @param requestSignature true if signature is requested else false.
     * @return tags sent to the pinpad, or an empty list on failure.
     */
    public List<TlvData2> setReturnData(String encryptedDataBlock, boolean requestSignature) throws Exception {
        String sLog4 = StringTable.get(43058);

        try {
            List<TlvData2> tagsList = new ArrayList<>();
            List<TlvUpdate> stateList = unpackSetReturnData(encryptedDataBlock);

            String authStatus = StringTable.get(43059);

            // The null branch sends only the auth status tag 194.
            if (stateList == null) {
                log(StringTable.get(43060));
                log(StringTable.get(43061));
                tagsList.add(new TlvData2(194, authStatus));
                byte[] arBytes = TlvData2.encodeAll(tagsList);
                pinpad.sendPacket4(arBytes);
                return tagsList;
            }

            List<TlvData2> hostData = new ArrayList<>();
            for (int i = 0; i < stateList.size(); i++) {
                TlvUpdate msg = stateList.get(i);
                // Tag numbers are parsed from hex, so "9F" becomes 159.
                int tagNo = Integer.parseInt(msg.getField(StringTable.get(43062)), 16);
                String tagValue = msg.getField(StringTable.get(43063));
                hostData.add(new TlvData2(tagNo, tagValue));
            }
            log(StringTable.get(43064));
            log(sLog4, hostData);
            if (!hostData.isEmpty()) {
                log(StringTable.get(43065));
                log(sLog4, hostData);
                // All host tags are encoded together and sent as the value of a single tag 230,
                // placed before the status tag.
                byte[] arBytes = TlvData2.encodeAll(hostData);
                tagsList.add(new TlvData2(230, arBytes));
            }
            // A signature request replaces the default auth status. Tag 194 is always the last
            // entry sent.
            if (requestSignature)
                authStatus = StringTable.get(43066);
            log(StringTable.get(43067) + authStatus);
            tagsList.add(new TlvData2(194, authStatus));
            byte[] arBytes = TlvData2.encodeAll(tagsList);
            pinpad.sendPacket4(arBytes);

            return tagsList;
        } catch (Exception e) {
            logger.error(e);
            return new ArrayList<TlvData2>();
        }
    }

    /**
     * @return true if signature is required for the card else false
     */
    public boolean shouldSignForMag() throws Exception {
        // The third digit of the service code decides; a service code shorter than 3 characters
        // throws.
        String sServiceCode = getCardData().getServiceCode().substring(2, 3);
        return sServiceCode.contentEquals(StringTable.get(43068)) || sServiceCode.contentEquals(StringTable.get(43069))
                || sServiceCode.contentEquals(StringTable.get(43070));
    }

    /**
     * @return true if card is to be used with chip else false
     */
    public boolean shouldUseChip() throws Exception {
        // The first digit of the service code decides.
        String sServiceCode = getCardData().getServiceCode().substring(0, 1);

        return sServiceCode.contentEquals(StringTable.get(43071)) || sServiceCode.contentEquals(StringTable.get(43072));
    }

    /**
     * Derives tags from the encryptedDataBlock.
     *
     * @param encryptedDataBlock packed data block.
     * @return tags in list format.
     * @throws Exception encryptedDataBlock does not have tag data
     */
    public ArrayList<TlvUpdate> unpackDataBlock(byte[] encryptedDataBlock) throws Exception {
        Message2 dataBlock = new DataBlock();
        int messageSize = dataBlock.unpack(encryptedDataBlock, 0, encryptedDataBlock.length);
        // An unpacked size of 0 is treated as a block without tag data and throws.
        if (messageSize != 0) {
            return dataBlock.getRepeatField(StringTable.get(43073), TlvUpdate.class);
        }
        throw new Exception(StringTable.get(43074));
    }

    /**
     * Logs each TLV in the list, recursing into constructed tags.
     *
     * @param depth prefix for each logged line.
     * @param list  list of TLVs to log.
     */
    private void log(String depth, List<TlvData2> list) {
        for (TlvData2 tlv : list) {
            TlvTag tag = tlv.getTag();

            // Constructed tags are decoded and logged recursively, with the prefix growing at each
            // level. If decoding fails, the raw hex value is logged instead.
            if (tag.isConstructed()) {
                String tagHex = Integer.toHexString(tag.getTagNumber()) + StringTable.get(43001);
                try {
                    List<TlvData2> tlvList = TlvData2.decodeAll(tlv.getBytes());
                    log(depth + tagHex);
                    log(StringTable.get(43002) + depth, tlvList);
                } catch (Exception e) {
                    log(depth + tagHex + tlv.getHexValue());
                }
            } else {
                String tagHex = Integer.toHexString(tag.getTagNumber());
                String hexValue = tlv.getHexValue();
                log(depth + (tagHex + StringTable.get(43003) + hexValue));
            }
        }
    }

    public static class EncryptionInfo {
        public String Info = StringTable.get(62448);
        /**
         * Data starts with the same value as Info.
         */
        public String Data = Info;
    }
}
