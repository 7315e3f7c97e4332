/*
 * Keeps the holder of a tapped mood card and its mood. On a click it passes the holder's root
 * view, the mood's id and the mood's JSON to AudioNavigation.navigateToAudioDetail, and every
 * other argument stays null.
 */
package app.audio.album.adapter;

import android.view.View;

import app.audio.download.AudioNavigation;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;

/**
 * Tap on a kirtan mood card: opens the kirtans of that mood, with the mood as the list's data.
 */
public final class MoodClickListener implements View.OnClickListener {
    public final MoodAdapter.MoodHolder holder;
    public final CategoryPersonData mood;

    public MoodClickListener(MoodAdapter.MoodHolder holder, CategoryPersonData mood) {
        this.holder = holder;
        this.mood = mood;
    }

    @Override
    public final void onClick(View view) {
        // With no mood the id slot stays null, but the mood still goes through
        // Helpers.toJsonCategoryPerson as the last data argument.
        Long moodId = this.mood != null ? Long.valueOf(this.mood.getId()) : null;
        // -65538 keeps only the view and the mood slot; the second mask defaults the keyword.
        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, this.holder.rootView, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, moodId, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, Helpers.toJsonCategoryPerson(this.mood), -65538, 1);
    }
}
