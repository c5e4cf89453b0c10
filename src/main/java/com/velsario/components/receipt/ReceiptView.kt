/*
 * A custom ConstraintLayout that inflates the receipt layout into itself and offers one setter per
 * receipt field, plus visibility and click hooks for the print and email buttons. Construction
 * first inflates the binding, then reads any XML attributes and pushes each one through the same
 * setters. Missing text is replaced with a fallback string from StringTable. Callers can later
 * overwrite any of these values through the setters.
 */
package com.velsario.components.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsario.components.R
import com.velsario.components.databinding.ReceiptViewBinding
import app.strings2.StringTable

class ReceiptView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Declared before the init block, so it is already inflated when init calls the setters.
    // attachToParent true adds the inflated views as children of this layout.
    val binding = ReceiptViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.rcptValueReceiptType.text = title
    }

    fun setDate(date: String) {
        binding.rcptValueDate.text = date
    }

    fun setOwner(owner: String) {
        binding.rcptValueOwner.text = owner
    }

    fun setResult(result: String) {
        // Formats result into the receipt_result_value string resource rather than showing it raw.
        binding.rcptValueResult.text = context.getString(R.string.receipt_result_value, result)
    }

    fun setStatus(status: String, code: String) {
        binding.rcptValueStatus.text = status
        binding.rcptValueCode.text = code
    }

    fun setCardType(cardType: String) {
        binding.rcptValueCardType.text = cardType
    }

    fun setAuthorisation(authorisation: String) {
        binding.rcptValueAuthorization.text = authorisation
    }

    // TID and MID are integers shown as decimal text, so an unset attribute displays 0.
    fun setTid(tid: Int) {
        binding.rcptValueTID.text = tid.toString()
    }

    fun setMid(mid: Int) {
        binding.rcptValueMID.text = mid.toString()
    }

    fun setReceiptNumber(receiptNumber: String) {
        binding.rcptReceiptNumber.text = receiptNumber
    }

    fun setPan(pan: String) {
        binding.rcptValuePAN.text = pan
    }

    fun setSubTotal(subTotal: String) {
        binding.rcptSubTotal.text = subTotal
    }

    fun setVat(vat: String) {
        binding.rcptVat.text = vat
    }

    fun setTotal(total: String) {
        binding.rcptTotal.text = total
    }

    fun setEmvAid(emvAid: String) {
        binding.rcptValueAID.text = emvAid
    }

    fun setEmvTvr(emvTvr: String) {
        binding.rcptValueTVR.text = emvTvr
    }

    // Each call replaces any earlier click listener on the print button.
    fun setOnPrintListener(onClick: () -> Unit) {
        binding.rcptPrint.setOnClickListener { onClick.invoke() }
    }

    fun setOnEmailListener(onClick: () -> Unit) {
        binding.rcptEmail.setOnClickListener { onClick.invoke() }
    }

    init {

        // Attribute values come first from the XML, then from the default style attribute, then
        // from the default style resource. A missing string comes back null and falls to the
        // fallback.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ReceiptView, defStyleAttr, defStyleRes).apply {
            val na = StringTable.get(58589)

            setTitle(getString(R.styleable.ReceiptView_android_text) ?: na)
            setOwner(getString(R.styleable.ReceiptView_receipt_owner) ?: na)
            setDate(getString(R.styleable.ReceiptView_receipt_date) ?: na)
            setResult(getString(R.styleable.ReceiptView_receipt_result) ?: na)
            setStatus(
                getString(R.styleable.ReceiptView_receipt_status) ?: na,
                getString(R.styleable.ReceiptView_receipt_code) ?: StringTable.get(58590)
            )
            setCardType(getString(R.styleable.ReceiptView_receipt_card_type) ?: na)
            setEmvAid(getString(R.styleable.ReceiptView_receipt_emv_aid) ?: na)
            setEmvTvr(getString(R.styleable.ReceiptView_receipt_emv_tvr) ?: na)
            setAuthorisation(getString(R.styleable.ReceiptView_receipt_authorisation) ?: na)
            setMid(getInt(R.styleable.ReceiptView_receipt_mid, 0))
            setTid(getInt(R.styleable.ReceiptView_receipt_tid, 0))
            setPan(getString(R.styleable.ReceiptView_receipt_pan) ?: na)
            setSubTotal(getString(R.styleable.ReceiptView_receipt_sub_total) ?: na)
            setVat(getString(R.styleable.ReceiptView_receipt_vat) ?: na)
            setTotal(getString(R.styleable.ReceiptView_receipt_total) ?: na)
            setReceiptNumber(getString(R.styleable.ReceiptView_receipt_no) ?: na)
            // Unless the XML says otherwise, the email button is visible by default and the print
            // button is hidden.
            setCanEmail(getBoolean(R.styleable.ReceiptView_receipt_can_email, true))
            setCanPrint(getBoolean(R.styleable.ReceiptView_receipt_can_print, false))

            // A TypedArray must be recycled after use and not read afterwards.
            recycle()
        }
    }

    // Uses GONE rather than INVISIBLE, so a hidden button takes no layout space.
    fun setCanPrint(canPrint: Boolean) {
        binding.rcptPrint.visibility = if (canPrint) VISIBLE else GONE
    }

    fun setCanEmail(canEmail: Boolean) {
        binding.rcptEmail.visibility = if (canEmail) VISIBLE else GONE
    }

    companion object {
        /**
         * Runs when the class is first initialised, so registration happens before the
         * StringTable.get calls in the first instance's init.
         */
        init {
            // Registers this class with the string table.
            StringTable.register(ReceiptView::class.java, 1772)
        }
    }
}
