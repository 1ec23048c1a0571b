package io.realm;

/**
 * Stands in for Realm's io.realm.RealmModel (Realm cannot run on the JVM): the mark of a class
 * whose objects a Realm stores.
 */
public interface RealmModel {
}
