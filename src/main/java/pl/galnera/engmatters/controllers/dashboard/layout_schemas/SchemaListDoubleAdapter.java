/*
 * Pairs the tiles two per row once, when the adapter is constructed, and shows each pair in one
 * main_layout_schema_d_item row.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItemPair;
import pl.galnera.italia.R;

/**
 * Rows of two tiles: the items are paired in order, and an odd last item has a row of its own.
 */
public class SchemaListDoubleAdapter extends RecyclerView.Adapter<SchemaListDoubleHolder> {
    /**
     * Built only in the constructor, so later changes to the items list never reach the rows.
     */
    private final List<LayoutItemPair> pairs = new ArrayList<>();

    public SchemaListDoubleAdapter(List<LayoutItem> items) {
        // With five items, i takes 0, 2 and 4, giving (0,1), (2,3) and (4,null); an empty list
        // gives no rows.
        for (int i = 0; i < items.size(); i += 2) {
            pairs.add(new LayoutItemPair(items.get(i), i + 1 < items.size() ? items.get(i + 1) : null));
        }
    }

    @Override
    public SchemaListDoubleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; the holder also receives the parent's context.
        return new SchemaListDoubleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_layout_schema_d_item, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(SchemaListDoubleHolder holder, int position) {
        holder.bind(pairs.get(position));
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }
}
