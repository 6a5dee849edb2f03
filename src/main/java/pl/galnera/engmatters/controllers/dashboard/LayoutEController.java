/*
 * Inflates main_layout_schema_e and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of q tiles in a two-column grid.
 */
public class LayoutEController extends SchemaDashboardController {

    public LayoutEController() {
        super(R.layout.main_layout_schema_e);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 8.
        return new SchemaListAdapter(layoutItems, 8);
    }
}
