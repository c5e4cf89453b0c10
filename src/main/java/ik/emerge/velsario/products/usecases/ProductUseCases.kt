/*
 * Bundles the two product use cases into one object; each getter returns the instance passed to
 * the constructor.
 */
package ik.emerge.velsario.products.usecases

data class ProductUseCases(
    private val getProductsUseCase: GetProductsUseCase,
    private val searchProductsUseCase: SearchProductsUseCase
) {
    fun getSearchProductsUseCaseInstance(): SearchProductsUseCase {
        return searchProductsUseCase
    }

    fun getProductsUseCaseInstance():GetProductsUseCase {
        return getProductsUseCase
    }
}
