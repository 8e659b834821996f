// Stand-in for Realm Java (io.realm): the order that RealmQuery.sort puts its rows in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
