package app.manage.summary

import ik.emerge.velsario.manage.data.models.BusinessItemAction

/**
 * A row built from only an id and a quantity has a null action and enabled set to false.
 */
data class BusinessItemRow(
    val itemId: Int,
    val quantity: Int ,
    val action: BusinessItemAction?=null,
    val enabled: Boolean? = false ,
) {
    // The business items use case builds each row from its icon, title and action.
    constructor(drawableId: Int, titleId: Int, type: BusinessItemAction) : this(drawableId, titleId, type, false)
}
