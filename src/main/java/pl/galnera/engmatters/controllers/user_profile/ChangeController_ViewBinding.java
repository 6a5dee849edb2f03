/*
 * Fills ChangeController's view fields from an inflated layout by id and clears them again on
 * unbind. The constructor does all lookups in one pass. unbind may run only once, after which the
 * instance holds no target.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pl.galnera.italia.R;

public class ChangeController_ViewBinding implements Unbinder {
  private ChangeController target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so layout ids and field types must agree.
   */
  public ChangeController_ViewBinding(ChangeController target, View source) {
    this.target = target;

    target.newPass = Utils.findRequiredViewAsType(source, R.id.change_edit_text_pass_2, "field 'newPass'", EditText.class);
    target.oldPassTextInput = Utils.findRequiredViewAsType(source, R.id.textInputLayoutPass1, "field 'oldPassTextInput'", TextInputLayout.class);
    target.newPassTextInput = Utils.findRequiredViewAsType(source, R.id.textInputLayoutPass2, "field 'newPassTextInput'", TextInputLayout.class);
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.change_edit_text_pass_1, "field 'oldPass'", EditText.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_reset, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.reset_password_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangeController target = this.target;
    // A second unbind throws instead of clearing nothing. Nulling the fields lets the old views be
    // collected while the controller lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPass = null;
    target.oldPassTextInput = null;
    target.newPassTextInput = null;
    target.oldPass = null;
    target.changeBtn = null;
    target.progressBar = null;
    target.imageView = null;
  }
}
