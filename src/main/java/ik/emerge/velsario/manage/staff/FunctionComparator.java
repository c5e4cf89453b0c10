package ik.emerge.velsario.manage.staff;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Adapts a two-argument function returning a number to a Comparator.
public final class FunctionComparator implements Comparator {
  public final Function2 function;

  public FunctionComparator(Function2 function) {
    this.function = function;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    // The function must return a Number. Any fraction is truncated, so 0.7 becomes 0 and counts as
    // equal.
    return ((Number) function.invoke(o1, o2)).intValue();
  }
}
