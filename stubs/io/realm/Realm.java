// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
// Each configuration name is one store for the life of the process. Rows are copies of the models' fields, keyed
// by the @PrimaryKey field; writes need an open transaction, as in Realm.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens one store per configuration name, shared by all instances for the life of the process.
 * Each instance tracks only its own closed and transaction flags. Models are copied in and out by
 * reflection over their instance fields. Unlike Realm, it never checks which thread uses an
 * instance. A migration sees only the classes whose tables have been touched so far.
 */
public class Realm {
    private static Context applicationContext;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (stores) {
            store = stores.get(configuration.name);
            if (store == null) {
                store = new Store(configuration.schemaVersion);
                stores.put(configuration.name, store);
            }
        }
        synchronized (store) {
            if (configuration.schemaVersion < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (configuration.schemaVersion > store.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required due to a schema version change.");
                }
                configuration.migration.migrate(new DynamicRealm(store.schema()), store.schemaVersion, configuration.schemaVersion);
                store.schemaVersion = configuration.schemaVersion;
            }
        }
        return new Realm(store);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
    }

    /**
     * Writes go straight into the store, so an exception from the transaction leaves them in
     * place. Realm instead cancels the transaction and rolls those writes back.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public void close() {
        closed = true;
    }

    /**
     * Returns a detached copy, unlike Realm, which returns a managed object. Later changes to the
     * returned object do not reach the store.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = Store.primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E row = Store.copy(object);
        synchronized (store) {
            store.table(object.getClass()).put(Store.get(key, row), row);
        }
        return row;
    }

    /**
     * The rows are copied into a list when where is called, so the results never change with later
     * writes. Realm's results instead update live.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        List<E> rows;
        synchronized (store) {
            rows = new ArrayList<>(store.<E>table(clazz).values());
        }
        return new RealmQuery<>(this, clazz, rows);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return Store.copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(Store.copy(object));
        }
        return copies;
    }

    void delete(Class<?> clazz, List<? extends RealmModel> rows) {
        checkWrite();
        synchronized (store) {
            store.table(clazz).values().removeAll(rows);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The rows of one configuration name, per model class, in insertion order. */
    static class Store {
        long schemaVersion;
        private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
        private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        @SuppressWarnings("unchecked")
        <E extends RealmModel> LinkedHashMap<Object, E> table(Class<?> clazz) {
            LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
                Set<String> names = new LinkedHashSet<>();
                for (Field field : fields(clazz)) {
                    names.add(field.getName());
                }
                schemas.put(clazz.getSimpleName(), new RealmObjectSchema(names));
            }
            return (LinkedHashMap<Object, E>) table;
        }

        RealmSchema schema() {
            return new RealmSchema(schemas);
        }

        static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @SuppressWarnings("unchecked")
        static <E> E copy(E object) {
            try {
                java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                E copy = (E) constructor.newInstance();
                for (Field field : fields(object.getClass())) {
                    field.set(copy, field.get(object));
                }
                return copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot copy " + object.getClass(), e);
            }
        }
    }
}
