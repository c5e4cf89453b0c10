/*
 * Reads a pinpad's plain TLV result buffer and turns its entries into transaction outcomes, error
 * reasons, card track data and entry-mode values. It also drives the PinpadClient for encrypted
 * tag reads, PIN key data and sending host tags back. The buffer is fixed at construction, and
 * each query method looks up its own tag with TlvData2.find (C1 result, C2 status, C3 interface,
 * C4 error, C5 flags, D3/D4 tracks), so the queries can be called in any order. Outgoing data goes
 * the other way: packDataBlock turns TLV entries into a DataBlock of hex-text fields, and
 * setReturnData unpacks a Base64 DataBlock back into TLV entries and sends them to the pinpad.
 * Results that carry two strings come back as EncryptionInfo pairs.
 */
package com.belrirex.sdk.mirivo.processor;


import android.util.Base64;


import app.strings2.StringTable;

import card.CardData;

import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.TransactionHelper;
import com.velsario.error.common.models.ActionableError;
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError;
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionUtilsKt;

import com.velsario.iksdk.mirivo.transaction.data.TlvUpdate;
import com.velsario.iksdk.mirivo.transaction.data.DataBlock;

import java.util.ArrayList;
import java.util.List;

import pinpad.link.PinpadClient;

import tlv.TlvData2;
import tlv.TlvTag;

public class PinpadDataTranseiver {

    private void fail(String msg) {
        LoggerHelper.logError(getClass().getSimpleName(), msg);
    }

    PinpadClient pinpad;

    /**
     * TLV buffer that every lookup in this class reads. The constructor stores the caller's array
     * reference, so later changes the caller makes to it show up in lookups.
     */
    byte[] plainData;

    /**
     * Pair of strings returned by the encryption, PIN and plain-tag methods. Both fields start as
     * the same fixed text, so a method that fills only one field leaves the other at that default.
     */
    public class EncryptionInfo
    {
        String Data, Info;
        public EncryptionInfo()
        {
            Info = Data = StringTable.get(18977);
        }
    }

    public PinpadDataTranseiver(PinpadClient pinpad, byte[] plainData)
    {
        this.pinpad = pinpad;
        this.plainData = plainData;
    }

    private void warn(String msg) {
        LoggerHelper.logWarn(getClass().getSimpleName(), msg);
    }

    /**
     * True only when the C3 entry holds exactly 1. Other interface values, such as 2 or 4, which
     * derivePem handles separately, give false.
     */
    public boolean isContact()
    {
        boolean ret = false;
        TlvData2 tag = TlvData2.find(plainData, 0xC3);
        if( tag.intValue() == 1 /*contact*/ ) {
            ret = true;
        }
        return ret;
    }

    /**
     * Maps the C1 entry by exact match. For example, 0x0800 gives APPROVED and 0xFFFF gives
     * ABORTED, while a combined value such as 0x0900 falls through to UNKNOWN.
     */
    public TransAcceptReturn.ProgressResultType getResultMessageId()
    {
        TransAcceptReturn.ProgressResultType ret;
        TlvData2 tag = TlvData2.find(plainData, 0xC1);
        int mode = tag.intValue();
        if( mode == 0x0000 ) ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_END_APPLICATION;
        else if( mode == 0x0100 ) ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_TRY_ANOTHER_INTERFACE;
        else if( mode == 0x0800 ) ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_APPROVED;
        else if( mode == 0x0400 ) ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_DECLINED;
        else if( mode == 0xFFFF ) ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_ABORTED;
        else ret = TransAcceptReturn.ProgressResultType.EMV2_RESULT_UNKNOWN;
        return ret;
    }

