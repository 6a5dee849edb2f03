/*
 * Inflates main_layout_schema_i and gives its tile list a SchemaListAdapter over the inherited
 * layoutItems.
 */
package pl.galnera.engmatters.controllers.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import pl.galnera.engmatters.controllers.dashboard.layout_schemas.SchemaListAdapter;
import pl.galnera.italia.R;

/**
 * Dashboard of i tiles in one column.
 */
public class LayoutIController extends SchemaDashboardController {

    public LayoutIController() {
        super(R.layout.main_layout_schema_i);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Each SchemaListAdapter controller passes its own number; this one passes 1.
        return new SchemaListAdapter(layoutItems, 1);
    }
}
