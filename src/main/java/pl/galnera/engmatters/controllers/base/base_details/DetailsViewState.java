/*
 * Keeps the current detail item across state saves by writing it to the Bundle as Gson JSON under
 * ITEM_DETAILS and reading it back as the stored class; apply does nothing.
 */
package pl.galnera.engmatters.controllers.base.base_details;

import android.os.Bundle;

import com.google.gson.Gson;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;

public class DetailsViewState<M extends DetailsView, I extends DetailsItem> implements RestorableViewState<M> {


    private Class<I> itemClass;
    private I item;

    public DetailsViewState(Class<I> classItem) {
        itemClass = classItem;
    }

    @Override
    public void apply(M view, boolean retained) {
    }

    public I getItem() {
        return item;
    }

    public Class<I> getItemClass() {
        return itemClass;
    }

    @Override
    public RestorableViewState<M> restoreInstanceState(Bundle state) {
        item = new Gson().fromJson(state.getString("ITEM_DETAILS"), this.getItemClass());
        return this;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putString("ITEM_DETAILS", new Gson().toJson(item));
    }

    public void setItem(I item){
        this.item = item;
    }
}
