// Stand-in for Realm Java: marker interface of model classes a Realm stores.
package io.realm;

public interface RealmModel {
}
