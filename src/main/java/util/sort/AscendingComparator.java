package util.sort;

import java.util.Comparator;

import app.nfc.vibration.BillClickHandler;

/**
 * Compares two objects by the Comparable values the selector returns, in ascending order.
 */
public final class AscendingComparator<T> implements Comparator {
   public final BillClickHandler<T, Comparable<?>> selector;

   public AscendingComparator(BillClickHandler<? super T, ? extends Comparable<?>> selector) {
      this.selector = (BillClickHandler<T, Comparable<?>>) selector;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      BillClickHandler selector = this.selector;
      // The selector runs on both objects at every comparison, so a sort calls it many times per
      // element. It should be cheap and give consistent results.
      return ComparisonUtils.compareValues((Comparable)selector.invoke(o1), (Comparable)selector.invoke(o2));
   }
}
