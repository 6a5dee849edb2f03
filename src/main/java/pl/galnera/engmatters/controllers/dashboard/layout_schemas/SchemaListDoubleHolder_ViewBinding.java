/*
 * ButterKnife binding for SchemaListDoubleHolder. The constructor finds the row container, the two
 * slot containers, the two images and the two titles by id in the row view and writes them into
 * the holder. unbind nulls those seven fields and may run only once.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.italia.R;

public class SchemaListDoubleHolder_ViewBinding implements Unbinder {
    private SchemaListDoubleHolder target;

    public SchemaListDoubleHolder_ViewBinding(SchemaListDoubleHolder target, View source) {
        this.target = target;

        // All seven lookups are required, so a missing id or a view of the wrong type throws when
        // the holder is built. Any layout used with this holder must therefore contain the second
        // slot's views even if the pair never has a second item.
        target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.schema_d_item_linear_layout, "field 'mainLinearLayout'", LinearLayout.class);
        target.linearLayoutOne = Utils.findRequiredViewAsType(source, R.id.schema_d_item_linear_layout_first, "field 'linearLayoutOne'", LinearLayout.class);
        target.imageViewOne = Utils.findRequiredViewAsType(source, R.id.schema_d_item_image_first, "field 'imageViewOne'", SVGImageView.class);
        target.textViewOne = Utils.findRequiredViewAsType(source, R.id.schema_d_item_text_first, "field 'textViewOne'", TextView.class);
        target.linearLayoutTwo = Utils.findRequiredViewAsType(source, R.id.schema_d_item_linear_layout_second, "field 'linearLayoutTwo'", LinearLayout.class);
        target.imageViewTwo = Utils.findRequiredViewAsType(source, R.id.schema_d_item_image_second, "field 'imageViewTwo'", SVGImageView.class);
        target.textViewTwo = Utils.findRequiredViewAsType(source, R.id.schema_d_item_text_second, "field 'textViewTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        SchemaListDoubleHolder target = this.target;
        // The target is cleared on the first unbind, so a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, so calling bind on it would throw a
        // NullPointerException; the holder must not be bound again.
        target.mainLinearLayout = null;
        target.linearLayoutOne = null;
        target.imageViewOne = null;
        target.textViewOne = null;
        target.linearLayoutTwo = null;
        target.imageViewTwo = null;
        target.textViewTwo = null;
    }
}
