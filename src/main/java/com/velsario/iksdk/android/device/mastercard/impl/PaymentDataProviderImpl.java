/*
 * Supplies the kernel with a map of payment data keyed by integer EMV tag. The constructor seeds
 * it with the transaction's amount, country code and currency code. The kernel can add or replace
 * entries, and getPaymentDataMap returns that same map, so changes on either side are visible to
 * both.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import com.velsario.iksdk.android.device.ToPDeviceUtils;
import com.velsario.iksdk.core.emv.EMVTag;
import com.velsario.iksdk.core.transaction.models.Transaction;
import com.sylatix.terminalsdk.listeners.PaymentDataProvider;
import com.sylatix.terminalsdk.utility.ByteArrayWrapper;

import java.util.HashMap;

public class PaymentDataProviderImpl implements PaymentDataProvider {

    private final HashMap<Integer, ByteArrayWrapper> paymentData = new HashMap<>();

    public PaymentDataProviderImpl(Transaction transaction) {

        // The amount is converted by the device helper, while both codes are stored as the bytes
        // of their getBytes result.
        paymentData.put(EMVTag.Amount.getInt(), new ByteArrayWrapper(ToPDeviceUtils.getValueInBytes(transaction.getAmount())));
        paymentData.put(EMVTag.CountryCode.getInt(), new ByteArrayWrapper(transaction.getCountryCode().getBytes()));
        paymentData.put(EMVTag.CurrencyCode.getInt(), new ByteArrayWrapper(transaction.getCurrencyCode().getBytes()));
    }

    @Override
    public void setPaymentDataEntry(Integer integer, ByteArrayWrapper baw) {
        // Replaces any existing value for the tag, including the three seeded ones.
        paymentData.put(integer, baw);
    }

    @Override
    public HashMap<Integer, ByteArrayWrapper> getPaymentDataMap() {
        return paymentData;
    }
}
