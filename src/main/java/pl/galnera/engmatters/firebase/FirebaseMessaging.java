/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. A message's data map
 * is parsed into a PushPayload and dropped unless its language matches the app's language setting.
 * It is then shown either as a custom notification with a downloaded image or as a plain
 * expandable text notification. Both display paths open the shared realm field first, let
 * resolveColor read a category colour through it and close it at the end, so resolveColor must
 * only run between those points. A new token is sent to the server together with the user's
 * session token.
 */
package pl.galnera.engmatters.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import network.api.ApiClient;
import network.api.ApiService;
import network.api.response.BaseResponse;

import org.json.JSONObject;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import pl.galnera.engmatters.start_section.StartActivity;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseMessaging extends FirebaseMessagingService {

    /**
     * Opened by showCustomNotification or showDefaultNotification for each notification, read by
     * resolveColor, then closed again by the same display method.
     */
    private Realm realm;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The data map is converted to JSON so Gson can map its keys onto PushPayload's serialized
        // names. A null result ends handling with no notification.
        JSONObject json = new JSONObject(remoteMessage.getData());
        PushPayload payload = new Gson().fromJson(json.toString(), PushPayload.class);

        if (payload == null)
            return;

        // Only messages whose lang equals the current language setting are shown; all others are
        // ignored without any log.
        if (payload.getLanguage().equals(ThisApplication.getPreferences().getLanguageSetting().getLanguage())) {
            try {
                // tags holds a JSON array of integers as a string, for example "[5]", which
                // becomes the list [5]. Any exception here is printed and leaves categoryIds
                // unset, so the notification falls back to the theme colour.
                Integer[] ids =
                        new Gson().fromJson(payload.getTags(),
                                Integer[].class);
                List<Integer> list = new ArrayList<>();
                for (Integer i : ids) {
                    list.add(i);
                }
                payload.setCategoryIds(list);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A present image_url selects the custom layout. If that image then fails to load, no
            // notification is posted at all.
            if (payload.getImageUrl() != null) {
                showCustomNotification(payload);

            } else {
                showDefaultNotification(payload);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The JSON body carries the stored user token as uuid, the new Firebase token as
        // firebase_token and type 1. The reply is only logged and never retried.
        ApiService apiService = ApiClient.createService(ApiService.class);
        JsonObject map = new JsonObject();
        JsonElement string =
                new Gson().toJsonTree(UserSession.getInstance(getApplicationContext()).getUserToken(getApplicationContext()));
        map.add("uuid", string);
        string =
                new Gson().toJsonTree(token);
        map.add("firebase_token", string);
        JsonElement number =
                new Gson().toJsonTree(1);
        map.add("type", number);


        apiService.getFirebaseNotification(map).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                // Counted as success only when the code is 200, UserSession accepts it and the
                // body's error field is "true". Every other reply logs the generic API message.
                if ((response.code() == 200) && (UserSession.isSuccessfulResponse(response.code(), getApplicationContext())) && (baseResponse.getError().equals("true"))) {
                    Log.e("FirebaseToken", "OK");
                } else {
                    Log.e("FirebaseToken", getApplicationContext().getString(R.string.api_teapot_response));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e("Error", "failure");
            }
        });
    }

    private void showCustomNotification(PushPayload payload) {

        realm = Realm.getDefaultInstance();
        try {

            // Glide's submit(...).get() blocks the calling thread until the image is decoded at
            // 200 by 200 pixels. A failed load surfaces as ExecutionException and an interruption
            // as InterruptedException, both caught below.
            Bitmap bitmap =
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(payload.getImageUrl())
                            .submit(200, 200)
                            .get();

            // The collapsed and expanded layouts receive the same image, title and body; only the
            // layout resource differs.
            RemoteViews smallView =
                    new RemoteViews(getPackageName(),
                            R.layout.notification_custom_view);
            RemoteViews bigView =
                    new RemoteViews(getPackageName(),
                            R.layout.notification_custom_view_big);

            smallView.setImageViewBitmap(R.id.notification_image, bitmap);
            smallView.setTextViewText(R.id.notification_description, payload.getBody());
            smallView.setTextViewText(R.id.notification_title, payload.getTitle());

            bigView.setImageViewBitmap(R.id.notification_image, bitmap);
            bigView.setTextViewText(R.id.notification_description, payload.getBody());
            bigView.setTextViewText(R.id.notification_title, payload.getTitle());

            // Tapping opens StartActivity with the action ids as extras. CLEAR_TOP and SINGLE_TOP
            // reuse an instance already on the stack, and the PendingIntent can fire only once. Its
            // request code is the notification id, so each notification keeps its own extras.
            Intent intent = new Intent(this.getApplicationContext(), StartActivity.class);
            intent.putExtra("action_id", payload.getAction());
            intent.putExtra("action_detail_id", payload.getDetails());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pIntent = PendingIntent.getActivity(this.getApplicationContext(), payload.getTitle().hashCode(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultNotifyUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Alternates off and on periods in milliseconds: start at once, then three 500 ms
            // buzzes separated by 500 ms pauses.
            long[] notify_pattern =
                    new long[]{0, 500, 500, 500, 500, 500};
            String channelId = getString(R.string.notiication_default_channel);


            // build notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), channelId)
                            .setTicker(payload.getTitle())
                            .setContentTitle(payload.getTitle())
                            .setSmallIcon(R.drawable.ic_stat_logo)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setCustomContentView(smallView)
                            .setCustomBigContentView(bigView)
                            .setContentIntent(pIntent)
                            .setSound(defaultNotifyUri)
                            .setVibrate(notify_pattern)
                            .setLights(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary), 300, 1000)
                            .setAutoCancel(true)
                            .setColor(resolveColor(payload.getCategoryIds()));

            //get NotificationManager service
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // android 8 create notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /* Create or update. */
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists is allowed, so calling this for every
                // notification keeps the channel present on Android 8 and later, where a
                // notification needs a channel to be shown.
                notificationManager.createNotificationChannel(channel);
            }

            /* Show custom notification. */
            notificationManager.notify(payload.getTitle().hashCode(), builder.build());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the Realm even when the image load throws, so the field
            // never stays open after a custom notification attempt.
            realm.close();
        }
    }

    private int resolveColor(List<Integer> categoryIds) {

        // The theme colour is kept when there is no list, when the list holds anything other than
        // exactly one id, or when that id is 0. For example, [4] looks up category 4, while [4, 9]
        // or [0] keep the theme colour. An id with no stored category also keeps it.
        int color = ThemeUtils.getColor(this,ThemeUtils.ColorKey.alternativeColor);

        if (categoryIds == null || categoryIds.size() != 1 || categoryIds.get(0).equals(0))
            return color;

        // Uses the realm field opened by the calling display method. The single lookup is wrapped
        // in a transaction that is committed right after it.
        realm.beginTransaction();
        RealmQuery<CouponCategory> query = realm.where(CouponCategory.class);
        query.equalTo("id", categoryIds.get(0));
        CouponCategory category = query.findFirst();

        if (category != null)
            color = category.getColor();

        realm.commitTransaction();
        return color;
    }

    private void showDefaultNotification(PushPayload payload) {
        // Opens the shared Realm that resolveColor uses below; it is closed at the end of this
        // method.
        realm = Realm.getDefaultInstance();

        Intent intent = new Intent(this.getApplicationContext(), StartActivity.class);
        intent.putExtra("action_id", payload.getAction());
        intent.putExtra("action_detail_id", payload.getDetails());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // As in the custom path, the title's hashCode is both the request code and the
        // notification id. A later push with the same title therefore replaces the earlier
        // notification and its extras, so two pushes titled alike show as one.
        PendingIntent pIntent = PendingIntent.getActivity(this.getApplicationContext(), payload.getTitle().hashCode(), intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        //Set notification information:
        Uri defaultNotifyUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long[] notify_pattern = new long[]{0, 500, 500, 500, 500, 500};
        String channelId = getString(R.string.notiication_default_channel);

        // set notification builder and configure it
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // When expanded, the BigTextStyle shows the title and the full body; setContentText
        // supplies the body for the collapsed row.
        builder.setTicker(payload.getTitle())
                .setContentTitle(payload.getTitle())
                .setSmallIcon(R.drawable.ic_stat_logo);

        // expandable notification text
        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.setBigContentTitle(payload.getTitle());
        big.bigText(payload.getBody());
        builder.setStyle(big)
                .setContentIntent(pIntent)
                .setContentText(payload.getBody())
                .setSound(defaultNotifyUri)
                .setVibrate(notify_pattern)
                .setLights(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary), 300, 1000)
                .setAutoCancel(true)
                .setColor(resolveColor(payload.getCategoryIds()));

        //get NotificationManager service
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // android 8 create notification channel)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /* Create or update. */
            NotificationChannel channel = new NotificationChannel(channelId,
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        /* Show Default notification. */
        notificationManager.notify(payload.getTitle().hashCode(), builder.build());

        realm.close();
    }
}
