// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
package io.realm;

public interface RealmModel {
}
