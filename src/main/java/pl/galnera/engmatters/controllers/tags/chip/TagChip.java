/*
 * Colours, labels and toggles a Material chip that stands for one tag, keeping its look in step
 * with the presenter's set of selected tag ids. bindClickListener adds or removes the id in that
 * set, repaints the chip through setChipChecked or setChipUnchecked, and then tells the presenter
 * through onTagClicked. Each visual change is posted through the hosting MainActivity's
 * runOnUiThread, so these methods may be called off the UI thread. The Context given to the
 * constructor has to be that activity.
 */
package pl.galnera.engmatters.controllers.tags.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.controllers.tags.TagsPresenter;
import pl.galnera.italia.R;

public class TagChip extends Chip implements TagChipView {

    /**
     * Holds the selected tag ids that the click listener reads and toggles, and is told about each
     * click.
     */
    private TagsPresenter presenter;
    /**
     * Cast to MainActivity before every UI post, so any other kind of Context makes those calls
     * throw ClassCastException.
     */
    private Context context;

    public TagChip(@NonNull Context context, TagsPresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The colour int is used for both the fill and the stroke.
     */
    @Override
    public void setChipChecked(int color) {

        setChipColor(color);
        setChipColorStroke(color);

    }

    public void setChipColor(Integer color) {

        ((MainActivity) context).runOnUiThread(() -> {
            // The same colour is used for enabled, disabled, unchecked and pressed, so the fill is
            // the same whichever spec matches first. setChipUnchecked passes Color.TRANSPARENT
            // here, which leaves only the outline visible.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_pressed}
            };

            int[] colors = new int[]{
                    color,
                    color,
                    color,
                    color
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            setChipBackgroundColor(colorStateList);
        });

    }


    public void setChipColorStroke(Integer color) {

        ((MainActivity) context).runOnUiThread(() -> {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_pressed}
            };

            int[] colors = new int[]{
                    color,
                    color,
                    color,
                    color
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            setChipStrokeColor(colorStateList);
            // Stroke width is in pixels, so 3.0f draws a 3 px outline whatever the screen density.
            setChipStrokeWidth(3.0f);
        });

    }

    /**
     * Gives a transparent fill with the outline still in the tag colour, so an unchecked chip
     * keeps its colour cue.
     */
    @Override
    public void setChipUnchecked(int color) {

        setChipColor(Color.TRANSPARENT);
        setChipColorStroke(color);
    }

    @Override
    public void setTitle(String catName) {

        ((MainActivity) context).runOnUiThread(() -> {
            setText(catName);
        });

    }

    @Override
    public void bindClickListener(Integer catId, int color) {

        this.setOnClickListener(v -> {
            // Membership in the presenter's selected ids decides the direction. An absent id is
            // added and the chip is filled; a present id is removed and the chip is hollowed. For
            // example, tapping tag 7 twice adds 7 and then removes it, ending unchecked. catId is
            // an Integer, so remove takes the by-value overload even on a List; an int would be
            // read as an index.
            if (!presenter.getSelectedTagIds().contains(catId)) {
                presenter.getSelectedTagIds().add(catId);
                setChipChecked(color);
            } else {
                presenter.getSelectedTagIds().remove(catId);
                setChipUnchecked(color);
            }

            // Runs after the selection is updated, so the presenter sees the new state.
            presenter.onTagClicked(catId);
        });
    }

    @Override
    public void applyNotificationStyle() {

        ((MainActivity) context).runOnUiThread(() -> {
            // getDimension returns a float in pixels, and the cast drops its fraction for
            // setMaxHeight. The corner radius of 15.0f set below is also in pixels.
            this.setMaxHeight((int) this.getContext().getResources().getDimension(R.dimen.notification_chip_height_big));
            // COMPLEX_UNIT_PX matches getDimension, which returns pixels.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.notification_chip_text_big));
            this.setGravity(Gravity.CENTER);
            this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            this.setChipCornerRadius(15.0f);
        });
    }

}
