/*
 * Binds the views of MainActivity's layout to the activity's fields and later releases them. The
 * constructor looks up each view by resource id inside the given source view and assigns it
 * straight onto the target, and unbind() reverses this by nulling the same fields. The two methods
 * must stay in step: every field set in the constructor is cleared in unbind(), and unbind() may
 * run only once per binding.
 */
package pl.galnera.engmatters.activities.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.galnera.engmatters.qblib.views.BothSideDrawer;
import pl.galnera.engmatters.views.StartBackground;
import pl.galnera.italia.R;

/**
 * ButterKnife view binding for MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
    // region Fields
    private MainActivity target;
    // endregion

    // region Constructor
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Kept so unbind() knows which activity to clear; it is the only state this binding holds.
        this.target = target;

        // Each lookup searches the source hierarchy for the id and casts the result to the given
        // class; ButterKnife's Utils throws an IllegalStateException carrying the quoted field
        // description if the id is absent or the view has another type, so a layout missing any of
        // these ids fails here at bind time rather than later with a null field.
        target.beaconNextSize = Utils.findRequiredViewAsType(source, R.id.beacon_next_size, "field 'beaconNextSize'", TextView.class);
        target.beaconNextBtn = Utils.findRequiredViewAsType(source, R.id.beacon_next_text_btn, "field 'beaconNextBtn'", TextView.class);
        target.beaconNextContainer = Utils.findRequiredViewAsType(source, R.id.beacon_next_container, "field 'beaconNextContainer'", LinearLayout.class);
        target.audioFloatingButton = Utils.findRequiredViewAsType(source, R.id.audio_floating_button, "field 'audioFloatingButton'", FloatingActionButton.class);
        // The field name does not follow the id here: the view with id drawer lands in bgLayout,
        // so search by id, not by field name, when editing the layout.
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'bgLayout'", BothSideDrawer.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", StartBackground.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content'", RelativeLayout.class);
        // Unlike the others, this lookup has no class argument, so no cast is checked and the
        // field receives the view as a plain View.
        target.leftDrawer = Utils.findRequiredView(source, R.id.left_drawer, "field 'leftDrawer'");
        target.left_drawer_view = Utils.findRequiredViewAsType(source, R.id.left_drawer_view, "field 'left_drawer_view'", LinearLayout.class);
        target.rightDrawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'rightDrawer'", ConstraintLayout.class);
        target.rightDrawerList = Utils.findRequiredViewAsType(source, R.id.right_drawer_list, "field 'rightDrawerList'", ScrollView.class);
        target.settingsBtn = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settingsBtn'", ImageView.class);
        target.logOutBtn = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logOutBtn'", ImageView.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginBtn'", AppCompatButton.class);
        target.userRegister = Utils.findRequiredViewAsType(source, R.id.user_name_register, "field 'userRegister'", AppCompatTextView.class);
        target.userSubsription = Utils.findRequiredViewAsType(source, R.id.user_name_sub, "field 'userSubsription'", AppCompatTextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AppCompatTextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.rightItemsLinear = Utils.findRequiredViewAsType(source, R.id.right_items_list, "field 'rightItemsLinear'", LinearLayout.class);
        target.rightItemsLinearLogout = Utils.findRequiredViewAsType(source, R.id.right_items_list_logout, "field 'rightItemsLinearLogout'", LinearLayout.class);
        target.audioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'audioPlayBtn'", ImageView.class);
        target.audioHideBtn = Utils.findRequiredViewAsType(source, R.id.audio_hide_btn, "field 'audioHideBtn'", ImageView.class);
        target.audioDuration = Utils.findRequiredViewAsType(source, R.id.audio_live_duration, "field 'audioDuration'", AppCompatTextView.class);
        target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", AppCompatTextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_seek, "field 'seekBar'", AppCompatSeekBar.class);
        target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", LinearLayout.class);
        target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarLogo'", ImageView.class);
        // Typed only as ViewGroup, so any layout class can carry this id as long as it is a
        // ViewGroup.
        target.container = Utils.findRequiredViewAsType(source, R.id.controller_container, "field 'container'", ViewGroup.class);
    }
    // endregion

    // region Implemented methods

    /**
     * Unbind the view
     */
    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are released, so
        // a second call finds null and throws instead of clearing twice.
        MainActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is set back to null so the activity holds no
        // view references after unbinding; a field added to the constructor needs a matching line
        // here.
        target.beaconNextSize = null;
        target.beaconNextBtn = null;
        target.beaconNextContainer = null;
        target.audioFloatingButton = null;
        target.bgLayout = null;
        target.background = null;
        target.content = null;
        target.leftDrawer = null;
        target.left_drawer_view = null;
        target.rightDrawer = null;
        target.rightDrawerList = null;
        target.settingsBtn = null;
        target.logOutBtn = null;
        target.loginBtn = null;
        target.userRegister = null;
        target.userSubsription = null;
        target.userName = null;
        target.group = null;
        target.rightItemsLinear = null;
        target.rightItemsLinearLogout = null;
        target.audioPlayBtn = null;
        target.audioHideBtn = null;
        target.audioDuration = null;
        target.audioTitle = null;
        target.seekBar = null;
        target.audioContainer = null;
        target.toolbarLogo = null;
        target.container = null;
    }
    // endregion
}
