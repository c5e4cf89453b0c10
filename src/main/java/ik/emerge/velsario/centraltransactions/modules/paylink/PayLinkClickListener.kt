/*
 * Handles clicks on the pay-link screen, and the action number decides what a click does. Action 0
 * shares the link details through the system chooser and then marks the link paid in the view
 * model. Any other action clears the basket and closes the activity. All shared text is read from
 * the data the view model's resourceState holds at the moment of the click.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.base.recievers.ShareIntentReceiver

class PayLinkClickListener(private val fragment: PayLinkFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val msg = StringBuilder()
                msg.append(fragment.getString(R.string.pay_link_share_hi_there))
                msg.append(StringTable.a(45482))
                msg.append(fragment.getString(R.string.pay_link_share_reference))
                msg.append(StringTable.a(45483))
                msg.append(fragment.viewModel.resourceState.value.data?.description)
                msg.append(StringTable.a(45482))
                // let runs even when the reference is null, so a missing or blank reference gives
                // StringTable.a(45486) in place of the reference label.
                var paymentReference = fragment.viewModel.resourceState.value.data?.reference.let {
                    if (it.isNullOrBlank()) StringTable.a(45486) else fragment.getString(R.string.pay_link_reference)
                }
                msg.append(paymentReference)
                msg.append(fragment.viewModel.resourceState.value.data?.reference)

                val subject = StringBuilder()
                subject.append(fragment.getString(R.string.pay_link_share_subject_reference))
                // The subject adds its own separator only when a reference exists.
                subject.append(fragment.viewModel.resourceState.value.data?.reference.let {
                    if (it.isNullOrBlank()) StringTable.a(45486) else StringTable.a(45487)
                })
                paymentReference = fragment.viewModel.resourceState.value.data?.reference.let {
                    if (it.isNullOrBlank()) StringTable.a(45486) else fragment.getString(R.string.pay_link_reference)
                }
                subject.append(paymentReference)
                subject.append(fragment.viewModel.resourceState.value.data?.reference)
                val shareIntent = Intent()
                shareIntent.action = StringTable.a(45488)
                shareIntent.putExtra(StringTable.a(45489), msg.toString())
                shareIntent.putExtra(StringTable.a(45490), subject.toString())
                shareIntent.type = StringTable.a(45491)
                Intent(
                    fragment.requireContext(),
                    ShareIntentReceiver::class.java
                ).also {
                    // This broadcast PendingIntent to ShareIntentReceiver becomes the chooser's
                    // callback. It is mutable so that the system can add the chosen target to the
                    // intent it fires.
                    val pendingIntent = PendingIntent.getBroadcast(
                        fragment.requireContext(),
                        0,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    fragment.startActivity(
                        Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
                    )
                }

                // Runs right after the chooser starts, so it does not wait for a share target to
                // be picked.
                fragment.viewModel.markAsPaid()
            }
            else -> {
                fragment.viewModel.clearBasket()
                fragment.requireActivity().finish()
            }
        }
    }
}
