/*
 * Opens the PDF named by the `path` extra read-only and gives one PdfRenderer to a RecyclerView
 * adapter, which renders each page into a new bitmap when that row is bound. The descriptor and
 * renderer stay in fields from onCreate until onDestroy closes them. Any failure while opening
 * shows a toast and finishes the screen.
 */
package org.pelletro.satsangapp.book.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * Shows a downloaded magazine: the PDF at the extra `path`, one page below the other.
 */
class MagazineViewerActivity : AppCompatActivity() {

    /**
     * Kept apart from the renderer so that onDestroy still closes it when the file opened but the
     * PdfRenderer constructor threw.
     */
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.R.layout.activity_magazine_viewer)
        val pages = findViewById<RecyclerView>(app.R.id.pdfView)
        pages.layoutManager = LinearLayoutManager(this)
        val path = intent.getStringExtra("path")
        try {
            val descriptor = ParcelFileDescriptor.open(File(path ?: ""), ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            val pdfRenderer = PdfRenderer(descriptor)
            renderer = pdfRenderer
            pages.adapter = PageAdapter(pdfRenderer)
        } catch (e: Exception) {
            Toast.makeText(this, getString(app.R.string.magazine_not_available), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        renderer?.close()
        fileDescriptor?.close()
    }

    private class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private class PageAdapter(private val renderer: PdfRenderer) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val imageView = ImageView(parent.context)
            // Full width, wrapped height and adjustViewBounds let each row take the height of its
            // bitmap.
            imageView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.adjustViewBounds = true
            return PageHolder(imageView)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // The page is drawn at the width of the list, keeping its proportions.
            val page = renderer.openPage(position)
            val width = holder.imageView.resources.displayMetrics.widthPixels
            // The Long multiplication keeps width times page height from overflowing Int. Both
            // coerceAtLeast(1) calls prevent a zero divisor and a zero height, which createBitmap
            // rejects. Example: a 1080-pixel display width and a 612x792 page give 1080*792/612 =
            // 1397 rows.
            val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // render paints only the page content, so the bitmap is filled white first; otherwise
            // the unpainted areas would stay transparent.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // PdfRenderer allows only one open page at a time, so this page must be closed before
            // the next bind opens another.
            page.close()
            holder.imageView.setImageBitmap(bitmap)
        }
    }
}
