/*
 * Wraps primitive values in their boxed types. Booleans and bytes come from the shared cached
 * instances of valueOf, while chars, doubles, floats, ints, longs and shorts each get a newly
 * allocated object on every call.
 */
package app.coroutines.internal;

public final class BoxingKt {
    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Byte boxByte(byte b) {
        return Byte.valueOf(b);
    }

    public static final Character boxChar(char c) {
        // A new object each call means two boxes of the same char are never identical by ==, so
        // compare them with equals.
        return new Character(c);
    }

    public static final Double boxDouble(double d) {
        return new Double(d);
    }

    public static final Float boxFloat(float f) {
        return new Float(f);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }

    public static final Short boxShort(short s) {
        return new Short(s);
    }
}