    /**
     * Splits the C4 entry into an error type (high byte) and a code (low byte). For example,
     * 0x0034 gives type 0 and code 52, which maps to OPERATION_INCOMPLETE; 0x0205 gives type 2 and
     * maps to CANCELLED, and the low byte is ignored. A missing C4 or an unknown type gives NA.
     */
    public TransAcceptReturn.ProgressResultReason getResultReasonId()
    {
        TlvData2 tagE = TlvData2.find(plainData, 0xC4);
        TransAcceptReturn.ProgressResultReason res;
        if( tagE != null )
        {
            int errorType = tagE.intValue()>>8;

            log(StringTable.get(38490) + errorType);

            if (errorType == 0) {
                // FAILED is the default for type 0. Only codes 3, 52 and 57 replace it.
                res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_FAILED;
                int code = tagE.intValue()&0xFF;
                if (code == 3) {
                    res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NOT_ACCEPTED;
                } else if (code == 52) {
                    res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_OPERATION_INCOMPLETE;
                } else if (code == 57) {
                    res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NOT_ACCEPTED;
                }
                String errorCode = StringTable.get(38491) + code;
                log(StringTable.get(38492) + errorCode);
            }
            else if( errorType == 1 )
            {
                res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_TIMEOUT;
            }
            else if( errorType == 2 )
            {
                res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CANCELLED;
            }
            else if( errorType == 3 )
            {
                res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CARD_BLOCKED;
            }
            else
            {
                res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NA;
            }
        }
        else
        {
            res = TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NA;
        }
        return res;
    }

    /**
     * Builds the reply to the pinpad from host data and sends it before returning. The returned
     * list is the same one that was encoded and sent: a C2 status entry, plus an E6 entry when
     * there are tags. The data argument is a Base64 DataBlock; the captions are hex strings of
     * whole TLV encodings.
     */
    public List<TlvData2> setReturnData(String data, String caption, String caption1) throws Exception
    {
        ArrayList<TlvData2> out = new ArrayList<TlvData2>();
        log(StringTable.get(38511));

        ArrayList<TlvUpdate> fields = null;
        // A null data argument leaves fields null, so only the no-tags status is sent. A block
        // that fails to unpack throws from unpackDataBlock instead.
        if( data != null )
            fields = unpackDataBlock(Base64.decode(data, Base64.DEFAULT));

        String noTagsResult = StringTable.get(38512);
        if (fields == null) {
            out.add(new TlvData2(0xC2, noTagsResult));

            pinpad.sendPacket4(TlvData2.encode(out));
            return out;
        }

        ArrayList<TlvData2> rettags = new ArrayList<TlvData2>();
        for (int n=0; n<fields.size(); n++) {
            TlvUpdate field = fields.get(n);
            // Each field stores the tag id as hex text, parsed with radix 16 (for example "9F27"
            // becomes 0x9F27), and stores its value as a string.
            TlvData2 tag = new TlvData2(Integer.parseInt(field.getField(StringTable.get(38513)), 16), field.getField(StringTable.get(38514)));
            rettags.add(tag);
        }

        String noValue = StringTable.get(38515);
        // A caption equal to the no-value marker is skipped. If a decode throws, no further
        // captions are added, but the host tags already collected are still sent.
        try {
            if (caption != null && !caption.equals(noValue)) {
                rettags.add(TlvData2.decode(TransactionHelper.convertStringToByteArr(caption)));
            }

            if (caption1 != null && !caption1.equals(noValue)) {
                rettags.add(TlvData2.decode(TransactionHelper.convertStringToByteArr(caption1)));
            }
        }
        catch(Exception ex)
        {

        }

        log(StringTable.get(38516));
        log(StringTable.get(38517), rettags);

        // This list can be empty when the DataBlock held no fields and both captions were skipped.
        if (rettags.size()==0) {
            out.add(new TlvData2(0xC2, noTagsResult));
        } else {
            out.add(new TlvData2(0xC2, StringTable.get(38518)));
            // The whole list of returned tags is encoded into the value of a single E6 entry.
            out.add(new TlvData2(0xE6, TlvData2.encode(rettags)));
        }

        pinpad.sendPacket4(TlvData2.encode(out));
        return out;
    }


