// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view properties of
// layout fragment_highlight_list that the code uses (one property per view id, as the plugin generated them).
package kotlinx.android.synthetic.main.fragment_highlight_list

import kotlinx.android.synthetic.Views
import androidx.fragment.app.Fragment

val Fragment.highlight_no_book_error get() = Views.find<android.widget.TextView>(this, app.R.id.highlight_no_book_error)
