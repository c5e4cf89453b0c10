/*
 * Shows bill payment options as a list of cards, each with an icon and a description taken from
 * BillPaymentItem resource ids. The list passed in is read by position on every bind, and a tap on
 * a card hands that card's item to onItemClick.
 */
package ik.emerge.velsario.vend.modules.bills.ui.components

import android.content.Context
import ik.emerge.velsario.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import ik.emerge.velsario.vend.modules.bills.data.models.BillPaymentItem

class BillPaymentAdapter(
    val context: Context,
    private val billPaymentItems: ArrayList<BillPaymentItem>,
    var onItemClick: (billPaymentItem: BillPaymentItem) -> Unit
) : RecyclerView.Adapter<BillPaymentAdapter.BillPaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPaymentViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bill_payment_item, parent, false)
        return BillPaymentViewHolder(view)
    }

    /**
     * The click listener is replaced on each bind, so a recycled card reports the item now at its
     * position.
     */
    override fun onBindViewHolder(holder: BillPaymentViewHolder, position: Int) {
        val payment = billPaymentItems[position]
        holder.icon.setImageResource(payment.icon)
        holder.desc.setText(payment.desc)
        holder.cardView.setOnClickListener {
            onItemClick(payment)
        }
    }

    override fun getItemCount(): Int {
        return billPaymentItems.size
    }

    /**
     * Finds the card, icon and text views once per inflated row, so later binds reuse them.
     */
    class BillPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val desc: MaterialTextView = itemView.findViewById(R.id.desc)
    }
}
