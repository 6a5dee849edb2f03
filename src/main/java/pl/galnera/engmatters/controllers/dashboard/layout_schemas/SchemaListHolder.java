/*
 * ViewHolder for SchemaListAdapter rows. The constructor binds the views, stores the configured
 * start layout code and applies the text colours and bold font once. bind sets the image, title
 * and click listener, then picks a background by comparing the stored code against the uklad_*
 * string resources. Every branch wraps a normal and a pressed drawable in PressedEffectDrawable.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.DimensionUtils;
import pl.galnera.engmatters.utils.PressedEffectDrawable;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;

public class SchemaListHolder extends RecyclerView.ViewHolder {
    private Context context;
    /**
     * Captured once in the constructor, so a change of start layout in settings is not seen by
     * holders that already exist; equals is called on it, so it must not be null.
     */
    private String layoutCode;
    @BindView(R.id.schema_h_item_linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.schema_h_item_image)
    SVGImageView imageView;
    @BindView(R.id.schema_h_item_text)
    AppCompatTextView textView;
    @BindView(R.id.schema_i_item_divider)
    View divider;

    /**
     * Builds a fresh rectangle with a 10 dp corner radius, converted to pixels for the screen
     * density, and fills it with the given colour. Each call returns a new object, so no two rows
     * share drawable state.
     */
    private GradientDrawable createRoundedDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DimensionUtils.dpToPx(context, 10));
        drawable.setColor(color);
        return drawable;
    }

    public SchemaListHolder(View itemView, Context context, AppInfo settings) {
        super(itemView);

        this.context = context;
        this.layoutCode = settings.getStartLayout();

        ButterKnife.bind(this, itemView);

        // Applied once here rather than in bind, because these colours depend only on the theme
        // and settings, not on the item.
        ThemeUtils.applyTextColors(context,
                ThemeUtils.getColor(context, ThemeUtils.ColorKey.alternativeColor),
                settings.getAccentTextColor(),
                textView);

        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold,textView);
    }
    /**
     * Called by the adapter when the row leaves the window, to stop any fade still running on the
     * container.
     */
    public void cancelAnimation() {
        linearLayout.clearAnimation();
    }
    public void bind(final LayoutItem schemaItem, int position) {
        ThemeUtils.loadItemImage(imageView.getContext(), imageView, schemaItem);
        imageView.setContentDescription(schemaItem.getTitle());
        textView.setText(schemaItem.getTitle());
        linearLayout.setOnClickListener(schemaItem.getClickListener());

        // The background style depends on the configured layout schema
        if (this.layoutCode.equals(context.getString(R.string.uklad_h))) {
            GradientDrawable pressed = createRoundedDrawable(Color.TRANSPARENT);
            // setStroke takes width, colour, dash length and gap, so both outlines are 1 dp wide,
            // made of 4 dp dashes with 4 dp gaps. The pressed state has a transparent fill with an
            // alternative-colour outline, and the normal state has the item colour with a
            // primary-colour outline.
            pressed.setStroke(
                    DimensionUtils.dpToPx(context, 1),
                    ThemeUtils.getColor(context, ThemeUtils.ColorKey.alternativeColor),
                    DimensionUtils.dpToPx(context, 4),
                    DimensionUtils.dpToPx(context, 4));

            GradientDrawable normal = createRoundedDrawable(schemaItem.getColor());
            normal.setStroke(
                    DimensionUtils.dpToPx(context, 1),
                    ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor),
                    DimensionUtils.dpToPx(context, 4),
                    DimensionUtils.dpToPx(context, 4));

            linearLayout.setBackground(new PressedEffectDrawable(normal, pressed));
        } else if (this.layoutCode.equals(context.getString(R.string.uklad_i))) {
            GradientDrawable pressed = createRoundedDrawable(Color.TRANSPARENT);
            // The normal background here is a plain rectangle with no corner radius, while the
            // pressed one is rounded and transparent.
            GradientDrawable normal = new GradientDrawable();
            normal.setColor(schemaItem.getColor());

            divider.setBackgroundColor(ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor));

            linearLayout.setBackground(new PressedEffectDrawable(normal, pressed));
        } else if (this.layoutCode.equals(context.getString(R.string.uklad_l))
                || this.layoutCode.equals(context.getString(R.string.uklad_m))
                || this.layoutCode.equals(context.getString(R.string.uklad_n))
                || this.layoutCode.equals(context.getString(R.string.uklad_o))
                || this.layoutCode.equals(context.getString(R.string.uklad_s))) {
            // Same pair as the uklad_i branch, but the divider colour is left untouched.
            GradientDrawable pressed = createRoundedDrawable(Color.TRANSPARENT);
            GradientDrawable normal = new GradientDrawable();
            normal.setColor(schemaItem.getColor());

            linearLayout.setBackground(new PressedEffectDrawable(normal, pressed));
        } else if (this.layoutCode.equals(context.getString(R.string.uklad_p))
                || this.layoutCode.equals(context.getString(R.string.uklad_q))
                || this.layoutCode.equals(context.getString(R.string.uklad_r))) {
            // Both resources are cast to GradientDrawable, so they must be shape drawables. The
            // circle is mutated, so its item colour is this row's alone, not shared by every copy.
            Drawable pressed = ContextCompat.getDrawable(context, R.drawable.dotted_circle_border_filled);
            Drawable normal = ContextCompat.getDrawable(context, R.drawable.circle_item).mutate();
            ((GradientDrawable) normal).setColor(schemaItem.getColor());
            ((GradientDrawable) pressed).setColor(Color.TRANSPARENT);

            linearLayout.setBackground(new PressedEffectDrawable(normal, pressed));
        } else {
            // Fallback with the same drawables and divider colour as the uklad_i branch.
            GradientDrawable pressed = createRoundedDrawable(Color.TRANSPARENT);
            GradientDrawable normal = new GradientDrawable();
            normal.setColor(schemaItem.getColor());

            divider.setBackgroundColor(ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor));

            linearLayout.setBackground(new PressedEffectDrawable(normal, pressed));
        }


        // With the image neither clickable nor focusable, taps on it pass to the container, whose
        // listener handles the click.
        imageView.setFocusable(false);
        imageView.setClickable(false);
    }
}
