/*
 * A Mosby presenter that only holds the selected tag ids, in one list that lives as long as the
 * presenter.
 */
package pl.galnera.engmatters.controllers.tags;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ids of the tags selected on the TagChips.
 */
public class TagsPresenter extends MvpBasePresenter<TagsView> {

    private final List<Integer> selectedTagIds = new ArrayList<>();

    /**
     * Returns the live list itself rather than a copy, so callers change the selection by editing
     * it.
     */
    public List<Integer> getSelectedTagIds() {
        return selectedTagIds;
    }

    /**
     * The chip has already updated getSelectedTagIds; nothing more depends on a click yet.
     */
    public void onTagClicked(Integer tagId) {
    }
}
