/*
 * Resetter that empties the given object, which must be a List.
 */
package app.collections;

import java.util.List;

public class ListClearer implements Pools.Resetter {

    @Override
    public void accept(Object o) {
        ((List) o).clear();
    }
}
