/*
 * Names the three menu levels of a prepaid selection: provider, type and product.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.models

enum class MenuType {
    PROVIDER, TYPE, PRODUCT
}
