// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
package io.realm;

import java.util.Set;

public class RealmObjectSchema {
    private final Set<String> fields;

    RealmObjectSchema(Set<String> fields) {
        this.fields = fields;
    }

    /**
     * fieldType is ignored here.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!fields.add(fieldName)) {
            throw new IllegalStateException("Field already exists: " + fieldName);
        }
        return this;
    }
}
