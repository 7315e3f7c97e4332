// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view properties of
// layout activity_stories that the code uses (one property per view id, as the plugin generated them).
package kotlinx.android.synthetic.main.activity_stories

import kotlinx.android.synthetic.Views
import android.app.Activity

val Activity.view_pager_stories get() = Views.find<androidx.viewpager.widget.ViewPager>(this, app.R.id.view_pager_stories)
