/*
 * Moves one basket line between Android components as a Parcelable, and converts it to a
 * transactionBasketE through getSoapBasket. writeToParcel and the Parcel constructor must handle
 * the seven fields in the same order, since a Parcel is read back by position, not by name.
 */
package com.belrirex.sdk.transaction.data.soap;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketItem implements Parcelable {
    /**
     * Android rebuilds instances through CREATOR, which hands each Parcel to the Parcel
     * constructor.
     */
    public static final Creator<BasketItem> CREATOR = new Creator<BasketItem>() {

        @Override // android.os.Parcelable.Creator
        public BasketItem createFromParcel(Parcel in) {
            return new BasketItem(in);
        }

        @Override // android.os.Parcelable.Creator
        public BasketItem[] newArray(int size) {
            return new BasketItem[size];
        }
    };
    /**
     * Boxed Long; writeToParcel and getSoapBasket unbox it, so it must be set before either is
     * called.
     */
    public Long amount;
    public String amountText;
    public Long itemAmount;
    public String itemAmountText;
    public String itemDescription;
    public int nrItems;
    public String sku;

    public BasketItem() {
    }

    public transactionBasketE getSoapBasket() {
        transactionBasketE iBasket = new transactionBasketE();
        // Goes through the decimal text to get an int, so amount must lie in int range: 1500 gives
        // 1500, while 3000000000 makes Integer.valueOf throw NumberFormatException.
        iBasket.amount = Integer.valueOf(this.amount.toString()).intValue();
        iBasket.amountText = this.amountText;
        iBasket.itemAmount = Integer.valueOf(this.itemAmount.toString()).intValue();
        iBasket.itemAmountText = this.itemAmountText;
        iBasket.itemDescription = this.itemDescription;
        iBasket.nrItems = this.nrItems;
        iBasket.sku = this.sku;
        return iBasket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; a null amount or itemAmount throws
        // NullPointerException on unboxing.
        dest.writeLong(this.amount.longValue());
        dest.writeString(this.amountText);
        dest.writeLong(this.itemAmount.longValue());
        dest.writeString(this.itemAmountText);
        dest.writeString(this.itemDescription);
        dest.writeInt(this.nrItems);
        dest.writeString(this.sku);
    }

    /**
     * Reads the fields back in writeToParcel's order; changing the order in one of them requires
     * the same change in the other.
     */
    public BasketItem(Parcel in) {
        this.amount = Long.valueOf(in.readLong());
        this.amountText = in.readString();
        this.itemAmount = Long.valueOf(in.readLong());
        this.itemAmountText = in.readString();
        this.itemDescription = in.readString();
        this.nrItems = in.readInt();
        this.sku = in.readString();
    }
}
