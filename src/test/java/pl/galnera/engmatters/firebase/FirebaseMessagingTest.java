/*
 * Feeds push messages to the app's messaging service through Robot.push and inspects what is
 * posted to the shadowed NotificationManager, as well as the token upload to the stub server. A
 * message is shown only in the app's language and takes its color from a stored coupon category
 * named in its tags. It carries its action and detail ids into an intent for StartActivity.
 */
package pl.galnera.engmatters.firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import pl.galnera.engmatters.start_section.StartActivity;
import pl.galnera.engmatters.utils.UserSession;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aMessageInTheAppsLanguagePostsItsImageNotificationCarryingTheAction() throws Exception {
        Robot robot = new Robot().launch();
        // The category with id 3 is stored before the push, because the message's tags "[3]" name
        // it and the notification's color is expected to be its #8E24AA.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new Gson().fromJson("{\"id\": 3, \"color\": \"#8E24AA\"}", CouponCategory.class));
        realm.commitTransaction();
        // StubServer.start() is used here for the base address it returns, so the image URL points
        // at a file the stub server serves.
        robot.push(Map.of("title", "Koncert na rynku", "body", "Dziś o 20:00", "lang", "pl", "tags", "[3]",
                "image_url", StubServer.start() + "files/logo.png", "action", "6", "details", "5"));
        Notification notification = notifications().get(0);
        // An image message is built with the decorated custom view style, which the template extra
        // records.
        assertEquals("android.app.Notification$DecoratedCustomViewStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(Color.parseColor("#8E24AA"), notification.color);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        // The string values "6" and "5" of action and details arrive as int extras; 0 is only the
        // default for a missing extra.
        assertEquals(6, intent.getIntExtra("action_id", 0));
        assertEquals(5, intent.getIntExtra("action_detail_id", 0));
    }

    @Test
    public void aMessageInAnotherLanguagePostsNone() throws Exception {
        // A message whose lang is not the app's language, which "pl" matches in the other tests,
        // posts nothing.
        new Robot().launch().push(Map.of("title", "Concert", "body", "Tonight", "lang", "en", "action", "6", "details", "5"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void theTokenIsSentToTheServer() throws Exception {
        Robot robot = new Robot().launch();
        JsonObject tokens = StubServer.data("push_tokens").getAsJsonObject();
        String uuid = UserSession.getInstance(app).getUserToken(app);
        // After launch alone, the server already holds the current messaging token under the
        // session's user token.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), tokens.get(uuid).getAsString());
        // A fresh service instance receives a new token, and settle waits for its upload. The same
        // tokens object is then read again, which relies on data giving the server's live object.
        Robolectric.buildService(FirebaseMessaging.class).create().get().onNewToken("nowy-token");
        robot.settle();
        assertEquals("nowy-token", tokens.get(uuid).getAsString());
    }

    @Test
    public void eachNotificationOpensItsOwnAction() throws Exception {
        Robot robot = new Robot().launch();
        String image = StubServer.start() + "files/logo.png";
        robot.push(Map.of("title", "Koncert", "body", "Dziś", "lang", "pl", "image_url", image, "action", "6", "details", "5"))
                .push(Map.of("title", "Kalendarz", "body", "Nowe wydarzenia", "lang", "pl", "image_url", image, "action", "5"))
                .push(Map.of("title", "Kupony", "body", "Nowe kupony", "lang", "pl", "action", "10"))
                .push(Map.of("title", "Quiz", "body", "Nowy quiz", "lang", "pl", "action", "9"));
        Map<String, Integer> actions = Map.of("Koncert", 6, "Kalendarz", 5, "Kupony", 10, "Quiz", 9);
        // Four messages, some without an image or details, must give four separate notifications,
        // none replacing another.
        assertEquals(4, notifications().size());
        for (Notification notification : notifications()) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            // Matching each title to its own action id shows that the content intents keep
            // separate extras rather than all carrying the last message's.
            assertEquals(actions.get(notification.extras.getString(Notification.EXTRA_TITLE)), Integer.valueOf(intent.getIntExtra("action_id", 0)));
        }
    }
}
