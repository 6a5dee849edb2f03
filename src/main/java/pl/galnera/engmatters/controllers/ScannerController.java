/*
 * Inflates controller_scanner and has ButterKnife fill the annotated fields from it, so those
 * fields are only usable after onCreateView has run. The controller itself starts no camera and
 * sets no text; it only binds the preview, overlay, frame and instruction views.
 */
package pl.galnera.engmatters.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Controller;

import pl.galnera.engmatters.qblib.views.SVGImageView;
import pl.galnera.engmatters.qrScanner.CameraSourcePreview;
import pl.galnera.engmatters.qrScanner.GraphicOverlay;
import pl.galnera.italia.R;

/**
 * The QR scanner screen: camera preview, overlay and frame, with the instructions above and
 * below.
 */
public class ScannerController extends Controller {

    /**
     * ButterKnife needs these fields to be non-private so its binder can assign them, and each id
     * must exist in controller_scanner, since a missing required view makes bind throw.
     */
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.preview)
    CameraSourcePreview preview;
    @BindView(R.id.fireFaceOverlay)
    GraphicOverlay graphicOverlay;
    @BindView(R.id.qr_top_info)
    TextView topInfo;
    @BindView(R.id.qr_bottom_info)
    TextView bottomInfo;
    @BindView(R.id.qr_bottom_info_text)
    TextView bottomInfoBold;
    @BindView(R.id.qr_frame)
    SVGImageView qrFrame;

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_scanner, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
