package ik.emerge.velsario.helper.retrofit.masterpass;

/**
 * MasterPassTransactionInfo is the body of the Masterpass QR-code request: the amount to pay and
 * the merchant's reference for it
 */
public class MasterPassTransactionInfo {


    private Double amount;
    private String merchantReference;

    public Double getAmount() {
        return amount;
    }
    public void setAmount(Double value) {
        this.amount = value;
    }

    public String getMerchantReference() {
        return merchantReference;
    }
    public void setMerchantReference(String value) {
        this.merchantReference = value;
    }

}
