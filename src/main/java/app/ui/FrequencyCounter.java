/*
 * Builds an IdMapping from how often each int occurs in an array, and keeps the last tally in
 * counts. Both create and getCounts route through invoke, which picks a case by reducing the
 * request code modulo a seed-derived value.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class FrequencyCounter implements IdMappingFactory {
    public Map<Integer, Integer> counts;

    public Map<Integer, Integer> getCounts() {
        return (Map<Integer, Integer>) invoke(212177);
    }

    @Override
    public IdMapping create(int[] values, int hint) {
        return (IdMapping) invoke(24203, values, hint);
    }

    @Override
    public Object invoke(final int method, final Object... args) {
        switch (method % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return counts;
            case 363:
                int[] values = (int[]) args[0];
                ((Integer) args[1]).intValue();
                Map<Integer, Integer> col = new HashMap<>();
                Integer cou;
                // Tallies occurrences; for example, {3, 3, 5} gives {3=2, 5=1}, and an empty array
                // gives an empty map.
                for (int it : values) {
                    cou = col.get(it);
                    col.put(it, (cou != null) ? (cou + 1) : 1);
                }

                counts = col;
                return new IdMapping(col);
        }
        return null;
    }
}
