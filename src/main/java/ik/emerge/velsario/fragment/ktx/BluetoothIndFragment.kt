/*
 * Shows a pairing status icon for a BLUPAD adapter and switches it to disconnected when a matching
 * broadcast arrives. The receiver is created in onViewCreated, registered in onResume and
 * unregistered in onPause, so each register call is paired with an unregister while the fragment
 * is visible.
 */
package ik.emerge.velsario.fragment.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.strings2.StringTable
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.mirivo.Mirivo
import com.belrirex.sdk.helper.PersistentHelper
import ik.emerge.velsario.R

class BluetoothIndFragment : Fragment() {

  private lateinit var bluetoothLayout: RelativeLayout
  private lateinit var statusIcon: ImageView
  private lateinit var receiver: BluetoothStateReceiver

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.bluetooth_ind, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    receiver = BluetoothStateReceiver()
    bluetoothLayout = view.findViewById(R.id.bluetooth_ind_layout)
    statusIcon = view.findViewById(R.id.frag_bluetooth_ind)

    // For other adapter types the layout and icon keep their inflated visibility, but the receiver
    // is still registered and can change the icon.
    if (PersistentHelper.getAdapterType(requireActivity().applicationContext) == Device.types.BLUPAD) {
      bluetoothLayout.visibility = View.VISIBLE
      statusIcon.visibility = View.VISIBLE

      if (Mirivo.getIsPaired())
        statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_connected_device))
      else
        statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_disconnected_device))
    }
  }

  override fun onResume() {
    super.onResume()

    // Only API levels above TIRAMISU use the overload that takes an export flag; older levels use
    // the two-argument call.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
      requireActivity().registerReceiver(receiver, IntentFilter(StringTable.get(3013)),
          Context.RECEIVER_EXPORTED)
    } else {
      requireActivity().registerReceiver(receiver, IntentFilter(StringTable.get(3013)))
    }
  }

  override fun onPause() {
    super.onPause()

    // Must match the registration in onResume, since unregistering a receiver that is not
    // registered throws.
    requireActivity().unregisterReceiver(receiver)
  }

  /**
   * An inner class, so it can reach statusIcon and the fragment's context, which need the fragment
   * to be attached.
   */
  inner class BluetoothStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // A null intent throws here; intents whose action differs from the table string 51973 are
      // ignored.
      if (intent!!.action == StringTable.get(51973)) {
        statusIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_disconnected_device))
        Toast.makeText(requireActivity().applicationContext, StringTable.get(51975),
            Toast.LENGTH_LONG).show()
      }
    }
  }
}
