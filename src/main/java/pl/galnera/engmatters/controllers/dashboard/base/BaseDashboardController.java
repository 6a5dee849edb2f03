/*
 * Base for dashboard screens: builds one clickable tile model per configured section and provides
 * the navigation actions those tiles run. onCreateView inflates the subclass layout, binds its
 * views, fills layoutItems from the stored AppInfo sections and then lets the subclass build its
 * content. onAttach re-posts toolbar state each time the screen is shown. createClickListener maps
 * each section type id to one open method. Those methods push a controller onto MainActivity, go
 * through ThemeUtils.openController, start an activity, or first request runtime permissions and
 * open only once they are granted.
 */
package pl.galnera.engmatters.controllers.dashboard.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions.RxPermissions;

import lib.app.core.events.BackArrowEvent;
import lib.app.core.events.ControllerTransaction;
import lib.app.core.events.ToolbarColorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.galnera.engmatters.activities.HelpActivity;
import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.ControllerMap;
import pl.galnera.engmatters.controllers.ControllerNumbers;
import pl.galnera.engmatters.controllers.ScannerController;
import pl.galnera.engmatters.controllers.articles.list.ArticlesController;
import pl.galnera.engmatters.controllers.articles.list_audio.ArticlesAudioController;
import pl.galnera.engmatters.controllers.calendar.months.CalendarController;
import pl.galnera.engmatters.controllers.category_coupons.list.CategoriesController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItemBuilder;
import pl.galnera.engmatters.controllers.map.plan.PlanController;
import pl.galnera.engmatters.controllers.nested.list.NestedController;
import pl.galnera.engmatters.controllers.news.list.NewsController;
import pl.galnera.engmatters.controllers.notifications_list.NotificationsListController;
import pl.galnera.engmatters.controllers.pdf.PdfListController;
import pl.galnera.engmatters.controllers.planner.list.PlannerListController;
import pl.galnera.engmatters.controllers.quiz.list.QuizListController;
import pl.galnera.engmatters.controllers.route.list.RoutesListController;
import pl.galnera.engmatters.controllers.social.SocialController;
import pl.galnera.engmatters.controllers.stamps.list.StampsListController;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;

public abstract class BaseDashboardController extends Controller {

    /**
     * Stays null until the first onCreateView and is rebuilt as a new list on each initLayoutItems
     * call, so subclasses may read it from setUpContent onward.
     */
    protected List<LayoutItem> layoutItems;
    /**
     * The bindings of the current view, released with it in onDestroyView.
     */
    private Unbinder unbinder;


    public void openArticles() {
        ThemeUtils.openController(getActivity(), new ArticlesController(), "ArticlesController", true, false);
    }

    public void openAudioArticles() {
        ThemeUtils.openController(getActivity(), new ArticlesAudioController(), "ArticlesAudioController", true, false);
    }

    /**
     * This and the other showController callers cast the host to MainActivity, so the dashboard
     * must be hosted by that activity.
     */
    public void openCalendar() {
        ((MainActivity) getActivity()).showController((new ControllerTransaction(new CalendarController(), "ControllerCalendar", true, true)));
    }

    /**
     * openCoupons, openNested and openRoutes each set parent id 0 on their list controller before
     * opening it.
     */
    public void openCoupons() {
        final MainActivity activity = (MainActivity) getActivity();
        CategoriesController loyaltyListController = new CategoriesController();
        loyaltyListController.setParentId(0);
        activity.showController(new ControllerTransaction(loyaltyListController, "ControllerCoupons", true, true));
    }

    public void openNested() {
        NestedController nestedController = new NestedController();
        nestedController.setParentId(0);
        ThemeUtils.openController(getActivity(), nestedController, "ControllerNested", true, false);
    }

    public void openHelp() {
        Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
        startActivity(intent);
    }

