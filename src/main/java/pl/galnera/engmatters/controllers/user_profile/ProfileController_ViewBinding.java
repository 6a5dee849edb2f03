/*
 * Binds ProfileController's five views by id on construction and nulls them on unbind, which may
 * be called only once.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.italia.R;

public class ProfileController_ViewBinding implements Unbinder {
  private ProfileController target;

  public ProfileController_ViewBinding(ProfileController target, View source) {
    this.target = target;

    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", TextView.class);
    // changeDivider is a plain View, so it uses findRequiredView without a type check.
    target.changeDivider = Utils.findRequiredView(source, R.id.change_btn_divider, "field 'changeDivider'");
    target.pushBtn = Utils.findRequiredViewAsType(source, R.id.push_btn, "field 'pushBtn'", TextView.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'pushSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ProfileController target = this.target;
    // A repeated unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;
    target.changeBtn = null;
    target.changeDivider = null;
    target.pushBtn = null;
    target.pushSwitch = null;
  }
}
