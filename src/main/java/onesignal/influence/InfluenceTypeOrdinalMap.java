/*
 * Ordinal-indexed lookup array for switching over OSInfluenceType: DIRECT maps to 1, INDIRECT to 2
 * and UNATTRIBUTED to 3. Any other constant keeps the default 0, and the array is sized from
 * values().length.
 */
package onesignal.influence;

import com.onesignal.influence.domain.OSInfluenceType;

/** Ordinal lookup table for switches over {@link OSInfluenceType}. */
public final class InfluenceTypeOrdinalMap {
    public static final int[] $SwitchMap$com$onesignal$influence$domain$OSInfluenceType = new int[OSInfluenceType.values().length];

    static {
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType[OSInfluenceType.DIRECT.ordinal()] = 1;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType[OSInfluenceType.INDIRECT.ordinal()] = 2;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType[OSInfluenceType.UNATTRIBUTED.ordinal()] = 3;
    }

    public InfluenceTypeOrdinalMap() { }
}
