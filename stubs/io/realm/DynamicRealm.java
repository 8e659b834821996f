// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
package io.realm;

/** The schema-level view handed to a migration. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
