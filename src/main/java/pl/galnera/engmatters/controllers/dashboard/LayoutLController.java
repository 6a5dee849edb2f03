/*
 * Inflates main_layout_schema_l and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of l tiles in a two-column grid.
 */
public class LayoutLController extends SchemaDashboardController {

    public LayoutLController() {
        super(R.layout.main_layout_schema_l);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 3.
        return new SchemaListAdapter(layoutItems, 3);
    }
}
