package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Realm's io.realm.RealmResults (Realm cannot run on the JVM): the stored objects a
 * query found, in its order; changing them inside a write transaction changes what is stored.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
