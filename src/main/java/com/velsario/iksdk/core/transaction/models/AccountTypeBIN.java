/*
 * Maps two-digit account type codes to named account types, each carrying its code and a display
 * name.
 */
package com.velsario.iksdk.core.transaction.models;

public enum AccountTypeBIN {
    Savings("10", "Savings"),
    Cheque("20", "Cheque"),
    Credit("30", "Credit"),
    Transmission("40", "Transmission"),
    Bond("50", "Bond"),
    LoyaltyCard("90", "Loyalty Card"),
    NonEFTCard("91", "NONE EFT CASH"),
    GiftCard("92", "Gift Card"),
    Default("00", "Default");

    private final String accountTypeCode;
    private final String accountTypeName;

    AccountTypeBIN(String accountTypeCode, String accountTypeName) {
        this.accountTypeCode = accountTypeCode;
        this.accountTypeName = accountTypeName;
    }

    /**
     * Resolves a code by exact string match, so "10" gives Savings while " 10" or any unlisted
     * code, "00" included, falls through to Default; a null code throws NullPointerException from
     * the string switch.
     */
    public static AccountTypeBIN getAccountTypeBIN(String code) {
        switch (code) {
            case "10":
                return AccountTypeBIN.Savings;
            case "20":
                return AccountTypeBIN.Cheque;
            case "30":
                return AccountTypeBIN.Credit;
            case "40":
                return AccountTypeBIN.Transmission;
            case "50":
                return AccountTypeBIN.Bond;
            case "90":
                return AccountTypeBIN.LoyaltyCard;
            case "91":
                return AccountTypeBIN.NonEFTCard;
            case "92":
                return AccountTypeBIN.GiftCard;
            default:
                return AccountTypeBIN.Default;
        }
    }

    /**
     * Returns the two-digit code given in the constant's declaration, for example "30" for Credit.
     */
    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }
}
