/*
 * ButterKnife binding for SchemaListHolder. The constructor requires the container, image and
 * title in the row view and looks up the divider without requiring it. unbind nulls all four
 * fields and throws if it is called again.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.italia.R;

public class SchemaListHolder_ViewBinding implements Unbinder {
    private SchemaListHolder target;

    public SchemaListHolder_ViewBinding(SchemaListHolder target, View source) {
        this.target = target;

        // These three lookups throw if an id is missing or has the wrong view type, so every item
        // layout chosen in SchemaListAdapter must contain them.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.schema_h_item_linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.schema_h_item_image, "field 'imageView'", SVGImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.schema_h_item_text, "field 'textView'", AppCompatTextView.class);
        // findViewById returns null when the id is absent and does no type check, so the divider
        // is null in item layouts that lack it.
        target.divider = source.findViewById(R.id.schema_i_item_divider);
    }

    @Override
    public void unbind() {
        SchemaListHolder target = this.target;
        // The target is cleared on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.imageView = null;
        target.textView = null;
        target.divider = null;
    }
}
