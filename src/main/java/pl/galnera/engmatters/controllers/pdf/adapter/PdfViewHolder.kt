/*
 * Binds one PDF row. Through PdfItemView, the presenter sets the title, wires the download and
 * open buttons, and can hide the progress bar. Tapping the second image downloads the URL into the
 * public Documents folder as name plus ".pdf", and FileDownloader callbacks drive the row's
 * progress bar. A finished download shows a toast and a notification whose tap opens the saved
 * file. Both the download target and the notification's file come from documentPath, so they name
 * the same file. Tapping the first image opens the viewer for the URL.
 */
package pl.galnera.engmatters.controllers.pdf.adapter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import lib.app.core.events.ControllerTransaction
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.pdf.PdfListPresenter
import pl.galnera.engmatters.controllers.pdf.viewer.PdfViewerController
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

/**
 * context must be a MainActivity; the casts below throw otherwise.
 */
class PdfViewHolder(itemView: View, val context: Context, val presenter: PdfListPresenter) :
    RecyclerView.ViewHolder(itemView), PdfItemView {

    /**
     * Styles the row title bold and at 1.4 times the theme text size.
     */
    init {
        (context as MainActivity).runOnUiThread {
            ThemeUtils.applyFont(
                ThemeUtils.FontStyle.bold,
                itemView.findViewById<AppCompatTextView>(ViewIds.item_title)
            )
            ThemeUtils.applyTextSize(
                itemView.context,
                1.4f,
                itemView.findViewById<AppCompatTextView>(ViewIds.item_title)
            )
        }
    }

    /**
     * Called only from completed, after the file is written; the notification's tap intent opens
     * that file.
     */
    private fun showDownloadNotification(title: String) {
        val mBuilder: NotificationCompat.Builder
        // The same id names the builder's channel and, from O on, the channel created below, so
        // the two always match.
        val channelId = context.getString(R.string.notiication_default_channel)

        // A var because the branch for releases before N replaces it with a chooser.
        var intent = Intent(Intent.ACTION_VIEW)
        // No notification is shown when the title resolves outside Documents.
        val file = File(documentPath(title) ?: return)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority, package name plus ".italia", must match the FileProvider declared
                // for the app, or getUriForFile throws.
                intent.data = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".italia",
                        file
                    )
                // Lets the opening app read the content Uri.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                // Before N a plain file Uri is allowed, and the type is set explicitly as
                // application/pdf.
                intent.setDataAndType(Uri.fromFile(file), "application/pdf")
                intent = Intent.createChooser(intent, "Open File")
                // The flag is added to the chooser intent, which is what the PendingIntent
                // launches.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        }

        // FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(itemView.context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        mBuilder = NotificationCompat.Builder(context, channelId)
        mBuilder.setTicker(title)
        mBuilder.setContentTitle(title)
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setSmallIcon(R.drawable.ic_file_download_black_24dp)
        mBuilder.setContentText("Plik został zapisany w Dokumentach")
        // Lights in the primary colour, on for 300 ms and off for 1000 ms, on devices that honour
        // builder lights.
        mBuilder.setLights(ContextCompat.getColor(context, R.color.colorPrimary), 300, 1000)
        mBuilder.setAutoCancel(true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from O on; creating an existing channel again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getResources().getString(R.string.app_name)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The id comes from the title, so downloading the same title again replaces its
        // notification.
        notificationManager.notify(title.hashCode(), mBuilder.build())
    }

    /**
     * Only installs a click listener; nothing is fetched until the second image is tapped, and
     * each tap builds and starts a new task.
     */
    override fun setupDownload(url: String, name: String) {
        itemView.findViewById<ImageView>(ViewIds.item_image2).setOnClickListener {
            // Nothing is downloaded when the name resolves outside Documents.
            val target = documentPath(name) ?: return@setOnClickListener
            val task: BaseDownloadTask = FileDownloader.getImpl().create(url)
            task.setPath(target)
            task.setListener(object : com.liulishuo.filedownloader.FileDownloadListener() {
                override fun started(task: BaseDownloadTask) {
                    // The bar stays visible until completed or error hides it.
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).visibility = View.VISIBLE
                }

                override fun warn(task: BaseDownloadTask) {
                }

                override fun progress(task: BaseDownloadTask, soFar: Int, total: Int) {
                    // soFar is raw, measured against the max set from total in the callback below.
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).progress = soFar
                }

                override fun pending(task: BaseDownloadTask, soFar: Int, total: Int) {

                }

                override fun blockComplete(task: BaseDownloadTask) {

                }

                // On failure the bar is hidden and a toast names the file.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).visibility = View.GONE
                    Toast.makeText(itemView.context, "Nie udało się pobrać $name", Toast.LENGTH_LONG).show()
                }

                // The bar is filled to max before the toast and notification, then hidden.
                override fun completed(task: BaseDownloadTask) {
                    // Setting progress to max fills the bar even when the last progress callback
                    // reported less than total.
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).progress = itemView.findViewById<ProgressBar>(
                        ViewIds.progressDownload).max
                    Toast.makeText(itemView.context, "Pobrano $name", Toast.LENGTH_LONG).show()
                    showDownloadNotification(name)
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).visibility = View.GONE
                }

                override fun retry(
                    task: BaseDownloadTask,
                    e: Throwable,
                    soFar: Int,
                    total: Int
                ) {

                }

                override fun paused(task: BaseDownloadTask, soFar: Int, total: Int) {
                }

                override fun connected(
                    task: BaseDownloadTask,
                    path: String,
                    wholeSegment: Boolean,
                    soFar: Int,
                    total: Int
                ) {
                    // total becomes the bar's max, so progress values are raw byte counts; e.g.
                    // total 2,000,000 and soFar 500,000 show a quarter-filled bar.
                    itemView.findViewById<ProgressBar>(ViewIds.progressDownload).max = total
                }

            })
            task.start()
        }
    }

    /**
     * Returns null when name escapes Documents, e.g. "../x". The trailing separator stops a
     * sibling folder such as "Documents2" from passing the prefix test.
     */
    private fun documentPath(name: String): String? {
        val base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        // The returned path keeps the absolute form; only the check uses canonical forms. E.g.
        // "a/b" gives Documents/a/b.pdf, which stays inside and passes.
        val path = base.absolutePath + "/" + name + ".pdf"
        // canonicalPath resolves ".." and links on both sides, so the prefix test compares like
        // with like.
        val basePath = base.canonicalPath + File.separator
        return if (File(path).canonicalPath.startsWith(basePath)) path else null
    }

    /**
     * Posted with runOnUiThread, so a caller off the main thread still updates the view.
     */
    override fun setTitle(title: String) {
        (context as MainActivity).runOnUiThread {
            itemView.findViewById<AppCompatTextView>(ViewIds.item_title).text = title
        }
    }


    /**
     * The position argument is ignored; the bar is always hidden.
     */
    override fun hideProgress(position: Int) {
        // Unlike setTitle and showPdf, this is not posted to the UI thread, so it must be called
        // on the main thread.
        itemView.findViewById<ProgressBar>(ViewIds.progressDownload).visibility = View.GONE
    }

    /**
     * The context parameter shadows the constructor one and must also be a MainActivity.
     */
    override fun showPdf(url: String, context: Context) {
        (context as MainActivity).runOnUiThread {
            // saveScroll runs when the listener is installed, not when the image is tapped.
            presenter.saveScroll()
            itemView.findViewById<ImageView>(ViewIds.item_image).setOnClickListener {
                // Each tap pushes a new PdfViewerController loaded with this row's url, tagged
                // "PdfViewerController".
                context
                    .showController(ControllerTransaction(PdfViewerController().apply { withUrl(url) },
                        "PdfViewerController",
                        true,
                        false))
            }
        }
    }
}
