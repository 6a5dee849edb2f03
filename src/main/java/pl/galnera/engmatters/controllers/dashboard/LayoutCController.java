/*
 * Inflates main_layout_schema_c and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of r tiles in one column.
 */
public class LayoutCController extends SchemaDashboardController {

    public LayoutCController() {
        super(R.layout.main_layout_schema_c);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 9.
        return new SchemaListAdapter(layoutItems, 9);
    }
}
