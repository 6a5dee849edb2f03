/*
 * Shows a single article in a Conductor controller. The presenter is built from the article id
 * kept in args and fetches the article whenever the view state starts, whether new or restored. It
 * then calls the show methods to fill the title, HTML description, dictionary, media pager and
 * audio button, or to replace the content with a login or buy button. onCreateView binds the
 * views; onAttach styles them and turns the content layout into a half-screen bottom sheet whose
 * header and collapsing app bar drive each other. Audio goes through MainActivity's player
 * service, and ThemeUtils records the current url and play state.
 */
package pl.galnera.engmatters.controllers.articles.details

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.mosby3.conductor.viewstate.MvpViewStateController

import network.api.ApiClient
import network.api.ApiService

import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.articles.details.model.ArticleViewState
import pl.galnera.engmatters.controllers.news.details.model.MediaItem
import pl.galnera.engmatters.login_section.LoginSectionActivity
import pl.galnera.engmatters.utils.PageTransformers
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.engmatters.utils.text.CircleBulletSpan
import pl.galnera.engmatters.utils.text.HtmlImageGetter
import pl.galnera.engmatters.utils.text.ListTagHandler
import pl.galnera.engmatters.views.CustomViewPager
import pl.galnera.italia.R

/**
 * Implements its own view interface, so the Mosby base passes this controller to the presenter as
 * the view.
 */
class ArticleDetailsController : MvpViewStateController<ArticleDetailsView, ArticleDetailsPresenter, ArticleViewState>(), ArticleDetailsView {

    //viewpager z obrazkami/filmami
    @BindView(R.id.custom_viewpager)
    lateinit var customViewPager: CustomViewPager

    //przycisk do play/pause
    @BindView(R.id.floatingActionButton)
    lateinit var audioFab: FloatingActionButton

    //header
    @BindView(R.id.bottom_sheet_header)
    lateinit var bottomSheetHeader: ConstraintLayout

    //główny contener pod nagłówkiem
    @BindView(R.id.contentLayout)
    lateinit var contentLayout: LinearLayout

    //główny tytuł
    @BindView(R.id.title)
    lateinit var title: TextView

    /**
     * Header label, set to bold in onAttach.
     */
    @BindView(R.id.header_title_text)
    lateinit var headerText: TextView

    //opis
    @BindView(R.id.description)
    lateinit var description: TextView

    //definicje
    @BindView(R.id.dictionary)
    lateinit var dictionary: TextView

    //zakładki - czyli indicator viewpagera zdjęć
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    //przycisk sprecyzowany w contentcontainer
    @BindView(R.id.articles_btn)
    lateinit var btn: AppCompatButton

    //container rozrowujący content, zawiera wszystkie views
    @BindView(R.id.container)
    lateinit var container: ConstraintLayout

    @BindView(R.id.header_container)
    lateinit var headerContainer: ConstraintLayout

    @BindView(R.id.nestedScrollViewHeader)
    lateinit var nestedSCroll: NestedScrollView

    //appbar
    @BindView(R.id.main_appbar_article)
    lateinit var appbar: AppBarLayout

    /**
     * Its content scrim, status bar scrim and background all get the theme's alternativeColor in
     * onAttach.
     */
    @BindView(R.id.collapsing_toolbar)
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    //id artykułu przekazywane do prezentera, trzymane w args, które Conductor odtwarza
    private var articleId: Int
        get() = args.getInt("articleId")
        set(value) = args.putInt("articleId", value)

    /**
     * Valid only while attached; with a null activity the cast to a non-null Context throws.
     */
    override val context: Context
        get() = activity as Context

    /**
     * Toggles on the service's global isPlaying, not on the url, so a tap while other audio plays
     * pauses it instead of switching tracks. ThemeUtils is told the url before playback starts and
     * the play flag after it.
     */
    private fun toggleAudio(url: String, title: String) {
        if ((activity as MainActivity).playerService.isPlaying) {
            (activity as MainActivity).playerService.pause()
            ThemeUtils.setAudioPlaying(false)
        } else {
            ThemeUtils.setCurrentAudio(url, activity)
            (activity as MainActivity).playerService.play(url)
            ThemeUtils.setAudioPlaying(true)
        }
    }

    /**
     * The fab is shown and wired only when the item has audio; otherwise its visibility is left as
     * the layout set it. The url is read from presenter.item at click time, not when the listener
     * is bound.
     */
    override fun showContent() {
        btn.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE

        if (presenter.item.audio.isNotEmpty() && presenter.item.audio != "") {
            audioFab.visibility = View.VISIBLE
            audioFab.setOnClickListener {
                toggleAudio(
                    presenter.item.audio,
                    presenter.item.title)
            }
        }
    }

