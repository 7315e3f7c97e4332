/*
 * Static wiring that gives a section text view a click listener built from the row position and
 * its owning fragment, or observes a LiveData with an observer built the same way.
 * setSectionClickListener and setHeaderClickListener only forward to the A and C variants, so they
 * produce the same listener types as those.
 */
package app.util;

import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import app.audio.katha.AudioKathaFragment;
import app.video.katha.VideoKathaFragment;
import app.video.kirtan.VideoKirtanFragment;
import app.video.other.VideoOtherFragment;

import unnamed.PlayerClickListener;
import unnamed.VideoKathaClickListener;
import unnamed.VideoKirtanClickListener;
import unnamed.VideoOtherClickListener;
import unnamed.VideoSectionObserver;

import v1.n.d.n;

/**
 * The outlines of Helpers that name the audio and video tab fragments and their section
 * listeners: kept apart so that Helpers, which every part uses, does not wait on those fragments.
 */
public class SectionHelpers {

    /**
     * setOnClickListener replaces any listener set before, so calling this again on the same view
     * keeps only the latest position and fragment.
     */
    public static void setClickListenerA(int position, AudioKathaFragment fragment, MaterialTextView textView) {
        textView.setOnClickListener(new PlayerClickListener(position, fragment));
    }

    public static void setClickListenerB(int position, VideoKathaFragment fragment, MaterialTextView textView) {
        textView.setOnClickListener(new VideoKathaClickListener(position, fragment));
    }

    public static void setClickListenerC(int position, VideoKirtanFragment fragment, MaterialTextView textView) {
        textView.setOnClickListener(new VideoKirtanClickListener(position, fragment));
    }

    /**
     * Each call registers a new VideoSectionObserver, so calling it twice for the same LiveData
     * and owner leaves two observers on it, each holding its own position.
     */
    public static void observeWithCallback(int position, VideoOtherFragment fragment, LiveData<?> liveData, n owner) {
        liveData.observe(owner, new VideoSectionObserver(position, fragment));
    }

    public static void setClickListenerD(int position, VideoOtherFragment fragment, MaterialTextView textView) {
        textView.setOnClickListener(new VideoOtherClickListener(position, fragment));
    }

    public static void setSectionClickListener(int position, AudioKathaFragment fragment, MaterialTextView textView) {
        setClickListenerA(position, fragment, textView);
    }

    public static void setHeaderClickListener(int position, VideoKirtanFragment fragment, MaterialTextView textView) {
        setClickListenerC(position, fragment, textView);
    }
}
