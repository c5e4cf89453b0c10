/*
 * Shows either a yes/no selection screen or goes straight to a device list, chosen by three
 * boolean intent extras read in onCreate. The selection path sizes and fills the image and
 * attaches click listeners with modes 0 and 1. launchDeviceList opens the microservices device
 * list when the view model enables it, or else the card device list for a result. onActivityResult
 * passes an OK result and its data back to this activity's caller, then finishes.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.CardMachineSelectionBinding
import app.strings2.StringTable
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel

class MirivoMoverDialogActivity : MirivoMoverDialogActivityBase() {
    internal val bluetoothViewModel: BluetoothDeviceViewModel by viewModels()
    internal val mirivoViewModel: MirivoDeviceListViewModel by viewModels()

    /**
     * Read in onCreate. launchDeviceList sends this field, not its own parameter, as the first
     * card device list extra.
     */
    private var isCardFlow = false

    /**
     * Only initialised on the decorator path, so any access on the other path throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardMachineSelectionBinding

    companion object {
        /**
         * Mode given to the yes button; the no button passes a literal 1.
         */
        private const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra defaults to false when absent, so a bare intent skips the selector and
        // launches the device list with both flags false.
        val decorator = intent.getBooleanExtra(StringTable.decode(
            12198
        ), false)

        val decorateImage = intent.getBooleanExtra(StringTable.decode(
            12199
        ), false)

        isCardFlow = intent.getBooleanExtra(StringTable.decode(
            12200
        ), false)


        if(decorator) {
            binding = CardMachineSelectionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSDKSelector()
        }else{
            // The decorateImage extra becomes launchDeviceList's parameter, which only decides
            // whether the optional second extra is added.
            launchDeviceList(decorateImage)
        }
    }

    private fun setupSDKSelector() {
        // Converts 160 by 230 dp to pixels for the screen density, e.g. 320 by 460 px at density
        // 2.0.
        val imageHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 160F, resources.displayMetrics).toInt()
        val imageWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 230F, resources.displayMetrics).toInt()

        // adjust image
        binding.mirivoImage.layoutParams.height = imageHeight
        binding.mirivoImage.layoutParams.width = imageWidth
        // The layout params were changed in place, so a new layout pass is requested to apply the
        // new size.
        binding.mirivoImage.requestLayout()
        binding.mirivoImage.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.ic_yellow_circ_movershaker2
        ))

        binding.adapterText.text = getString(R.string.moverSelectionTitle)

        binding.syncUpButton.text = getString(R.string.moverSelectionYes)
        binding.useEdgeButton.text = getString(R.string.moverSelectionNo)

        binding.syncUpButton.setOnClickListener(
            MirivoMoverClickListener(
                this,
                DEFAULT_MODE
            )
        )

        binding.useEdgeButton.setOnClickListener(
            MirivoMoverClickListener(
                this,
                1
            )
        )
    }

    fun launchDeviceList(  isCardFlow: Boolean) {
        if (bluetoothViewModel.isMicroServicesMirivoEnabled()) {
            val intent = Intent(this@MirivoMoverDialogActivity, MirivoDeviceListActivity::class.java)
                .apply {
                    // If the target activity is already in the task, the activities above it are
                    // cleared instead of another copy being stacked.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            // Started without asking for a result, so onActivityResult is not reached on this path
            // and this activity is not finished here.
            startActivity(intent)
        } else {

            // action reads the field through this, and mirivo reads the parameter.
            val action = this.isCardFlow
            val mirivo = isCardFlow
            val intent = Intent(this@MirivoMoverDialogActivity, CardDeviceListActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(StringTable.decode(
                        12196
                    ), action)
                    // The second extra is only put when true, so the receiver finds it absent
                    // rather than false.
                    if (mirivo) {
                        putExtra(StringTable.decode(
                            12197
                        ), mirivo)
                    }
                }
            // onActivityResult does not check the request code, so any returning result finishes
            // this activity.
            startActivityForResult(intent, 1220)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code sets nothing here, so the caller receives the default
        // RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK)
            setResult(Activity.RESULT_OK, data)
        finish()
    }
}
