/*
 * Records a gender choice from the profile radio group. It stores the checked id in savedGenderId
 * and maps it to "male" or "female" by comparing it with the two radio buttons' ids. It then
 * writes that text to ProfileActivity.gender before refreshing the save button state.
 */
package app.profile.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.main.profile.ProfileActivity;

import r1.y.c.j;

public final class ProfileGenderChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileActivity activity;

    public ProfileGenderChangeListener(final ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int i) {
        ProfileActivity profileActivity = this.activity;
        profileActivity.savedGenderId = i;
        RadioButton radioButton = ((AppCompatRadioButton)profileActivity.findCachedView(ResourceIds.maleRadioButton));
        j.b(radioButton, "maleRadioButton");
        // Any other id, including -1 when the group's check is cleared, leaves gender as the empty
        // string.
        String str = "";
        if (i == radioButton.getId()) {
            str = "male";
        }
        else {
            RadioButton radioButton2 = (AppCompatRadioButton)this.activity.findCachedView(ResourceIds.femaleRadioButton);
            j.b(radioButton2, "femaleRadioButton");
            if (i == radioButton2.getId()) {
                str = "female";
            }
        }
        j.f(str, "<set-?>");
        profileActivity.gender = str;
        // Runs after gender is set so the save state sees the new value.
        ProfileActivity.updateSaveButtonState(this.activity);
    }
}
