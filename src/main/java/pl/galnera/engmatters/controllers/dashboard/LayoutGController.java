/*
 * Inflates main_layout_schema_g and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of n tiles in a horizontal row.
 */
public class LayoutGController extends SchemaDashboardController {

    public LayoutGController() {
        super(R.layout.main_layout_schema_g);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 5.
        return new SchemaListAdapter(layoutItems, 5);
    }
}
