/*
 * ViewHolder for SchemaListAdapterAB rows. bind loads the image and title and applies fonts. It
 * then checks whether the start layout equals uklad_b: if so, it colours the text and the whole
 * row and makes the row clickable; otherwise it styles only the selector and attaches the click
 * listener there. The start layout is read from the held AppInfo on every bind.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;

public class SchemaListHolderAB extends RecyclerView.ViewHolder {
    private Context context;
    /**
     * The AppInfo the adapter read once and passes to every holder it creates.
     */
    private AppInfo settings;
    @BindView(R.id.schema_a_item_main_view)
    LinearLayout linearLayout;

    /**
     * Bound as optional, so it is null in layouts without this id. The non-B branch of bind calls
     * methods on it, so a layout used outside schema B must contain it.
     */
    @BindView(R.id.schema_a_item_linear_selector)
    LinearLayout selector;

    @BindView(R.id.schema_a_menu_item_image)
    SVGImageView imageView;

    @BindView(R.id.schema_a_menu_item_text)
    TextView textView;

    public SchemaListHolderAB(View itemView, Context context, AppInfo settings) {
        super(itemView);
        this.context = context;
        this.settings = settings;

        ButterKnife.bind(this, itemView);
    }

    public void cancelAnimation() {
        linearLayout.clearAnimation();
    }

    public void bind(final LayoutItem item) {
        ThemeUtils.loadItemImage(imageView.getContext(), imageView, item);
        ThemeUtils.applyTouchFeedback(imageView);

        textView.setText(item.getTitle());

        // The bold style is applied after the default font, so it is the last font call on the
        // title.
        ThemeUtils.applyDefaultFont(itemView.getContext(), textView);
        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, textView);

        imageView.setContentDescription(item.getTitle());

        // Schema B colours the whole item, the other schema only its selector
        if (settings.getStartLayout().equals(context.getString(R.string.uklad_b))) {
            // Text colours are set only in this branch; in the other branch the title keeps the
            // colours from the inflated layout.
            ThemeUtils.applyTextColors(context, settings.getTextColor(), ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor), textView);
            ThemeUtils.applyBackground(linearLayout, item.getColor());
            linearLayout.setOnClickListener(item.getClickListener());
        } else {
            ThemeUtils.applySelector(context, selector, item.getColor());
            // In this branch the row container gets no listener, so only the selector responds to
            // taps.
            selector.setOnClickListener(item.getClickListener());
        }
    }
}
