// Stand-in for Realm Java: base class of model classes a Realm stores.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
