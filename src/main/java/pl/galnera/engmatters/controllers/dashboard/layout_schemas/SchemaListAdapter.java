/*
 * Adapter that shows a list of LayoutItems in a RecyclerView, inflating the same item layout for
 * every row according to the layoutType given at construction. Each row is a SchemaListHolder that
 * receives the AppInfo read once in the constructor. onBindViewHolder delegates filling to
 * holder.bind, then fades in rows that have not yet been animated. onViewDetachedFromWindow clears
 * any running fade.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.italia.R;

public class SchemaListAdapter extends RecyclerView.Adapter<SchemaListHolder> {
    /**
     * Highest position that has been faded in so far; starting at -1 lets position 0 animate on
     * its first bind.
     */
    private int lastAnimatedPosition = -1;
    private List<LayoutItem> items;
    private int layoutType;
    private AppInfo settings;

    public SchemaListAdapter(List<LayoutItem> items, int layoutType) {
        // The list is kept by reference, so changes to it must be followed by a notify call for
        // the RecyclerView to see them.
        this.items = items;
        this.layoutType = layoutType;
        // Read once here, so settings that change after the adapter is built are not seen by its
        // holders.
        this.settings = ThisApplication.getPreferences().getAppInfo();
    }

    @Override
    public void onBindViewHolder(SchemaListHolder holder, int position) {
        holder.bind(items.get(position), position);

        // Fade in each item the first time it is shown
        if (position > lastAnimatedPosition) {
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            // Fill-after keeps the view at the end alpha of 1.0 once the 500 ms fade finishes.
            anim.setFillAfter(true);

            holder.linearLayout.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SchemaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        // The values 0 to 9 pick the schema h, i, k, l, m, n, o, p, q or r layout, and any other
        // value falls back to the l layout also used for 3; viewType is ignored, so all rows look
        // alike.
        if (layoutType == 0) {
            view = inflater.inflate(R.layout.main_layout_schema_h_item, parent, false);
        } else if (layoutType == 1) {
            view = inflater.inflate(R.layout.main_layout_schema_i_item, parent, false);
        } else if (layoutType == 2) {
            view = inflater.inflate(R.layout.main_layout_schema_k_item, parent, false);
        } else if (layoutType == 3) {
            view = inflater.inflate(R.layout.main_layout_schema_l_item, parent, false);
        } else if (layoutType == 4) {
            view = inflater.inflate(R.layout.main_layout_schema_m_item, parent, false);
        } else if (layoutType == 5) {
            view = inflater.inflate(R.layout.main_layout_schema_n_item, parent, false);
        } else if (layoutType == 6) {
            view = inflater.inflate(R.layout.main_layout_schema_o_item, parent, false);
        } else if (layoutType == 7) {
            view = inflater.inflate(R.layout.main_layout_schema_p_item, parent, false);
        } else if (layoutType == 8) {
            view = inflater.inflate(R.layout.main_layout_schema_q_item, parent, false);
        } else if (layoutType == 9) {
            view = inflater.inflate(R.layout.main_layout_schema_r_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.main_layout_schema_l_item, parent, false);
        }

        return new SchemaListHolder(view, parent.getContext(), settings);
    }

    @Override
    public void onViewDetachedFromWindow(final SchemaListHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a fade that is still running, so a recycled row is not left partly transparent
        // when it is reused.
        holder.cancelAnimation();
    }
}
