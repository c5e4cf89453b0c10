/*
 * Holds one payment's data and carries it between Android components as a Parcelable.
 * writeToParcel writes a fixed sequence of fields and the Parcel constructor reads them back in
 * the same order, so both must change together. The transaction type is stored as a short code,
 * for example CDP for TYPE_CARD, and the getters map it through Type to a display name or
 * two-digit value, which isAirtime, isSale and isRefund compare against StringTable entries.
 * Fields outside the parcel sequence, such as paymentType, transResult and the script templates,
 * take their defaults on the receiving side.
 */
package com.belrirex.sdk.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrirex.sdk.transaction.data.soap.BasketItem;

import java.util.ArrayList;
import java.util.Date;

import app.strings2.StringTable;

//Parcelable implementation allows data to be passed between activities using putExtra(Key, Transaction)
public class Transaction implements Parcelable {

    public enum PaymentType{

        NOTSET (0),
        CHIPANDPIN (1),
        MAGSTRIPE (2),
        CONTACTLESS (3);

        private final int type;

        private PaymentType(int type) {
            this.type = type;
        }
        public int getIntType(){
            return this.type;
        }
        /**
         * Linear search over the constants; any unknown number, such as 7, falls back to NOTSET.
         */
        public static PaymentType parseType(int input){
            for (PaymentType p : PaymentType.values()){
                if (p.getIntType() == input){
                    return p;
                }
            }
            return NOTSET;
        }
    }

    public static enum Type{


        //Format: (value, short code, display name)
        TYPE_CARD(0, "CDP", "Card"),
        TYPE_CASH(1, "CHP", "Cash"),
        TYPE_MOBILE(3, "AWR", "Mobile"),
        TYPE_AIRTIME(4, "MCP", "MMAirtime"),
        TYPE_WICODE(5, "WRD", "WiCode"),
        TYPE_CPP(6, "CPP", "Masterpass Purchase"),
        TYPE_PAY_REQUEST(7, "CMP", "Pay Request"),
        TYPE_UTILITIES(8, "UCP", "UTIL"),
        TYPE_WALLET_PURCHASE(9, "MWP", "WalletPurchase"),
        TYPE_BILL_PAYMENTS(10, "BCP", "BILL"),
        TYPE_FAILURE_PENDING_REFUND(11, "FPR", "FAILURE PENDING REFUND"),
        TYPE_WALLET_BILL_PAYMENT(12, "BWP","BILL PAYMENT WALLET"),
        TYPE_WALLET_UTIL_PAYMENT(13, "UWP","UTIL PAYMENT WALLET"),
        TYPE_CNP(14, "CNP", "Card Not Present"),
        TYPE_IFT(15,"IFT","Instant EFT"),
        /**
         * Shares value 0 with TYPE_CARD; values() follows declaration order, so parseType(0)
         * always returns TYPE_CARD, and this constant is reached only by its short code CWP.
         */
        TYPE_CARD_TOP_UP_WALLET(0, "CWP", "WalletTopUp"),
        TYPE_REFUND(20, "CDR", "CardRefund"),
        TYPE_ONLINE_REFUND(21, "CNR", "OnlineRefund"),
        TYPE_GAMING_CARD(22, "GCP", "MMGame"),
        TYPE_GAMING_WALLET(23, "GWP","MMGame"),


        TYPE_UNSPECIFIED(-2, "NA", "NA");



        private final int val;
        private final String shortStr;
        private final String fullStr;

        private Type(int val, String shortStr, String fullStr) {
            this.val = val;
            this.shortStr = shortStr;
            this.fullStr = fullStr;
        }

        public static String toShortString(Type in){
            return in.shortStr;

        }

        /**
         * Matches the exact, case-sensitive short code; null or an unknown code gives
         * TYPE_UNSPECIFIED, since equals(null) is false.
         */
        public static Type parseShortString(String in){
            for (Type t : Type.values()){
                if (t.shortStr.equals(in)){
                    return t;
                }
            }
            return TYPE_UNSPECIFIED;
        }

        public static Type parseType(int in) {
            for (Type m : Type.values()) {
                if (m.val == in) {
                    return m;
                }
            }
            return TYPE_UNSPECIFIED;
        }

        public String getVal(){

            // Zero-pads to two digits: TYPE_CASH gives 01, TYPE_REFUND gives 20, and
            // TYPE_UNSPECIFIED gives -2, which already fills the width.
            return String.format("%02d",this.val);
        }

        public String getFullStr(){
            return this.fullStr;
        }

        public int getIntVal(){
            return this.val;
        }

        public String getShortStr(){
            return this.shortStr;
        }

        public static enum transactionResultType{UNSET,FAILED,FAILEDWITHRECEIPT,DECLINED,APPROVED}
    }

	
	public PaymentType paymentType = PaymentType.NOTSET;
    public Type.transactionResultType transResult;

    public String trxData;
    public String encryptedTrxData;
    public String airtimePin;
    public String scriptTemplate1;
    public String scriptTemplate2;
    public String tranId;
	public String tranType;
	public String accountType;
	public int applicationSelection=0;
    /**
     * requestRefund is set by the six-argument constructor, isRefund only by setRefund, and the
     * isRefund() method checks the transaction type instead; the three do not affect each other.
     */
    public Boolean requestRefund = false;
    public boolean isRefund = false;
	public Long amount;
	public Long amountTendered;
    public String currencyType;
    public String currencyCode;
	public int vatAmount;
	public boolean vat_included;
	public String userReference;
	public String madeBy;
	public String status;
	public String statusDescription;
	public String authID;
	public Date completeDate;
	//airtime
    public String airtimeDenominationId;
    public String mobileNrAirtime;
	public String txRef;

