package ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness

/**
 * A data class that represents the content of a manage business item
 *
 * @property itemIcon the icon that represents the item
 * @property itemTitle the title of the item
 * @property itemDesc the brief description of the item
 * @property action the action to execute for the item
 */
data class ManageBusinessItem(
    val itemIcon: Int,
    val itemTitle: Int,
    val itemDesc: Int,
    val action : () -> Unit
)
