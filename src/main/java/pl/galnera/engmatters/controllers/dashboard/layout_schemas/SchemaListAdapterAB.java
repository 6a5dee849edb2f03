/*
 * Adapter that shows LayoutItems as SchemaListHolderAB rows, inflating the schema a or schema b
 * item layout for every row depending on the flag fixed at construction. Binding only forwards
 * each item to the holder. Unlike SchemaListAdapter, it starts no fade, though detaching still
 * clears any animation on the row.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.italia.R;

public class SchemaListAdapterAB extends RecyclerView.Adapter<SchemaListHolderAB> {
    private List<LayoutItem> items;
    private boolean useLayoutA;
    private AppInfo settings;

    public SchemaListAdapterAB(List<LayoutItem> items, boolean useLayoutA) {
        this.items = items;
        this.useLayoutA = useLayoutA;
        // Read once and handed to every holder, which compares its start layout against uklad_b
        // when binding to choose how the row is coloured.
        this.settings = ThisApplication.getPreferences().getAppInfo();
    }

    @Override
    public void onBindViewHolder(SchemaListHolderAB holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SchemaListHolderAB onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        // viewType is not used, so the flag alone decides the layout, and every row uses the same
        // one.
        if (useLayoutA) {
            view = inflater.inflate(R.layout.main_layout_schema_a_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.main_layout_schema_b_item, parent, false);
        }

        return new SchemaListHolderAB(view, parent.getContext(), settings);
    }

    @Override
    public void onViewDetachedFromWindow(final SchemaListHolderAB holder) {
        super.onViewDetachedFromWindow(holder);
        holder.cancelAnimation();
    }
}
