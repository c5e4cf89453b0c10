/*
 * Shows a list of agreements as rows with a title, a formatted description and a checkbox, and
 * reports title taps and checkbox changes to a Listener. Lists arrive through submitAgreements and
 * are diffed by the AsyncListDiffer. Its currentList is the one list that binding, the item count
 * and AgreementCheckedListener all read. Checking a box changes that Agreement in place, then
 * hands the whole current list to the listener.
 */
package ik.emerge.velsario.base.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemAgreementLayoutBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.agreements.models.Agreement
import ik.emerge.velsario.helper.utils.inflateBinding
import app.strings2.StringTable

class AgreementAdapter(val listener: Listener) :
    RecyclerView.Adapter<AgreementAdapter.ViewHolder>() {

    /**
     * Public so AgreementCheckedListener can read and change currentList, which holds the last
     * list whose diff has been applied, not necessarily the latest one submitted.
     */
    val differ = AsyncListDiffer(this, DiffCallback())

    interface Listener {
        fun onAgreementsChanged(agreements: List<Agreement>)
        fun onTermsClicked(terms: String?)
    }

    /**
     * A null list is ignored and the shown rows stay as they are; a non-null list is diffed
     * against the current one.
     */
    fun submitAgreements(submitAgreements: List<Agreement>?) =
        submitAgreements?.let { differ.submitList(it) }

    class ViewHolder(val binding: ListItemAgreementLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<Agreement>() {
        override fun areItemsTheSame(
            oldItem: Agreement, newItem: Agreement
        ): Boolean {
            // Rows are matched by agreement id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Agreement, newItem: Agreement
        ): Boolean {
            // Relies on Agreement's equals; when the old and new lists share the same Agreement
            // instances, an in-place isChecked change compares equal and triggers no rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            parent.inflateBinding(R.layout.list_item_agreement_layout) as ListItemAgreementLayoutBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val agreement = differ.currentList[position]

        with(holder.binding) {
            // The string-table format is filled with the terms_i_accept_text resource first and
            // the agreement name second, so its placeholders must take two strings in that order.
            descriptionText.text = String.format(
                StringTable.get(25727),
                root.context.getString(R.string.terms_i_accept_text),
                agreement.name
            )

            val terms = agreement.name
            titleText.text = terms

            // The agreement's link, not its name, is passed as the terms argument (the screen opens it).
            titleText.setOnClickListener {
                listener.onTermsClicked(agreement.link)
            }
            // Clearing the listener first stops the isChecked assignment below from reporting the
            // previous row's state when the holder is recycled.
            agreementCheckBox.setOnCheckedChangeListener(null)
            agreementCheckBox.isChecked = agreement.isChecked
            // Set on every bind, so a recycled checkbox reports to the agreement at the row's current
            // position.
            agreementCheckBox.setOnCheckedChangeListener { button, isChecked ->
                val current = holder.adapterPosition
                // adapterPosition is NO_POSITION while the holder is detached or its position is
                // pending a layout; toggles in that state are dropped.
                if (current != RecyclerView.NO_POSITION) {
                    // A new AgreementCheckedListener is built for each change, carrying the
                    // position read at click time.
                    AgreementCheckedListener(this@AgreementAdapter, current).onCheckedChanged(button, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
