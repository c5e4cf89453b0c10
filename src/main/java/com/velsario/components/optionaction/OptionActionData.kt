package com.velsario.components.optionaction

import androidx.annotation.DrawableRes

/**
 *
 * Provides the information needed to set up an option action button.
 *
 */
data class OptionActionData(@get:DrawableRes val image: Int,
                            val title: String,
                            val subtitle: String? = null,
                            val isNew: Boolean = false,
                            val isPrimary: Boolean = false)
