// Stand-in for Realm Java: list field type of model classes (Gson fills it through the no-arg constructor).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
