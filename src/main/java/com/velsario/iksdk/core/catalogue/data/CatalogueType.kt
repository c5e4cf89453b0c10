/*
 * Names the two catalogue kinds, each paired with a lowercase type string.
 */
package com.velsario.iksdk.core.catalogue.data

enum class CatalogueType(val typeName: String) {
    PRODUCT("product"),
    SERVICE("service")
}