	public ArrayList<BasketItem> basket = new ArrayList<BasketItem>();


	//constructors ----------------------------------------------------------


	public Transaction() {
        // The chained assignment gives mobileNrAirtime and airtimeDenominationId the same
        // StringTable value.
        this.accountType = StringTable.get(41167);
        this.mobileNrAirtime = this.airtimeDenominationId = StringTable.get(41168);
        basket = new ArrayList<>();
	}

	public Transaction(Type tranType, Long amount, Long amountTendered, String currencyType, ArrayList<BasketItem> basket) {
		this(tranType, amount,  amountTendered,  currencyType,  basket, false);
	}
	public Transaction(Type tranType, Long amount, Long amountTendered, String currencyType, ArrayList<BasketItem> basket, Boolean isRefund){

		this.accountType = StringTable.get(41169);
		this.mobileNrAirtime = this.airtimeDenominationId = StringTable.get(41170);
		// The enum is stored as its short code, so tranType holds, for example, CDP and not the
		// number 00.
		this.tranType = Transaction.Type.toShortString(tranType);
		this.amount = amount;
		this.amountTendered = amountTendered;
		this.currencyType = currencyType;
		// The caller's list is stored as passed; a later change to that list shows up in this
		// transaction's basket.
		this.basket =  basket;
        this.requestRefund = isRefund;
		// completeDate starts at the epoch. writeToParcel writes a null amount, amountTendered or
		// completeDate as 0.
		this.completeDate = new Date(0);
	}



	//getters / setters and constant checks -----------------------------------------------

	public String getAmountString() {
		// amount is a Long, so a null amount gives the text null here and not 0.
		return String.valueOf(this.amount);
	}

	public String getAmountStringFormatted() {
		return String.format(StringTable.get(41171), this.amount);
	}

	public String getAmountTenderedString() {
		return String.valueOf(this.amountTendered);
	}

	public String getAmountTenderedStringFormatted() {
		return String.format(StringTable.get(41172), this.amountTendered);
	}

	public String getAccType() {
		return this.accountType;
	}

	public void setRefund(){ this.isRefund = true;}
	
	public String getTranFullStr() {
		return Type.parseShortString(this.tranType).getFullStr();
	}

    public String getTranShortStr() {
        return Type.parseShortString(this.tranType).getShortStr();
    }
	
	public String getTranType() {
		// Round trip from short code to two-digit value: CDP gives 00, CDR gives 20, and any
		// unknown code gives -2.
		return Type.parseShortString(this.tranType).getVal();
	}

	public void setTranType(Type t){
		this.tranType = Type.toShortString(t);

	}

    public void setTransactionValues(String tranType, String tranId, String status, String authID, String trxData, String scriptTemplate1, String scriptTemplate2)
    {
        // tranType is stored as given, so it must be a short code; anything else makes the type
        // getters and the isAirtime, isSale and isRefund checks resolve to TYPE_UNSPECIFIED.
        this.tranType = tranType;
        this.tranId = tranId;
        this.status = status;
        this.authID = authID;
        this.trxData = trxData;
        this.scriptTemplate1 = scriptTemplate1;
        this.scriptTemplate2 = scriptTemplate2;
    }

	
	public boolean isAirtime(){
		return this.getTranType().contentEquals(StringTable.get(41173));
	}	
	
	public boolean isSale(){
		return this.getTranType().contentEquals(StringTable.get(41175));
	}
	
	public boolean isRefund(){
		return this.getTranType().contentEquals(StringTable.get(41174));
	}



	//parcelable methods AND Creator java part declared below-----------------------------------------------
	
	public Transaction(Parcel in) {
		// this() runs first so that basket is an empty list for readTypedList to fill and the
		// other fields hold their defaults.
		this();
		this.tranId = in.readString();
        this.tranType = in.readString();
        // Each read must match the type and position of the same field in writeToParcel; a null
        // amount comes back as 0, not null.
        this.amount = in.readLong();
        this.amountTendered = in.readLong();
        this.currencyType = in.readString();
        this.currencyCode = in.readString();
        this.vatAmount = in.readInt();
        this.vat_included = in.readByte() != 0;
        this.userReference = in.readString();
        this.madeBy = in.readString();
        this.status = in.readString();
        this.statusDescription = in.readString();
        this.authID = in.readString();
		this.completeDate = new Date(in.readLong());
		this.airtimeDenominationId = in.readString();
        this.mobileNrAirtime = in.readString();
        this.txRef = in.readString();
        in.readTypedList(basket, BasketItem.CREATOR);
	
	}
	
	public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
		
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.tranId);
		out.writeString(this.tranType);
		out.writeLong(this.amount != null ? this.amount : 0L);
		out.writeLong(this.amountTendered != null ? this.amountTendered : 0L);
		out.writeString(this.currencyType);
        out.writeString(this.currencyCode);
        out.writeInt(this.vatAmount);
        out.writeByte((byte) (this.vat_included ? 1 : 0));
        out.writeString(this.userReference);
        out.writeString(this.madeBy);
        out.writeString(this.status);
        out.writeString(this.statusDescription);
        out.writeString(this.authID);
		out.writeLong(this.completeDate != null ? this.completeDate.getTime() : 0L);
        out.writeString(this.airtimeDenominationId);
        out.writeString(this.mobileNrAirtime);
        out.writeString(this.txRef);
        out.writeTypedList(this.basket);
	
	}
	


}
