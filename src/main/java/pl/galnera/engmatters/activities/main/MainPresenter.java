/*
 * Drives the main screen: it builds the dashboard section items, shows or clears the stored user
 * profile, and runs the audio player's once-per-second refresh. The constructor opens the default
 * Realm and builds the section list at once, calling back into the view for its context and click
 * listeners, so the view must answer those before the presenter exists. loadStation subscribes to
 * a shared subject whose values replace currentStation and stop playback; startTimer then plays
 * that station and schedules view.updateTimer, and stopTimer or cancelTimer end it.
 * createLayoutController is static and picks a dashboard controller from a one-letter type.
 */
package pl.galnera.engmatters.activities.main;

import com.bluelinelabs.conductor.Controller;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;

import pl.galnera.engmatters.activities.main.model.StringPair;
import pl.galnera.engmatters.activities.main.model.SubjectHolder;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.LayoutAController;
import pl.galnera.engmatters.controllers.dashboard.LayoutALessController;
import pl.galnera.engmatters.controllers.dashboard.LayoutBController;
import pl.galnera.engmatters.controllers.dashboard.LayoutBLessController;
import pl.galnera.engmatters.controllers.dashboard.LayoutCController;
import pl.galnera.engmatters.controllers.dashboard.LayoutDController;
import pl.galnera.engmatters.controllers.dashboard.LayoutEController;
import pl.galnera.engmatters.controllers.dashboard.LayoutFController;
import pl.galnera.engmatters.controllers.dashboard.LayoutGController;
import pl.galnera.engmatters.controllers.dashboard.LayoutHController;
import pl.galnera.engmatters.controllers.dashboard.LayoutIController;
import pl.galnera.engmatters.controllers.dashboard.LayoutJController;
import pl.galnera.engmatters.controllers.dashboard.LayoutKController;
import pl.galnera.engmatters.controllers.dashboard.LayoutLController;
import pl.galnera.engmatters.controllers.dashboard.LayoutMController;
import pl.galnera.engmatters.controllers.dashboard.LayoutNController;
import pl.galnera.engmatters.controllers.dashboard.LayoutOController;
import pl.galnera.engmatters.controllers.dashboard.LayoutPController;
import pl.galnera.engmatters.controllers.dashboard.LayoutQController;
import pl.galnera.engmatters.controllers.dashboard.LayoutRController;
import pl.galnera.engmatters.controllers.dashboard.LayoutSController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItemBuilder;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.engmatters.utils.UserSession;

import network.api.ApiService;

/**
 * MainPresenter class
 */
public class MainPresenter {
    // region Fields
    private Timer timer;
    /**
     * Set by startTimer, cleared by stopTimer and by each new station; cancelTimer leaves it
     * unchanged.
     */
    private boolean running;
    /**
     * Filled once by loadLayouts during construction; getLayouts returns this same list, not a
     * copy.
     */
    private List<LayoutItem> layouts;
    /**
     * Boxed, so setTrackDuration may store null and getTrackDuration then returns null.
     */
    private Integer trackDuration = 0;
    private MainView view;
    private Realm realm;
    /**
     * Null until the subject delivers its first value; startTimer reads its first element, so it
     * must not run before a station has arrived.
     */
    private StringPair currentStation;
    // endregion

    // region Constructor
    public MainPresenter(MainView view, ApiService api) {
        this.view = view;
        realm = Realm.getDefaultInstance();

        // Runs before the constructor returns, so view.getContext and view.getClickListener are
        // called during construction.
        loadLayouts();
    }
    // endregion

    // region Private methods
    private void loadLayouts() {
        AppInfo info = ThisApplication.getPreferences().getAppInfo();
        layouts = new ArrayList<>();
        // Java's && binds tighter than ||, so the skip test reads (type 20 and token equals device
        // id) or (type 21 and token equals device id); every other type is kept. getType is
        // compared with equals for 20 and 21 and by unboxing with == for 14.
        for (SectionConfig section : info.getSections()) {
            // Sections 20 and 21 are skipped while the stored token equals the default one
            if ((section.getType().equals(20) && UserSession.getInstance(view.getContext()).getUserToken(view.getContext()).equals(UserSession.getInstance(view.getContext()).getDeviceId()))
               || section.getType().equals(21) && UserSession.getInstance(view.getContext()).getUserToken(view.getContext()).equals(UserSession.getInstance(view.getContext()).getDeviceId()))
                continue;
            // Each kept section becomes one LayoutItem whose click listener comes from the view,
            // keyed by the section type, so layouts keeps the order of info.getSections() minus
            // skipped entries.
            LayoutItemBuilder builder = new LayoutItemBuilder();
            builder.setTitle(section.getTitle());
            builder.setSubtitle(section.getSubtitle());
            builder.setIcon(section.getIcon());
            builder.setOnClickListener(view.getClickListener(section.getType()));
            builder.setImageUrl(section.getImageUrl());
            builder.setColor(ThemeUtils.getSectionColor(section));
            LayoutItem item = builder.build();
            // The flag is only set to true here and nothing in this class resets it, so once any
            // type-14 section is loaded it stays enabled on that AppInfo.
            if (section.getType() == 14)
                ThisApplication.getPreferences().getAppInfo().setSpecialSectionEnabled(true);
            layouts.add(item);
        }
    }
    // endregion

