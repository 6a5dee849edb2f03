/*
 * Connects the scanner controller's view fields to the widgets of an inflated layout and
 * disconnects them again. The constructor looks up each widget by resource id in the source view
 * and stores it on the target. unbind later nulls the same fields and may run only once per
 * binding.
 */
package pl.galnera.engmatters.controllers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.engmatters.qrScanner.CameraSourcePreview;
import pl.galnera.engmatters.qrScanner.GraphicOverlay;
import pl.galnera.italia.R;

public class ScannerController_ViewBinding implements Unbinder {
  private ScannerController target;

  public ScannerController_ViewBinding(ScannerController target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is absent, the
    // quoted field name goes into the exception message, so a layout without one of these ids
    // fails here rather than later.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", CameraSourcePreview.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.fireFaceOverlay, "field 'graphicOverlay'", GraphicOverlay.class);
    target.topInfo = Utils.findRequiredViewAsType(source, R.id.qr_top_info, "field 'topInfo'", TextView.class);
    target.bottomInfo = Utils.findRequiredViewAsType(source, R.id.qr_bottom_info, "field 'bottomInfo'", TextView.class);
    target.bottomInfoBold = Utils.findRequiredViewAsType(source, R.id.qr_bottom_info_text, "field 'bottomInfoBold'", TextView.class);
    target.qrFrame = Utils.findRequiredViewAsType(source, R.id.qr_frame, "field 'qrFrame'", SVGImageView.class);
  }

  @Override
  public void unbind() {
    ScannerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.preview = null;
    target.graphicOverlay = null;
    target.topInfo = null;
    target.bottomInfo = null;
    target.bottomInfoBold = null;
    target.qrFrame = null;
  }
}
