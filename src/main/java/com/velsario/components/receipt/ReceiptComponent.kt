/*
 * Binds a receipt card view to a stream of receipt data and passes its print and email button taps
 * to the callbacks supplied by the caller. The constructor binds the existing parent view and
 * reshapes the card once. collect then subscribes to a visibility flow and a ReceiptInfo flow
 * under the given lifecycle owner. Each ReceiptInfo emission rewrites every field of the inner
 * receipt view and rebinds both buttons to that receipt.
 */
package com.velsario.components.receipt

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkReceiptBinding
import com.velsario.components.receipt.helper.ZigzagEdgeTreatment
import com.velsario.components.receipt.model.ReceiptInfo
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.flow.Flow
import app.strings2.StringTable

/**
 * Receipt screen. Receives a [ReceiptInfo] and the print and email
 * button callbacks, and shows the receipt in the bound view.
 */
class ReceiptComponent(
    private val lifecycleOwner: LifecycleOwner,
    parent: View,
    private val onPrint: (info: ReceiptInfo) -> Unit,
    private val onEmail: (info: ReceiptInfo, message: String) -> Unit
) : BaseComponent<ReceiptInfo>(lifecycleOwner) {

    /**
     * bind attaches to the already inflated parent view rather than inflating a new layout, so
     * parent must contain the component's layout.
     */
    private val binding: ComponentIkReceiptBinding = ComponentIkReceiptBinding.bind(parent)

    /**
     * Three sides keep the plain straight EdgeTreatment and only the top edge gets the zigzag
     * treatment. This runs once per instance, before any receipt is rendered.
     */
    init {
        binding.receiptCard.run {
            val zigzagNumber = 30f
            this.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setLeftEdge(EdgeTreatment())
                .setRightEdge(EdgeTreatment())
                .setBottomEdge(EdgeTreatment())
                .setTopEdge(ZigzagEdgeTreatment(16f, zigzagNumber))
                .build()
        }
    }

    /**
     * Called for each emitted receipt. setOnClickListener replaces the previous listener, so both
     * buttons act on the most recently rendered receipt.
     */
    private fun renderReceipt(result: ReceiptInfo) {
        binding.receipt.run {
            setTitle(StringTable.get(51995))
            setOwner(result.owner)
            setDate(result.date)
            setResult(result.result)
            setStatus(result.status, result.code)
            setCardType(result.cardType)
            setEmvAid(result.emvAid)
            setEmvTvr(result.emvTvr)
            setAuthorisation(result.authorisation)
            setMid(result.mid)
            setTid(result.tid)
            setPan(result.pan)
            setSubTotal(result.subTotal)
            setVat(result.vat)
            setTotal(result.total)
            setReceiptNumber(result.receiptNumber)
            setCanEmail(result.canEmail)
            setCanPrint(result.canPrint)
            setOnPrintListener { onPrint(result) }
            setOnEmailListener { onEmail(result, StringTable.get(45600)) }
        }
    }

    override fun collect(
        visible: Flow<Boolean>,
        result: Flow<ReceiptInfo>
    ) {
        visible.collectIn(lifecycleOwner) {
            binding.root.fadeTo(it)
        }

        // Every ReceiptInfo emission triggers a full re-render of all fields.
        result.collectIn(lifecycleOwner) { renderReceipt(it) }
    }

    companion object {
        init {
            // Registers this class with the string table.
            StringTable.register(ReceiptComponent::class.java, 743)
        }
    }
}
