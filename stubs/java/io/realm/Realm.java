package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for Realm's io.realm.Realm, which cannot run on the JVM (an Android-only native library
 * and a Gradle bytecode step): an in-memory database of the app's RealmObject models, one per
 * configuration, kept from Realm.init for the life of the app's process. Objects are stored as
 * field-by-field copies, writes need a write transaction and cancelTransaction undoes them. Only
 * the members the app calls.
 */
public class Realm {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static Map<String, Store> files;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Starts the app's Realm files, empty, as a new process finds them in memory. */
    public static synchronized void init(Context context) {
        files = new HashMap<>();
        defaultConfiguration = new RealmConfiguration(DEFAULT_REALM_NAME);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        checkInit();
        return new Realm(files.computeIfAbsent(configuration.name, name -> new Store()));
    }

    public static Realm getDefaultInstance() {
        checkInit();
        return getInstance(defaultConfiguration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.before != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.before = copyTables(store.tables);
    }

    public void commitTransaction() {
        checkInTransaction();
        store.before = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.tables.clear();
        store.tables.putAll(store.before);
        store.before = null;
    }

    /** Adds each object, or replaces the stored one with the same primary key. */
    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            List<Object> rows = store.tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            int index = -1;
            for (int i = 0; key != null && i < rows.size() && index < 0; i++) {
                index = Objects.equals(read(key, rows.get(i)), read(key, object)) ? i : -1;
            }
            if (index < 0) {
                rows.add(copy(object));
            } else {
                rows.set(index, copy(object));
            }
        }
    }

    /** Copies that no longer change with what is stored. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return copy(object);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    List<Object> rows(Class<?> clazz) {
        checkOpen();
        return store.tables.getOrDefault(clazz, new ArrayList<>());
    }

    static void checkInit() {
        if (files == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (store.before == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored field fieldName of clazz, as a query names it. */
    static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // looked up in the superclass next
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Object copy = object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a public no-argument constructor", e);
        }
    }

    private static Map<Class<?>, List<Object>> copyTables(Map<Class<?>, List<Object>> tables) {
        Map<Class<?>, List<Object>> copies = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            List<Object> rows = new ArrayList<>();
            for (Object row : table.getValue()) {
                rows.add(copy(row));
            }
            copies.put(table.getKey(), rows);
        }
        return copies;
    }

    /** One Realm file: its objects by class, and their state before the open write transaction. */
    private static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        Map<Class<?>, List<Object>> before;
    }
}
