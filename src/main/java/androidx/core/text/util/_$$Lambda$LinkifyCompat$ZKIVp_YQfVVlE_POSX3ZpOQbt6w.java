/*
 * Supplies one stateless Comparator for LinkifyCompat.LinkSpec objects: compare hands both
 * arguments to LinkifyCompat._lambda$static$0 and returns its result. The combinator methods come
 * in two families. The java.util.function overloads convert their argument with the matching j$
 * wrapper and call the j$.util.function overloads. Those in turn pass this comparator to the
 * Comparator$_CC helpers.
 */
package androidx.core.text.util;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class _$$Lambda$LinkifyCompat$ZKIVp_YQfVVlE_POSX3ZpOQbt6w implements Comparator {
    /**
     * Has no fields, so this one shared instance can serve every caller.
     */
    public static final _$$Lambda$LinkifyCompat$ZKIVp_YQfVVlE_POSX3ZpOQbt6w INSTANCE = new _$$Lambda$LinkifyCompat$ZKIVp_YQfVVlE_POSX3ZpOQbt6w();

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private _$$Lambda$LinkifyCompat$ZKIVp_YQfVVlE_POSX3ZpOQbt6w() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both casts throw ClassCastException unless each argument is a LinkSpec, so sorting data
        // that mixes in other types fails at the first comparison that touches one.
        return LinkifyCompat._lambda$static$0((LinkifyCompat.LinkSpec) obj, (LinkifyCompat.LinkSpec) obj2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function) {
        // Converting first means both overload families end in the same Comparator$_CC helper.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function), comparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction toDoubleFunction) {
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(toDoubleFunction));
    }

    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction toIntFunction) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(toIntFunction));
    }

    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction toLongFunction) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(toLongFunction));
    }
}
