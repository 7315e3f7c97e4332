/*
 * Shows the no-internet screen, which makes the window fullscreen and immersive with the action
 * bar hidden while resumed, then restores the normal window when paused. A visibility listener may
 * be set from outside; if it is, it receives GONE on resume and VISIBLE on pause. The retry and
 * my-library buttons share one click-listener class, told apart by index 0 and 1.
 */
package org.pelletro.satsangapp.main.nointernet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import org.pelletro.satsangapp.R
import app.book.callback.PlayerStateCallback

class NoInternetFragment : Fragment() {
    /**
     * Assigned by other code, possibly never, so every use first checks isInitialized to avoid an
     * exception.
     */
    lateinit var onBottomNavigationVisibilityListener: PlayerStateCallback

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        if (::onBottomNavigationVisibilityListener.isInitialized) {
            onBottomNavigationVisibilityListener.onProgress(View.GONE)
        }
    }

    override fun onPause() {
        super.onPause()
        // This assignment replaces the whole flag set, so the fullscreen and immersive flags from
        // onResume are cleared and a light status bar is asked for.
        activity?.window?.decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        (activity as AppCompatActivity).supportActionBar?.show()
        if (::onBottomNavigationVisibilityListener.isInitialized) {
            onBottomNavigationVisibilityListener.onProgress(View.VISIBLE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passes this fragment to the hosting activity's onAttachFragment hook; the call is
        // skipped if no activity is attached yet.
        activity?.onAttachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_no_internet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // At this point this.view is the view returned by onCreateView, and the safe calls mean a
        // missing button simply gets no listener.
        val retryButton = this.view?.findViewById<MaterialButton>(R.id.no_internet_material_button_retry)
        retryButton?.setOnClickListener(NoInternetClickListener(0, this))

        val myLibraryButton = this.view?.findViewById<MaterialButton>(R.id.no_internet_material_button_my_library)
        myLibraryButton?.setOnClickListener(NoInternetClickListener(1, this))

    }

}
