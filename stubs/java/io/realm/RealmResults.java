// Stand-in for Realm Java: the objects a query found, which can be deleted from their store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final List<Object> table;

    RealmResults(List<Object> table) {
        this.table = table;
    }

    /**
     * Runs without a transaction, where Realm throws IllegalStateException.
     */
    public boolean deleteAllFromRealm() {
        synchronized (table) {
            for (E item : this)
                table.removeIf(stored -> stored == item);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
