package com.belrirex.sdk.helper;

public class VatCalculator {

    // VAT part of an amount in cents that already includes 15% VAT
    public static double getVatAmount(long amountCents) {
        double salesPrice = (amountCents/100.0);
        // For example, 11500 cents gives 115.00 - 100.00 = 15.00.
        return salesPrice - ((salesPrice * 100) / 115);
    }
}
