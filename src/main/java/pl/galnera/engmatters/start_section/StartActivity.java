/*
 * A launcher that chains three steps before opening MainActivity. onCreate wires the retry button
 * and calls loadAppInfo. A good answer is persisted and starts loadSubsites, and both its success
 * and its failure run downloadFiles on a new thread. downloadFiles reads the persisted AppInfo,
 * saves the logo, background, icons and section images through StorageManager, then returns to the
 * UI thread to start MainActivity and finish. Only the first step can stop the launch.
 */
package pl.galnera.engmatters.start_section;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;


import io.realm.Realm;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import network.api.ApiClient;
import network.api.ApiService;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.storage.StorageManager;
import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.start_section.data.SubsiteItem;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.italia.R;

/**
 * The launcher. Loads the app configuration ("app/info") and the subpages ("app/subsite/list"),
 * stores the images and icons the configuration names, then opens MainActivity with this
 * intent's extras ("action_id" and "action_detail_id" of a push notification).
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Retry restarts from the first step; the subsites and downloads follow only once it
        // succeeds.
        findViewById(R.id.start_retry).setOnClickListener(v -> loadAppInfo());
        loadAppInfo();
    }

    /**
     * A failure shows the error text with a retry button instead of opening the app.
     */
    private void loadAppInfo() {
        // Hides an earlier error so a retry starts from a clean screen.
        findViewById(R.id.start_error).setVisibility(View.GONE);
        ApiClient.createService(ApiService.class).getAppInfo(ThisApplication.getPreferences().requestBody(this)).enqueue(new Callback<AppInfo>() {
            @Override
            public void onResponse(Call<AppInfo> call, Response<AppInfo> response) {
                // Any code other than 200, even another 2xx, or a missing body counts as failure.
                if (response.code() == 200 && response.body() != null) {
                    // This must come first, because downloadFiles reads AppInfo back from
                    // preferences, not from this response.
                    response.body().persist();
                    loadSubsites();
                } else {
                    findViewById(R.id.start_error).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AppInfo> call, Throwable t) {
                findViewById(R.id.start_error).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The served list replaces the stored one. If it can't be had, the stored one stays.
     */
    private void loadSubsites() {
        ApiClient.createService(ApiService.class).getSubsiteList(ThisApplication.getPreferences().requestBody(this)).enqueue(new Callback<List<SubsiteItem>>() {
            @Override
            public void onResponse(Call<List<SubsiteItem>> call, Response<List<SubsiteItem>> response) {
                if (response.code() == 200 && response.body() != null) {
                    Realm realm = Realm.getDefaultInstance();
                    // The delete and the inserts share one transaction, so readers see either the
                    // old list or the new one, never an empty store in between.
                    realm.beginTransaction();
                    realm.where(SubsiteItem.class).findAll().deleteAllFromRealm();
                    for (SubsiteItem item : response.body()) {
                        realm.copyToRealm(item);
                    }
                    realm.commitTransaction();
                    realm.close();
                }
                // The downloads make blocking network calls, so they run off the main thread.
                new Thread(StartActivity.this::downloadFiles).start();
            }

            @Override
            public void onFailure(Call<List<SubsiteItem>> call, Throwable t) {
                new Thread(StartActivity.this::downloadFiles).start();
            }
        });
    }

    /**
     * Runs off the main thread. Each file goes where AppInfo and MainActivity read it; a file that
     * can't be downloaded is left as it was.
     */
    private void downloadFiles() {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        OkHttpClient client = new OkHttpClient();
        // The logo and background are saved under fixed names in Images, not named after their
        // URLs as the section images are.
        download(client, appInfo.getImageUrl(), "logo_top_img", StorageManager.StorageFolder.Images);
        download(client, appInfo.getBackgroundImageUrl(), "background_img", StorageManager.StorageFolder.Images);
        for (Map.Entry<String, String> icon : appInfo.getIcons().entrySet()) {
            // Each icon is saved under its map key, and AppInfo.getIconFile looks it up by
            // IconNames constant name, so the keys must match those names exactly.
            download(client, icon.getValue(), icon.getKey(), StorageManager.StorageFolder.SVGs);
        }
        for (SectionConfig section : appInfo.getSections()) {
            if (!TextUtils.isEmpty(section.getImageUrl())) {
                // Named by the URL's last path segment, the same name AppInfo.getImageFile
                // derives. For example, a url ending in /sections/map.svg is saved as map.svg.
                download(client, section.getImageUrl(), Uri.parse(section.getImageUrl()).getLastPathSegment(), StorageManager.StorageFolder.SVGs);
            }
        }
        runOnUiThread(() -> {
            // finish keeps the launcher off the back stack, so pressing back in MainActivity does
            // not return here.
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
            finish();
        });
    }

    /**
     * A relative url is resolved against ApiClient.BASE_URL.
     */
    private void download(OkHttpClient client, String url, String fileName, StorageManager.StorageFolder folder) {
        if (TextUtils.isEmpty(url)) return;
        // resolve keeps an absolute url as it is and joins a relative one to the base. With a base
        // path of /api/, "img/a.svg" becomes /api/img/a.svg, while "/img/a.svg" replaces the whole
        // path.
        Request request = new Request.Builder().url(HttpUrl.get(ApiClient.BASE_URL).resolve(url)).build();
        // try-with-resources closes the response and its body stream once saving ends.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            // Non-2xx answers are dropped without any log entry, unlike an IOException, which is
            // logged.
            if (response.isSuccessful()) {
                StorageManager.getInstance().saveFile(response.body().byteStream(), fileName, folder);
            }
        } catch (IOException e) {
            Log.e("StartActivity", "Download failed: " + url, e);
        }
    }
}
