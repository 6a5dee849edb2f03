// The start command's host (./start): launches the app as Android does, with Robolectric as the device,
// then plays the steps given in -Dsteps (tap:<text or id>, type:<id>=<text>, seek:<id>=<value>, back, drawer:left, drawer:right,
// grant:<permission>[,<permission>...] as the user allows it, push:<key>=<value>&... (a push message arrives),
// notification (the latest one is tapped), search:<query>), printing the visible texts of each screen (with
// the address of each web page shown and each new notification) and writing screens/NN.png.
package stub;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppHost {
    private static final Set<Notification> notifications = new HashSet<>();

    @Test
    public void run() throws Exception {
        Robot robot = new Robot().launch();
        show(robot, 0, "start");
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s*;;\\s*")) {
            if (step.startsWith("tap:")) robot.tap(step.substring(4));
            else if (step.startsWith("type:")) robot.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            else if (step.startsWith("seek:")) robot.seek(step.substring(5, step.indexOf('=')), Integer.parseInt(step.substring(step.indexOf('=') + 1)));
            else if (step.equals("back")) robot.back();
            else if (step.startsWith("drawer:")) robot.drawer(step.substring(7));
            else if (step.startsWith("grant:")) {
                for (String permission : step.substring(6).split(",")) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
                }
            }
            else if (step.startsWith("push:")) robot.push(data(step.substring(5)));
            else if (step.equals("notification")) robot.openNotification();
            else if (step.startsWith("search:")) robot.search(step.substring(7));
            else throw new IllegalArgumentException("Unknown step: " + step);
            show(robot, ++n, step);
        }
    }

    /** A push message's data from key=value pairs joined by "&"; a "files/..." value is the server's file. */
    private static Map<String, String> data(String pairs) throws Exception {
        Map<String, String> data = new HashMap<>();
        for (String pair : pairs.split("&")) {
            String value = pair.substring(pair.indexOf('=') + 1);
            data.put(pair.substring(0, pair.indexOf('=')), value.startsWith("files/") ? StubServer.start() + value : value);
        }
        return data;
    }

    private static void show(Robot robot, int n, String step) throws Exception {
        File png = new File(String.format("screens/%02d.png", n));
        robot.picture(png);
        System.out.println("== " + step + " (" + robot.activity().getClass().getSimpleName() + ", " + png + ")");
        for (String text : robot.texts()) System.out.println(text);
        web(robot.activity().getWindow().getDecorView());
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (!notifications.add(notification)) continue;
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            System.out.println("[notification] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + (text == null ? "" : ": " + text));
        }
    }

    private static void web(View view) {
        if (!view.isShown()) return;
        if (view instanceof WebView) System.out.println("[web] " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) web(((ViewGroup) view).getChildAt(i));
        }
    }
}