    /**
     * Collects fields in a fixed order: the requested tags found in indata (in array order, with
     * absent ones skipped), then tag, then tag1, then one fixed entry. Each field holds the tag id
     * and the value as hex text under two keys. All fields go into one repeat field of the packed
     * block.
     */
    public byte[] packDataBlock(int[] tags, byte[] indata, TlvData2 tag, TlvData2 tag1) {
        DataBlock msg = new DataBlock();
        msg.setField(StringTable.get(38495), StringTable.get(38496));

        ArrayList<TlvUpdate> fields = new ArrayList<TlvUpdate>();

        log(StringTable.get(38497));
        String dataKey = StringTable.get(38498);
        String tagKey = StringTable.get(38499);
        for (int n = 0; n < tags.length; n++) {
            TlvData2 tl = TlvData2.find(indata, tags[n]);
            if (tl != null)
            {
                String tag_name = tl.getTag().toHex();
                String tag_data = tl.hexValue();

                TlvUpdate fld = new TlvUpdate();
                fld.setField(tagKey, tag_name);
                fld.setField(dataKey, tag_data);
                fields.add(fld);
            }
        }

        log(StringTable.get(38500));
        if (tag != null) {
            log(StringTable.get(38501));

            String tag_name = tag.getTag().toHex();
            String tag_data = tag.hexValue();

            TlvUpdate fld = new TlvUpdate();
            fld.setField(tagKey, tag_name);
            fld.setField(dataKey, tag_data);
            fields.add(fld);
        }

        log(StringTable.get(38502));
        if (tag1 != null) {
            log(StringTable.get(38503));

            String tag_name = tag1.getTag().toHex();
            String tag_data = tag1.hexValue();

            TlvUpdate fld = new TlvUpdate();
            fld.setField(tagKey, tag_name);
            fld.setField(dataKey, tag_data);
            fields.add(fld);
        }

        log(StringTable.get(38504));
        TlvUpdate fld = new TlvUpdate();
        fld.setField(tagKey, StringTable.get(38505));
        fld.setField(dataKey, StringTable.get(38506));
        fields.add(fld);

        if( fields.size() == 0 ) {
            log(StringTable.get(38507));
            return msg.pack();
        }
        log(StringTable.get(38508));


        // The fields list always holds at least the fixed entry by this point, so this path is
        // taken on every call.
        msg.setRepeatField(StringTable.get(38509), fields);
        log(StringTable.get(38510) + TransactionHelper.convertToHex(msg.pack()));
        return msg.pack();
    }

    /**
     * Data gets the hex of the pinpad's sendImageBits response for the requested tags. The key hex
     * string is converted to bytes and back to hex, then written into Info between two fixed
     * strings; the pinpad call itself takes only the tags and fixed arguments.
     */
    public EncryptionInfo getEncTagsDes(int[] tags, String key) throws Exception
    {
        EncryptionInfo info = new EncryptionInfo();
        byte[] key_data = TransactionHelper.convertStringToByteArr(key);

        log(StringTable.get(38465) + key);

        byte[] E = pinpad.sendImageBits(tags, 1, 6, 2, 0xAABBCCDD);
        byte[] F = key_data;
        info.Data = TransactionHelper.convertToHex(E);
        info.Info = StringTable.get(38464) + TransactionHelper.convertToHex(F) + StringTable.get(38466);
        log(StringTable.get(38463) + info.Data);
        log(StringTable.get(38462) + info.Info);

        return info;
    }



