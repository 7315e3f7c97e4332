/*
 * Shows a swipeable pager of story pages, one fragment per entry of the list passed in the
 * launching intent, opening at the requested user and story index. The adapter builds its fragment
 * list once, reusing fragments the fragment manager already holds (matched by their "position"
 * argument) and creating the rest. Selecting another page restarts that page's fragment at story
 * 0. Back hands the list to the caller as the result, and permission results go to the fragment of
 * the page on screen.
 */
package org.pelletro.satsangapp.home.ui.stories

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.core.base.home.R
import app.home.player.StoriesPagerFragment
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_stories.*
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import v1.n.d.f0

class StoriesActivity : AppCompatActivity() {

    lateinit var pagerAdapter: StoriesPagerAdapter
    lateinit var userStatusList: List<CustomStoryInfo?>

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("statusInfo", userStatusList as Serializable)
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)

        // The launcher must supply this list; if the extra is missing, the cast to a non-null List
        // throws.
        userStatusList = intent.getSerializableExtra("statusInfo") as List<CustomStoryInfo?>
        val userPosition = intent.getIntExtra("position", 0)
        val storyPosition = intent.getIntExtra("index", 0)
        // userPosition must index into the list, or this throws IndexOutOfBoundsException.
        val statusInfo = userStatusList[userPosition]

        // Must come after userStatusList is set, because the adapter's init reads its size.
        pagerAdapter = StoriesPagerAdapter(supportFragmentManager)
        view_pager_stories?.adapter = pagerAdapter
        view_pager_stories?.currentItem = userPosition
        view_pager_stories?.setPageTransformer(true, a2.a.a.a())

        // Only the first page shown starts at the requested storyPosition, and it does so 500 ms
        // later on the looper of the thread creating the Handler.
        Handler().postDelayed({
            pagerAdapter.getItem(userPosition).startView(storyPosition)
        }, 500)

        view_pager_stories?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Any page reached by swiping restarts from its first story, whatever index it was
                // on before.
                pagerAdapter.listFragments[position].startView(0)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the fragment of the page on screen receives the result.
        val fragment = pagerAdapter.getItem(view_pager_stories.currentItem)
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Inner, so init can read the activity's userStatusList; the fragment list is fixed after
     * construction.
     */
    inner class StoriesPagerAdapter(fm: FragmentManager) : f0(fm,1) {

        val listFragments = ArrayList<StoriesPagerFragment>()

        init {
            val count = userStatusList.size
            val restored = fm.fragments.filterIsInstance<StoriesPagerFragment>()
            for (i in 0 until count) {
                // The default of -1 stops fragments without a "position" argument from matching.
                // For example, with 3 entries and a held fragment at position 1, the list becomes
                // new(0), held(1), new(2).
                listFragments.add(restored.firstOrNull { it.arguments?.getInt("position", -1) == i } ?: StoriesPagerFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", i)
                        // Each fragment gets the whole list plus its own index.
                        putSerializable("statusInfo", this@StoriesActivity.userStatusList as Serializable)
                    }
                })
            }
        }

        override fun getCount(): Int = listFragments.size

        override fun getItem(position: Int): StoriesPagerFragment = listFragments[position]
    }
}
