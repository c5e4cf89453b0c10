package util.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two objects by the Comparable values the selector returns, in ascending order.
 */
public final class AscendingComparator<T> implements Comparator {
   public final Function1<T, Comparable<?>> selector;

   public AscendingComparator(Function1<? super T, ? extends Comparable<?>> selector) {
      this.selector = (Function1<T, Comparable<?>>) selector;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      Function1 selector = this.selector;
      // The selector runs on both objects at every comparison, so a sort calls it many times per
      // element. It should be cheap and give consistent results.
      return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)selector.invoke(o1), (Comparable)selector.invoke(o2));
   }
}
