/*
 * Saves the list of coupon categories shown as tags into a Bundle as a JSON string under
 * "TAGS_LIST". It reads the list back with Gson, so it survives the view being recreated.
 */
package pl.galnera.engmatters.controllers.tags.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import pl.galnera.engmatters.controllers.tags.TagsView;

/**
 * Keeps the tags list across saved instance states
 */
public class TagsViewState implements RestorableViewState<TagsView> {

    /**
     * Empty until restoreInstanceState fills it, so a state saved before any restore writes an
     * empty list, not null.
     */
    private List<CouponCategory> tags = new ArrayList<>();

    /**
     * Returns the held list itself, so a caller that adds to it changes what saveInstanceState
     * writes.
     */
    public List<CouponCategory> getTags() {
        return this.tags;
    }

    @Override
    public RestorableViewState<TagsView> restoreInstanceState(Bundle inState) {

        // TypeToken keeps the generic element type, so Gson builds CouponCategory objects rather
        // than untyped maps. The result is then copied into a new ArrayList.
        Type type = new TypeToken<Collection<CouponCategory>>(){}.getType();
        Collection<CouponCategory> categories = new Gson().fromJson(inState.getString("TAGS_LIST"), type);
        this.tags = new ArrayList<>(categories);

        Integer rvPosition = new Gson().fromJson(inState.getString("RV_POSITION_TAG"), Integer.class);

        return this;
    }

    @Override
    public void apply(TagsView view, boolean retained) {

    }

    @Override
    public void saveInstanceState(Bundle out) {

        out.putString("TAGS_LIST", new Gson().toJson(this.tags));

    }
}
