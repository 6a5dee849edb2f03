/*
 * ViewHolder that shows two LayoutItems side by side from a LayoutItemPair. bind always fills the
 * first slot with image, title, theme colours, bold font, background and click listener, and fills
 * the second slot the same way only when the pair has one. The AppInfo is fetched from preferences
 * on every bind rather than kept in the holder.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItemPair;
import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;

public class SchemaListDoubleHolder extends RecyclerView.ViewHolder {
    /**
     * Context given by the adapter; it is used for theme colours, while images are loaded with the
     * item view's own context.
     */
    private Context context;
    @BindView(R.id.schema_d_item_linear_layout) LinearLayout mainLinearLayout;
    @BindView(R.id.schema_d_item_linear_layout_first) LinearLayout linearLayoutOne;
    @BindView(R.id.schema_d_item_image_first) SVGImageView imageViewOne;
    @BindView(R.id.schema_d_item_text_first) TextView textViewOne;
    @BindView(R.id.schema_d_item_linear_layout_second) LinearLayout linearLayoutTwo;
    @BindView(R.id.schema_d_item_image_second) SVGImageView imageViewTwo;
    @BindView(R.id.schema_d_item_text_second) TextView textViewTwo;

    public SchemaListDoubleHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;

        ButterKnife.bind(this, itemView);
    }

    public void bind(LayoutItemPair pair) {
        // Fetched on each bind, so every row reflects the text colour in preferences at the time
        // it is bound.
        AppInfo settings = ThisApplication.getPreferences().getAppInfo();

        // The first item is used without a null check, so a pair must always have a first item.
        ThemeUtils.loadItemImage(itemView.getContext(), imageViewOne, pair.getFirst());
        textViewOne.setText(pair.getFirst().getTitle());

        ThemeUtils.applyTextColors(context,
                settings.getTextColor(),
                ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor),
                textViewOne);

        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, textViewOne);
        ThemeUtils.applyTouchFeedback(imageViewOne);
        ThemeUtils.applyBackground(linearLayoutOne, pair.getFirst().getColor());
        imageViewOne.setContentDescription(pair.getFirst().getTitle());

        // A tap anywhere in the first slot's container goes to the first item's own listener.
        linearLayoutOne.setOnClickListener(pair.getFirst().getClickListener());

        // The second item is optional; without one the second slot is hidden, so a recycled
        // holder shows nothing of the item it held before.
        linearLayoutTwo.setVisibility(pair.getSecond() != null ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the slot's space in the row, so the first item stays in
        // the same place whether or not a second exists.
        if (pair.getSecond() != null) {
            ThemeUtils.loadItemImage(itemView.getContext(), imageViewTwo, pair.getSecond());
            textViewTwo.setText(pair.getSecond().getTitle());
            ThemeUtils.applyTextColors(context,
                    settings.getTextColor(),
                    ThemeUtils.getColor(context, ThemeUtils.ColorKey.primaryColor),
                    textViewTwo);

            ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, textViewTwo);
            imageViewTwo.setContentDescription(pair.getSecond().getTitle());

            ThemeUtils.applyTouchFeedback(imageViewTwo);
            ThemeUtils.applyBackground(linearLayoutTwo, pair.getSecond().getColor());

            // The second slot gets its own item's listener, so the two halves of a row act
            // independently.
            linearLayoutTwo.setOnClickListener(pair.getSecond().getClickListener());
        }
    }
}
