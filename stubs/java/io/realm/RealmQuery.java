// Stand-in for Realm Java: a query over one model class of a Realm, filtering by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<Object> table;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(List<Object> table) {
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // A second condition on the same field replaces the first, whereas Realm would require
        // both.
        conditions.put(fieldName, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // A snapshot, unlike Realm's live results.
        RealmResults<E> results = new RealmResults<>(table);
        synchronized (table) {
            for (Object stored : table)
                if (matches(stored))
                    results.add((E) stored);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object stored) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            Object value = Realm.fieldValue(stored, condition.getKey());
            Object wanted = condition.getValue();
            boolean same = value instanceof Number && wanted instanceof Number
                    ? ((Number) value).longValue() == ((Number) wanted).longValue()
                    : Objects.equals(value, wanted);
            if (!same)
                return false;
        }
        return true;
    }
}
