/*
 * Shows the audio articles in a RecyclerView, using a Mosby presenter and a view state that keep
 * the short list and scroll position across restores. With no saved state, the presenter loads
 * articles from the API. Its filterArticles then calls showArticles, which switches the
 * ViewSwitcher to the list, stores the list in the view state and installs an adapter built on the
 * presenter. On restore, the list comes from the view state or the retained presenter, is filtered
 * again, and the scroll position is reapplied. Pull-to-refresh triggers a reload, and the filter
 * FAB is hidden on attach, on a new state and on restore.
 */
package pl.galnera.engmatters.controllers.articles.list_audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hannesdorfmann.mosby3.conductor.viewstate.MvpViewStateController
import network.api.ApiService
import network.api.ApiClient
import org.greenrobot.eventbus.EventBus
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.articles.list.adapter.AudioArticleAdapter
import pl.galnera.engmatters.controllers.articles.list.state.ArticlesAudioViewState
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

class ArticlesAudioController : MvpViewStateController<ArticlesAudioView, ArticlesAudioPresenter, ArticlesAudioViewState>(), ArticlesAudioView {

    /**
     * These lateinit fields are filled by ButterKnife.bind in onCreateView, so reading any of them
     * before that throws.
     */
    @BindView(R.id.main_fab)
    internal lateinit var fabFilter: FloatingActionButton
    @BindView(R.id.mini_fab_container)
    internal lateinit var miniContainer: LinearLayout
    @BindView(R.id.mini_fab_close)
    internal lateinit var miniFabClose: FloatingActionButton
    @BindView(R.id.circle_progress_bar)
    internal lateinit var progressBar: ProgressBar
    @BindView(R.id.recyclerView)
    internal lateinit var recyclerView: RecyclerView
    @BindView(R.id.swipeRefreshLayout)
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * showArticles and showEmptyState pick the child to show by comparing currentView with
     * recyclerView.
     */
    @BindView(R.id.viewSwitcher)
    internal lateinit var viewSwitcher: ViewSwitcher

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun hideRefresh() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The presenter reaches this through requestScrollPosition. The cast needs the
     * LinearLayoutManager that showArticles installs, and the stored index is what
     * onViewStateInstanceRestored scrolls back to.
     */
    override fun storeScrollPosition() {
        viewState.position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * showNext moves to the other child of the switcher, so it only runs while the list child is
     * current.
     */
    override fun showEmptyState() {
        if (viewSwitcher.currentView === recyclerView) viewSwitcher.showNext()
    }

    /**
     * Returns the host activity, which the presenter uses for strings and the user session. The
     * cast throws when the controller has no activity, so callers must be attached.
     */
    override fun getContext(): Context {
        return activity as Context
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        swipeRefreshLayout.setColorSchemeColors(ThemeUtils.getColor(getContext(), ThemeUtils.ColorKey.alternativeColor))
        // A refresh reloads through the presenter. The new list only reaches the adapter once the
        // response is filtered and showArticles runs again.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.articles.toMutableList().clear()
            presenter.loadArticles()
            if (recyclerView.adapter != null) {
                recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
        fabFilter.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_articles, container, false)
        // Binding must happen before the view is returned, because onAttach and the view-state
        // callbacks use the bound fields right away.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroy() {
        (activity as MainActivity).playerService.release()
        // Destroying this controller empties the session's favourite and read article collections.
        Container.getContainer(getContext()).favoriteArticles.clear()
        Container.getContainer(getContext()).readArticles.clear()
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        EventBus.getDefault().unregister(this)
        super.onDetach(view)
    }

    /**
     * Mosby calls this when there is no saved state. The load is asynchronous, and results reach
     * the screen via filterArticles and then showArticles or showEmptyState.
     */
    override fun onNewViewStateInstance() {
        presenter.loadArticles()
        fabFilter.visibility = View.GONE
    }

    override fun onViewStateInstanceRestored(restored: Boolean) {
        // With restored false, the saved short list is taken back instead of reloaded; a retained
        // instance still holds its list. Either way the new view gets it filtered, and the list
        // scrolls back to the stored position.
        if (restored.not()) {
            presenter.articles = viewState.articlesShortList.toMutableList()
        }
        fabFilter.visibility = View.GONE
        // This either shows the list or the empty state, and also stops both indicators.
        presenter.filterArticles()
        recyclerView.scrollToPosition(viewState.position)
    }

    /**
     * Runs after each filter. For example, with three audio articles it switches the switcher to
     * the list if the empty child was showing, saves the list for restores, and builds a fresh
     * adapter and layout manager. With zero articles it only shows the empty state.
     */
    override fun showArticles() {
        if (presenter.articles.isEmpty()) {
            showEmptyState()
        } else {
            if (viewSwitcher.currentView !== recyclerView) {
                viewSwitcher.showNext()
            }

            viewState.articlesShortList = presenter.articles
            // The adapter takes the presenter, so item count and binding come from
            // presenter.articles, not from a copy.
            recyclerView.adapter = AudioArticleAdapter(presenter, getContext())
            recyclerView.layoutManager = LinearLayoutManager(getContext())
        }
    }

    override fun createPresenter(): ArticlesAudioPresenter {
        // The presenter receives a Retrofit service made by ApiClient for ApiService.
        return ArticlesAudioPresenter(ApiClient.createService(ApiService::class.java))
    }

    override fun createViewState(): ArticlesAudioViewState {
        return ArticlesAudioViewState()
    }

    override fun showMessage(text: String) {
        // Posting to the UI thread lets callers show the toast from any thread.
        activity!!.runOnUiThread { Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show() }
    }
}
