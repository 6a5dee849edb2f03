package pl.galnera.engmatters.controllers.pdf.viewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import butterknife.ButterKnife
import com.bluelinelabs.conductor.Controller
import pl.galnera.italia.R

class PdfViewerController : Controller() {

    @BindView(R.id.pdfView)
    lateinit var pdfView: WebView

    lateinit var url:String

    /**
     * Call this before the controller is attached, because onAttach reads url, and an unset
     * lateinit throws.
     */
    fun withUrl(url: String): PdfViewerController {

        this.url = url
        return this
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser app.
        pdfView.setWebViewClient(WebViewClient())

        pdfView.settings.javaScriptEnabled = true
        // It is appended after url= as-is, so it must already be a complete document address.
        pdfView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.pdf_viewer, container, false)

        ButterKnife.bind(this, view)

        return view
    }


}
