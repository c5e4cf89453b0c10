package ik.emerge.velsario.receipts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.binding.SendReceiptDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.receipts.SendReceiptViewModel

/*This class handles the display of the 'sending receipt' dialog fragment
* with its SMS and e-mail options
* */
public class SendReceiptFragmentDialog : DialogFragment() {
  /**
   * Set in onCreateView; reading it before then throws.
   */
  public lateinit var binding: SendReceiptDialogBinding

  /**
   * Scoped to the host activity, so the activity and this dialog share one instance.
   */
  internal val viewModel: SendReceiptViewModel by activityViewModels()

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent; the window size is set in onStart instead.
    binding = SendReceiptDialogBinding.inflate(inflater)
    return binding.root
  }

  public override fun onStart() {
    super.onStart()
    // Full width, height wraps the content
      getDialog()?.getWindow()?.setLayout(-1, -2)
    // Rounded corner background for the dialog window
      getDialog()?.getWindow()?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_background))
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The action number picks the listener branch: 0 is the SMS option, 1 the e-mail option.
    binding.smsOption.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
    binding.emailOption.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    binding.emailInput.setOnEditorActionListener(SendReceiptEditorActionListener(0))
    binding.phoneInput.setOnEditorActionListener(SendReceiptEditorActionListener(1))
    // The send button and close icon share one listener class, told apart by 0 and 1.
    binding.sendButton.setOnClickListener(SendReceiptClickListener(this, 0))
    binding.closeIcon.setOnClickListener(SendReceiptClickListener(this, 1))
  }

  companion object {
    /** The static int the editor-action listener reads; nothing sets it. */
    @JvmField val defaultValue = 0
  }
}
