/*
 * Immutable value holding three doubles, with data-class style members: componentN accessors,
 * getters, copy, and value-based equals, hashCode and toString. copyWithDefaults builds a copy in
 * which bits of mask choose which fields come from the existing object instead of the arguments.
 * Its last parameter is ignored.
 */
package ik.emerge.velsario.cashadvance.data;


import app.strings2.StringTable;

public final class CashAdvanceFigures {
    public final double first;
    public final double second;
    public final double third;

    public CashAdvanceFigures(double first, double second, double third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * component1 to component3 return the fields in declaration order, which lets Kotlin code
     * destructure an instance into three values.
     */
    public final double component1() {
        return this.first;
    }

    public final double component2() {
        return this.second;
    }

    public final double component3() {
        return this.third;
    }

    public final double getFirst() {
        return this.first;
    }

    public final double getSecond() {
        return this.second;
    }

    public final double getThird() {
        return this.third;
    }

    /**
     * Each set bit of mask keeps the existing field: 1 keeps first, 2 keeps second, 4 keeps third.
     * For example, mask = 5 keeps first and third and takes the given second as the new second.
     */
    public static CashAdvanceFigures copyWithDefaults(CashAdvanceFigures cashAdvanceFigures, double first, double second, double third, int mask, Object unused) {
        if ((mask & 1) != 0) {
            first = cashAdvanceFigures.first;
        }
        if ((mask & 2) != 0) {
            second = cashAdvanceFigures.second;
        }
        if ((mask & 4) != 0) {
            third = cashAdvanceFigures.third;
        }
        // A new object is always built, even when mask is 7 and every value equals the original.
        return cashAdvanceFigures.copy(first, second, third);
    }

    public final CashAdvanceFigures copy(double first, double second, double third) {
        return new CashAdvanceFigures(first, second, third);
    }

    public String toString() {
        // The text before, between and after the values comes from four StringTable entries. The
        // doubles are appended with Java's default double formatting.
        return new StringBuilder(StringTable.lookup(17874)).append(this.first).append(StringTable.lookup(17875))
                .append(this.second).append(StringTable.lookup(17876)).append(this.third)
                .append(StringTable.lookup(17877)).toString();
    }

    public int hashCode() {
        // The result equals h1*31*31 + h2*31 + h3, so swapping two different field values usually
        // changes the hash.
        int result = Double.hashCode(this.first) * 31;
        result = (Double.hashCode(this.second) + result) * 31;
        return Double.hashCode(this.third) + result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashAdvanceFigures)) {
            return false;
        }
        CashAdvanceFigures cashAdvanceFigures = (CashAdvanceFigures) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return Double.compare(this.first, cashAdvanceFigures.first) == 0 && Double.compare(this.second, cashAdvanceFigures.second) == 0 && Double.compare(this.third, cashAdvanceFigures.third) == 0;
    }
}
