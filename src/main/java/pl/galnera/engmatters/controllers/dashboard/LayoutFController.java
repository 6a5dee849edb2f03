/*
 * Inflates main_layout_schema_f and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of p tiles in a three-column grid.
 */
public class LayoutFController extends SchemaDashboardController {

    public LayoutFController() {
        super(R.layout.main_layout_schema_f);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 7.
        return new SchemaListAdapter(layoutItems, 7);
    }
}
