/*
 * An ArrayList that passes removed elements to a recycler callback; drain empties it from the last
 * index down, so no remaining element ever shifts.
 */
package engine.util;

import java.util.ArrayList;

public class RecyclableList<T> extends ArrayList<T> {
    public RecyclableList(int initialCapacity) { super(initialCapacity); }

    public void drain(Consumer<T> recycler) {
        for (int i = size() - 1; i >= 0; i--) {
            recycler.accept(remove(i));
        }
    }

    public boolean removeAndConsume(Object o, Consumer<T> recycler) {
        boolean removed = remove(o);
        if (removed) recycler.accept((T) o);
        return removed;
    }
}
