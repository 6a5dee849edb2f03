// Stand-in for Realm Java: names the Realm file (under the app's files directory) whose store an instance opens.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory = Realm.getApplicationContext().getFilesDir();
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // The store lives in memory only, so there is no schema on disk to migrate.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getPath());
        }
    }
}
