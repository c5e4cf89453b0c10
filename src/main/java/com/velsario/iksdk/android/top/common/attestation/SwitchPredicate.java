/*
 * Wraps one operand and a numeric kind into a java.util.function.Predicate, so that stream filters
 * can reuse a single class for four different checks. test dispatches on kind and delegates to a
 * matcher in another class, passing the stored operand first and the tested value second.
 */
package com.velsario.iksdk.android.top.common.attestation;

import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.core.log.audit.AuditLogger;
import com.velsario.iksdk.core.log.data.AuditLogData;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;

import java.io.Serializable;
import java.time.Instant;
import java.util.function.Predicate;

// Shared predicate; the kind selects which check is applied to the captured operand.
public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Serializable operand;

    public SwitchPredicate(Serializable operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object value) {
        // Kinds 0 to 2 are handled explicitly, and any other value, negative ones included, falls
        // to the key-usage check. Each cast throws ClassCastException if the operand or the value
        // is not the type that kind expects.
        switch(this.kind) {
            case 0:
                return SourceAppDataHelper.matchesName((String)this.operand, (String)value);
            case 1:
                return DeviceHealth.matchesSourceAppData((DeviceHealth.UntrustedSourceAppData)this.operand, (DeviceHealth.UntrustedSourceAppData)value);
            case 2:
                return AuditLogger.matchesInstant((Instant)this.operand, (AuditLogData)value);
            default:
                return DukptResult.matchesKeyUsage((DukptKeyUsage)this.operand, (DukptKey)value);
        }
    }
}
