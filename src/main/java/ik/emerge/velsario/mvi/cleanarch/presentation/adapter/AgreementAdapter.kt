/*
 * Shows a list of agreements, each with a checkbox and a tappable name, and reports ticks and name
 * taps to an Observer. Lists arrive through addItemToList and are diffed off the main thread by
 * AsyncListDiffer, whose currentList is the source for binding and counting rows. When a checkbox
 * changes, that agreement's isChecked is set in place and the whole current list is handed to
 * onAgreementChecked.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ListItemAgreementLayoutBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding
import app.strings2.StringTable

class AgreementAdapter(private val observer: Observer)  :
    RecyclerView.Adapter<AgreementAdapter.ViewHolder>() {

    /**
     * Rows count as the same agreement when their ids match, and their contents are compared with
     * a full equals, so a changed isChecked can count as a content change.
     */
    private val asyncListDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Agreement>() {
        override fun areItemsTheSame(oldItem: Agreement, newItem: Agreement): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Agreement, newItem: Agreement): Boolean = oldItem == newItem
    })

    class ViewHolder(val viewBinder : ListItemAgreementLayoutBinding) : RecyclerView.ViewHolder(viewBinder.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(parent.viewHolderItemBinding(R.layout.list_item_agreement_layout))

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = asyncListDiffer.currentList[position]
        with(holder.viewBinder) {

            val context = root.context
            // The label comes from a format string in StringTable, filled with the localized terms
            // text and then the agreement name.
            tvCheckboxAgreementName.text = String.format(StringTable.decode(56718), context.getString(R.string.terms_and_conditions), item.name)
            tvAgreementLinkName.text = item.name
            tvAgreementLinkName.setOnClickListener {
                observer.onUrlClick(item.link)
            }

            // Dropping the old listener first stops a recycled row's previous handler from firing
            // when isChecked is set for the new item.
            checkboxAgreement.setOnCheckedChangeListener(null)
            checkboxAgreement.isChecked = item.isChecked

            checkboxAgreement.setOnCheckedChangeListener { _, isChecked ->
                asyncListDiffer.currentList[position].isChecked = isChecked
                val agreements = asyncListDiffer.currentList
                observer.onAgreementChecked(agreements)
            }
        }
    }

    /**
     * A null list submits nothing and returns null; otherwise the list goes to the differ and Unit
     * is returned.
     */
    fun addItemToList(list: List<Agreement>?): Unit? = list?.let {
        asyncListDiffer.submitList(it)
    }

    interface Observer {
        fun onAgreementChecked(agreements : List<Agreement>)
        fun onUrlClick(url:String)
    }
}
