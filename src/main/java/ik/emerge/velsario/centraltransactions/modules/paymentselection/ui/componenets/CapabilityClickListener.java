/*
 * Handles clicks on payment-method buttons. kind picks a test, and the listener scans the
 * capability list in order for the first CapabilityState that passes it. That entry goes to the
 * component's onStateChanged callback. If no entry qualifies, it throws NoSuchElementException
 * instead of doing nothing.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.componenets;

import android.view.View;

import com.velsario.iksdk.device.capabilities.CapabilityState;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import app.strings2.StringTable;

public final class CapabilityClickListener implements View.OnClickListener {
    // 0: cash, 1: OEM or Bluetooth reader, otherwise contactless.
    public final int kind;
    public final PaymentSelectionComponent component;
    /**
     * Elements are cast to CapabilityState, so an element of another type fails with
     * ClassCastException when the scan reaches it.
     */
    public final List capabilities;

    public CapabilityClickListener(PaymentSelectionComponent paymentSelectionComponent, List list, int kind) {
        this.kind = kind;
        this.component = paymentSelectionComponent;
        this.capabilities = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // The exception message is looked up on every click, even when a match is found.
        String str = StringTable.get(66181);
        List list = this.capabilities;
        PaymentSelectionComponent paymentSelectionComponent = this.component;
        switch (kind) {
            case 0:
                // The callback is read from the component at click time rather than captured at
                // construction.
                Function1 onStateChanged = PaymentSelectionComponent.getOnStateChanged(paymentSelectionComponent);
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Only the first match is used: with [contactless, cash, cash] the second
                        // entry is sent and the third is ignored.
                        if (((CapabilityState) next).isCashPayment()) {
                            onStateChanged.invoke(next);
                            return;
                        }
                    } else {
                        // An empty list, or one with no cash entry, ends here.
                        throw new NoSuchElementException(str);
                    }
                }
            case 1:
                Function1 onStateChanged2 = PaymentSelectionComponent.getOnStateChanged(paymentSelectionComponent);
                Iterator it2 = list.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        CapabilityState capabilityState = (CapabilityState) next2;
                        // Either flag qualifies, so list order decides: in [Bluetooth, OEM] the
                        // Bluetooth entry wins.
                        if (capabilityState.isOemPayment() || capabilityState.isBluetoothPayment()) {
                            onStateChanged2.invoke(next2);
                            return;
                        }
                    } else {
                        throw new NoSuchElementException(str);
                    }
                }
            // Reached for every kind except 0 and 1, including negative values.
            default:
                Function1 onStateChanged3 = PaymentSelectionComponent.getOnStateChanged(paymentSelectionComponent);
                Iterator it3 = list.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next3 = it3.next();
                        if (((CapabilityState) next3).isContactlessPayment()) {
                            onStateChanged3.invoke(next3);
                            return;
                        }
                    } else {
                        throw new NoSuchElementException(str);
                    }
                }
        }
    }
}
