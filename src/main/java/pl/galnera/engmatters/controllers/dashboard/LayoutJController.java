/*
 * Inflates main_layout_schema_j and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of o tiles in one column.
 */
public class LayoutJController extends SchemaDashboardController {

    public LayoutJController() {
        super(R.layout.main_layout_schema_j);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 6.
        return new SchemaListAdapter(layoutItems, 6);
    }
}
