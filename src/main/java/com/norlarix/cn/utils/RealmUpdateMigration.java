/*
 * Realm schema migration: when the target version is 1, it adds double fields named width and
 * height to the ChatBeanRealm class.
 */
package com.norlarix.cn.utils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Objects;

public class RealmUpdateMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Only newVersion is tested, so a migration to any other target version changes nothing.
        if (newVersion == 1) {
            // requireNonNull throws NullPointerException if ChatBeanRealm is absent from the
            // dynamic schema, and the migration then fails.
            Objects.requireNonNull(schema.get("ChatBeanRealm"))
                    .addField("width", double.class)
                    .addField("height", double.class);
        }
    }
}