    /**
     * On API 24 and above the framework's legacy HTML mode parses lists without a tag handler;
     * older versions rely on ListTagHandler. In both cases the images go through HtmlImageGetter
     * bound to the description view.
     */
    override fun showDescription(text: String) {

        val imgGetter = HtmlImageGetter(context, description)
        val spanned: Spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text,
                Html.FROM_HTML_MODE_LEGACY,
                imgGetter,
                null) as Spannable
        } else {

            Html.fromHtml(text, imgGetter, ListTagHandler()) as Spannable
        }

        // Copied into a builder so that spans can be removed and re-added.
        val htmlText = SpannableStringBuilder(spanned)
        // The span array is fetched once before the loop, so removing spans inside the loop does
        // not disturb the iteration.
        val spans = htmlText.getSpans(0, htmlText.length, BulletSpan::class.java)
        for (span in spans) {
            val start = htmlText.getSpanStart(span)
            val end = htmlText.getSpanEnd(span)
            htmlText.removeSpan(span)
            // Each BulletSpan, from either branch, is replaced by CircleBulletSpan(8, 8) over the
            // same range; the original span flags are not kept.
            htmlText.setSpan(CircleBulletSpan(8, 8),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        description.text = htmlText
    }

    /**
     * The button's visibility is not changed here, so it shows only if it is still visible;
     * showContent sets it to GONE.
     */
    override fun showLoginPrompt() {
        contentLayout.visibility = View.GONE
        btn.text = context.getString(R.string.btn_link_to_login)
        btn.setOnClickListener {
            val intent = Intent(context, LoginSectionActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showDictionary(text: String) {
        dictionary.text = Html.fromHtml(text)
    }

    /**
     * Runs on every attach, so fonts, sizes, colours and the bottom sheet setup are applied again
     * each time the view returns.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        ThemeUtils.applyDefaultFont(applicationContext, description, title)
        ThemeUtils.applyTextSize(applicationContext, 1.1f, description)
        ThemeUtils.applyTextSize(applicationContext, 1.4f, title)

        ThemeUtils.applyFont(ThemeUtils.FontStyle.regular, title, dictionary)
        ThemeUtils.applyFont(ThemeUtils.FontStyle.light, description)
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, headerText)

        description.autoLinkMask = Linkify.ALL
        description.linksClickable = true

        collapsingToolbarLayout.setContentScrimColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.alternativeColor))
        collapsingToolbarLayout.setStatusBarScrimColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.alternativeColor))
        collapsingToolbarLayout.setBackgroundColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.alternativeColor))
        tabLayout.setBackgroundColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.alternativeColor))
        tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.primaryColor))
        description.setLinkTextColor(ThemeUtils.getColor(applicationContext, ThemeUtils.ColorKey.primaryColor))


        // Hideable, so the sheet may also be dragged fully out of view besides collapsed and
        // expanded.
        val ltBottomSheetBehavior = BottomSheetBehavior.from(contentLayout)
        ltBottomSheetBehavior.isHideable = true
        // Safe to force here because a controller has its activity while attaching.
        val wm = activity!!.windowManager
        val disp = wm.defaultDisplay

        val size = Point()
        // Display size in pixels; with size.y = 1920 the sheet height below becomes 960.
        disp.getSize(size)
        val height = size.y

        //bottom sheet zajmuje połowę wysokości ekranu
        (contentLayout.layoutParams as CoordinatorLayout.LayoutParams).height = height * 1 / 2


        // Returns the same behavior as above, because it is read from the content layout's layout
        // params.
        val bottomSheet = BottomSheetBehavior.from(contentLayout)
        // Each time the sheet reaches EXPANDED, a new header click handler and an app bar offset
        // listener are installed; the listener is removed again when the sheet collapses. Set, not
        // added, so a view attached again keeps one callback.
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Kept in the callback object so the listener installed on EXPANDED can be removed
            // later; it is null until the first expansion.
            var dragCallback: AppBarLayout.OnOffsetChangedListener? = null

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    // Detaches the offset listener so app bar movement stops collapsing a sheet
                    // that is already collapsed.
                    BottomSheetBehavior.STATE_COLLAPSED -> appbar.removeOnOffsetChangedListener(dragCallback)
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // While expanded, the first header tap collapses the sheet and rebinds the
                        // header so the next tap collapses the app bar and expands the sheet
                        // again.
                        bottomSheetHeader.setOnClickListener {
                            BottomSheetBehavior.from(contentLayout).setState(BottomSheetBehavior.STATE_COLLAPSED)
                            bottomSheetHeader.setOnClickListener {
                                appbar.setExpanded(false, true)

                                BottomSheetBehavior.from(contentLayout).setState(BottomSheetBehavior.STATE_EXPANDED)

                            }
                        }
                        // Removes the previous listener before making a new one, so repeated
                        // expansions leave only one of them attached.
                        appbar.removeOnOffsetChangedListener(dragCallback)
                        dragCallback = object : AppBarLayout.OnOffsetChangedListener {
                            override fun onOffsetChanged(appbarLayout: AppBarLayout?, verticalOffset: Int) {

                                // Zero means the app bar is fully collapsed. With totalScrollRange
                                // 400, offset -400 does nothing, while offset -150 (bar partly
                                // shown) collapses the sheet.
                                if (Math.abs(verticalOffset) - appbarLayout!!.totalScrollRange == 0) {

                                } else {
                                    BottomSheetBehavior.from(contentLayout).setState(BottomSheetBehavior.STATE_COLLAPSED)
                                    bottomSheetHeader.setOnClickListener {
                                        appbar.setExpanded(false, true)

                                        BottomSheetBehavior.from(contentLayout).setState(BottomSheetBehavior.STATE_EXPANDED)

                                    }
                                    appbar.addOnOffsetChangedListener(AppBarOffsetListener)

                                }
                            }
                        }
                        // From now on, any offset event that arrives while the app bar is not
                        // fully collapsed collapses the sheet.
                        appbar.addOnOffsetChangedListener(dragCallback)


                    }



                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Initial header tap: the app bar collapses with animation first, then the sheet expands,
        // so the two do not compete for space.
        bottomSheetHeader.setOnClickListener {
            appbar.setExpanded(false, true)

            BottomSheetBehavior.from(contentLayout).setState(BottomSheetBehavior.STATE_EXPANDED)

        }
    }

    /**
     * The view is not attached to the container because Conductor adds it. ButterKnife fills the
     * lateinit fields, so they can be used only after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_article_detail, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Releases the activity's player before the base teardown, so audio started here does not
     * outlive the controller.
     */
    override fun onDestroy() {
        (activity as MainActivity).playerService.release()
        super.onDestroy()
    }

    /**
     * New and restored view states both refetch; the restored flag is not consulted.
     */
    override fun onNewViewStateInstance() {
        presenter.fetchArticle()
    }

    override fun onViewStateInstanceRestored(restored: Boolean) {
        presenter.fetchArticle()
    }

    /**
     * Like the login prompt, this hides the content and repurposes the same button, here routing
     * the click to the presenter's purchase flow.
     */
    override fun showBuyButton() {

        contentLayout.visibility = View.GONE
        contentLayout.visibility = View.GONE
        btn.text = context.getString(R.string.btn_buy_subsription)
        btn.setOnClickListener {
            presenter.purchaseSubscription()
        }
    }

    override fun setTitle(text: String) {
        title.text = text
    }

    /**
     * articleId comes from args, so setArticleId must run before the presenter is created;
     * otherwise Bundle.getInt returns its default of 0.
     */
    override fun createPresenter(): ArticleDetailsPresenter {
        return ArticleDetailsPresenter(ApiClient.createService(ApiService::class.java), articleId)
    }

    override fun createViewState(): ArticleViewState {
        return ArticleViewState()
    }

    /**
     * Returns this for chaining, e.g. ArticleDetailsController().setArticleId(42).
     */
    fun setArticleId(articleId: Int): ArticleDetailsController {
        this.articleId = articleId
        return this
    }


    /**
     * Posts to the UI thread, so presenter callbacks may call it from a background thread; it
     * throws if the controller has no activity.
     */
    override fun showToast(text: String) {
        activity!!.runOnUiThread {
            Toast.makeText(context,
                text,
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Zero items hides the pager and tabs; one item shows the pager without tabs; two or more link
     * the tabs to the pager as its page indicator. The overscroll, transformer and background
     * setup runs in every case.
     */
    override fun showMedia(media: List<MediaItem>) {
        customViewPager.overScrollMode = View.OVER_SCROLL_NEVER
        customViewPager.setPageTransformer(true, PageTransformers.create())
        customViewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.karta_dark_sticky_background))


        if (media.isNotEmpty()) {
            customViewPager.setupItems(this, media)
            if (media.size > 1) {
                tabLayout.setupWithViewPager(customViewPager)
            } else {
                tabLayout.visibility = View.GONE
            }
        } else {
            customViewPager.visibility = View.GONE
            tabLayout.visibility = View.GONE
        }
    }

    /**
     * Stateless, so one instance serves every offset event and the app bar holds it once.
     */
    private object AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        }
    }
}
