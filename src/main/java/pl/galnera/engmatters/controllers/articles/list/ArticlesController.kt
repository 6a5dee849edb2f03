/*
 * Shows the article list screen as a Mosby Conductor controller with a view state, and hands
 * loading and filtering to ArticlesPresenter, which answers through the ArticlesView methods. Tag
 * filters live in the session container's publishTags and normalTags. Tag click events arrive on
 * the EventBus, replace those filters, re-filter the presenter's list and show a mini FAB whose
 * close button clears the filters and reloads. The main FAB opens FilterController. EventBus
 * registration follows onAttach and onDetach, and the view state keeps the last shown list and
 * scroll position so a restored instance can rebuild its screen.
 */
package pl.galnera.engmatters.controllers.articles.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.articles.filter.FilterController
import pl.galnera.engmatters.controllers.articles.filter.state.TagClickedEvent
import pl.galnera.engmatters.controllers.articles.filter.state.PublishTagClickedEvent
import pl.galnera.engmatters.controllers.articles.list.adapter.ArticleAdapter
import pl.galnera.engmatters.controllers.articles.list.state.ArticlesViewState
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R
import lib.app.core.events.ControllerTransaction
import network.api.ApiService
import network.api.ApiClient

/**
 * Serves as both the MVP view the presenter calls and the owner of the ArticlesViewState that
 * outlives view recreation.
 */
class ArticlesController : MvpViewStateController<ArticlesView, ArticlesPresenter, ArticlesViewState>(), ArticlesView {
    @BindView(R.id.main_fab)
    lateinit var fabFilter: FloatingActionButton

    @BindView(R.id.circle_progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.viewSwitcher)
    lateinit var viewSwitcher: ViewSwitcher

    @BindView(R.id.mini_fab_container)
    lateinit var miniContainer: LinearLayout

    @BindView(R.id.mini_fab_close)
    lateinit var miniFabClose: FloatingActionButton

