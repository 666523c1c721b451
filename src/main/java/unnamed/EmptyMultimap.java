/*
 * A multimap base whose size is always zero and whose put and remove always throw
 * UnsupportedOperationException, while key lookups still go to the base class.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;

/**
 * 不含任何元素的多值映射基类，所有修改操作都不受支持。
 */
public abstract class EmptyMultimap extends MultimapBase implements Serializable {

    public transient KeySet keys;

    public transient int expectedSize;

    private static final long serialVersionUID = 0;

    public EmptyMultimap() {
        super(0);
    }
    @Override public final boolean containsKey(Object key) {
        // A null key is answered false here, so the base lookup never receives null.
        return (key == null) ? false : super.containsKey(key);
    }

    @Override public final boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override public final int size() {
        return 0;
    }

    // 视图集合延迟创建并缓存

    @Override public final Collection entries() {
        // The cached view is read into a local once. On the first call, a new view wrapping this
        // map is stored in the cache and returned, and later calls return that same view.
        Collection result = entriesCache;
        return (result == null) ? entriesCache = new EntriesView(this) : result;
    }

    @Override public final Collection values() {
        Collection result = valuesCache;
        return (result == null) ? valuesCache = new ValuesView(this) : result;
    }
}
