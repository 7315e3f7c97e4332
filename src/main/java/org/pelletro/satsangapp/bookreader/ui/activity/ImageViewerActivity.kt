/*
 * Glide loads the URL from the extra into the view, with the load tied to this activity's
 * lifecycle. The only interaction is the tap that finishes the screen.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * Shows one image full screen: the picture a reader page or a blog was tapped on (extra `imageURL`).
 * Tapping the image closes the viewer.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.R.layout.activity_image_viewer)
        val imageView = findViewById<ImageView>(app.R.id.ImageViewerActivity)
        val imageUrl = intent.getStringExtra("imageURL")
        // A missing or empty URL loads nothing and leaves a blank view, which still closes on tap.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).into(imageView)
        }
        imageView.setOnClickListener { finish() }
    }
}