    /**
     * With several permissions, the RxPermissions request emits true only when all are granted.
     * The map then opens only if AppInfo also holds a location; a denial, a null location or an
     * error from the permission stream ends with nothing shown.
     */
    public void openMap() {
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                Location location = ThisApplication.getPreferences().getAppInfo().getLocation();
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MainActivity activity = (MainActivity) getActivity();
                    activity.showController(new ControllerTransaction(ControllerMap.create(getResources().getString(R.string.app_name), latLng), "ControllerMap", true, true, true));
                }
            }
        }, throwable -> {
        });
    }

    public void openNews() {
        ThemeUtils.openController(getActivity(), new NewsController(), "ControllerNews", true, false);
    }

    public void openNotifications() {
        MainActivity activity = (MainActivity) getActivity();
        activity.showController((new ControllerTransaction(new NotificationsListController(), "NotificationsListController", true, true)));
    }

    public void openNumbers() {
        MainActivity activity = (MainActivity) getActivity();
        activity.showController((new ControllerTransaction(new ControllerNumbers(), "ControllerNumbers", true, true, true)));
    }

    public void openPdfList() {

        // Both storage permissions must be granted before PdfListController opens; a denial or an
        // error does nothing.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ThemeUtils.openController(getActivity(), new PdfListController(), "PdfListController", true, false);
            }
        }, throwable -> {
        });


    }

    /**
     * Only a plan module equal to the map string resource leads to openPlanMap. The file value and
     * any value matching neither string both open openPlan.
     */
    public void openPlanSection() {

        AppInfo info = ThisApplication.getPreferences().getAppInfo();

        if (info.getPlanModule().equals(getApplicationContext().getString(R.string.modul_planow_map))) {
            openPlanMap();
        } else if (info.getPlanModule().equals(getApplicationContext().getString(R.string.modul_planow_plik))) {
            openPlan();
        } else {
            openPlan();
        }
    }

    public void openPlanner() {
        ThemeUtils.openController(getActivity(), new PlannerListController(), "PlannerListController", true, false);
    }

    public void onQrScanSelected() {
        openQrScanner();
    }

    public void openQuiz() {
        final MainActivity activity = (MainActivity) getActivity();
        activity.showController((new ControllerTransaction(new QuizListController(), "QuizListController", true, true)));
    }

    public void openRoutes() {
        RoutesListController routesListController = new RoutesListController();
        routesListController.setParentId(0);

        ThemeUtils.openController(getActivity(), routesListController, "RoutesListController", true, false);
    }

    public void openFacebook() {
        String facebookUrl = ThisApplication.getPreferences().getAppInfo().getFacebookUrl();
        PackageManager packageManager = getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            if (packageInfo.applicationInfo.enabled == false) {
                MainActivity activity = (MainActivity) getActivity();
                activity.showController((new ControllerTransaction(new SocialController(), "SocialController", true, false)));
                return;
            }
            if (packageInfo.versionCode >= 3002850) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("fb://facewebmodal/f?href=" + facebookUrl));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
            } else {
                MainActivity activity = (MainActivity) getActivity();
                activity.showController((new ControllerTransaction(new SocialController(), "SocialController", true, false)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            MainActivity activity = (MainActivity) getActivity();
            activity.showController((new ControllerTransaction(new SocialController(), "SocialController", true, false)));
        }
    }

    public void openStamps() {
        MainActivity activity = (MainActivity) getActivity();
        activity.showController((new ControllerTransaction(new StampsListController(), "StampsListController", true, true)));
    }

    /**
     * Sticky posts keep the latest event of each type on the bus, so subscribers that register
     * after this call still get the hidden back arrow and the primary toolbar colour.
     */
    public void registerEvents() {
        EventBus.getDefault().postSticky(new BackArrowEvent(false));
        EventBus.getDefault().postSticky(new ToolbarColorEvent(ThemeUtils.getColor(getApplicationContext(), ThemeUtils.ColorKey.primaryColor)));
    }

    public void openQrScanner() {

        // The scanner opens only when camera permission is granted; a denial or an error from the
        // request shows nothing.
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                MainActivity activity = (MainActivity) getActivity();
                activity.showController((new ControllerTransaction(new ScannerController(), "ControllerQrScan", true, true)));
            }
        }, throwable -> {
        });
    }

    /**
     * Always returns the application context, not the activity; code here that needs the activity
     * calls getActivity() instead.
     */
    protected Context getContext() {
        return getApplicationContext();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Runs on every attach, not just the first, so the toolbar state is posted again whenever
        // the dashboard is shown.
        registerEvents();
    }

    /**
     * Order matters. Binding comes first so subclasses see their views. initLayoutItems runs
     * before setUpContent because subclasses pass layoutItems to their adapters.
     */
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initLayoutItems();
        setUpContent();
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // unbind nulls the bound view fields; the next onCreateView replaces unbinder with a fresh
        // binder.
        unbinder.unbind();
    }

    public void openPlan() {
        ThemeUtils.openController(getActivity(), new PlanController(), "ControllerPlan", true, false);
    }

    /**
     * Subclasses build their content here and name the layout through getLayoutResId; onCreateView
     * inflates that layout before calling setUpContent.
     */
    protected abstract void setUpContent();

    protected abstract int getLayoutResId();

    /**
     * Walks the configured sections in order and makes one LayoutItem for each, so tile order
     * follows configuration order. A section whose type has no case in createClickListener is
     * still added, with a null click listener.
     */
    protected void initLayoutItems() {

        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();

        layoutItems = new ArrayList<>();

        for (final SectionConfig config : appInfo.getSections()) {

           // Audio articles (20) and PDF (21) sections are hidden while the default token is in use
           if (config.getType().equals(20)
                    && pl.galnera.engmatters.utils.UserSession.getInstance(getApplicationContext()).getUserToken(getApplicationContext())
               .equals(pl.galnera.engmatters.utils.UserSession.getInstance(getApplicationContext()).getDeviceId())||
                    config.getType().equals(21)
                    && pl.galnera.engmatters.utils.UserSession.getInstance(getApplicationContext()).getUserToken(getApplicationContext())
               .equals(pl.galnera.engmatters.utils.UserSession.getInstance(getApplicationContext()).getDeviceId())) {
               // && binds tighter than ||, so the skip test reads (type 20 and token equals device
               // id) or (type 21 and token equals device id); a skipped section gets no item at
               // all.
               continue;
           }

            final LayoutItemBuilder layoutItemBuilder = new LayoutItemBuilder();
            layoutItemBuilder.setTitle(config.getTitle());
            layoutItemBuilder.setIcon(config.getIcon());
            layoutItemBuilder.setBackground(config.getBackground());
            layoutItemBuilder.setOnClickListener(createClickListener(config.getType()));
            layoutItemBuilder.setImageUrl(config.getImageUrl());
            layoutItemBuilder.setColor(ThemeUtils.getSectionColor(config));

            final LayoutItem layoutItem = layoutItemBuilder.build();
            // Each item is given the activity that is current when the list is built.
            layoutItem.attachActivity(getActivity());

            layoutItems.add(layoutItem);
        }
    }

    // Maps a section type id from the app configuration to the action that opens it.
    private OnClickListener createClickListener(int sectionConfigId) {
        OnClickListener listener;
        // Types 16 to 18 and any id outside 1 to 21 fall to default and return null. Each lambda
        // calls its method at click time, so for type 3 the map-or-file choice in openPlanSection
        // reads AppInfo on the click, not when the list is built.
        switch (sectionConfigId) {
            case 1:
                listener = v -> {
                    onQrScanSelected();
                };
                break;

            case 2:
                listener = v -> {
                    openNumbers();
                };
                break;

            case 3:
                listener = v -> {
                    openPlanSection();
                };
                break;

            case 4:
                listener = v -> {
                    openNested();
                };
                break;

            case 5:
                listener = v -> {
                    openCalendar();
                };
                break;

            case 6:
                listener = v -> {
                    openNews();
                };
                break;

            case 7:
                listener = v -> {
                    openMap();
                };
                break;

            case 8:
                listener = v -> {
                    openFacebook();
                };
                break;

            case 9:
                listener = v -> {
                    openQuiz();
                };
                break;

            case 10:
                listener = v -> {
                    openCoupons();
                };
                break;

            case 11:
                listener = v -> {
                    openStamps();
                };
                break;

            case 12:
                listener = v -> {
                    openNotifications();
                };
                break;

            case 13:
                listener = v -> {
                    openHelp();
                };
                break;

            case 14:
                listener = v -> {
                    openPlanner();
                };
                break;

            case 15:
                listener = v -> {
                    openRoutes();
                };
                break;

            case 19:
                listener = v -> {
                    openArticles();
                };
                break;

            case 20:
                listener = v -> {
                    openAudioArticles();
                };
                break;

            case 21:
                listener = v -> openPdfList();
                break;

            default:
                listener = null;
                break;
        }
        return listener;
    }

    /**
     * Opens the same PlanController as openPlan, but only after both location permissions are
     * granted; it needs no stored location.
     */
    public void openPlanMap() {
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                ThemeUtils.openController(getActivity(), new PlanController(), "ControllerPlan", true, false);
            }
        }, throwable -> {
        });
    }
}
