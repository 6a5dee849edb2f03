/*
 * Binds the filter controller to its layout: two label and chip-group pairs, one for normal tags
 * and one for publish tags, plus the filter button. The constructor fills the five fields from the
 * source view, and unbind nulls them once.
 */
package pl.galnera.engmatters.controllers.articles.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import pl.galnera.italia.R;

public final class FilterController_ViewBinding implements Unbinder {
  private FilterController target;

  public FilterController_ViewBinding(FilterController target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking one of these ids, or holding a different view
    // class under it, fails during binding.
    target.tagsTextNormal = Utils.findRequiredViewAsType(source, R.id.tags_normal_text, "field 'tagsTextNormal'", AppCompatTextView.class);
    target.tagsGroupNormal = Utils.findRequiredViewAsType(source, R.id.tag_chip_group_normal, "field 'tagsGroupNormal'", ChipGroup.class);
    target.tagsTextPublish = Utils.findRequiredViewAsType(source, R.id.tags_publish_text, "field 'tagsTextPublish'", AppCompatTextView.class);
    target.tagsGroupPublish = Utils.findRequiredViewAsType(source, R.id.tag_chip_group_publish, "field 'tagsGroupPublish'", ChipGroup.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filter_btn, "field 'filterBtn'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FilterController target = this.target;
    // Binding is single use: after the first unbind, this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsTextNormal = null;
    target.tagsGroupNormal = null;
    target.tagsTextPublish = null;
    target.tagsGroupPublish = null;
    target.filterBtn = null;
  }
}
