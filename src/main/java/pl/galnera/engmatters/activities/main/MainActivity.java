/*
 * Hosts the app's main screen: a Conductor router in a content area between a left drawer of
 * navigation items and a right drawer with the account section, plus an audio player bar driven by
 * a bound PlayerService. onCreate reads the stored AppInfo and the launch extras, builds the
 * presenter, toolbar and drawers, binds the player service and picks the first controller. Drawer
 * and menu navigation then goes through showController or ThemeUtils.openController;
 * showController stops playback and clears screen state before it pushes, replaces or trims the
 * back stack. The presenter calls back through the MainView methods, and EventBus events adjust
 * the toolbar, background and player bar. playerService is set only once the service connection
 * fires, and subpageItems is reloaded from Realm in each onResume before the presenter loads the
 * profile that rebuilds the right drawer.
 */
package pl.galnera.engmatters.activities.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import network.api.ApiClient;
import network.api.ApiService;
import app.screen.ScreenInfo;
import ui.base.BaseActivity;
import app.svg.SvgDrawable;
import app.storage.StorageManager;
import lib.app.core.events.BackgroundImageEvent;
import lib.app.core.events.ControllerTransaction;
import lib.app.core.events.ErrorEvent;
import lib.app.core.events.TextSizeChangedEvent;
import lib.app.core.events.ToolbarColorEvent;
import lib.app.core.events.ToolbarFrontEvent;
import lib.app.core.events.ToolbarShownEvent;

import butterknife.BindView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler;
import com.bluelinelabs.conductor.changehandler.TransitionChangeHandlerCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.galnera.engmatters.activities.HelpActivity;
import pl.galnera.engmatters.activities.main.connection.ConnectionBroadcast;
import pl.galnera.engmatters.activities.main.model.IntegerHolder;
import pl.galnera.engmatters.activities.main.model.PlaybackStoppedEvent;
import pl.galnera.engmatters.activities.main.model.StringPair;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.ControllerMap;
import pl.galnera.engmatters.controllers.ControllerNumbers;
import pl.galnera.engmatters.controllers.ControllerSubpage;
import pl.galnera.engmatters.controllers.ScannerController;
import pl.galnera.engmatters.controllers.articles.list.ArticlesController;
import pl.galnera.engmatters.controllers.articles.list_audio.ArticlesAudioController;
import pl.galnera.engmatters.controllers.calendar.months.CalendarController;
import pl.galnera.engmatters.controllers.category_coupons.details.CouponDetailsController;
import pl.galnera.engmatters.controllers.category_coupons.list.CategoriesController;
import pl.galnera.engmatters.controllers.category_coupons.list.transition.CouponTransition;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.controllers.map.plan.PlanController;
import pl.galnera.engmatters.controllers.nested.details.ItemController;
import pl.galnera.engmatters.controllers.nested.list.NestedController;
import pl.galnera.engmatters.controllers.news.details.NewsDetailController;
import pl.galnera.engmatters.controllers.news.list.NewsController;
import pl.galnera.engmatters.controllers.notifications_list.NotificationsListController;
import pl.galnera.engmatters.controllers.user_profile.ProfileController;
import pl.galnera.engmatters.controllers.pdf.PdfListController;
import pl.galnera.engmatters.controllers.planner.list.PlannerListController;
import pl.galnera.engmatters.controllers.quiz.list.QuizListController;
import pl.galnera.engmatters.controllers.route.list.RoutesListController;
import pl.galnera.engmatters.controllers.search.SearchController;
import pl.galnera.engmatters.controllers.social.SocialController;
import pl.galnera.engmatters.controllers.stamps.details.StampsController;
import pl.galnera.engmatters.controllers.stamps.list.StampsListController;
import pl.galnera.engmatters.controllers.stamps.list.transition.StampTransition;
import pl.galnera.engmatters.login_section.LoginSectionActivity;
import pl.galnera.engmatters.qblib.views.BothSideDrawer;
import pl.galnera.engmatters.qblib.views.CalendarView;
import pl.galnera.engmatters.services.PlayerService;
import pl.galnera.engmatters.start_section.data.SubsiteItem;
import pl.galnera.engmatters.start_section.data.config.IconNames;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.LocaleHelper;
import pl.galnera.engmatters.utils.PressedEffectDrawable;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.engmatters.views.StartBackground;
import pl.galnera.italia.R;

@ScreenInfo(toolbar = R.id.toolbar, value = R.layout.activity_main, withEventBus = true)
public class MainActivity extends BaseActivity implements MainView, ConnectionBroadcast.ConnectionListener {
    /**
     * Black at alpha 150 of 255, about 59% opaque. onCreate uses it as the background fallback
     * color when no background image URL is configured.
     */
    public static final int scrimColor = Color.argb(150, 0, 0, 0);

