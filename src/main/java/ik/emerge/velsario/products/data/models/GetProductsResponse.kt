package ik.emerge.velsario.products.data.models

/**
 * The products list the products repository posts; products is null until a list is known.
 */
data class GetProductsResponse(
    var products: List<Product>? = null,
)
