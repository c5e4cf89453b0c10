/*
 * Ordinal-indexed lookup arrays for switching over OSInfluenceType. Both arrays hold the same
 * values: DIRECT maps to 1, INDIRECT maps to 2, and every other constant keeps the default 0.
 * Indexing by ordinal() means the entries stay correct whatever order the enum declares its
 * constants in.
 */
package onesignal.influence;

import com.onesignal.influence.domain.OSInfluenceType;

/** Ordinal lookup tables for switches over {@link OSInfluenceType}. */
public final class InfluenceTypeMapping {
    public static final int[] $SwitchMap$com$onesignal$influence$domain$OSInfluenceType = new int[OSInfluenceType.values().length];
    public static final int[] $SwitchMap$com$onesignal$influence$domain$OSInfluenceType$;

    static {
        OSInfluenceType direct = OSInfluenceType.DIRECT;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType[direct.ordinal()] = 1;
        OSInfluenceType indirect = OSInfluenceType.INDIRECT;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType[indirect.ordinal()] = 2;
        // Sized from values().length, like the first array, so any ordinal is a valid index.
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType$ = new int[OSInfluenceType.values().length];
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType$[direct.ordinal()] = 1;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceType$[indirect.ordinal()] = 2;
    }

    public InfluenceTypeMapping() { }
}
