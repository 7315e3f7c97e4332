// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view properties of
// layout blog_reader_folio_fragment that the code uses (one property per view id, as the plugin generated them).
package kotlinx.android.synthetic.main.blog_reader_folio_fragment

import kotlinx.android.synthetic.Views
import androidx.fragment.app.Fragment

val Fragment.blog_reader_folio_material_card_view_author_thumbnail get() = Views.find<com.google.android.material.card.MaterialCardView>(this, app.R.id.blog_reader_folio_material_card_view_author_thumbnail)
val Fragment.blog_reader_folio_material_ll_author_description get() = Views.find<android.view.View>(this, app.R.id.blog_reader_folio_material_ll_author_description)
