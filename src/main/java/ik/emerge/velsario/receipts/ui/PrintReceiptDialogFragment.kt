/*
 * Shows a status dialog with an icon, a coloured title and a subtitle, and lets the user switch it
 * to a set of receipt actions. newInstance packs the display values into the arguments bundle, and
 * onViewCreated reads them back, fills the bound views and wires the click listeners. Printing a
 * customer receipt goes through the activity-scoped SendReceiptViewModel, while printing a
 * merchant receipt navigates with a flag in the bundle. Both actions then dismiss the dialog. The
 * binding is inflated in onCreateView, which must run before onViewCreated touches it.
 */
package ik.emerge.velsario.receipts.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AlertsService
import app.binding.PrintReceiptDialogBinding
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.receipts.SendReceiptViewModel
import kotlin.properties.Delegates
import results.StringSource

class PrintReceiptDialogFragment : BaseReceiptFragment() {

    private lateinit var title: String
    private lateinit var subtitle: String

    internal lateinit var message: String


    private lateinit var icon: Drawable
    /**
     * Reading this before onViewCreated assigns it throws, because Delegates.notNull has no
     * default. It holds a colour resource id, since it is later resolved with getColor.
     */
    private var textColor: Int by Delegates.notNull()

    private var cancelable: Boolean = true
    private lateinit var binding: PrintReceiptDialogBinding
    internal val viewModel: SendReceiptViewModel by activityViewModels()
    lateinit var alertsService: AlertsService

    companion object {
        fun newInstance(
            iconRes: Int,
            title: String,
            subtitle: String,
            message: String,
            textColor: Int,
            cancelable: Boolean = true
        ): PrintReceiptDialogFragment {
            // The values go into fragment arguments rather than fields, so the fragment can
            // rebuild its content when the system recreates it.
            val fragment = PrintReceiptDialogFragment()
            Bundle().apply {
                putInt(StringTable.get(75662), iconRes)
                putString(StringTable.get(75659), title)
                putString(StringTable.get(75660), subtitle)
                putInt(StringTable.get(75663), textColor)
                putBoolean(StringTable.get(75664), cancelable)
                putString(StringTable.get(75665), message)
                fragment.arguments = this
            }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are not read yet, so this applies the default of true. onViewCreated applies
        // the passed value once the bundle is read.
        isCancelable = cancelable
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Velsario_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrintReceiptDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The id must resolve to a drawable, or the non-null assertion throws.
            icon = ContextCompat.getDrawable(requireContext(), it.getInt(StringTable.get(72630)))!!
            title = it.getString(StringTable.get(72629), StringTable.get(72631))
            subtitle = it.getString(StringTable.get(72628), StringTable.get(72631))
            // The fallback is 0, and this value is later passed to getColor as a resource id.
            textColor = it.getInt(StringTable.get(72633), 0)
            cancelable = it.getBoolean(StringTable.get(72634))
            isCancelable = cancelable
            message = it.getString(StringTable.get(72635), StringTable.get(72631))
        }

        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.statusText.text = title
        binding.statusDetailText.text = subtitle
        binding.statusImage.setImageDrawable(icon)
        // Switches the dialog in place from the status view to the action view by showing the back
        // icon, title and buttons and hiding the status items.
        binding.doneButton.setOnClickListener {
            binding.backIcon.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.buttonsContainer.visibility = View.VISIBLE
            binding.rootItemsContainer.visibility = View.GONE

        }
        binding.printCustomerReceiptButton.setOnClickListener {
            viewModel.sendReceiptRequest(StringSource.PlainString("customer@mail.example"))
            this.dialog?.dismiss()
        }
        binding.printMerchantReceiptButton.setOnClickListener {
            // Navigates with a flag in the bundle, then closes this dialog.
            findNavController().navigate(R.id.PrintReceiptDialogFragment, bundleOf("printMerchantReceipt" to true)
            )
            this.dialog?.dismiss()
        }
        // The back icon and the title both close the dialog.
        binding.backIcon.setOnClickListener {
            dismiss()
        }
        binding.titleText.setOnClickListener {
            dismiss()

        }

    }

}
