// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view properties of
// layout fragment_my_playlist_more_menu that the code uses (one property per view id, as the plugin generated them).
package kotlinx.android.synthetic.main.fragment_my_playlist_more_menu

import kotlinx.android.synthetic.Views
import androidx.fragment.app.Fragment

/**
 * Only Fragment receivers are declared here; the plugin also generated each property on Activity.
 */
val Fragment.layout_go_to_author get() = Views.find<android.view.View>(this, app.R.id.layout_go_to_author)
val Fragment.layout_go_to_orator get() = Views.find<android.view.View>(this, app.R.id.layout_go_to_orator)
val Fragment.layout_go_to_singer get() = Views.find<android.view.View>(this, app.R.id.layout_go_to_singer)
val Fragment.layout_go_to_lyricist get() = Views.find<android.view.View>(this, app.R.id.layout_go_to_lyricist)
val Fragment.layout_share get() = Views.find<android.view.View>(this, app.R.id.layout_share)
val Fragment.bs_txt_add_to_my_playlist get() = Views.find<android.widget.TextView>(this, app.R.id.bs_txt_add_to_my_playlist)
val Fragment.bs_img_add_to_my_playlist get() = Views.find<android.widget.ImageView>(this, app.R.id.bs_img_add_to_my_playlist)
val Fragment.layout_play_next get() = Views.find<android.view.View>(this, app.R.id.layout_play_next)
val Fragment.layout_add_to_play_queue get() = Views.find<android.view.View>(this, app.R.id.layout_add_to_play_queue)
val Fragment.layout_add_to_my_playlist get() = Views.find<android.view.View>(this, app.R.id.layout_add_to_my_playlist)
