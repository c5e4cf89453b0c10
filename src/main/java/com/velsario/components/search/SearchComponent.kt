/*
 * Wraps a Material outlined search field: it forwards each text change to onSearchQueryChange,
 * shows a close icon only while the field has focus, and fades the whole view in or out from a
 * Boolean flow. Listeners are wired in init, so the binding must already be inflated when the
 * component is built, and collect then links visibility to showFlow through owner.
 */
package com.velsario.components.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkSearchBinding
import com.velsario.components.design.R
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

class SearchComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: ComponentIkSearchBinding,
    private val onSearchQueryChange: (String) -> Unit,
    private val onCloseButtonClicked: () -> Unit
) : BaseComponent<String>(lifecycleOwner) {

    /**
     * Loaded on first focus, using the root view's context.
     */
    private val cancelIcon by lazy {
        ContextCompat.getDrawable(binding.root.context, R.drawable.ik_close)
    }

    init {
        setupSearchInput()
    }

    override fun collect(showFlow: Flow<Boolean>, text: Flow<String>) {
        showFlow.collectIn(owner) { show ->
            binding.root.fadeTo(show)
        }
    }

    /**
     * Clearing the text fires afterTextChanged, so onSearchQueryChange receives an empty string
     * before onCloseButtonClicked runs; dropping focus then hides the icon through
     * onSearchFocusChanged.
     */
    private fun onClearButtonClicked(view: View) {
        binding.textInputEditTextOutlined.text?.clear()
        onCloseButtonClicked()
        binding.textInputEditTextOutlined.clearFocus()
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        binding.textInputLayoutOutlined.endIconDrawable = if (hasFocus) cancelIcon else null
    }

    private fun setupSearchInput() {
        binding.textInputLayoutOutlined.setEndIconOnClickListener(::onClearButtonClicked)
        binding.textInputEditTextOutlined.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reports the whole current text after each edit, not just the changed range.
            override fun afterTextChanged(s: Editable?) = onSearchQueryChange(s.toString())
        })

        binding.textInputEditTextOutlined.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
    }
}
