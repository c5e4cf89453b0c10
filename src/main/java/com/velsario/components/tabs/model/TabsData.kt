/*
 * Pairs a tab's fragment with its Int title and optional icon.
 */
package com.velsario.components.tabs.model

import androidx.fragment.app.Fragment

data class TabsData(
    val fragment: Fragment,
    val title: Int,
    val icon: Int? = null
)
