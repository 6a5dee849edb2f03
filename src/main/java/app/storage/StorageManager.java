/*
 * Keeps one process-wide instance that creates and uses folders under the app's private data
 * directory, one folder per StorageFolder constant. init must run before getInstance, which
 * otherwise returns null. The constructor resolves the data directory and creates any missing
 * folders. saveFile copies a stream into a named file in a folder, getFile and deleteFile build
 * the same path, and two methods write and read a first-initialization flag in the default shared
 * preferences.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ui.base.BaseActivity;

public class StorageManager {

    private Context context;

    private String dataDirPath;

    private static StorageManager instance;

    public enum StorageFolder {Images("Images"), Movies("Movies"), SVGs("SVGs"),MP4("MP4");

        private String folderName;

        StorageFolder(String folderName) {
            this.folderName = folderName;
        }
    }

    /**
     * Asks PackageManager for this package's own data directory; returns null if the package name
     * can't be resolved.
     */
    private String getDataDirPath() {
        String dataDirPath;
        try {

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            dataDirPath = packageInfo.applicationInfo.dataDir;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return dataDirPath;
    }

    private StorageManager(Context context) {
        this.context = context;
        createFolders();
    }

    public static StorageManager getInstance() {
        return instance;
    }

    /**
     * commit writes the flag synchronously, so isFirstInitialized reads true right after; before
     * the first call it reads the default false.
     */
    public void markFirstInitialized() {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("FIRST_INITIALIZE", true)
                .commit();
    }

    public boolean isFirstInitialized() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("FIRST_INITIALIZE", false);
    }

    /**
     * Stores the data directory path for the later file methods; a folder that already exists is
     * left as is, and a failed mkdirs is not logged.
     */
    private void createFolders() {
        dataDirPath = getDataDirPath();

        for (StorageFolder folder : StorageFolder.values()) {
            File file = new File(dataDirPath, folder.folderName);

            if (!file.exists())
                if (file.mkdirs())
                    BaseActivity.logDebug(file.getAbsolutePath() + " Created");
        }
    }

    /**
     * Copies input into dataDirPath/folder/fileName in 1024-byte chunks, overwriting any existing
     * file. Returns true only when the folder is writable and the copy finishes; any exception
     * gives false. The input stream is closed only on the success path.
     */
    public boolean saveFile(InputStream input, String fileName, StorageFolder folder) {

        byte[] buffer = new byte[1024];
        int length;

        try {
            File file = new File(dataDirPath, folder.folderName);

            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.canWrite()) {
                File cacheFile = new File(file, fileName);
                // The output is closed even when reading or writing throws.
                try (OutputStream out = new FileOutputStream(cacheFile)) {
                    while ((length = input.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                    out.close();
                    out.flush();
                }
                input.close();
                return true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return false;
    }

    public File getFile(String fileName, StorageFolder folder) {
        // Builds the same path saveFile writes to, without checking that the file exists.
        return new File(dataDirPath + "/" + folder.folderName, fileName);
    }

    public boolean deleteFile(String fileName, StorageFolder folder) {
        File file = new File(dataDirPath + "/" + folder.folderName, fileName);
        return file.delete();
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance unchanged.
     */
    public static StorageManager init(Context context) {

        if (instance == null) {
            instance = new StorageManager(context);
        }

        return instance;

    }
}
