package app.transaction2

/**
 * One line of the prepaid basket: a voucher, bundle or bill product and how many of it are in the
 * basket. The basket store keeps it as a BasketItemEntity (see mappers.BasketItemMapper); the
 * basket list shows its count, description, type and provider logo.
 *
 * identifier is the product id; versionNumber (also read and set as version) is the count;
 * totalAmount is the unit price in cents; sourceText the product description; labelText its type
 * (airtime, data, ...); nameText the network or provider code; currencyCode the product barcode.
 */
data class TransactionRecord(
    val identifier: Long = 0,
    var versionNumber: Int = 1,
    val totalAmount: Long = 0,
    val sourceText: String? = null,
    val labelText: String? = null,
    val nameText: String? = null,
    val currencyCode: String? = null,
) {
    var version: Int
        get() = versionNumber
        set(value) {
            versionNumber = value
        }
}