    /**
     * Holds the content view and both drawers. onCreate hands it all three views before any open,
     * close or lock call.
     */
    @BindView(R.id.drawer)
    protected BothSideDrawer bgLayout;
    @BindView(R.id.background)
    protected StartBackground background;
    @BindView(R.id.settings)
    protected ImageView settingsBtn;
    @BindView(R.id.toolbar_image)
    protected ImageView toolbarLogo;
    @BindView(R.id.content_layout)
    protected RelativeLayout content;
    @BindView(R.id.left_drawer)
    protected View leftDrawer;
    @BindView(R.id.right_drawer)
    protected ConstraintLayout rightDrawer;
    @BindView(R.id.logout)
    protected ImageView logOutBtn;
    @BindView(R.id.user_name)
    protected AppCompatTextView userName;
    @BindView(R.id.user_name_sub)
    protected AppCompatTextView userSubsription;
    @BindView(R.id.user_name_register)
    protected AppCompatTextView userRegister;
    @BindView(R.id.btn_login)
    protected AppCompatButton loginBtn;
    @BindView(R.id.right_drawer_list)
    protected ScrollView rightDrawerList;
    @BindView(R.id.right_items_list)
    protected LinearLayout rightItemsLinear;
    @BindView(R.id.group)
    protected Group group;
    /**
     * Its max comes from IntegerHolder events and its progress from playerService.getPosition.
     * Only changes made by the user are sent back to the service as seeks.
     */
    @BindView(R.id.audio_seek)
    protected AppCompatSeekBar seekBar;
    @BindView(R.id.audio_live_duration)
    protected AppCompatTextView audioDuration;
    @BindView(R.id.audio_title)
    protected AppCompatTextView audioTitle;
    @BindView(R.id.audio_play_btn)
    protected ImageView audioPlayBtn;
    @BindView(R.id.audio_hide_btn)
    protected ImageView audioHideBtn;
    @BindView(R.id.left_drawer_view)
    protected LinearLayout left_drawer_view;
    /**
     * Works as a pair with audioContainer: the button shows while the bar is hidden and hides
     * while the bar is shown.
     */
    @BindView(R.id.audio_floating_button)
    public FloatingActionButton audioFloatingButton;
    @BindView(R.id.audio_container)
    protected LinearLayout audioContainer;
    @BindView(R.id.controller_container)
    protected ViewGroup container;
    @BindView(R.id.right_items_list_logout)
    protected LinearLayout rightItemsLinearLogout;
    @BindView(R.id.beacon_next_text_btn)
    public TextView beaconNextBtn;
    @BindView(R.id.beacon_next_container)
    public LinearLayout beaconNextContainer;
    @BindView(R.id.beacon_next_size)
    public TextView beaconNextSize;
    /**
     * These items are created only when their feature is enabled in AppInfo and stay null
     * otherwise. onEvent(ToolbarColorEvent) checks each one before recoloring it.
     */
    @Nullable
    private MenuItem rightMenuItem;
    @Nullable
    private MenuItem fontSizeItem;
    @Nullable
    private MenuItem searchItem;
    /**
     * Set in onCreate from getToolbar(). It is null when the layout has none, and onCreate guards
     * for that case.
     */
    private Toolbar toolbar;
    /**
     * Attached in onCreate after the drawers are built. Every back-stack change in this class goes
     * through it, so navigation must not run before onCreate attaches it.
     */
    private Router router;
    /**
     * Read from the launch extras action_id and action_detail_id. A missing extra leaves the field
     * null, and onCreate uses these values to choose the first controller.
     */
    private Integer actionId;
    private Integer actionDetailId;
    private MainPresenter presenter;
    private FusedLocationProviderClient locationClient;
    /**
     * AppInfo read once in onCreate. Drawer items and theme colors come from this copy, while
     * several methods read a fresh AppInfo from preferences instead.
     */
    private AppInfo appState;
    /**
     * Unmanaged copies of every SubsiteItem row, rebuilt in each onResume. addSubpageItems
     * iterates this list, so it has to be filled before either right-drawer builder runs.
     */
    List<SubsiteItem> subpageItems;
    /**
     * Opened and closed inside onResume only; no Realm instance stays open between lifecycle
     * calls.
     */
    private Realm realm;
    /**
     * Records whether audio was playing at the last onPause, so onResume can restart only playback
     * that the pause interrupted.
     */
    private boolean resumePlayback;

    /**
     * Needs presenter, because logout calls it, which is why onCreate runs this only after the
     * presenter is constructed. onCreate hides settingsBtn, so its listener fires only if
     * something shows the button again.
     */
    private void setupClickListeners() {
        settingsBtn.setOnClickListener(view -> {
            bgLayout.closeDrawer(Gravity.END);
            ThemeUtils.openController(this, new ProfileController(), "SettingsController", true, false);
        });
        logOutBtn.setOnClickListener(view -> {
            // Logout ends the session through the presenter first, then returns to the root
            // controller. The right drawer is closed just above, and popToRootAndClose closes the
            // left one.
            bgLayout.closeDrawer(Gravity.END);
            presenter.logout();
            popToRootAndClose();
        });
    }

