/*
 * Orders map entries of Integer to Double by value, from largest to smallest. compare delegates to
 * compareByValueDesc, and invoke reaches either one through a seed-reduced selector.
 */
package app.ui;

import java.util.Comparator;
import java.util.Map;

/** Comparator for descending-value sorting of integer-double entries. */
public class DescendingValueComparator implements Comparator<Map.Entry<Integer, Double>> {

  @Override
  public int compare(Map.Entry<Integer, Double> lhs, Map.Entry<Integer, Double> rhs) {
    return compareByValueDesc(lhs, rhs);
  }

  public int compareByValueDesc(Map.Entry<Integer, Double> lhs, Map.Entry<Integer, Double> rhs) {
    // Negating Double.compareTo reverses the natural order. With values 2.0 and 5.0, compareTo is
    // negative, so the result is positive and 5.0 sorts first. A null value throws
    // NullPointerException.
    return -lhs.getValue().compareTo(rhs.getValue());
  }

  @SuppressWarnings("unchecked")
  public Object invoke(int selector, Object... args) {
    Object result = null;
    // Remainder 1 calls compareByValueDesc directly and 558 goes through compare. Any other
    // remainder returns null.
    switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1:
        return compareByValueDesc(
            (Map.Entry<Integer, Double>) args[0], (Map.Entry<Integer, Double>) args[1]);
      case 558:
        return this.compare(
            (Map.Entry<Integer, Double>) args[0], (Map.Entry<Integer, Double>) args[1]);
    }
    return result;
  }
}
