/*
 * Looks up DeleteController's five bound views by id when constructed and sets them back to null
 * on unbind. Only one unbind is allowed per instance.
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

public class DeleteController_ViewBinding implements Unbinder {
  private DeleteController target;

  /**
   * findRequiredViewAsType throws, quoting the field name, when the id is absent or the view has
   * another type. A mismatched layout therefore fails here, at bind time.
   */
  public DeleteController_ViewBinding(DeleteController target, View source) {
    this.target = target;

    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_delete_password, "field 'inputPassword'", EditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_password_toggle, "field 'textInputLayout'", TextInputLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_reset, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.reset_password_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeleteController target = this.target;
    // Clearing target before the fields makes any later unbind call fail at once instead of
    // touching a released controller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.textInputLayout = null;
    target.deleteBtn = null;
    target.progressBar = null;
    target.imageView = null;
  }
}
