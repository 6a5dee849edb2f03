// Host side of the app under Robolectric (what Android itself does for the app): starts the backend
// stand-in, launches the manifest's launcher activity, starts the activities the app asks for, binds its
// services, runs the main looper until the screen settles, and plays a user's steps on the screen (and what the
// system brings: push messages, a notification tapped, a search query).
package stub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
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
        // as on a device, the public folders (Documents, ...) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Every service in the manifest is created, and registered for binding if it returns a
        // binder, as soon as the app launches. Android, by contrast, creates a service only when
        // it is started or bound. onStartCommand is never called here.
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class)).create().get();
            Intent intent = new Intent(app, service.getClass());
            IBinder binder = service.onBind(intent);
            if (binder != null) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, info.name), binder);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs the main looper (and its clock) until no work is due, no request is open, no app thread runs and no activity is asked for. */
    public Robot settle() throws Exception {
        for (int quiet = 0, round = 0; quiet < 3 && round < 200; round++) {
            // Unlike a device, the main thread's clock moves only here, 100 ms per round, while
            // other threads run in real time.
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
            String name = next.getComponent().getClassName();
            // FLAG_ACTIVITY_CLEAR_TOP: the activities above a single-top one of the asked class close, and it gets the intent
            if (!stack.isEmpty() && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && singleTop(next) && !activity().getClass().getName().equals(name)
                    && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(name) && !c.get().isFinishing())) {
                stack.peek().pause().stop();
                while (!activity().getClass().getName().equals(name)) stack.pop().destroy();
                stack.peek().restart().newIntent(next).resume();
                moved = true;
                continue;
            }
            if (!stack.isEmpty() && activity().getClass().getName().equals(next.getComponent().getClassName()) && singleTop(next)) {
                stack.peek().pause().newIntent(next).resume(); // paused for the intent, as Android does
                moved = true;
                continue;
            }
            // An intent that matched neither case above always adds a new instance on this one
            // stack. Task flags such as NEW_TASK, and CLEAR_TOP without single-top, are ignored.
            // Android would start or reuse a task, and for CLEAR_TOP on a standard activity it
            // would finish and recreate the existing instance.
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
    private void frame() throws Exception {
        View root = window();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // the frame's time, which view animations read (the display sets it on each frame)
            Field attach = View.class.getDeclaredField("mAttachInfo");
            attach.setAccessible(true);
            Object info = attach.get(root);
            Field time = info.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(info, SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** An activity on top that is single-top (by its manifest entry or the intent) gets the intent itself. */
    private static boolean singleTop(Intent intent) throws Exception {
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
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

    /** Taps the visible view showing this text (or described by it, else with this id name), through its first clickable parent. */
    public Robot tap(String text) throws Exception {
        View view = find(window(), text);
        if (view == null) view = byId(text);
        // what the screen doesn't show yet, a user scrolls its list to (down, else sideways)
        for (int i = 0; view == null && i < 20 && (scroll(window(), true) || scroll(window(), false)); i++) view = find(settle().window(), text);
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

    /** Scrolls the first visible view that can go further down by half its height. */
    private static boolean scroll(View view, boolean down) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return false;
        if (down ? view.canScrollVertically(1) : view.canScrollHorizontally(1)) {
            view.scrollBy(down ? 0 : view.getWidth() / 2, down ? view.getHeight() / 2 : 0);
            return true;
        }
        for (View child : children(view)) {
            if (scroll(child, down)) return true;
        }
        return false;
    }

    /** Delivers a push message with this data as the push host does: to the manifest's messaging service, on a worker thread. */
    public Robot push(Map<String, String> data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService.class), event).create().get();
        // Only data is set on the message, so the service always receives a data message; it runs
        // on a fresh thread that is awaited for at most 30 s.
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder(app.getPackageName()).setData(data).build()));
        worker.start();
        worker.join(30000);
        return settle();
    }

    /** Taps the latest notification as the status bar does: its content intent is sent, and one that cancels itself goes. */
    public Robot openNotification() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification latest = null;
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (latest == null || posted.getNotification().when > latest.getNotification().when) latest = posted;
        }
        // The notification tapped is always the latest by its when time, where on a device the
        // user may tap any of them.
        latest.getNotification().contentIntent.send();
        if ((latest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(latest.getTag(), latest.getId());
        return settle();
    }

    /** Sends a query as the system's search does: ACTION_SEARCH to the app's searchable activity. */
    public Robot search(String query) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_SEARCH).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        app.startActivity(intent.setClassName(info.packageName, info.name).putExtra(SearchManager.QUERY, query).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return settle();
    }

    /** The shown view with this id name, or null. */
    private View byId(String idName) {
        Activity activity = activity();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : window().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** Types text into the field with this id name. */
    public Robot type(String idName, String text) throws Exception {
        TextView field = (TextView) byId(idName);
        if (field == null) throw new IllegalArgumentException("No field: " + idName);
        // setText replaces the text at once, with no key events, so key listeners in the app do
        // not fire while text watchers do.
        field.setText(text);
        return settle();
    }

    /** Drags the seek bar with this id name to the value as a finger does: touched and let go at that point of the bar. */
    public Robot seek(String idName, int value) throws Exception {
        SeekBar bar = (SeekBar) byId(idName);
        if (bar == null) throw new IllegalArgumentException("No seek bar: " + idName);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + width * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Only a down and an up event at the target point are sent, with no moves between, so
            // the bar sees a tap rather than a drag.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
        Thread.sleep(1000); // a second for clocks that tick in real time, as the player bar's does
        return settle();
    }

    public Robot back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back goes straight to onBackPressed rather than arriving as a key event through the
        // window, so the app's key listeners and dispatchKeyEvent overrides are skipped.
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