    // region Public methods
    /**
     * If timer running return true, otherwise false
     *
     * @return {@code true} timer running
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Logout user
     */
    public void logout() {
        // The transaction starts before the read because deleteAllFromRealm needs an open write
        // transaction; it stays open across view.showLogin and is committed last.
        realm.beginTransaction();
        UserProfile userProfile = realm.where(UserProfile.class).findFirst();
        if (userProfile != null) {
            if (userProfile.getFbUser() == 1) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    // Revoking the Facebook permissions is asynchronous; the callback ignores the
                    // response and calls LoginManager.logOut when the request returns, possibly
                    // after this method has finished.
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> LoginManager.getInstance().logOut()).executeAsync();
                }
            }
            // The token is cleared and every stored UserProfile deleted, not only the first one
            // read above.
            UserSession.getInstance(view.getContext()).setUserToken(null, view.getContext());
            realm.where(UserProfile.class).findAll().deleteAllFromRealm();
        }
        // Runs whether or not a profile was found, so logout ends on the login view in both cases.
        view.showLogin();
        realm.commitTransaction();
    }

    /**
     * Stop player timer
     */
    public void stopTimer() {
        // Call only after startTimer, since timer is assigned nowhere else and is null until then.
        running = false;
        timer.cancel();
        view.getPlayerService().stop();
    }

    /**
     * Start player timer
     */
    public void startTimer() {
        running = true;
        view.getPlayerService().play(currentStation.getFirst());
        timer = new Timer();
        // Ticks every 1000 ms with no initial delay; java.util.Timer runs the task on its own
        // background thread, so view.updateTimer is called off the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                view.updateTimer();
            }
        }, 0, 1000);
    }

    /**
     * Load user profile
     */
    public void loadUserProfile() {
        realm.beginTransaction();
        // Only the first UserProfile is shown; with no stored profile the view is sent to the
        // login state instead. The transaction here wraps reads only.
        UserProfile userProfile = realm.where(UserProfile.class).findFirst();
        if (userProfile != null) {
            view.showRegisteredSince("Zarejestrowany od: " + userProfile.getRegister());
            view.showUserName(userProfile.getName() + " " + userProfile.getSurname());
            view.showUserDetails();
        } else
            view.showLogin();
        realm.commitTransaction();
    }

    /**
     * Load station
     */
    public void loadStation() {
        SubjectHolder.getInstance().getSubject().subscribe(new Observer<StringPair>() {
            @Override
            public void onNext(StringPair value) {
                // A new station first halts anything playing: the old timer is cancelled and
                // running cleared, so the player shows the new station stopped until startTimer is
                // called.
                if (timer != null)
                    timer.cancel();
                running = false;
                view.getPlayerService().stop();
                view.setPlayerVisible(true);
                view.setTitle(value.getSecond());
                // Stored for startTimer, which plays value.getFirst(); getSecond() is what appears
                // as the title.
                currentStation = value;
                view.showStation(currentStation);
            }

            // Errors and completion of the subject are ignored, leaving the last station in place.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Get track duration
     *
     * @return Duration of the current track in ms
     */
    public Integer getTrackDuration() {
        return trackDuration;
    }

    /**
     * Get layouts
     *
     * @return Layouts
     */
    public List<LayoutItem> getLayouts() {
        return layouts;
    }

    /**
     * Create layout controller
     *
     * @param type Layout type name
     * @return Create layout based on layout type name
     */
    public static Controller createLayoutController(String type) {
        // Matching is exact and case-sensitive, and type must not be null since equals is called
        // on it; any unlisted letter falls back to LayoutAController whatever the section count.
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        if (type.equals("a")) {
            // The size counts every section in AppInfo, including those loadLayouts skips. With 7
            // sections this returns LayoutAController, with 6 or fewer LayoutALessController; type
            // b splits the same way.
            if (appInfo.getSections().size() > 6)
                return new LayoutAController();
            else return new LayoutALessController();
        } else if (type.equals("b")) {
            if (appInfo.getSections().size() > 6)
                return new LayoutBController();
            else
                return new LayoutBLessController();
        } else if (type.equals("c"))
            return new LayoutCController();
        else if (type.equals("d"))
            return new LayoutDController();
        else if (type.equals("e"))
            return new LayoutEController();
        else if (type.equals("f"))
            return new LayoutFController();
        else if (type.equals("g"))
            return new LayoutGController();
        else if (type.equals("h"))
            return new LayoutHController();
        else if (type.equals("i"))
            return new LayoutIController();
        else if (type.equals("j"))
            return new LayoutJController();
        else if (type.equals("k"))
            return new LayoutKController();
        else if (type.equals("l"))
            return new LayoutLController();
        else if (type.equals("m"))
            return new LayoutMController();
        else if (type.equals("n"))
            return new LayoutNController();
        else if (type.equals("o"))
            return new LayoutOController();
        else if (type.equals("p"))
            return new LayoutPController();
        else if (type.equals("q"))
            return new LayoutQController();
        else if (type.equals("r"))
            return new LayoutRController();
        else if (type.equals("s"))
            return new LayoutSController();
        else
            return new LayoutAController();
    }

    /**
     * Cancel player timer
     */
    public void cancelTimer()
    {
        // Unlike stopTimer, it tolerates a null timer and neither stops the player nor clears
        // running; cancelling an already cancelled Timer has no effect.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Set track duration
     *
     * @param trackDuration Duration of the current track in ms
     */
    public void setTrackDuration(Integer trackDuration) {
        this.trackDuration = trackDuration;
    }
    // endregion
}
