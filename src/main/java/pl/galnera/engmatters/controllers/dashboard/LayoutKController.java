/*
 * Inflates main_layout_schema_k and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of k tiles in a three-column grid.
 */
public class LayoutKController extends SchemaDashboardController {

    public LayoutKController() {
        super(R.layout.main_layout_schema_k);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 2.
        return new SchemaListAdapter(layoutItems, 2);
    }
}
