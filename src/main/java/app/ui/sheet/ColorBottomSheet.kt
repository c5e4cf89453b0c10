/*
 * Shows the caller's binding root in a bottom sheet, with setters that recolor its
 * btnSubmitDeviceRef button.
 */
package app.ui.sheet

import android.content.Context
import android.os.Bundle

import app.binding.ReferenceFieldDialogBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet dialog that shows the root view of the given binding.
 */
class ColorBottomSheet(
    context: Context,
    val binding: ReferenceFieldDialogBinding
) : BottomSheetDialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Here the header is the btnSubmitDeviceRef button, and color is a packed ARGB int, not a
     * resource id.
     */
    fun setHeaderBackground(color: Int) {
        binding.btnSubmitDeviceRef.setBackgroundColor(color)
    }

    fun setHeaderTextColor(color: Int) {
        binding.btnSubmitDeviceRef.setTextColor(color)
    }
}
