package mappers

import app.transaction2.TransactionRecord
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemEntity

/**
 * Converts basket lines between the stored row (BasketItemEntity) and the record the basket
 * screens use (TransactionRecord). The row's columns stand in the order of the prepaid basket
 * table (id, network, type, amount, barcode, create date, description, ...): name holds the
 * network, description the product type, price the amount, currency the barcode and sku the
 * product description. A row without a quantity is one item; without a price, zero.
 */
object BasketItemMapper {

    fun toTransactionRecord(item: BasketItemEntity): TransactionRecord =
        TransactionRecord(
            identifier = item.id,
            versionNumber = item.quantity ?: 1,
            totalAmount = item.price ?: 0L,
            sourceText = item.sku,
            labelText = item.description,
            nameText = item.name,
            currencyCode = item.currency,
        )

    fun toEntity(record: TransactionRecord): BasketItemEntity =
        BasketItemEntity(
            id = record.identifier,
            name = record.nameText,
            description = record.labelText,
            price = record.totalAmount,
            currency = record.currencyCode,
            sku = record.sourceText,
            quantity = record.versionNumber,
        )
}