    /**
     * Same shape as getEncTagsDes, but the key bytes come from pinpad.generateRandom(3) and are
     * logged before being placed into Info.
     */
    public EncryptionInfo getEncTagsDukpt(int[] tags) throws Exception
    {
        EncryptionInfo info = new EncryptionInfo();
        byte[] key_data = pinpad.generateRandom(3);
        log(StringTable.get(38469) + TransactionHelper.convertToHex(key_data));

        byte[] E = pinpad.sendImageBits(tags, 1, 8, 3, 0xAABBCCDD);
        log(StringTable.get(38468) + TransactionHelper.convertToHex(E));

        info.Data = TransactionHelper.convertToHex(E);
        info.Info = StringTable.get(38467) + TransactionHelper.convertToHex(key_data) + StringTable.get(38470);
        return info;
    }


    /**
     * Builds PIN key data only when the C2 status is 1. In every other case bIV and bKSN stay
     * null, and both Data and Info fall back to the same fixed text.
     */
    public EncryptionInfo getPin() throws Exception {
        String TAG = StringTable.get(38471);

        byte[] bIV = null;
        byte[] bKSN = null;

        EncryptionInfo enctag;

        log(StringTable.get(38477));
        try {
            enctag = new EncryptionInfo();
            log(StringTable.get(38478));
            int CHECK = TlvData2.find(plainData, 0xC2).intValue();

            log(StringTable.get(38476) + CHECK);
            if (CHECK == 1) {
                bKSN = pinpad.generateRandom(0x0);
                log(StringTable.get(38475) + TransactionHelper.convertToHex(bKSN));

                // Exchanges 16 zero bytes with the pinpad. The response must be at least 8 bytes
                // long, because its first 8 bytes form the first half of bIV.
                byte[] KSN = pinpad.exchangeSigned(2, 4, new byte[16], 0, null);
                log(StringTable.get(38474) + TransactionHelper.convertToHex(KSN));

                // first 8 bytes of the encrypted block, then 8 bytes of the key info from offset 2
                bIV = new byte[16];
                System.arraycopy(KSN, 0, bIV, 0, 8);
                // bKSN must be at least 10 bytes long. Its bytes 2 to 9 fill bIV[8] to bIV[15], so
                // a 10-byte bKSN supplies its last 8 bytes.
                System.arraycopy(bKSN, 2, bIV, 8, 8);

                log(StringTable.get(38473) + TransactionHelper.convertToHex(bIV));
            }

        } catch (Exception ex1) {
            // Logs and rethrows the original exception, so the code below only runs once enctag
            // has been assigned.
            LoggerHelper.logWarn(TAG, ex1.getMessage());
            throw ex1;
        }

        String EncPIN = StringTable.get(38479);
        String IV = EncPIN;

        try {
            if (bIV != null) enctag.Data = TransactionHelper.convertToHex(bIV);
            else enctag.Data = EncPIN;

            if (bKSN != null) {
                enctag.Info = StringTable.get(38472) + TransactionHelper.convertToHex(bKSN) + StringTable.get(38480);
            } else enctag.Info = IV;


            LoggerHelper.logWarn(TAG, StringTable.get(38481));
        } catch (Exception e) {
            LoggerHelper.logWarn(TAG, e.getMessage());
            throw e;
        }
        return enctag;
    }



    public EncryptionInfo getEncryptionInfo() {
        return new EncryptionInfo();
    }

    /**
     * Takes the third character of the card's service code (for example "1" from "201") and
     * compares it with three fixed strings. A service code shorter than 3 characters makes
     * substring throw.
     */
    public boolean shouldSignForMag() throws Exception {
        String CVM_data = getCardData().getServiceCode();
        String CVM = CVM_data.substring(2, 3);
        return CVM.contentEquals(StringTable.get(38519)) || CVM.contentEquals(StringTable.get(38520)) || CVM.contentEquals(StringTable.get(38521));
    }

    /**
     * Same check as shouldSignForMag, but on the first character of the service code, compared
     * with two fixed strings.
     */
    public boolean shouldUseChip() throws Exception {
        String CVM_data = getCardData().getServiceCode();
        String CVM = CVM_data.substring(0, 1);
        return CVM.contentEquals(StringTable.get(38522)) || CVM.contentEquals(StringTable.get(38523));
    }


