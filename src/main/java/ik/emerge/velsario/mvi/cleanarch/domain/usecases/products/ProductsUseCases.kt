package ik.emerge.velsario.mvi.cleanarch.domain.usecases.products

/**
 * Wrapper class for all products use case
 */
data class ProductsUseCases(
    val getProductsUseCase: GetProductsUseCase,
    val filterProductsUseCase: FilterProductsUseCase
)
