/*
 * Chooses which account types a card supports by matching its BIN and PAN length against stored
 * card-BIN rows, then reading the account rows for that card's type, while AccountType converts
 * between two-digit account codes and their display names. AccountSelection relies on the private
 * CardLookup and AccountTypeLookup scans, which keep table order and return the first match or all
 * matches respectively. The class also holds hex/byte conversion helpers and a gate that starts an
 * SDK auth only on a non-BLUPAD adapter with a wired headset present.
 */
package com.belrirex.sdk.helper;

import android.content.Context;
import android.media.AudioManager;

import app.strings2.StringTable;

import app.util.Utils2;

import com.belrirex.sdk.datatypes.CardBin;
import com.belrirex.sdk.datatypes.CardTypeAccounts;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.entry.EmergeSDK;

import java.util.ArrayList;

public class TransactionHelper {
    public static String generalError;

    static {
        // Static initializer runs when the class is initialized, so the table is set up before any
        // StringTable.get call in the methods below.
        StringTable.init(TransactionHelper.class, 1373);
    }

    /**
     * Pairs each two-digit account code with its display name, and DEFAULT ("00") is what toCode
     * falls back to.
     */
    public enum AccountType {

        //00 Default
        //10 Savings
        //20 Cheque
        //30 Credit
        SAVINGS("10", "Savings"),
        CHEQUE("20", "Cheque"),
        CREDIT("30", "Credit"),
        DEFAULT("00", "Default");

        private final String code;
        private final String name;

        private AccountType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Maps display names to codes in input order, keeping duplicates and dropping unknown
         * names and "Default"; e.g. ["Credit","Foo","Savings"] gives ["30","10"]. A null element
         * throws on equals.
         */
        public static ArrayList<String> code(ArrayList<String> types) {
            ArrayList<String> retVals = new ArrayList<>();
            for (String type : types) {
                if (type.equals(AccountType.SAVINGS.name)) {
                    retVals.add(AccountType.SAVINGS.code);
                }
                if (type.equals(AccountType.CHEQUE.name)) {
                    retVals.add(AccountType.CHEQUE.code);
                }
                if (type.equals(AccountType.CREDIT.name)) {
                    retVals.add(AccountType.CREDIT.code);
                }
            }

            return retVals;
        }

        /**
         * Works in the opposite direction from code but behaves like a set: the flags only record
         * which codes appear, so duplicates collapse and the output always follows Cheque,
         * Savings, Credit order; e.g. ["30","10","30"] gives ["Savings","Credit"]. "00" and
         * unknown codes are ignored.
         */
        public static ArrayList<String> readable(ArrayList<String> types) {
            ArrayList<String> retVals = new ArrayList<>();
            boolean isCredit = false, isSavings = false, isCheque = false;

            for (String type : types) {
                if (type.equals(AccountType.SAVINGS.code)) {
                    isSavings = true;
                }
                if (type.equals(AccountType.CHEQUE.code)) {
                    isCheque = true;
                }
                if (type.equals(AccountType.CREDIT.code)) {
                    isCredit = true;
                }
            }

            if (isCheque) {
                retVals.add(AccountType.CHEQUE.name);
            }

            if (isSavings) {
                retVals.add(AccountType.SAVINGS.name);
            }

            if (isCredit) {
                retVals.add(AccountType.CREDIT.name);
            }

            return retVals;
        }

        /**
         * Looks up an exact display name over all constants, DEFAULT included; unknown names and
         * null both return "00" because value.name.equals(null) is false.
         */
        public static String toCode(String type) {
            for (AccountType value : AccountType.values()) {
                if (value.name.equals(type)) {
                    return value.code;
                }
            }
            return AccountType.DEFAULT.code;
        }
    }

