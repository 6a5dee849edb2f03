/*
 * Shows a filter screen with two chip groups of tags that the user can toggle. When a view state
 * is created or restored, the controller calls FilterPresenter.loadTags. When the request returns
 * a non-null body, the presenter stores it in filterResponse and calls addTags back. addTags reads
 * both tag lists from that field, so it must not run before the response arrives. The button
 * leaves the screen through a back press.
 */
package pl.galnera.engmatters.controllers.articles.filter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.chip.ChipGroup
import com.hannesdorfmann.mosby3.conductor.viewstate.MvpViewStateController
import network.api.ApiService
import network.api.ApiClient
import pl.galnera.engmatters.controllers.articles.filter.state.FilterViewState
import pl.galnera.engmatters.controllers.chip.ToggleTagChip
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

class FilterController : MvpViewStateController<FilterView, FilterPresenter, FilterViewState>(), FilterView {

    @BindView(R.id.filter_btn)
    lateinit var filterBtn: AppCompatButton

    @BindView(R.id.tags_normal_text)
    lateinit var tagsTextNormal: AppCompatTextView

    @BindView(R.id.tags_publish_text)
    lateinit var tagsTextPublish: AppCompatTextView

    @BindView(R.id.tag_chip_group_normal)
    lateinit var tagsGroupNormal: ChipGroup

    @BindView(R.id.tag_chip_group_publish)
    lateinit var tagsGroupPublish: ChipGroup

    /**
     * Casts the hosting activity, so this only works while the controller is attached; the
     * presenter also uses it to reach the session.
     */
    override fun getContext(): Context {
        return activity as Context
    }

    /**
     * Reads the presenter's lateinit filterResponse, so it throws if called before loadTags has
     * stored a response.
     */
    override fun addTags() {
        presenter.filterResponse.tagsNormal.forEach { tag ->
            val color = ContextCompat.getColor(getContext(), R.color.gray_back)
            val tagChip = ToggleTagChip(activity as Context, tag, color)
            tagChip.type = true
            tagChip.setText(tag.name)
            tagChip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tagChip.gravity = Gravity.CENTER
            tagChip.setOnClickListener {
                tagChip.toggleTag()
            }
            val session = Container.getContainer(getContext())
            // A normal chip starts selected when its tag is in the session's getReadArticles list;
            // publish chips below check getFavoriteArticles instead.
            if (session.getReadArticles().contains(tag))
                tagChip.select()
            tagsGroupNormal.addView(tagChip)
            // Text size is scaled by 1.3 after the chip is added to its group.
            ThemeUtils.applyTextSize(getContext(), 1.3f, tagChip)
        }

        presenter.filterResponse.tagsPublish.forEach { tag ->
            val color = ContextCompat.getColor(getContext(), R.color.gray_back)
            val tagChip = ToggleTagChip(activity as Context, tag, color)
            tagChip.setText(tag.name)
            tagChip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tagChip.gravity = Gravity.CENTER
            tagChip.setOnClickListener {
                tagChip.toggleTag()
            }
            val session = Container.getContainer(getContext())
            if (session.getFavoriteArticles().contains(tag))
                tagChip.select()
            tagsGroupPublish.addView(tagChip)
            ThemeUtils.applyTextSize(getContext(), 1.3f, tagChip)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_article_filter, container, false)
        // Binding must come before applyFonts, because the lateinit text views and button are only
        // set by this call.
        ButterKnife.bind(this, view)
        applyFonts()
        // Tapping the button only navigates back and sends no request.
        filterBtn.setOnClickListener { activity!!.onBackPressed() }
        return view
    }

    private fun applyFonts() {
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold,
        tagsTextNormal, tagsTextPublish)
        ThemeUtils.applyTextSize(getContext(), 1.2f,
                tagsTextNormal, tagsTextPublish)
    }

    override fun onNewViewStateInstance() {
        presenter.loadTags()
    }

    override fun onViewStateInstanceRestored(restored: Boolean) {
        presenter.loadTags()
    }

    override fun createPresenter(): FilterPresenter {
        return FilterPresenter(ApiClient.createService(ApiService::class.java))
    }

    override fun createViewState(): FilterViewState {
        return FilterViewState()
    }
}