    /**
     * Builds the fixed Home entry that heads the left drawer. It uses the same row layout as
     * createSchemaItemView, but its click pops to the root instead of opening a module.
     */
    private View createHomeDrawerItem() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.left_drawer_single_item, null);
        ImageView icon = view.findViewById(R.id.left_drawer_item_image);
        TextView text = view.findViewById(R.id.left_drawer_item_text);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, text);
        ThemeUtils.applyDefaultFont(getApplicationContext(), text);
        view.setClickable(true);
        view.setFocusable(true);

        // Two separate drawables are loaded from the same icon file because each one gets its own
        // color filter: primary color when normal, secondary color when pressed.
        Drawable normalIcon = new SvgDrawable(AppInfo.getIconFile(IconNames.i_home_dashboard).getAbsolutePath()).getDrawable(this.getContext());
        Drawable pressedIcon = new SvgDrawable(AppInfo.getIconFile(IconNames.i_home_dashboard).getAbsolutePath()).getDrawable(this.getContext());
        // If either SVG fails to load, the icon is left without a background, but the row still
        // shows its text and still responds to clicks.
        if (pressedIcon != null && normalIcon != null) {
            normalIcon.setColorFilter(appState.getThemeColors().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            pressedIcon.setColorFilter(appState.getThemeColors().getSecondaryColor(), PorterDuff.Mode.SRC_IN);
            icon.setBackground(new PressedEffectDrawable(normalIcon, pressedIcon));
        }
        text.setText(R.string.home_text);
        ThemeUtils.applyTextColors(getApplicationContext(), appState.getThemeColors().getSecondaryColor(), ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor), text);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, text);
        ThemeUtils.refreshViews(icon);
        view.setOnClickListener(clickedView -> popToRootAndClose());
        return view;
    }

    /**
     * Appends the Home row and then one row per presenter layout, in the presenter's order. It
     * never clears left_drawer_view, so it is run once, from onCreate.
     */
    private void populateLeftDrawer() {
        View homeItem = createHomeDrawerItem();
        left_drawer_view.addView(homeItem);
        homeItem.invalidate();
        homeItem.requestLayout();
        for (LayoutItem layout : presenter.getLayouts()) {
            View v = createSchemaItemView(layout);
            left_drawer_view.addView(v);
            v.invalidate();
            v.requestLayout();
        }
        // The beacon button's fonts are set here with the drawer styling, though the button lives
        // outside the drawer list.
        ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, beaconNextBtn);
        ThemeUtils.applyDefaultFont(getApplicationContext(), beaconNextBtn);
        leftDrawer.setBackgroundColor(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.primaryColor));
    }


    @Override
    public void showUserDetails() {
        group.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        rightItemsLinear.removeAllViews();
        rightItemsLinearLogout.removeAllViews();
        // Undoes showLogin's pinning: the list goes back below the user's details.
        ConstraintSet set = new ConstraintSet();
        set.clone(rightDrawer);
        set.connect(R.id.right_drawer_list, ConstraintSet.TOP, R.id.user_name_register, ConstraintSet.BOTTOM, 0);
        set.applyTo(rightDrawer);
        // The subscription line changes only when the user is subscribed. Otherwise the TextView
        // keeps whatever text it already had.
        updateSubscriptionText();
        // Subpage rows come first and the help row last, in the same order that showLogin uses.
        addSubpageItems(rightItemsLinear);
        addListItem(rightItemsLinear, getApplicationContext().getString(R.string.menu_user_help_btn), view -> openHelp());
    }

    /**
     * Edge length in pixels of the toolbar and menu icons, read in onCreate. onCreateOptionsMenu
     * and onEvent(ToolbarColorEvent) both size icons from it, so they depend on onCreate having
     * run.
     */
    private int iconSize;


    public FragmentManager getFragments(){
        return getSupportFragmentManager();
    }
    /**
     * Closes the left drawer, then asks for coarse and fine location. The plan opens only when
     * both are granted; a denial or an error leaves the current screen unchanged.
     */
    public void requestLocationAndOpenPlan() {
        bgLayout.closeDrawer(Gravity.START);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        ThemeUtils.openController(this, new PlanController(), "ControllerPlan", true, true);
                    }
                }, error -> {
                });
    }

    /**
     * Opens the plan through showController without any permission request, for plan modules that
     * don't need location.
     */
    public void openPlanPage() {
        bgLayout.closeDrawer(Gravity.START);
        showController(new ControllerTransaction(new PlanController(), "PlanController", true, true));
    }

    public void openArticles() {
        bgLayout.closeDrawer(Gravity.START);
        ThemeUtils.openController(this, new ArticlesController(), "ArticlesController", true, false);
    }

    public void openArticlesAudio() {
        bgLayout.closeDrawer(Gravity.START);
        ThemeUtils.openController(this, new ArticlesAudioController(), "ArticlesAudioController", true, false);
    }

    public void openCalendar() {
        bgLayout.closeDrawer(Gravity.START);
        showController(new ControllerTransaction(new CalendarController(), "ControllerCalendar", true, true));
    }

    public void openCoupons() {
        bgLayout.closeDrawer(Gravity.START);
        // The list starts from parent id 0. setRootForAction uses the same value when coupons are
        // the launch root.
        CategoriesController couponsController = new CategoriesController();
        couponsController.setParentId(0);
        showController(new ControllerTransaction(couponsController, "CouponsController", true, true));
    }

    public void openNested() {
        bgLayout.closeDrawer(Gravity.START);
        NestedController nestedController = new NestedController();
        nestedController.setParentId(0);
        showController(new ControllerTransaction(nestedController, "NestedController", true, true));
    }

    public void openHelp() {
        bgLayout.closeDrawer(Gravity.START);
        startActivity(new Intent(this, HelpActivity.class));
    }

    /**
     * Returns to the first back-stack entry and closes the left drawer. Logout and the Home row
     * both use this.
     */
    public void popToRootAndClose() {
        router.popToRoot();
        bgLayout.closeDrawer(Gravity.START);
    }

    /**
     * The map opens only when location permission is granted and AppInfo holds a stored location;
     * otherwise nothing opens. The drawer close below runs after the request is set up, whatever
     * its result.
     */
    public void openMap() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        Location location = ThisApplication.getPreferences().getAppInfo().getLocation();
                        if (location != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            showController(new ControllerTransaction(ControllerMap.create(getString(R.string.app_name), latLng), "ControllerMap", true, true));
                        }
                    }
                }, error -> {
                });
        bgLayout.closeDrawer(Gravity.START);
    }

    public void openNews() {
        showController(new ControllerTransaction(new NewsController(), "NewsController", true, true));
        bgLayout.closeDrawer(Gravity.START);
    }

    /**
     * Wraps the base context in the saved language before any resources are resolved, so strings
     * loaded during onCreate already come from that locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base, ThisApplication.getPreferences().getLanguageSetting().getLanguage()));
    }

    /**
     * The notifications list goes through showController, so opening it stops any playing audio,
     * like every showController navigation.
     */
    public void openNotifications() {
        bgLayout.closeDrawer(Gravity.START);
        showController(new ControllerTransaction(new NotificationsListController(), "NotificationsListController", true, true));
    }

    public void openNumbers() {
        bgLayout.closeDrawer(Gravity.START);
        showController(new ControllerTransaction(new ControllerNumbers(), "ControllerNumbers", true, true));
    }

    public void openPdfList() {
        bgLayout.closeDrawer(Gravity.START);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        ThemeUtils.openController(this, new PdfListController(), "PdfListController", true, false);
                    }
                }, error -> {
                });
    }

    /**
     * Only the map plan module goes through the location-permission path. The file module and any
     * other value both open the plan page directly.
     */
    public void openPlanByModule() {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        if (appInfo.getPlanModule().equals(getString(R.string.modul_planow_map)))
            requestLocationAndOpenPlan();
        else if (appInfo.getPlanModule().equals(getString(R.string.modul_planow_plik)))
            openPlanPage();
        else openPlanPage();
    }

    public void openPlanner() {
        bgLayout.closeDrawer(Gravity.START);
        ThemeUtils.openController(this, new PlannerListController(), "PlannerListController", true, true);
    }

    public void openScannerFromMenu() {
        bgLayout.closeDrawer(Gravity.START);
        openScanner();
    }

    /**
     * Locking hides both drawer views as well as blocking their gestures; unlocking restores both.
     * appState.hasLeftMenu() isn't consulted here, so unlocking also shows the left drawer when
     * the app has no left menu.
     */
    public void setDrawersLocked(boolean locked) {
        if (locked) {
            bgLayout.setLeftLocked(true);
            leftDrawer.setVisibility(View.GONE);
            rightDrawer.setVisibility(View.GONE);
            bgLayout.setRightLocked(true);
        } else {
            bgLayout.setLeftLocked(false);
            leftDrawer.setVisibility(View.VISIBLE);
            rightDrawer.setVisibility(View.VISIBLE);
            bgLayout.setRightLocked(false);
        }
    }

    public void openQuiz() {
        showController(new ControllerTransaction(new QuizListController(), "QuizListController", true, true));
        bgLayout.closeDrawer(Gravity.START);
    }


    /**
     * Opens the routes list from parent id 0 through ThemeUtils.openController rather than
     * showController.
     */
    public void openRoutes() {
        bgLayout.closeDrawer(Gravity.START);
        RoutesListController routesListController = new RoutesListController();
        routesListController.setParentId(0);
        ThemeUtils.openController(this, routesListController, "RoutesListController", true, true);
    }

    public void openSocial() {
        String url = appState.getFacebookUrl();
        PackageManager packageManager = this.getContext().getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo("com.facebook.katana", 0);

            if (!info.applicationInfo.enabled || info.versionCode < 3002850) {
                showController(new ControllerTransaction(new SocialController(), "SocialController", true, true));
            } else {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                facebookIntent.setData(Uri.parse("fb://facewebmodal/f?href=" + url));

                if (facebookIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(facebookIntent);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            showController(new ControllerTransaction(new SocialController(), "SocialController", true, true));
        }
        bgLayout.closeDrawer(Gravity.START);
    }

    public void openStamps() {
        showController(new ControllerTransaction(new StampsListController(), "StampsListController", true, true));
        bgLayout.closeDrawer(Gravity.START);
    }

    /**
     * Opens the scanner only after the camera permission is granted. A denial or an error does
     * nothing.
     */
    public void openScanner() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        showController(new ControllerTransaction(new ScannerController(), "ControllerQrScan", true, false, true));
                    }
                }, error -> {
                });
    }

    /**
     * The shown date is the subscription time plus the 30 days that formatDate adds.
     */
    public void updateSubscriptionText() {
        if (UserSession.getInstance(getApplicationContext()).isSubscribed(getApplicationContext())) {
            userSubsription.setText("Subskrybcja ważna do: " + formatDate(UserSession.getInstance(getApplicationContext()).getSubscriptionTime(getApplicationContext())));
        }
    }

    /**
     * Acts only on request code 199 with RESULT_OK; every other result is ignored. It then asks
     * the fused location client for the last known location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 199) {
            if (resultCode == RESULT_OK) {
                locationClient = LocationServices.getFusedLocationProviderClient(this);
                // getLastLocation needs one of the two location permissions, so the call runs only
                // if at least one is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationClient
                            .getLastLocation()
                            .addOnSuccessListener(this, location -> {
                                if (location != null) {
                                    String coordinates = location.getLatitude() + "," + location.getLongitude();
                                }
                            });
                }
            }
        }
    }

    /**
     * Order of handling: an open drawer is closed first; with only the root left, a confirmation
     * dialog is shown; otherwise the router pops.
     */
    @Override
    public void onBackPressed() {
        if (!(bgLayout.isDrawerOpen(Gravity.END)) && !(bgLayout.isDrawerOpen(Gravity.START))) {
            // With only the root left, back asks for confirmation instead of popping. Confirming
            // calls finishAffinity, which finishes this activity and those below it in the same
            // task with the same affinity.
            if (router.getBackstackSize() == 1) {
                @SuppressLint("InflateParams") View dialogContainer = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                TextView yes = dialogContainer.findViewById(R.id.exit_yes);
                TextView no = dialogContainer.findViewById(R.id.exit_no);
                TextView textView = dialogContainer.findViewById(R.id.exit_text);
                no.setBackgroundColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.primaryColor));
                yes.setBackgroundColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.alternativeColor));
                yes.setTextColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.primaryColor));
                no.setTextColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.alternativeColor));
                textView.setTextColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.primaryColor));

                yes.setOnClickListener(v -> {
                    dialog.dismiss();
                    finishAffinity();
                });
                no.setOnClickListener(v -> dialog.dismiss());
                ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, textView, no, yes);
                dialogContainer.setBackgroundColor(ThemeUtils.getColor(this, ThemeUtils.ColorKey.alternativeColor));

                dialog.setView(dialogContainer);
                dialog.show();
            } else {
                // handleBack returns false when the router had nothing to pop, and then the
                // platform default runs. When it did pop, the tag of the new top controller is
                // passed to clearScreen.
                if (!router.handleBack()) {
                    super.onBackPressed();
                } else {
                    ThemeUtils.clearScreen(this, router.getBackstack().get(router.getBackstackSize() - 1).tag());
                }
            }
        } else {
            bgLayout.closeDrawers();
        }
    }

    /**
     * Order matters here: locale first, then AppInfo and the views, then the presenter before the
     * click listeners and loadStation, then the drawers, the service binding, and the router
     * before any controller is shown. A launch that is not a restore also picks the first
     * controller and sends the initial toolbar and background events.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle instanceState) {
        super.onCreate(instanceState);
        ThisApplication.applyLocale(this);
        setLocale(ThisApplication.getPreferences().getLanguageSetting().getLanguage());
        CalendarView.init(this.getApplicationContext());
        getWindow().setSharedElementsUseOverlay(false);
        background.refresh();
        appState = ThisApplication.getPreferences().getAppInfo();
        audioFloatingButton.hide();
        // Stored orientation 1 means portrait and 2 landscape. Any other stored number leaves the
        // requested orientation unchanged, and a missing value defaults to portrait.
        if (appState.getOrientation() != null) {
            if (appState.getOrientation() == 1)
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (appState.getOrientation() == 2)
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Drawable audioIcon = this.getContext().getResources().getDrawable(R.drawable.ic_audiotrack_black_24dp);
        if (audioIcon != null) {
            audioIcon.setColorFilter(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.primaryColor), PorterDuff.Mode.SRC_IN);
            audioFloatingButton.setImageDrawable(audioIcon);
        }
        audioFloatingButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor)));
        seekBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, audioDuration);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, audioTitle);
        ThemeUtils.applyTextSize(this.getContext(), 0.9f, audioTitle);
        ThemeUtils.applyTextSize(this.getContext(), 0.8f, audioDuration);
        // The toolbar logo is the locally stored logo_top_img file, drawn cropped to a circle with
        // Glide and skipping the memory cache.
        File logoImage = StorageManager.getInstance().getFile("logo_top_img", StorageManager.StorageFolder.Images);
        settingsBtn.setVisibility(View.GONE);
        loginBtn.setOnClickListener((v) -> startActivity(new Intent(this, LoginSectionActivity.class)));
        com.bumptech.glide.Glide.with(this.getContext().getApplicationContext())
                .load(logoImage.getAbsolutePath())
                .apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).circleCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(toolbarLogo);
        // containsKey keeps the fields null when an extra is absent. getInt alone would return 0,
        // and 0 is a valid action code.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("action_id"))
                actionId = extras.getInt("action_id");
            if (extras.containsKey("action_detail_id"))
                actionDetailId = extras.getInt("action_detail_id");
        }
        // The presenter must exist before setupClickListeners and loadStation below, and before
        // populateLeftDrawer asks it for layouts.
        presenter = new MainPresenter(this, ApiClient.createService(ApiService.class));
        setupClickListeners();
        presenter.loadStation();
        iconSize = getResources().getDimensionPixelOffset(R.dimen.icon_toolbar_size);
        // The toolbar becomes the support action bar. The left-menu icon is added only when
        // AppInfo enables a left menu.
        setSupportActionBar(toolbar = getToolbar());
        if (toolbar != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (appState.hasLeftMenu()) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationIcon(new PressedEffectDrawable(getBaseContext(), AppInfo.getIconFile(IconNames.menu_icon_i), iconSize, iconSize, appState.getIconColor()));
                toolbar.setNavigationContentDescription(R.string.left_menu);
            }
        }

        // The drawer layout needs the content and both drawers registered before it is locked or
        // opened. The left drawer is locked and hidden when the app has no left menu.
        bgLayout.setContentLayout(content);
        bgLayout.setLeftDrawer(leftDrawer);
        bgLayout.setRightDrawer(rightDrawer);
        bgLayout.setLeftLocked(!appState.hasLeftMenu());
        if (!appState.hasLeftMenu()) {
            leftDrawer.setVisibility(View.GONE);
        }
        populateLeftDrawer();
        Intent serviceIntent = new Intent(this, PlayerService.class);
        // The binding completes later, in playerConnection; until then playerService stays null.
        bindService(serviceIntent, playerConnection, Context.BIND_AUTO_CREATE);
        // attachRouter restores the saved back stack from instanceState when there is one.
        router = Conductor.attachRouter(this, container, instanceState);
        // A restored router already has a root, so the launch choice and the initial toolbar and
        // background events run only on a fresh start.
        if (!router.hasRootController()) {
            // A detail launch needs both extras and a non-zero detail id. It shows the home
            // transaction first and pushes the detail over it, so back returns to home.
            if (actionId != null && actionDetailId != null && actionDetailId != 0) {
                showController(this.appState.getHomeTransaction());
                openDetailPage(actionId, actionDetailId);
            } else if (actionId != null)
                setRootForAction(actionId);
            else {
                showController(this.appState.getHomeTransaction());
            }

            onEvent(new ToolbarShownEvent(false));
            onEvent(new ToolbarColorEvent(ThemeUtils.getColor(this, ThemeUtils.ColorKey.primaryColor)));
            // With no background image URL, the fallback is the semi-transparent scrimColor; with
            // a URL, the configured background color is used.
            onEvent(new BackgroundImageEvent("background_img", TextUtils.isEmpty(appState.getBackgroundImageUrl()) ? scrimColor : appState.getBackgroundColor()));
        }
        // A search intent opens SearchController on top of whatever root was chosen above.
        handleSearchIntent(getIntent());
        appState.persist();
    }

    /**
     * Item ids are 3 for search, 0 for font size and 1 for the right menu; onOptionsItemSelected
     * switches on these same numbers. Only the right-menu item is always added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        if (appInfo.isSearchEnabled()) {
            searchItem = menu.add(Menu.NONE, 3, Menu.NONE, getString(R.string.search_item));
            ThemeUtils.applyMenuIcon(getBaseContext(), searchItem, AppInfo.getIconFile(IconNames.i_search), iconSize, iconSize, appInfo.getIconColor());
            searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (appInfo.isFontSizeEnabled()) {
            // Order values 2 and 3 put font size before the right menu. Search uses Menu.NONE as
            // its order.
            fontSizeItem = menu.add(Menu.NONE, 0, 2, getString(R.string.font_size));
            ThemeUtils.applyMenuIcon(getBaseContext(), fontSizeItem, AppInfo.getIconFile(IconNames.i_text_scale), iconSize, iconSize, appInfo.getIconColor());
            fontSizeItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        rightMenuItem = menu.add(Menu.NONE, 1, 3, getString(R.string.right_menu));

        ThemeUtils.applyMenuIcon(getBaseContext(), rightMenuItem, AppInfo.getIconFile(IconNames.i_hamburger), iconSize, iconSize, appInfo.getIconColor());
        rightMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * Unbinds, clears the playback notification and then stops the service, so playback does not
     * outlive this activity.
     */
    @Override
    protected void onDestroy() {
        ThisApplication.getPreferences().getAppInfo();
        unbindService(playerConnection);
        playerService = null;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(ThemeUtils.NOTIFICATION_ID);
        stopService(new Intent(this, PlayerService.class));
        super.onDestroy();
    }

    /**
     * A search sent to the running activity is handled the same way as one present at launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleSearchIntent(intent);
    }

    /**
     * android.R.id.home opens the left drawer and id 1 the right one. Id 0 cycles the text size
     * and id 3 opens search.
     */
    @SuppressLint("CommitTransaction")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                bgLayout.openDrawer(Gravity.START);
                return true;

            case 1:
                bgLayout.openDrawer(Gravity.END);
                return true;

            case 0: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Stored sizes cycle 0, 1, 2, 0. The -1 default makes the first press store 0: -1
                // incremented is 0, and 0 % 3 is 0.
                int size = preferences.getInt("TEXT_SIZE_TAG", -1);
                // commit writes the new size synchronously, so listeners of the
                // TextSizeChangedEvent posted next read the new value.
                preferences.edit().putInt("TEXT_SIZE_TAG", ++size % 3).commit();
                EventBus.getDefault().post(new TextSizeChangedEvent());
            }
            return true;

            case 3: {
                showController(new ControllerTransaction(new SearchController(), "SearchController", true, false));
            }
            return true;

            // Id 2 is consumed with no action; onCreateOptionsMenu adds no item with that id.
            case 2:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Null until playerConnection receives the binder, and null again after onDestroy.
     * showController, onPause and onResume check for null; other callers rely on the service
     * having connected.
     */
    private PlayerService playerService;
    /**
     * Registered in onResume and unregistered in onPause. The two calls must stay paired, since
     * unregisterReceiver throws for a receiver that isn't registered.
     */
    private final ConnectionBroadcast connectionBroadcast = new ConnectionBroadcast();


    /**
     * Stops the presenter timer, records whether audio was playing, pauses it, then hides the
     * keyboard. onResume reads resumePlayback to decide whether to restart.
     */
    @Override
    public void onPause() {
        presenter.cancelTimer();
        unregisterReceiver(connectionBroadcast);
        if (playerService != null) {
            resumePlayback = playerService.isPlaying();
            playerService.pause();
        }
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the connectivity-change broadcast action; the receiver is removed again in
        // onPause.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectionBroadcast, intentFilter);
        ThisApplication.getInstance().setConnectionListener(this);
        realm = Realm.getDefaultInstance();
        // The query runs inside a transaction, and copyFromRealm creates unmanaged objects, so the
        // list stays usable after the Realm is closed below.
        realm.beginTransaction();
        RealmResults<SubsiteItem> query = realm.where(SubsiteItem.class).findAll();
        this.subpageItems = new ArrayList<>(realm.copyFromRealm(query));
        realm.commitTransaction();
        realm.close();
        // The profile is loaded after the subpage list is filled, so showLogin or showUserDetails
        // finds subpageItems ready whenever the presenter calls back.
        presenter.loadUserProfile();
        // Playback restarts from the service's current URL only when there is one and audio was
        // playing at the last pause.
        if (playerService != null && !TextUtils.isEmpty(playerService.getCurrentUrl())) {
            if (resumePlayback) {
                playerService.play(playerService.getCurrentUrl());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onOverlayToggled(boolean overlayShown) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the audio bar's title TextView, not the window title.
     */
    @Override
    public void setTitle(String title) {
        audioTitle.setText(title);
    }

    /**
     * Applies the language to the activity's resources and then to the application's, so lookups
     * through getApplicationContext() use the same locale.
     */
    private void setLocale(String language) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // updating locale for app resources
        resources = getApplicationContext().getResources();
        configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Called off the UI thread, so view updates are posted with runOnUiThread. The max value is
     * the number stored by the IntegerHolder event through setTrackDuration.
     */
    @Override
    public void updateTimer() {
        // The label reads elapsed/total as minute:second, taken from Calendar fields of the two
        // millisecond values. Fields are not zero-padded, so a second value of 5 prints as 5, not
        // 05.
        runOnUiThread(() -> {
            Integer position = playerService.getPosition();
            seekBar.setProgress(position);
            Calendar elapsed = Calendar.getInstance();
            elapsed.setTimeInMillis(position);
            Calendar duration = Calendar.getInstance();
            duration.setTimeInMillis(presenter.getTrackDuration());
            audioDuration.setText(elapsed.get(Calendar.MINUTE) + ":" + elapsed.get(Calendar.SECOND) + "/" + duration.get(Calendar.MINUTE) + ":" + duration.get(Calendar.SECOND));
        });
    }

    @Override
    public PlayerService getPlayerService() {
        return playerService;
    }

    /**
     * toolbar is null when the layout has no toolbar. Callers must only use this after onCreate
     * has found one.
     */
    public void setToolbarShown(boolean isVisible) {
        if (isVisible)
            toolbar.setVisibility(View.VISIBLE);
        else
            toolbar.setVisibility(View.GONE);
    }

    /**
     * Same effect as setToolbarShown; showController calls this one before every navigation.
     */
    public void setToolbarVisibility(boolean isVisible) {
        if (isVisible)
            toolbar.setVisibility(View.VISIBLE);
        else
            toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showLogin() {
        group.setVisibility(View.GONE);
        loginBtn.setVisibility(View.VISIBLE);
        rightItemsLinear.removeAllViews();
        rightItemsLinearLogout.removeAllViews();
        // Pins the list to the parent's top and bottom, since the user details above it are
        // hidden. showUserDetails moves its top back under the details.
        ConstraintSet set = new ConstraintSet();
        set.clone(rightDrawer);
        set.connect(R.id.right_drawer_list, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.connect(R.id.right_drawer_list, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.applyTo(rightDrawer);
        // Rebuilds the options menu so onCreateOptionsMenu runs again with the current AppInfo.
        invalidateOptionsMenu();
        // A 3-pixel light-gray divider heads the logged-out list; addListItem adds a matching
        // divider after each row.
        View view = new View(getApplicationContext());
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                3);
        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.citypark_light_gray));
        view.setLayoutParams(par);
        rightItemsLinearLogout.addView(view);
        addSubpageItems(rightItemsLinearLogout);
        addListItem(rightItemsLinearLogout, getApplicationContext().getString(R.string.menu_user_help_btn), clickedView -> openHelp());
    }

    /**
     * Maps a launch action code to the root controller. Codes 0 to 12 are handled; any other code
     * sets no root. The root is set directly, without showController, so playback isn't stopped
     * and screen state isn't cleared.
     */
    private void setRootForAction(Integer actionId) {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        switch (actionId) {
            case 0:
                router.setRoot(RouterTransaction.with(presenter.createLayoutController(appInfo.getStartLayout())).tag("ControllerMenu"));
                break;
            case 1:
                router.setRoot(RouterTransaction.with(new ScannerController()).tag("ControllerQrScan"));
                break;
            case 2:
                router.setRoot(RouterTransaction.with(new ControllerNumbers()).tag("ControllerNumbers"));
                break;
            case 3:
                // With the map plan module, the root waits on the location permission. A grant
                // sets the plan as root, an error falls back to the start layout, and a denial
                // sets no root.
                if (appInfo.getPlanModule().equals(getString(R.string.modul_planow_map))) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    router.setRoot(RouterTransaction.with(new PlanController()).tag("PlanController"));
                                }
                            }, error -> router.setRoot(RouterTransaction.with(presenter.createLayoutController(appInfo.getStartLayout())).tag("ControllerMenu")));
                } else
                    router.setRoot(RouterTransaction.with(new PlanController()).tag("PlanController"));
                break;
            case 4:
                NestedController nestedController = new NestedController();
                nestedController.setParentId(0);
                router.setRoot(RouterTransaction.with(nestedController).tag("NestedController"));
                break;
            case 5:
                router.setRoot(RouterTransaction.with(new CalendarController()).tag("ControllerCalendar"));
                break;
            case 6:
                router.setRoot(RouterTransaction.with(new NewsController()).tag("NewsController"));
                break;
            case 7:
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                // Beyond the permission, the map root also needs a stored
                                // location. Without one no root is set, while an error falls back
                                // to the start layout.
                                Location location = appInfo.getLocation();
                                if (location != null) {

                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    router.setRoot(RouterTransaction.with(ControllerMap.create(getString(R.string.app_name), latLng)).tag("ControllerMap"));
                                }
                            }
                        }, error -> {
                            router.setRoot(RouterTransaction.with(presenter.createLayoutController(appInfo.getStartLayout())).tag("ControllerMenu"));
                        });
                break;
            case 8:
                router.setRoot(RouterTransaction.with(new SocialController()).tag("SocialController"));
                break;
            case 9:
                router.setRoot(RouterTransaction.with(new QuizListController()).tag("QuizListController"));
                break;
            case 10:
                CategoriesController couponsController = new CategoriesController();
                couponsController.setParentId(0);
                router.setRoot(RouterTransaction.with(couponsController).tag("CouponsController"));
                break;
            case 11:
                router.setRoot(RouterTransaction.with(new StampsListController()).tag("StampsListController"));
                break;
            case 12:
                router.setRoot(RouterTransaction.with(new NotificationsListController()).tag("NotificationsListController"));
                break;
            default:

                break;
        }
        // Assumes onCreate found a toolbar; getToolbar() returning null would make this throw.
        toolbar.bringToFront();
    }

    @Override
    public void showRegisteredSince(String date) {
        userRegister.setText(date);
    }

    @Override
    public void showUserName(String name) {
        userName.setText(name);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Subscribe
    public void onEvent(ErrorEvent event) {
        event.getPayload();
        throw new NullPointerException();
    }

    @Subscribe
    public void onEvent(ToolbarFrontEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getToolbar().bringToFront();
            }
        });
    }

    @Subscribe
    public void onEvent(ToolbarShownEvent event) {
        // Anchoring to 0 clears the BELOW rule, so a hidden-toolbar event lets the controller
        // container start at the top, under the toolbar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        if (params != null) {
            params.addRule(RelativeLayout.BELOW, event.isHidden() ? 0 : R.id.toolbar);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setPlayerVisible(boolean isVisible) {
        if (isVisible) {
            audioFloatingButton.hide();
            audioContainer.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_in_bottom);
            audioContainer.setAnimation(animation);
            seekBar.setProgress(0);
            audioDuration.setText("");
        } else
            audioContainer.setVisibility(View.GONE);

    }

    @Subscribe
    public void onEvent(ToolbarColorEvent event) {
        runOnUiThread(() -> {
            Toolbar toolbar = getToolbar();
            AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
            // The navigation icon is replaced only while the drawer layout is closed.
            if (toolbar != null && !bgLayout.isOpen()) {
                toolbar.setNavigationIcon(new PressedEffectDrawable(getBaseContext(), AppInfo.getIconFile(IconNames.menu_icon_i), iconSize, iconSize, appInfo.getIconColor()));
            }
            if (fontSizeItem != null) {
                fontSizeItem.setIcon(new PressedEffectDrawable(getBaseContext(), AppInfo.getIconFile(IconNames.i_text_scale), iconSize, iconSize, appInfo.getIconColor()));
            }
            if (rightMenuItem != null) {
                rightMenuItem.setIcon(new PressedEffectDrawable(getBaseContext(), AppInfo.getIconFile(IconNames.i_hamburger), iconSize, iconSize, appInfo.getIconColor()));
            }
            if (searchItem != null) {
                searchItem.setIcon(new PressedEffectDrawable(getBaseContext(), AppInfo.getIconFile(IconNames.i_search), iconSize, iconSize, appInfo.getIconColor()));
            }
        });
    }

    @Subscribe
    public void onEvent(BackgroundImageEvent event) {
        // The image comes from the local Images folder under the event's key, with the event's
        // fallback color used by StartBackground.
        File bgImage = StorageManager.getInstance().getFile(event.getImageKey(), StorageManager.StorageFolder.Images);
        background.setImage(bgImage, event.getFallbackColor());
        background.refresh();
    }

    @Subscribe
    public void onEvent(PlaybackStoppedEvent event) {
        // Resets the play icon and the global playing flag only while the presenter reports it is
        // running.
        if (presenter.isRunning()) {
            audioPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
            ThemeUtils.setAudioPlaying(false);
        }
    }

    @Subscribe
    public void onEvent(IntegerHolder holder) {
        runOnUiThread(() -> {
            seekBar.setMax(holder.getValue());
            presenter.setTrackDuration(holder.getValue());
        });
    }

    /**
     * Opens a detail page over the current stack for action codes 4 (event item), 10 (coupon), 6
     * (news) and 11 (stamps); any other code opens nothing. The coupon id is widened to long.
     */
    private void openDetailPage(Integer actionId, Integer itemId) {
        switch (actionId) {
            case 4:

                ItemController eventController = new ItemController();
                eventController.setItemId(itemId);
                showController(new ControllerTransaction(eventController, "EventController", true, false));
                break;
            case 10:
                CouponDetailsController couponDetailsController = new CouponDetailsController();
                couponDetailsController.setCouponId(itemId.longValue());
                showController(new ControllerTransaction(couponDetailsController, "CouponDetailsController", true, false));
                break;
            case 6:
                NewsDetailController newsDetailController = new NewsDetailController();
                newsDetailController.setItemId(itemId);
                showController(new ControllerTransaction(newsDetailController, "NewsDetailController", true, false));
                break;
            case 11:
                StampsController stampsController = new StampsController();
                stampsController.setItemId(itemId);
                showController(new ControllerTransaction(stampsController, "StampsController", true, false));
                break;
        }
    }

    /**
     * Only ACTION_SEARCH intents are handled. The query from SearchManager.QUERY is passed to a
     * new SearchController.
     */
    private void handleSearchIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            SearchController searchController = new SearchController();
            searchController.setQuery(query);
            showController(new ControllerTransaction(searchController, "SearchController", true, true, true));
        }
    }

    @Override
    public View.OnClickListener getClickListener(int layout) {
        switch (layout) {

            case 1:
                return view -> openScannerFromMenu();
            case 2:
                return view -> openNumbers();
            case 3:
                return view -> openPlanByModule();

            case 4:
                return view -> openNested();
            case 5:
                return view -> openCalendar();
            case 6:
                return view -> openNews();
            case 7:
                return view -> openMap();
            case 8:
                return view -> openSocial();
            case 9:
                return view -> openQuiz();
            case 10:
                return view -> openCoupons();
            case 11:
                return view -> openStamps();
            case 12:
                return view -> openNotifications();
            case 13:
                return view -> openHelp();
            case 14:
                return view -> openPlanner();
            case 15:
                return view -> openRoutes();
            case 19:
                return view -> openArticles();
            case 20:
                return view -> openArticlesAudio();
            case 21:
                return view -> openPdfList();
            default:
                return null;
        }
    }

    /**
     * Builds one left-drawer row from a layout item. The icon drawable comes from the item and the
     * theme colors at 100 by 100, and the click listener is the item's own.
     */
    private View createSchemaItemView(LayoutItem item) {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.left_drawer_single_item, null);
        ImageView icon = view.findViewById(R.id.left_drawer_item_image);
        icon.setContentDescription(item.getTitle());
        TextView text = view.findViewById(R.id.left_drawer_item_text);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, text);
        ThemeUtils.applyDefaultFont(getApplicationContext(), text);
        view.setClickable(true);
        view.setFocusable(true);


        icon.setBackground(new PressedEffectDrawable(this, item, appState.getThemeColors(), 100, 100));
        text.setText(item.getTitle());
        ThemeUtils.applyTextColors(getApplicationContext(), appState.getThemeColors().getSecondaryColor(), ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.alternativeColor), text);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, text);
        ThemeUtils.refreshViews(icon);
        view.setOnClickListener(item.getClickListener());
        return view;
    }

    /**
     * Navigation entry point for controllers. A transaction with no controller is ignored, and a
     * unique one whose tag matches the top entry is dropped. Otherwise keyboard, audio, screen
     * state and toolbar are reset, then the stack is changed in one of four ways, and finally the
     * optional toolbar and background events run.
     */
    public void showController(ControllerTransaction controller) {
        if (controller.getController() == null) return;
        // Only the top entry's tag is compared, so a unique controller already deeper in the stack
        // can still be pushed again.
        if (controller.isUnique() && router.getBackstackSize() > 0 && router.getBackstack().get(router.getBackstackSize() - 1).tag().equals(controller.getTag()))
            return;
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // Any playing audio stops on every accepted navigation, not only when leaving an audio
        // screen.
        if (playerService != null) {
            playerService.stop();
            ThemeUtils.setAudioPlaying(false);
        }
        if (!TextUtils.isEmpty(controller.getTag())) {
            ThemeUtils.clearScreen(this, controller.getTag());
        }
        setToolbarVisibility(true);
        // RELEASE_DETACH makes the router drop the controller's view whenever it detaches, instead
        // of keeping it.
        controller.getController().setRetainViewMode(Controller.RetainViewMode.RELEASE_DETACH);
        // Reset plus push keeps only the first entry, swaps to it without animation, then fades
        // the new controller in above it. This needs at least one entry on the stack, or subList
        // throws.
        if (controller.isResetStack() && controller.isPush()) {
            List<RouterTransaction> backstack = router.getBackstack();
            backstack = backstack.subList(0, 1);
            router.setBackstack(backstack, new SimpleSwapChangeHandler());
            router.pushController(RouterTransaction.with(controller.getController()).pushChangeHandler(new FadeChangeHandler()).popChangeHandler(new FadeChangeHandler()).tag(controller.getTag()));
        } else if (controller.isResetStack()) {
            router.popToRoot();
        } else if (controller.isPush()) {
            if (controller.hasTransition()) {
                // Transition 1 uses the stamp transition both ways, and transition 2 uses the
                // coupon transition on push with a fade on pop. With any other type, nothing is
                // pushed.
                switch (controller.getTransitionType()) {
                    case 1:
                        router.pushController(RouterTransaction.with(controller.getController())
                                .pushChangeHandler(new TransitionChangeHandlerCompat(new StampTransition(controller.getTransitionData()), new FadeChangeHandler()))
                                .popChangeHandler(new TransitionChangeHandlerCompat(new StampTransition(controller.getTransitionData()), new FadeChangeHandler())).tag(controller.getTag()));
                        break;
                    case 2:
                        router.pushController(RouterTransaction.with(controller.getController())
                                .pushChangeHandler(new TransitionChangeHandlerCompat(new CouponTransition(controller.getTransitionData()), new FadeChangeHandler())).popChangeHandler(new FadeChangeHandler()).tag(controller.getTag()));
                        break;
                }
            } else
                router.pushController(RouterTransaction.with(controller.getController()).pushChangeHandler(new FadeChangeHandler()).popChangeHandler(new FadeChangeHandler()).tag(controller.getTag()));
        } else {
            router.replaceTopController(RouterTransaction.with(controller.getController()).pushChangeHandler(new FadeChangeHandler()).popChangeHandler(new FadeChangeHandler()).tag(controller.getTag()));
        }
        // Resetting the toolbar brings it to the front, anchors content below it again and
        // recolors its icons, the same trio onCreate sends on a fresh start.
        if (controller.isResetToolbar()) {
            onEvent(new ToolbarFrontEvent(0));
            onEvent(new ToolbarShownEvent(false));
            onEvent(new ToolbarColorEvent(ThemeUtils.getColor(this, ThemeUtils.ColorKey.primaryColor)));
        }
        if (controller.isUpdateBackground()) {
            onEvent(new BackgroundImageEvent(controller.getImageKey(), controller.getFallbackColor()));
        }
    }

    /**
     * Formats the timestamp plus 30 days as yyyy-MM-dd HH:mm:ss in the default locale and time
     * zone. For example, a timestamp of some day at 10:00 prints as the date 30 days later at
     * 10:00. Any exception yields an empty string.
     */
    public String formatDate(long timestamp) {
        StringBuilder sb = new StringBuilder();
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            cal.add(Calendar.DAY_OF_YEAR, 30);
            sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime()));
        } catch (Exception e) {
        }
        return sb.toString();
    }

    /**
     * Adds one row per subsite in subpageItems. Each click closes the right drawer and opens that
     * subsite in a ControllerSubpage.
     */
    private void addSubpageItems(LinearLayout container) {
        for (final SubsiteItem subsite : subpageItems) {
            addListItem(container, subsite.getTitle(), view -> {
                bgLayout.closeDrawer(Gravity.END);
                ControllerSubpage subpageController = new ControllerSubpage();
                subpageController.setSubsite(subsite);
                // The tag includes the subsite id, so each subsite gets its own tag and only a
                // second click on the page already on top is dropped as a duplicate.
                String subpageTag = "SUBPAGE_FRAGMENT" + subsite.getId();
                showController(new ControllerTransaction(subpageController, subpageTag, true, false));
            });
        }
    }

    /**
     * Each call appends two children: a centered, bold 13 sp row with equal margins on all sides,
     * and a 3-pixel divider under it.
     */
    public void addListItem(LinearLayout container, String title, View.OnClickListener onClickListener) {
        final TextView option = new TextView(getApplicationContext());
        option.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.citypark_black));
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        option.setGravity(Gravity.CENTER);
        option.setTypeface(option.getTypeface(), Typeface.BOLD);
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        par.setMargins((int) getResources().getDimension(R.dimen.right_list_item_margin),
                (int) getResources().getDimension(R.dimen.right_list_item_margin),
                (int) getResources().getDimension(R.dimen.right_list_item_margin),
                (int) getResources().getDimension(R.dimen.right_list_item_margin));
        option.setLayoutParams(par);
        option.setText(title);
        option.setOnClickListener(onClickListener);

        View view = new View(getApplicationContext());
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                3);
        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.citypark_light_gray));
        view.setLayoutParams(dividerParams);

        container.addView(option);
        container.addView(view);
    }

    @Override
    public void showStation(StringPair currentStation) {
        audioPlayBtn.setOnClickListener(view -> {
            if (presenter.isRunning()) {
                audioPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
                presenter.stopTimer();
                ThemeUtils.setAudioPlaying(false);
            } else {
                audioPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                presenter.startTimer();
                ThemeUtils.setAudioPlaying(true);
                runOnUiThread(() -> {
                    // The seek bar max and label take the service's duration here, until an
                    // IntegerHolder event sets the max again. This branch relies on playerService
                    // having connected.
                    seekBar.setMax(playerService.getDuration());
                    audioDuration.setText("" + playerService.getDuration());
                });
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only drags by the user seek the service, so the setProgress calls in
                    // updateTimer don't loop back into seeks.
                    playerService.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        audioFloatingButton.setOnClickListener(view -> {
            audioContainer.setVisibility(View.VISIBLE);
            audioFloatingButton.hide();
        });
        audioHideBtn.setOnClickListener(view -> {
            audioContainer.setVisibility(View.GONE);
            audioFloatingButton.show();
        });
        audioPlayBtn.performClick();
    }

    /**
     * Keeps the bound PlayerService once the binder arrives. Binders of any other type are
     * ignored, leaving playerService null.
     */
    private android.content.ServiceConnection playerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof PlayerService.PlayerBinder) {
                PlayerService.PlayerBinder binder = (PlayerService.PlayerBinder) service;
                playerService = binder.getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
