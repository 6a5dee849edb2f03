/*
 * ButterKnife binding for SchemaListHolderAB. The constructor looks up the row container,
 * selector, image and title in the row view, where only the selector may be absent. unbind nulls
 * the four fields and may run only once.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.italia.R;

public class SchemaListHolderAB_ViewBinding implements Unbinder {
    private SchemaListHolderAB target;

    public SchemaListHolderAB_ViewBinding(SchemaListHolderAB target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.schema_a_item_main_view, "field 'linearLayout'", LinearLayout.class);
        // The optional lookup yields null instead of throwing when the layout has no selector,
        // which lets one holder serve layouts with and without it.
        target.selector = Utils.findOptionalViewAsType(source, R.id.schema_a_item_linear_selector, "field 'selector'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.schema_a_menu_item_image, "field 'imageView'", SVGImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.schema_a_menu_item_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SchemaListHolderAB target = this.target;
        // The target is cleared on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.selector = null;
        target.imageView = null;
        target.textView = null;
    }
}
