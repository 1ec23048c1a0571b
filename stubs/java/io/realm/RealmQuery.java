/*
 * Conditions are kept as predicates in a stack of groups, each group a list of AND-lists joined by
 * OR: the constructor opens the outer group, endGroup folds the inner group into one condition of
 * its parent, and findAll tests every stored row of the class against the outer group before
 * sorting.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stands in for Realm's io.realm.RealmQuery (Realm cannot run on the JVM): conditions on the
 * stored fields of one model, joined by AND unless or() stands between them, with beginGroup and
 * endGroup as brackets; a field name that does not exist or a value of another type throws, as in
 * Realm. Only the members the app calls.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups, innermost first; each is a list of alternatives, each a list of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        beginGroup();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, Boolean.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, Integer.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, String.class, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        if (groups.isEmpty()) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> ascending = Comparator.comparing(row -> (Comparable<Object>) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.ASCENDING ? ascending : ascending.reversed();
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without a matching endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            if (matches(groups.peek(), row)) {
                found.add((E) row);
            }
        }
        if (order != null) {
            found.sort((Comparator<? super E>) order);
        }
        // The results are a list fixed when findAll runs, unlike Realm, whose RealmResults update
        // themselves as stored data changes.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> where(String fieldName, Class<?> type, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> fieldType = field.getType() == boolean.class ? Boolean.class
                : field.getType() == int.class ? Integer.class : field.getType();
        if (fieldType != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + field.getType().getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        return add(row -> test.test(Realm.read(field, row)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> alternative : group) {
            if (alternative.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }
}
