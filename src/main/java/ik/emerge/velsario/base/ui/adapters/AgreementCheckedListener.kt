/*
 * Applies one checkbox change to the agreement at a fixed position in the adapter's current list,
 * then reports the whole list to the adapter's listener.
 */
package ik.emerge.velsario.base.ui.adapters

import android.widget.CompoundButton

class AgreementCheckedListener(
    private val adapter: AgreementAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        with(adapter) {
            differ.currentList[position].isChecked = isChecked

            listener.onAgreementsChanged(
                differ.currentList
            )
        }
    }

}