    /**
     * Adds a 9F39 entry (from derivePem, using the C3 interface and the transaction type) and a
     * 5F57 entry (from the account type) to the requested tags. It then packs them all with
     * packDataBlock and returns the packed block as hex in Data, with fixed text in Info.
     */
    public EncryptionInfo getPlainTags(int[] tags, Transaction tag) {
        log(StringTable.get(38482));
        EncryptionInfo info = new EncryptionInfo();
        log(StringTable.get(38483));

        String type = derivePem(plainData, tag.getTranType());
        log(StringTable.get(38484));

        TlvData2 tlv = new TlvData2(0x9F39, type);
        log(StringTable.get(38485));

        TlvData2 tlv2 = new TlvData2(0x5F57, tag.getAccType());
        log(StringTable.get(38486));

        byte[] pkb = packDataBlock(tags, plainData, tlv, tlv2);
        log(StringTable.get(38487));
        info.Info = StringTable.get(38488);
        info.Data = TransactionHelper.convertToHex(pkb);
        log(StringTable.get(38489));

        return info;
    }

    /**
     * The C3 value picks the branch. With 1, a cash transaction type gives the cash value. With 2,
     * bit 0 of C5 is checked first and wins over the cash check; for example, C3=2 with C5=0x03
     * gives the first fixed value whatever the transaction type. With 4, the cash value is always
     * returned. Any other value gives the default.
     */
    public String derivePem(byte[] data, String tranType)
    {
        String TIPType;
        String CASH = StringTable.get(38446);
        String CASH_PEM = StringTable.get(38447);

            int type = TlvData2.find(data, 0xC3).intValue();
            switch( type )
            {
                case 1:
                    if( tranType.contentEquals(CASH) )
                        TIPType = CASH_PEM;
                    else
                        TIPType = StringTable.get(38451);
                    break;

                case 2:
                    int val = TlvData2.find(data, 0xC5).intValue()&0x01;
                    if( val == 1 )
                        TIPType = StringTable.get(38449);
                    else if( tranType.contentEquals(CASH) )
                        TIPType = CASH_PEM;
                    else
                        TIPType = StringTable.get(38450);
                    break;

                case 4:
                    TIPType = CASH_PEM;
                    break;

                default:
                    TIPType = StringTable.get(38448);
                    break;
            }

        return TIPType;
    }

    private void log(String msg)
    {
        log(msg, false);
    }
    private void log(String msg, boolean detailed)
    {
        LoggerHelper.logDebug(getClass().getSimpleName(), msg);
    }


    /**
     * Logs a TLV list recursively. A constructed tag is decoded into its children and logged again
     * with an extended prefix; if that decode throws, its raw hex is logged instead. A primitive
     * tag is logged as the prefix, its hex id and its value.
     */
    private void log(String name, List<TlvData2> tags)
    {
        for(TlvData2 t : tags)
        {
            TlvTag tlvtag = t.getTag();
            if (tlvtag.isConstructed()) {
                String tagHex = Integer.toHexString(tlvtag.getId())+ StringTable.get(38443);
                try {
                    List<TlvData2> aslist = TlvData2.decodeList(t.getValue());
                    log(name+ tagHex, false);
                    log(StringTable.get(38444)+name, aslist);
                }
                catch(Exception ex)
                {
                    log(new StringBuilder(name).append(tagHex).append(t.hexValue()).toString(), false);
                }
            } else {
                String tagHex = Integer.toHexString(tlvtag.getId());

                log(name + tagHex+ StringTable.get(38445)+ t.hexValue(), false);
            }
        }
    }


