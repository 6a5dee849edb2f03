// The start command's host (./start): launches the app as Android does, with Robolectric as the device,
// then plays the steps given in -Dsteps (tap:<text>, type:<id>=<text>, back, drawer:left, drawer:right,
// push:<key>=<value>&... (a push message arrives), notification (the latest one is tapped), search:<query>),
// printing the visible texts of each screen and writing screens/NN.png.
package stub;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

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
        Application app = RuntimeEnvironment.getApplication();
        // the user accepts every permission the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Robot robot = new Robot().launch();
        show(robot, 0, "start");
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s*;;\\s*")) {
            if (step.startsWith("tap:")) robot.tap(step.substring(4));
            else if (step.startsWith("type:")) robot.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            else if (step.equals("back")) robot.back();
            else if (step.startsWith("drawer:")) robot.drawer(step.substring(7));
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
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (!notifications.add(notification)) continue;
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            System.out.println("[notification] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + (text == null ? "" : ": " + text));
        }
    }
}
