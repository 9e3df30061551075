/*
 * Holds an integer-to-integer map under the caller's reference rather than a copy.
 */
package app.ui;

import java.util.Map;

public final class IdMapping {
    public final Map<Integer, Integer> idMap;

    public IdMapping(Map<Integer, Integer> map) {
        this.idMap = map;
    }
}
