package mappers

import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemEntity
import ik.emerge.velsario.vend.modules.basket.data.models.BasketItem

/**
 * Converts basket lines between the stored row (BasketItemEntity) and the basket's BasketItem
 * (named TransactionRecord by the basket screens). The row's columns stand in the order of the
 * prepaid basket table: id, network, type, amount, barcode, create date, description, label,
 * last modified date, expiry, value, bundle, quantity. A row without a quantity is one item;
 * without an amount, zero.
 */
object BasketItemMapper {

    fun toTransactionRecord(item: BasketItemEntity): BasketItem =
        BasketItem(
            id = item.id,
            network = item.name.orEmpty(),
            type = item.description.orEmpty(),
            amount = item.price ?: 0L,
            barcode = item.currency.orEmpty(),
            createDate = item.variant.orEmpty(),
            description = item.sku.orEmpty(),
            label = item.barcode.orEmpty(),
            lastModifiedDate = item.imageUrl.orEmpty(),
            expiry = item.category.orEmpty(),
            value = item.unit.orEmpty(),
            bundle = item.note.orEmpty(),
            quantity = item.quantity ?: 1,
        )

    fun toEntity(record: BasketItem): BasketItemEntity =
        BasketItemEntity(
            id = record.id,
            name = record.network,
            description = record.type,
            price = record.amount,
            currency = record.barcode,
            variant = record.createDate,
            sku = record.description,
            barcode = record.label,
            imageUrl = record.lastModifiedDate,
            category = record.expiry,
            unit = record.value,
            note = record.bundle,
            quantity = record.quantity,
        )
}
