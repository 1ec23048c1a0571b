package io.realm;

/**
 * Stands in for Realm's io.realm.RealmConfiguration (Realm cannot run on the JVM): names the
 * in-memory Realm file that Realm.getInstance opens; only the members the app calls.
 */
public class RealmConfiguration {

    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        public Builder() {
            Realm.checkInit();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(Realm.DEFAULT_REALM_NAME);
        }
    }
}
