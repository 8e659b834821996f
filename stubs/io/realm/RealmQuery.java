// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
// Conditions join with AND unless or() stands between them; AND binds tighter than OR, and
// beginGroup()/endGroup() bracket a sub-expression, as in Realm's query language.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean test(Object row);
    }

    /** An OR of terms, each term an AND of conditions. */
    private static class Group implements Condition {
        final List<List<Condition>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            terms.get(terms.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object row) {
            for (List<Condition> term : terms) {
                boolean all = true;
                for (Condition condition : term) {
                    if (!condition.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;
    private final Deque<Group> groups = new ArrayDeque<>();
    private long limit = -1;
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
        groups.push(new Group());
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroup required before calling 'endGroup()'");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> lessThan(String fieldName, final long value) {
        final Field field = Realm.Store.field(clazz, fieldName);
        groups.peek().add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.Store.get(field, row);
                return v instanceof Number && ((Number) v).longValue() < value;
            }
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    /** Sorting comes before the limit, as in Realm: the limit keeps the first rows in this order. */
    public RealmQuery<E> sort(String fieldName, final Sort sortOrder) {
        final Field field = Realm.Store.field(clazz, fieldName);
        order = new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                // A null in the sort field throws NullPointerException here; Realm sorts nulls
                // first in ascending order.
                int c = ((Comparable<Object>) Realm.Store.get(field, a)).compareTo(Realm.Store.get(field, b));
                return sortOrder == Sort.DESCENDING ? -c : c;
            }
        };
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing 'endGroup()'");
        }
        List<E> found = new ArrayList<>();
        for (E row : rows) {
            if (groups.peek().test(row)) {
                found.add(row);
            }
        }
        if (order != null) {
            Collections.sort(found, order);
        }
        if (limit >= 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Integer fields sum to a Long, floating ones to a Double. */
    public Number sum(String fieldName) {
        Field field = Realm.Store.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean floating = type == float.class || type == double.class || type == Float.class || type == Double.class;
        long longSum = 0;
        double doubleSum = 0;
        for (E row : findAll()) {
            Object v = Realm.Store.get(field, row);
            // A non-numeric field sums to 0 here, where Realm throws.
            if (v instanceof Number) {
                longSum += ((Number) v).longValue();
                doubleSum += ((Number) v).doubleValue();
            }
        }
        return floating ? (Number) doubleSum : (Number) longSum;
    }

    private RealmQuery<E> equal(String fieldName, final Object value) {
        final Field field = Realm.Store.field(clazz, fieldName);
        groups.peek().add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.Store.get(field, row);
                // Numbers match by long value, so 1.5 in the row equals 1L.
                if (v instanceof Number && value instanceof Number) {
                    return ((Number) v).longValue() == ((Number) value).longValue();
                }
                return Objects.equals(v, value);
            }
        });
        return this;
    }
}
