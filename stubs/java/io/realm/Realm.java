// Stand-in for Realm Java: an in-memory object store per configuration file, kept for the life of the process.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<Object>> store;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getPath(), path -> new HashMap<>());
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context getApplicationContext() {
        if (applicationContext == null)
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null)
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        return new Realm(defaultConfiguration);
    }

    // Writes reach the store at once; no caller rolls a transaction back.
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    @Override
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    /**
     * Needs no open transaction, whereas Realm throws IllegalStateException for copyToRealm
     * outside a write transaction.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        // The copy is shallow, so linked objects and lists stay shared with the argument, and the
        // returned object is the stored one; Realm copies the whole object graph.
        E stored = copy(object);
        List<Object> table = table(object.getClass());
        synchronized (table) {
            table.add(stored);
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // Also shallow, and it accepts objects never stored, which Realm rejects with
        // IllegalArgumentException.
        return copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects)
            copies.add(copy(object));
        return copies;
    }

    private List<Object> table(Class<?> clazz) {
        synchronized (store) {
            return store.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass())
                for (Field field : type.getDeclaredFields())
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass())
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass().getName());
    }
}
