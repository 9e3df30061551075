/*
 * Orders Item objects by ascending size from Item.getSize. compare and invoke both route to
 * compareSizes.
 */
package app.ui;

import java.util.Comparator;

public class SizeComparator implements Comparator<Item> {

  @Override
  public int compare(Item a, Item b) {
    return compareSizes(a, b);
  }

  public int compareSizes(Item lhs, Item rhs) {
    // The difference is negative when lhs is smaller; sizes 3 and 7 give -4.
    return Item.getSize(lhs) - Item.getSize(rhs);
  }

  public Object invoke(int selector, Object... args) {
    Object result = null;
    // Remainder 1 and remainder 558 give the same ordering. Any other remainder returns null.
    switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1:
        return compareSizes((Item) args[0], (Item) args[1]);
      case 558:
        return this.compare((Item) args[0], (Item) args[1]);
    }
    return result;
  }
}
