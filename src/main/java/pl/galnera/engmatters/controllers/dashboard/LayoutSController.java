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
import androidx.recyclerview.widget.k_2;

import butterknife.BindView;

import c.e.c.e_2;
import c.e.c.m_2;

import network.api.ApiService;
import common.core.base.api.ServiceGenerator;

import java.util.List;

import l.b_2;
import l.r;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.base.BaseDashboardController;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.layoutS.LayoutSNewsAdapter;
import pl.galnera.engmatters.controllers.news.list.model.NewsItem;
import pl.galnera.italia.R;

/**
 * Dashboard variant with a three-column grid of section tiles under a frame sized to three fifths
 * of the screen height, plus a horizontal news strip loaded from the API.
 */
public class LayoutSController extends BaseDashboardController {


    @BindView(R.id.layout_main_recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.layout_news_recycler)
    protected RecyclerView newsRecycler;

    @BindView(R.id.layout_d_frame) protected FrameLayout layoutDFrameLayout;

    private List<NewsItem> newsItems;


    /**
     * The request carries the current token and the selected language code under the keys "token"
     * and "lang".
     */
    private void loadNews() {
        m_2 params = new m_2();
        ApiService service = ServiceGenerator.createService(ApiService.class);
        params.a("token",
                new e_2().b(pl.galnera.engmatters.utils.TokenManager.getInstance(getContext()).getToken(getContext())));
        params.a("lang", new e_2().b(ThisApplication.getPreferences().getLanguage().getCode()));
        service.getNews(params).a(new l.d_2<List<NewsItem>>() {
            @Override
            public void a(b_2<List<NewsItem>> call, r<List<NewsItem>> response) {
                    // newsItems is overwritten on every response before the status is checked, so
                    // it changes even when the strip is not refreshed.
                    newsItems = response.a();
                // The adapter is set only on status 200 that TokenManager also accepts. Any other
                // status leaves the news recycler as it was and still visible.
                if (response.b() == 200) {
                    if (pl.galnera.engmatters.utils.TokenManager.isResponseValid(response.b(), getContext())) {
                        newsRecycler.setAdapter(new LayoutSNewsAdapter(newsItems, getActivity()));
                        newsRecycler.setLayoutManager(
                                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        new k_2().a(newsRecycler);
                    }
                }
            }

            // On failure the strip is hidden and no retry is made.
            @Override public void a(b_2<List<NewsItem>> call, Throwable t) {
                Log.e("Error", "failure");
                newsRecycler.setVisibility(View.GONE);
            }
        });
    }


    @Override protected void onDestroyView(View view) {
        super.onDestroyView(view);
    }

    @Override
    protected void setUpViews() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        // The cast requires the frame's parent to be a LinearLayout. Editing the params in place
        // takes effect because this runs from onCreateView, before the first layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutDFrameLayout.getLayoutParams();
        // Integer arithmetic with the multiply first: a 1920 px tall display gives 1920*3/5 = 1152
        // px.
        params.height = height*3/5;
        final int mColumnCount = 3;
        // The second argument 1 is StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager sm = new StaggeredGridLayoutManager(mColumnCount, 1);
        recyclerView.setLayoutManager(sm);
        // layoutItems is already filled here, because onCreateView calls initLayoutItems before
        // setUpViews.
        SchemaListAdapter adapter = new SchemaListAdapter(layoutItems, 4);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Called last, since the callbacks use newsRecycler, which must already be bound.
        loadNews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_layout_schema_s;
    }
}
