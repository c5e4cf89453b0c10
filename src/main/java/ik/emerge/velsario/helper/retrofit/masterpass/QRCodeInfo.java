package ik.emerge.velsario.helper.retrofit.masterpass;

/**
 * QRCodeInfo represents a Masterpass code and the expiry date
 */
public class QRCodeInfo {


    private String code;
    /**
     * Boxed Long so a missing expiry in the response stays null instead of becoming 0.
     */
    private Long expiryDate;

    public String getCode() {
        return code;
    }
    public void setCode(String value) {
        this.code = value;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }
    public void setExpiryDate(Long value) {
        this.expiryDate = value;
    }

}
