// Host side of the app under Robolectric (what Android itself does for the app): starts the backend
// stand-in, launches the manifest's launcher activity, starts the activities the app asks for, binds its
// services, runs the main looper until the screen settles, and plays a user's steps on the screen.
package stub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Robot {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String lastToast;

    /** Starts the backend stand-in, then the launcher activity, and waits until the screen settles. */
    public Robot launch() throws Exception {
        // The device plays any audio source the app gives it: prepared at once, 30 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class)).create().get();
            IBinder binder = service.onBind(new Intent(app, service.getClass()));
            if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.name), binder);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs the main looper (and its clock) until no work is due, no request is open and no activity is asked for. */
    public Robot settle() throws Exception {
        for (int quiet = 0, round = 0; quiet < 3 && round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            boolean moved = follow();
            Thread.sleep(20);
            quiet = !moved && StubServer.isQuiet(100) && !working() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        return this;
    }

    /** True while another thread runs the app's code, a network call or an image decode. */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("pl.galnera.") || name.startsWith("okhttp3.RealCall$AsyncCall")
                        || name.startsWith("com.bumptech.glide.load.engine.DecodeJob") || name.startsWith("com.liulishuo.filedownloader.download")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts what the app asked for, and closes finished activities, as Android's activity manager does. */
    private boolean follow() throws Exception {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            if (!stack.isEmpty() && !activity().isFinishing()) stack.peek().pause().stop();
            start(next);
            moved = true;
        }
        while (!stack.isEmpty() && activity().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
            moved = true;
        }
        return moved;
    }

    /** Draws the top window as the display does, which runs scrolls (drawers) and view animations. */
    private void frame() {
        View root = window();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** The window on top: a showing dialog, else the current activity. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity().getWindow().getDecorView();
    }

    /** The visible texts of the screen, top to bottom and left to right (an empty field shows its hint). */
    public List<String> texts() {
        List<TextView> views = new ArrayList<>();
        collect(window(), views);
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView v : views) texts.add(shown(v));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) texts.add("[toast] " + toast);
        lastToast = toast;
        return texts;
    }

    private static String shown(TextView v) {
        CharSequence text = v.getText();
        if (text.length() == 0 && v instanceof EditText && v.getHint() != null) text = v.getHint();
        return text.toString().trim();
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && !shown((TextView) view).isEmpty()) out.add((TextView) view);
        for (View child : children(view)) collect(child, out);
    }

    /** The views a user sees inside this one: only the open drawer when a drawer is open. */
    private static List<View> children(View view) {
        List<View> children = new ArrayList<>();
        if (!(view instanceof ViewGroup)) return children;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                    && ((DrawerLayout) view).isDrawerOpen(child)) {
                return Collections.singletonList(child);
            }
            children.add(child);
        }
        return children;
    }

    /** Taps the visible view showing this text (or described by it), through its first clickable parent. */
    public Robot tap(String text) throws Exception {
        View view = find(window(), text);
        if (view == null) throw new IllegalArgumentException("Nothing visible shows: " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && shown((TextView) view).equals(text)) return view;
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        for (View child : children(view)) {
            View found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Types text into the field with this id name. */
    public Robot type(String idName, String text) throws Exception {
        Activity activity = activity();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        TextView field = window().findViewById(id);
        if (field == null) throw new IllegalArgumentException("No field: " + idName);
        field.setText(text);
        return settle();
    }

    public Robot back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else activity().onBackPressed();
        return settle();
    }

    /** Opens the left ("left") or right drawer of the screen. */
    public Robot drawer(String side) throws Exception {
        DrawerLayout drawer = drawerOf(window());
        if (drawer == null) throw new IllegalArgumentException("No drawer on this screen");
        drawer.openDrawer(side.equals("left") ? Gravity.START : Gravity.END, false);
        return settle();
    }

    private static DrawerLayout drawerOf(View view) {
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout found = drawerOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Writes a PNG of the screen (Robolectric's native graphics). */
    public void picture(File file) throws IOException {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