    /**
     * Uses the same high-byte and low-byte split of C4 as getResultReasonId. For type 0, the code
     * is passed to getMirivoReasonError. A missing C4 and an unknown type both give
     * TransactionReadingFailedException.
     */
    public ActionableError getActionableError() {
        TlvData2 tagE = TlvData2.find(plainData, 0xC4);
        ActionableError res;
        if( tagE != null )
        {
            int errorType = tagE.intValue()>>8;

            log(StringTable.get(38452) + errorType);

            if (errorType == 0) {
                int code = tagE.intValue()&0xFF;
                res = MirivoTransactionUtilsKt.getMirivoReasonError(code);
                String errorCode = StringTable.get(38453) + code;
                log(StringTable.get(38454) + errorCode);
            }
            else if( errorType == 1 )
            {
                res = new MirivoTransactionError.TransactionTimeOutException();
            }
            else if( errorType == 2 )
            {
                res = new MirivoTransactionError.TransactionCancelledException();
            }
            else if( errorType == 3 )
            {
                res = new MirivoTransactionError.TransactionCardBlockedException();
            }
            else
            {
                res = new MirivoTransactionError.TransactionReadingFailedException();
            }
        }
        else
        {
            res = new MirivoTransactionError.TransactionReadingFailedException();
        }
        return res;
    }

    /**
     * Returns the masked PAN up to its first '*', capped at 6 characters. For example,
     * "411111******1111" gives "411111" and "41******" gives "41". Any exception is logged and
     * rethrown.
     */
    public String getBIN() throws Exception {
        String bin = "";
        try {
            String track = getCardData().getMaskedPan();
            int firstpan = track.indexOf('*');
            log(StringTable.get(38455) + firstpan);

            int cutoff = firstpan;
            if (firstpan > 6) cutoff = 6;

            LoggerHelper.logWarn(StringTable.get(38456), StringTable.get(38457));
            bin = track.substring(0, cutoff);
        }
        catch (Exception e)
        {
            LoggerHelper.logWarn(StringTable.get(38458), e.getMessage());
            throw e;
        }
        return bin;
    }

    /**
     * Prefers the D4 entry and falls back to D3. If neither is present it throws, so callers such
     * as getBIN and shouldUseChip fail as well.
     */
    public CardData getCardData() throws Exception {
            String data = "";

            TlvData2 tag = TlvData2.find(plainData, 0xD4);
            if (tag == null) {
                tag = TlvData2.find(plainData, 0xD3);
            }
            if( tag != null )
                data = tag.textValue();
            else
                throw new Exception(StringTable.get(38461));
            LoggerHelper.logInfo(StringTable.get(38460), StringTable.get(38459) + data);

            return new CardData(data);
    }

    /**
     * Reads only the D4 entry and returns null when it is absent, unlike getCardData, which
     * throws.
     */
    public String getTrack2(){
            String data = null;
            TlvData2 tag = TlvData2.find(plainData, 0xD4);
            if( tag != null )
                data = tag.textValue();
            return data;
    }

    public String getTrack1()
    {
            String data = null;
            TlvData2 tag = TlvData2.find(plainData, 0xD3);
            if( tag != null )
                data = tag.textValue();

            return  data;
    }

    /**
     * True only when both low bits of the C2 status are set. For example, 0x07 gives true, while
     * 0x01 or 0x02 gives false.
     */
    public boolean getSignature()
    {
        int status = TlvData2.find(plainData, 0xC2).intValue();
        log(StringTable.get(38493) + status);

        if ((status & 0x03) == 0x03)
        {
            log(StringTable.get(38494));
            return true;
        }
        return false;
    }


    /**
     * A return value of 0 from unpack is treated as failure and becomes an exception. Otherwise
     * the repeat field is returned as a list of TlvUpdate.
     */
    public ArrayList<TlvUpdate> unpackDataBlock(byte[] indata) throws Exception {
        DataBlock B = new DataBlock();
        if( B.unpack(indata, 0, indata.length) == 0 ) throw new Exception(StringTable.get(38525));
        return B.getRepeatField(StringTable.get(38524), TlvUpdate.class);
    }
}
