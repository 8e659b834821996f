// Stand-in for Realm Java (io.realm): its engine is an Android-only native library; this keeps the models in memory.
package io.realm.internal;

/** Implemented only by managed proxies, which this in-memory stand-in never makes. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
