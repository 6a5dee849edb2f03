package pl.galnera.engmatters.controllers.tags;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * A screen showing coupon category tags (TagsViewState keeps its list).
 */
public interface TagsView extends MvpView {
}
