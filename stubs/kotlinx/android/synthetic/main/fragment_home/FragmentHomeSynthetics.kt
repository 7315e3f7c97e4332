// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view properties of
// layout fragment_home that the code uses (one property per view id, as the plugin generated them).
package kotlinx.android.synthetic.main.fragment_home

import kotlinx.android.synthetic.Views
import androidx.fragment.app.Fragment

/**
 * Only Fragment receivers are declared here; the plugin also generated each property on Activity.
 */
val Fragment.home_material_text_view_stories get() = Views.find<android.view.View>(this, app.R.id.home_material_text_view_stories)
val Fragment.home_recycler_view_stories get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_stories)
val Fragment.home_relative_layout_recently_streamed_video_katha_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_recently_streamed_video_katha_header)
val Fragment.home_recycler_view_recently_streamed_video_katha get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_recently_streamed_video_katha)
val Fragment.home_material_text_view_recommended_for_you get() = Views.find<android.view.View>(this, app.R.id.home_material_text_view_recommended_for_you)
val Fragment.home_recycler_view_recommended_for_you get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, app.R.id.home_recycler_view_recommended_for_you)
val Fragment.home_relative_layout_recently_uploaded_video_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_recently_uploaded_video_header)
val Fragment.home_recycler_view_recently_uploaded get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_recently_uploaded)
val Fragment.home_relative_layout_magazine_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_magazine_header)
val Fragment.home_recycler_view_magazine get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_magazine)
val Fragment.home_material_text_view_live_streaming get() = Views.find<android.view.View>(this, app.R.id.home_material_text_view_live_streaming)
val Fragment.frame_live_Streaming get() = Views.find<android.view.View>(this, app.R.id.frame_live_Streaming)
val Fragment.home_relative_layout_books_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_books_header)
val Fragment.home_recycler_view_books get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_books)
val Fragment.home_relative_layout_latest_news_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_latest_news_header)
val Fragment.home_recycler_view_latest_news get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, app.R.id.home_recycler_view_latest_news)
val Fragment.home_relative_layout_latest_blogs_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_latest_blogs_header)
val Fragment.home_recycler_view_latest_blogs get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_latest_blogs)
val Fragment.home_material_text_view_featured_media get() = Views.find<android.view.View>(this, app.R.id.home_material_text_view_featured_media)
val Fragment.home_recycler_featured_media get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_featured_media)
val Fragment.home_relative_layout_recently_streamed_audio_katha_header get() = Views.find<android.view.View>(this, app.R.id.home_relative_layout_recently_streamed_audio_katha_header)
val Fragment.home_recycler_view_recently_streamed_audio_katha get() = Views.find<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(this, app.R.id.home_recycler_view_recently_streamed_audio_katha)
val Fragment.ivYoutubeLivePreview get() = Views.find<android.widget.ImageView>(this, app.R.id.ivYoutubeLivePreview)
