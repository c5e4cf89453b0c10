/*
 * Sealed IIntent whose only case, GetProducts, is a parameterless singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.products

import ik.emerge.velsario.mvi.IIntent

/**
 * [ProductsIntent] intent class
 **/
sealed class ProductsIntent : IIntent {
    object GetProducts : ProductsIntent()
}