    /**
     * Plays the close animation, shows the mini FAB container and rebinds its close button, so
     * repeated calls only replace the listener. The click empties both tag sets and starts a fresh
     * server load, so the unfiltered response replaces both presenter lists when it arrives.
     */
    fun showMiniFabMenu() {
        miniFabClose.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fab_close))
        miniContainer.visibility = View.VISIBLE
        miniFabClose.setOnClickListener {
            Container.getContainer(context).publishTags.clear()
            Container.getContainer(context).normalTags.clear()
            presenter.articles.toMutableList().clear()
            presenter.loadArticles()
            if (recyclerView.adapter != null) recyclerView.adapter!!.notifyDataSetChanged()
            miniContainer.visibility = View.GONE
        }
    }

    /**
     * Runs on every attach: it registers for tag events, sets pull-to-refresh to a themed colour
     * and picks the FAB behaviour from whether the session currently holds any filter tag.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        //Register for event bus
        EventBus.getDefault().register(this)

        //Setup swipe layout
        swipeRefreshLayout.setColorSchemeColors(ThemeUtils.getColor(context, ThemeUtils.ColorKey.alternativeColor))
        // A refresh fetches again from the server; the response reassigns both presenter lists and
        // refreshView rebuilds the adapter.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.articles.toMutableList().clear()
            presenter.loadArticles()
            if (recyclerView.adapter != null) recyclerView.adapter!!.notifyDataSetChanged()
        }

        // check if any tag filter is set. If yes, setup FAB with filtration
        if (Container.getContainer(context).publishTags.size > 0 || Container.getContainer(context).normalTags.size > 0) {
            setupFabFilter()
        } else setupFilterClick()
    }

    /**
     * Taken from the hosting activity, so it only resolves while the controller is attached to
     * one; the presenter reads the session container through it.
     */
    override val context: Context
        get() = activity as Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.fragment_articles, container, false)
        // Binds the @BindView fields to this root; every lateinit view above stays unset until
        // this runs.
        ButterKnife.bind(this, root)
        return root
    }

    /**
     * Filters are dropped only here, not on detach, so they survive view recreation and can be
     * reapplied in onViewStateInstanceRestored.
     */
    override fun onDestroy() {
        super.onDestroy()
        Container.getContainer(context).publishTags.clear()
        Container.getContainer(context).normalTags.clear()
    }

    /**
     * Pairs with the register call in onAttach, so events are only received while the view is
     * attached.
     */
    override fun onDetach(view: View) {
        EventBus.getDefault().unregister(this)
        super.onDetach(view)
    }

    //on tag event, remove previous filters, add the normal tag,
    //then filter articles and show the mini fab
    @Subscribe
    fun onEvent(event: TagClickedEvent) {
        Container.getContainer(context).publishTags.clear()
        Container.getContainer(context).normalTags.clear()
        Container.getContainer(context).normalTags.add(event.tag.articleTag)
        // Filtering rebuilds the presenter's articles list in place from allArticles, with no
        // server call; the adapter is then told its data changed.
        presenter.filterArticles()
        recyclerView.adapter!!.notifyDataSetChanged()
        showMiniFabMenu()
    }

    /**
     * First creation with no saved state starts the server load; the progress bar stays until the
     * response or failure callback hides it.
     */
    override fun onNewViewStateInstance() {
        presenter.loadArticles()
    }

    override fun onViewStateInstanceRestored(instanceStateRetained: Boolean) {
        // When the instance was retained, the presenter still holds its lists; otherwise they are
        // rebuilt from the view state. Either way the new view gets the filter, the list and the position.
        if (!instanceStateRetained) {
            // Copies the saved list so the presenter and the view state do not start out sharing
            // one list object.
            presenter.articles = viewState.articlesShortList.toMutableList()
        }
        // If the session still holds tags from before the restore, the filter FAB and the filtered
        // list come back too.
        if (Container.getContainer(context).publishTags.size > 0 || Container.getContainer(context).normalTags.size > 0) {
            setupFabFilter()
            presenter.filterArticles()
        }
        presenter.refreshView()
        // viewState.position is written by saveScrollPosition, which the presenter triggers
        // through requestScrollSave.
        recyclerView.scrollToPosition(viewState.position)
    }

    //a filter is applied - FAB opens FilterController and the mini fab allows clearing the filter
    fun setupFabFilter() {
        fabFilter.setOnClickListener {
            (activity as MainActivity).showController(ControllerTransaction(FilterController(),
                    "FilterController", true, false))
        }
        showMiniFabMenu()
    }

    //if not, fab just opens FilterController
    fun setupFilterClick() {
        fabFilter.setOnClickListener {
            (activity as MainActivity).showController(ControllerTransaction(FilterController(),
                    "FilterController", true, false))
        }
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    override fun hideRefreshIndicator() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * An empty list goes to showEmptyState. Otherwise the switcher moves to the list only when the
     * list is not already showing, because showNext just steps between its children. Each call
     * stores the list in the view state and builds a new adapter and layout manager.
     */
    override fun showArticles() {
        if (presenter.articles.isEmpty()) {
            showEmptyState()
        } else {
            val currentView = viewSwitcher.currentView
            if (currentView !== recyclerView) {
                viewSwitcher.showNext()
            }
            // Stores the same list object the presenter holds, so later in-place filtering also
            // changes the saved state until loadArticles reassigns articles.
            viewState.articlesShortList = presenter.articles
            recyclerView.adapter = ArticleAdapter(
                    presenter, context)
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The presenter receives the API service it uses in loadArticles.
     */
    override fun createPresenter(): ArticlesPresenter {
        return ArticlesPresenter(
                ApiClient.createService(ApiService::class.java))
    }

    override fun saveScrollPosition() {
        // Records the first visible position. It needs the LinearLayoutManager set in
        // showArticles; before that the layout manager is null and the cast throws.
        viewState.position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    override fun showEmptyState() {
        // Toggles only while the list is shown, so the switcher moves to its other child and
        // repeated calls leave it there.
        if (viewSwitcher.currentView === recyclerView) viewSwitcher.showNext()
    }

    override fun createViewState(): ArticlesViewState {
        return ArticlesViewState()
    }

    //on tag event, remove previous filters, add the publish tag,
    //then filter articles and show the mini fab
    @Subscribe
    fun onEvent(event: PublishTagClickedEvent) {
        Container.getContainer(context).publishTags.clear()
        Container.getContainer(context).normalTags.clear()
        Container.getContainer(context).publishTags.add(event.tag.articleTag)
        // Same flow as the normal tag event, except the stored tag goes into publishTags.
        presenter.filterArticles()
        recyclerView.adapter!!.notifyDataSetChanged()
        showMiniFabMenu()
    }

    override fun showMessage(text: String) {
        // Posting through runOnUiThread lets a caller on any thread show the toast.
        activity!!.runOnUiThread(Runnable { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() })
    }
}
