/*
 * Plain value holding an advert's title, subtitle and a see-more URL string.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness

data class ManageAdvertItem(
    val title: String,
    val subTitle: String,
    val seeMoreUrl: String
)
