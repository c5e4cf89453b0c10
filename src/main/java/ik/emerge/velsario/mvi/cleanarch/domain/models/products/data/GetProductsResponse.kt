package ik.emerge.velsario.mvi.cleanarch.domain.models.products.data

/**
 * Wraps the product list, which defaults to null, so callers must handle a missing list.
 */
data class GetProductsResponse(
    var products: List<Product>? = null,
)
