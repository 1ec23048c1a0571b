package io.realm;

/**
 * Stands in for Realm's io.realm.RealmObject (Realm cannot run on the JVM): the base of the app's
 * stored models; the stand-in Realm reads and writes their fields itself.
 */
public abstract class RealmObject implements RealmModel {
}