    /**
     * Returns a non-empty list: the account types for the first card-BIN row matching bin and
     * panLength, or a single table fallback entry when nothing matches or the matched card type
     * has no account rows. bin must be non-null.
     */
    public static ArrayList<String> AccountSelection(String bin, String panLength) {
        ArrayList<CardBin> cardBins = null;
        ArrayList<String> types = new ArrayList<>();
        ArrayList<CardTypeAccounts> cardTypeAccounts = null;
        try {
            // A failed load is only printed and leaves the list empty.
            cardTypeAccounts = CardTypeAccounts.retrieveFromDB(null, null, null, true);
        } catch (Exception e) {
            e.printStackTrace();
            cardTypeAccounts = new ArrayList<>();
        }

        try {
            cardBins = CardBin.retrieveFromDB(null, null, null, true);
        } catch (Exception e) {
            e.printStackTrace();
            cardBins = new ArrayList<>();
        }

        // now get card details
        while (bin.length() >= 1) {
            CardBin result = null;
            ArrayList<CardTypeAccounts> cardTypeAccountsList = new ArrayList<>();

            // A row with the given PAN length is preferred, and only when none exists is a second
            // lookup made with a PAN length taken from the table.
            CardBin Lresult = CardLookup(cardBins, bin, panLength);

            if (Lresult == null) {
                Lresult = CardLookup(cardBins, bin, StringTable.get(57637));
            }

            if (Lresult != null) {
                result = Lresult;

                ArrayList<CardTypeAccounts> Ltypes = AccountTypeLookup(cardTypeAccounts, result.card_type);
                // Only the three account types named in the table are kept, and when the card type
                // has rows but none of those, a single table value is returned instead. A card
                // type with no rows leaves types empty, which falls through to the fallback below.
                if (!Ltypes.isEmpty()) {
                    for (CardTypeAccounts accounts : Ltypes) {
                        if (accounts.account_type.equals(StringTable.get(57638)) || accounts.account_type.equals(StringTable.get(57639)) || accounts.account_type.equals(StringTable.get(57640))) {
                            cardTypeAccountsList.add(accounts);
                        }
                    }
                    if (cardTypeAccountsList.isEmpty()) {
                        types.add(StringTable.get(57641));
                    } else {
                        for (CardTypeAccounts accounts : cardTypeAccountsList) {
                            types.add(accounts.account_type);
                        }
                    }
                }
                // The loop ends on the first matched row even if that row produced no types, so
                // other bin values are tried only when nothing matched.
                break;
            }
            // With no match for this bin, the lookup repeats with the value from
            // Utils2.substringTrim, and the loop stops once bin is empty.
            bin = Utils2.substringTrim(bin, 1, 0);
        }
        if (types.size() >= 1) {
            return types;
        }
        // An anonymous subclass with an instance initializer builds the one-element fallback list.
        return new ArrayList<String>() {{
            add(StringTable.get(19627));
        }};

    }

    /**
     * Returns every row whose card_type equals cardType, in table order, or an empty list if none
     * match.
     */
    private static ArrayList<CardTypeAccounts> AccountTypeLookup(ArrayList<CardTypeAccounts> types, String cardType) {
        ArrayList<CardTypeAccounts> retVal = new ArrayList<>();
        for (CardTypeAccounts type : types) {
            if (type.card_type.equals(cardType)) {
                retVal.add(type);
            }
        }
        return retVal;
    }

    /**
     * A linear scan that returns the first row whose _bin and pan_length both equal the arguments
     * exactly, or null.
     */
    private static CardBin CardLookup(ArrayList<CardBin> cardBins, String bin, String panLength) {
        CardBin retVal = null;
        for (CardBin cardBin : cardBins) {
            if (cardBin._bin.equals(bin) && cardBin.pan_length.equals(panLength)) {
                retVal = cardBin;
                break;
            }
        }
        return retVal;
    }

    /**
     * Parses two hex digits per byte, high nibble first and case-insensitive; e.g. "1aF0" gives
     * {0x1A, (byte) 0xF0}. The input must have even length, or charAt(i + 1) throws on the last
     * digit.
     */
    public static byte[] convertStringToByteArr(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    public static String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // The byte is sign-extended before the unsigned shift, but masking with 0xf still
            // leaves exactly the top nibble; e.g. (byte) 0xF0 gives 15.
            int v = data[i] >>> 4 & 0xf;
            int j = 0;
            // This loop runs exactly twice per byte, first for the high nibble and then for the
            // low nibble set below, appending lowercase digits; e.g. 0xF0 becomes "f0".
            for (; ; ) {
                if (0 <= v && v <= 9) buf.append((char) ('0' + v));
                else
                    buf.append((char) ('a' + v - 10));

                v = data[i] & 0xf;
                if (j < 1) {
                    j++;
                } else {
                    break;
                }

            }
        }
        return buf.toString();
    }

    public static boolean dontFullReAuth() {
        return false;
    }

    /**
     * Starts an auth through the SDK when something is plugged into the wired headset jack.
     */
    public static void startAuth(Context context, String tag) throws Exception {
        // Blupad should not do auth
        if (PersistentHelper.getAdapterType(context).equals(Device.types.BLUPAD)) {
            return;
        }

        // The system service named by the table entry is cast to AudioManager. Auth only starts
        // while a wired headset is reported connected; otherwise the method returns without doing
        // anything.
        if (((AudioManager) context.getSystemService(StringTable.get(57642))).isWiredHeadsetOn()) {
            LoggerHelper.logInfo(tag, StringTable.get(57643));
            try {
                EmergeSDK.getInstance(context).doAuth(context);
            }catch (Exception e){
                // Any failure from getInstance or doAuth is rethrown wrapped, keeping the original
                // exception as the cause.
                throw new Exception(e);
            }
        }
    }
}
