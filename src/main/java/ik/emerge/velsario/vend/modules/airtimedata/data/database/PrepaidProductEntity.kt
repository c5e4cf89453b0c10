package ik.emerge.velsario.vend.modules.airtimedata.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per prepaid product, keyed by id; amount is stored as a whole number.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty", "ConstructorParameterNaming")
@Entity(tableName = "prepaid_products")
data class PrepaidProductEntity(
  @PrimaryKey val id: Long,
  val provider: String,
  val type: String,
  val amount: Long,
  val barcode: String,
  @ColumnInfo(name = "create_date") val createDate: String,
  @ColumnInfo(name = "last_modified_date") val lastModifiedDate: String,
  val description: String,
  val label: String,
)
