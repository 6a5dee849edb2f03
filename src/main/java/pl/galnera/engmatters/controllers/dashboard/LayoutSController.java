/*
 * Dashboard screen that shows the configured sections in a three-column staggered grid, below a
 * frame sized to three fifths of the screen height, with a horizontally paging news strip. The
 * base controller's onCreateView binds the three views, builds layoutItems and then calls
 * setUpContent. setUpContent sizes the frame, sets up the grid and starts loadNews. loadNews posts
 * the user token and language and fills the news strip on a 200 reply, or hides the strip on a
 * network failure.
 */
package pl.galnera.engmatters.controllers.dashboard;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.api.ApiService;
import network.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.base.BaseDashboardController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.layoutS.LayoutSNewsAdapter;
import pl.galnera.engmatters.controllers.news.list.model.NewsItem;
import pl.galnera.italia.R;

public class LayoutSController extends BaseDashboardController {


    @BindView(R.id.layout_main_recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.layout_news_recycler)
    protected RecyclerView newsRecycler;

    @BindView(R.id.layout_d_frame) protected FrameLayout layoutDFrameLayout;

    /**
     * Holds the last body of the news request, assigned before the status check, so after a
     * non-200 reply it holds that reply's body while the strip keeps its earlier adapter.
     */
    private List<NewsItem> newsItems;


    /**
     * Returns at once because enqueue is asynchronous; Retrofit delivers the callbacks later on
     * the Android main thread, which lets them touch the views.
     */
    private void loadNews() {
        JsonObject params = new JsonObject();
        ApiService service = ApiClient.createService(ApiService.class);
        // The request body is one JSON object with two fields: token from the user session and
        // lang from the stored language setting.
        params.add("token",
                new Gson().toJsonTree(pl.galnera.engmatters.utils.UserSession.getInstance(getContext()).getUserToken(getContext())));
        params.add("lang", new Gson().toJsonTree(ThisApplication.getPreferences().getLanguageSetting().getLanguage()));
        service.getNewsList(params).enqueue(new retrofit2.Callback<List<NewsItem>>() {
            @Override
            public void onResponse(Call<List<NewsItem>> call, Response<List<NewsItem>> response) {
                    newsItems = response.body();
                // The adapter is set only on status 200 that UserSession also accepts. Any other
                // status leaves the news recycler as it was and still visible.
                if (response.code() == 200) {
                    if (pl.galnera.engmatters.utils.UserSession.isSuccessfulResponse(response.code(), getContext())) {
                        newsRecycler.setAdapter(new LayoutSNewsAdapter(newsItems, getActivity()));
                        // One horizontal row plus the snap helper makes the strip stop on a single
                        // item per swipe, like a pager.
                        newsRecycler.setLayoutManager(
                                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        new PagerSnapHelper().attachToRecyclerView(newsRecycler);
                    }
                }
            }

            @Override public void onFailure(Call<List<NewsItem>> call, Throwable t) {
                Log.e("Error", "failure");
                // Only a transport failure hides the strip; an HTTP error status reaches
                // onResponse instead.
                newsRecycler.setVisibility(View.GONE);
            }
        });
    }


    @Override protected void onDestroyView(View view) {
        super.onDestroyView(view);
    }

    @Override
    protected void setUpContent() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // This is the full default display height in pixels, not the container's height.
        int height = size.y;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutDFrameLayout.getLayoutParams();
        // Integer maths multiplies before dividing, so a 1920 px display gives 1920*3/5 = 1152 px;
        // the frame's existing params object is changed in place.
        params.height = height*3/5;
        final int columnCount = 3;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL));
        // layoutItems is already filled here, because onCreateView calls initLayoutItems before
        // setUpContent.
        SchemaListAdapter adapter = new SchemaListAdapter(layoutItems, 4);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Started last; the grid is already set up and does not wait for the news reply.
        loadNews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_layout_schema_s;
    }
}
