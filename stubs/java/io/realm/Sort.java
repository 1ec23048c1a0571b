package io.realm;

/**
 * Stands in for Realm's io.realm.Sort (Realm cannot run on the JVM): the order of a sorted query.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
