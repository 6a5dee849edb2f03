/*
 * Shows the dictionary PDF list in a RecyclerView and lets PdfListPresenter drive loading and
 * display under Mosby's view-state model. A new view state triggers a load, and the presenter
 * calls back loadList, switchView, hideRefreshing and hideProgress. The items and the first
 * visible position are kept in PdfListViewState. When a restore did not keep the presenter in
 * memory, the list is rebuilt from that state without a network call. Pull-to-refresh clears the
 * presenter's items and loads them again.
 */
package pl.galnera.engmatters.controllers.pdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import network.api.ApiService
import network.api.ApiClient
import butterknife.BindView
import butterknife.ButterKnife
import com.hannesdorfmann.mosby3.conductor.viewstate.MvpViewStateController
import org.greenrobot.eventbus.EventBus
import pl.galnera.engmatters.controllers.articles.list.state.PdfListViewState
import pl.galnera.engmatters.controllers.pdf.adapter.PdfAdapter
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

class PdfListController : MvpViewStateController<PdfListView, PdfListPresenter, PdfListViewState>(), PdfListView {

    @BindView(R.id.listView)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.circle_progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.viewSwitcher)
    lateinit var viewSwitcher: ViewSwitcher

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun hideRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun saveScrollPosition() {
        // loadList must already have installed the LinearLayoutManager, because the cast throws on
        // a null manager.
        viewState.position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    override fun switchView() {
        // ViewSwitcher wraps around its two children, so each call flips which one is shown.
        viewSwitcher.showNext()
    }

    override fun getContext(): Context {
        // activity is null while the controller is not attached, and the cast then throws.
        return activity as Context
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        swipeRefreshLayout.setColorSchemeColors(ThemeUtils.getColor(getContext(), ThemeUtils.ColorKey.alternativeColor))

        swipeRefreshLayout.setOnRefreshListener {
            // Clearing the list and then notifying the adapter empties the visible list at once;
            // the new items arrive later through the asynchronous request.
            presenter.pdfItems.clear()
            presenter.loadPdfItems()
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_news_new, container, false)

        // Binds the lateinit fields, and any access to them before this line throws.
        ButterKnife.bind(this, view)

        return view
    }

    override fun onDetach(view: View) {
        EventBus.getDefault().unregister(this)
        super.onDetach(view)
    }

    override fun onNewViewStateInstance() {
        presenter.loadPdfItems()
    }

    override fun onViewStateInstanceRestored(instanceStateRetained: Boolean) {
        // When the state was retained, the presenter and its list are still in memory, so nothing
        // is rebuilt. Otherwise the saved items are copied back, rendered through updateView, and
        // the saved position is restored after loadList has set the layout manager.
        if(!instanceStateRetained) {
            presenter.pdfItems = viewState.items.toMutableList()
            presenter.updateView()
            recyclerView.scrollToPosition(viewState.position)
        }
    }

    override fun loadList() {

        if(presenter.pdfItems.isEmpty()) {
            switchView()
        } else {
            // The recycler is brought forward only if it is not already showing, so repeated loads
            // with items do not flip it away.
            if(viewSwitcher.currentView != recyclerView)
                viewSwitcher.showNext()

            // The view state now holds the same list instance as the presenter, so clearing
            // pdfItems on refresh also empties the saved items.
            viewState.items = presenter.pdfItems
            recyclerView.adapter = PdfAdapter(presenter, getContext())
            recyclerView.layoutManager = LinearLayoutManager(getContext())
        }
    }

    override fun createPresenter(): PdfListPresenter {
        return PdfListPresenter(ApiClient.createService(ApiService::class.java))
    }

    override fun createViewState(): PdfListViewState {
        return PdfListViewState()
    }

    override fun showToast(text: String) {
        // Can be reached from a network callback, so the toast is posted to the UI thread.
        activity!!.runOnUiThread{
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
