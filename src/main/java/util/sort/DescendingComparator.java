package util.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two objects by the Comparable values the selector returns, in descending order.
 */
public final class DescendingComparator<T> implements Comparator {
   public final Function1<T, Comparable<?>> selector;

   public DescendingComparator(Function1<? super T, ? extends Comparable<?>> selector) {
      this.selector = (Function1<T, Comparable<?>>) selector;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      Function1 selector = this.selector;
      // o2 is passed first, which reverses AscendingComparator's order. Swapping the arguments
      // back would make this ascending.
      return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)selector.invoke(o2), (Comparable)selector.invoke(o1));
   }
}
