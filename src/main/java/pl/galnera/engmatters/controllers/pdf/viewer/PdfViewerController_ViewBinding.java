/*
 * Ties PdfViewerController's pdfView field to the WebView with that id under the given root, and
 * clears it again on unbind. Binding throws if the view is absent or is not a WebView. A second
 * unbind throws because target is nulled the first time.
 */
package pl.galnera.engmatters.controllers.pdf.viewer;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galnera.italia.R;

/**
 * Binds the PDF viewer's WebView, which is required.
 */
public final class PdfViewerController_ViewBinding implements Unbinder {
  private PdfViewerController target;

  public PdfViewerController_ViewBinding(PdfViewerController target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdfViewerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
