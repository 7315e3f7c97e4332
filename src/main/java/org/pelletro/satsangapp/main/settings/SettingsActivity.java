/*
 * Runs a settings screen with seven on/off switches and a language entry, each switch starting
 * from a string user preference. onCreate applies every stored value to its switch and keeps a
 * Boolean snapshot of it in a field. onDestroy compares each snapshot with the switch's final
 * checked state. The app language captured at creation is compared with the current one in the
 * same way. For each difference it enqueues a one-time UpdateUserPreferenceWorker job that needs a
 * connected network, then writes the new value to local preferences. Views are reached through
 * findCachedViewById, and the static helpers showLanguageDialog and updateTexts act on a given
 * activity instance.
 */
package org.pelletro.satsangapp.main.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.base.BaseActivity;
import app.ids.ResourceIds;
import app.settings.language.LanguageDialogListener;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.utility.common.workmanager.UpdateUserPreferenceWorker;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SettingsClickListener;

public final class SettingsActivity extends BaseActivity {

    /**
     * Language picker built by showLanguageDialog. It stays null until that method runs, and
     * onPause dismisses it if it is still showing.
     */
    public AlertDialog dialog;

    /**
     * App language read in onCreate before the user can change anything. onDestroy compares it
     * with the language at that moment to decide whether a gn_app_language update is needed.
     */
    public String initialLanguage;

    /**
     * Snapshots of the general preferences as loaded in onCreate: true only when the stored string
     * is exactly "true", false for anything else, including a missing value. onDestroy compares
     * each one with its switch to detect a change.
     */
    public Boolean downloadOverCellular;
    public Boolean resumeLastPlay;

    /**
     * Snapshots of the notification preferences (keys with the nf_ prefix). They follow the same
     * "true"-only rule as the general ones and are compared the same way in onDestroy.
     */
    public Boolean dailyDarshan;
    public Boolean general;
    public Boolean newRelease;
    public Boolean liveStreaming;
    public Boolean videos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Passing 0 for both animations shows this activity without a transition animation.
        overridePendingTransition(0, 0);

        setTitle(getString(R.string.activity_settings_title));

        // The Up arrow is enabled only when a support action bar exists. Pressing it is routed
        // through onSupportNavigateUp.
        ActionBar sp = getSupportActionBar();
        if (sp != null) {
            sp.setDisplayHomeAsUpEnabled(true);
        }

        // Preferences are stored as text, so the check compares against String.valueOf(true), that
        // is "true". Intrinsics.areEqual is null-safe, so a missing preference takes the else
        // branch. Example: a stored "false" or "TRUE" leaves the switch unchecked and sets the
        // field to false.
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "gn_download_over_cellular"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_download_over_cellular);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            // The snapshot is set even when the switch view is missing, so it records what was
            // loaded rather than what is displayed.
            downloadOverCellular = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_download_over_cellular);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            downloadOverCellular = false;
        }
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "gn_resume_last_play"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_resume_last_play);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            resumeLastPlay = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_resume_last_play);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            resumeLastPlay = false;
        }
        // Captured here, between loading the switches, and read again only in onDestroy.
        initialLanguage = AppUtils.instance.getAppLanguage(this);
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "nf_daily_darshan"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_daily_darshan);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            dailyDarshan = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_daily_darshan);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            dailyDarshan = false;
        }
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "nf_general"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_general);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            general = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_general);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            general = false;
        }
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "nf_new_release"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_new_release);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            newRelease = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_new_release);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            newRelease = false;
        }
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "nf_live_streaming"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_live_streaming);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            liveStreaming = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_live_streaming);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            liveStreaming = false;
        }
        // This switch uses the key "nf_new_videos" while its field is named videos. onDestroy
        // writes to the same key, so the two places must stay in step.
        if (Intrinsics.areEqual(AppPreferences.getUserPreference(this, "nf_new_videos"), String.valueOf(true))) {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_videos);
            if (switchView != null) {
                switchView.setChecked(true);
            }
            videos = true;
        } else {
            SwitchMaterial switchView = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_videos);
            if (switchView != null) {
                switchView.setChecked(false);
            }
            videos = false;
        }
        // The language text and the language image share SettingsClickListener. They are told
        // apart by the first argument, 0 or 1, and the activity is passed so the listener can act
        // on it.
        MaterialTextView languageText = (MaterialTextView) findCachedViewById(ResourceIds.settings_material_text_view_language);
        if (languageText != null) {
            languageText.setOnClickListener(new SettingsClickListener(0, this));
        }
        AppCompatImageView languageImage = (AppCompatImageView) findCachedViewById(ResourceIds.settings_app_compat_image_view_language);
        if (languageImage != null) {
            languageImage.setOnClickListener(new SettingsClickListener(1, this));
        }
    }

    // Every changed setting is sent to the server by a worker and stored locally.
    @Override
    public void onDestroy() {
        // Each block below has the same shape. Compare the snapshot with the switch's current
        // state; if they differ, enqueue a worker job, then store the value locally. Example: the
        // snapshot is false and the user turned the switch on, so false differs from true and the
        // job carries preferenceValue "true".
        SwitchMaterial downloadSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_download_over_cellular);
        if (!Intrinsics.areEqual(downloadOverCellular, downloadSwitch != null ? Boolean.valueOf(downloadSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "gn_download_over_cellular");
            hashMap1.put("preferenceValue", downloadSwitch != null ? downloadSwitch.isChecked() + "" : null);
            // The key and the value become the worker's input data. The value is sent as the text
            // "true" or "false" and not as a Boolean.
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            // With the CONNECTED constraint, WorkManager holds the job until a network connection
            // is available. The application context lets the request outlive this activity, which
            // is being destroyed.
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            // The local preference is written right after enqueueing, without waiting for the job.
            // The next onCreate therefore shows the new state even if the worker has not run yet.
            if (downloadSwitch != null) {
                String str = downloadSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "gn_download_over_cellular", str);
                }
            }
        }
        SwitchMaterial resumeSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_resume_last_play);
        if (!Intrinsics.areEqual(resumeLastPlay, resumeSwitch != null ? Boolean.valueOf(resumeSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "gn_resume_last_play");
            hashMap1.put("preferenceValue", resumeSwitch != null ? resumeSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (resumeSwitch != null) {
                String str = resumeSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "gn_resume_last_play", str);
                }
            }
        }
        // Only the language code is compared, not the switches. An unchanged language sends
        // nothing.
        if (!Intrinsics.areEqual(initialLanguage, AppUtils.instance.getAppLanguage(this))) {
            String activityStr1 = AppUtils.instance.getAppLanguage(this);
            // Any language other than English is stored as Gujarati.
            if (Intrinsics.areEqual(activityStr1, "en")) {
                activityStr1 = "en";
            } else {
                activityStr1 = "gu";
            }
            // The normalised code is used for both the worker input and the local gn_app_language
            // preference, so both hold the same value.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("preferenceKey", "gn_app_language");
            hashMap.put("preferenceValue", activityStr1 + "");
            Data firstObj = new Data.Builder().putAll(hashMap).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints = builder.build();
            OneTimeWorkRequest.Builder secondObj = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj.setConstraints(pconstraints);
            secondObj.setInputData(firstObj);
            OneTimeWorkRequest finalObj = secondObj.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj);
            Context context = getApplicationContext();
            AppPreferences.setUserPreference(context, "gn_app_language", activityStr1);
        }
        // The notification switches repeat the general pattern, each with its own nf_ key.
        SwitchMaterial dailyDarshanSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_daily_darshan);
        if (!Intrinsics.areEqual(dailyDarshan, dailyDarshanSwitch != null ? Boolean.valueOf(dailyDarshanSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "nf_daily_darshan");
            hashMap1.put("preferenceValue", dailyDarshanSwitch != null ? dailyDarshanSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (dailyDarshanSwitch != null) {
                String str = dailyDarshanSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "nf_daily_darshan", str);
                }
            }
        }
        SwitchMaterial generalSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_general);
        if (!Intrinsics.areEqual(general, generalSwitch != null ? Boolean.valueOf(generalSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "nf_general");
            hashMap1.put("preferenceValue", generalSwitch != null ? generalSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (generalSwitch != null) {
                String str = generalSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "nf_general", str);
                }
            }
        }
        SwitchMaterial newReleaseSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_new_release);
        if (!Intrinsics.areEqual(newRelease, newReleaseSwitch != null ? Boolean.valueOf(newReleaseSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "nf_new_release");
            hashMap1.put("preferenceValue", newReleaseSwitch != null ? newReleaseSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (newReleaseSwitch != null) {
                String str = newReleaseSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "nf_new_release", str);
                }
            }
        }
        // Live-streaming changes are compared and sent the same way, under "nf_live_streaming".
        SwitchMaterial liveStreamingSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_live_streaming);
        if (!Intrinsics.areEqual(liveStreaming, liveStreamingSwitch != null ? Boolean.valueOf(liveStreamingSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "nf_live_streaming");
            hashMap1.put("preferenceValue", liveStreamingSwitch != null ? liveStreamingSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (liveStreamingSwitch != null) {
                String str = liveStreamingSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "nf_live_streaming", str);
                }
            }
        }
        // This block writes under "nf_new_videos", matching the key read in onCreate.
        SwitchMaterial videosSwitch = (SwitchMaterial) findCachedViewById(ResourceIds.settings_switch_material_videos);
        if (!Intrinsics.areEqual(videos, videosSwitch != null ? Boolean.valueOf(videosSwitch.isChecked()) : null)) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("preferenceKey", "nf_new_videos");
            hashMap1.put("preferenceValue", videosSwitch != null ? videosSwitch.isChecked() + "" : null);
            Data firstObj1 = new Data.Builder().putAll(hashMap1).build();
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints pconstraints1 = builder.build();
            OneTimeWorkRequest.Builder secondObj1 = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
            secondObj1.setConstraints(pconstraints1);
            secondObj1.setInputData(firstObj1);
            OneTimeWorkRequest finalObj1 = secondObj1.build();
            WorkManager.getInstance(getApplicationContext()).enqueue(finalObj1);
            if (videosSwitch != null) {
                String str = videosSwitch.isChecked() + "";
                if (str != null) {
                    Context context = getApplicationContext();
                    AppPreferences.setUserPreference(context, "nf_new_videos", str);
                }
            }
        }
        // The superclass teardown runs only after every comparison and enqueue above has finished.
        super.onDestroy();
    }

    /**
     * Up behaves like Back. When Back finishes the activity, onDestroy runs and pushes any changed
     * settings.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Dismissing the picker here keeps it from staying up over a paused or finishing activity.
     * pdialog and dialog refer to the same object.
     */
    @Override
    public void onPause() {
        super.onPause();
        AlertDialog pdialog = dialog;
        if (dialog != null) {
            if (pdialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Re-resolves the title and every section and row label from string resources, for example
     * after the app's resources have switched language. Only the texts change; the switch states
     * are left alone. Labels whose view is not found are skipped.
     */
    public static final void updateTexts(SettingsActivity activity) {
        activity.setTitle(activity.getString(R.string.activity_settings_title));
        MaterialTextView generalHeaderText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_general_header);
        if (generalHeaderText != null) {
            generalHeaderText.setText(activity.getString(R.string.settings_material_text_view_general_header_text));
        }
        MaterialTextView downloadText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_download_over_cellular);
        if (downloadText != null) {
            downloadText.setText(activity.getString(R.string.download_over_celluler));
        }
        MaterialTextView resumeText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_resume_last_play);
        if (resumeText != null) {
            resumeText.setText(activity.getString(R.string.resume_lastplay));
        }
        MaterialTextView languageText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_language);
        if (languageText != null) {
            languageText.setText(activity.getString(R.string.language));
        }
        MaterialTextView notificationText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_notification);
        if (notificationText != null) {
            notificationText.setText(activity.getString(R.string.settings_material_text_view_notification_text));
        }
        MaterialTextView dailyDarshanText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_daily_darshan);
        if (dailyDarshanText != null) {
            dailyDarshanText.setText(activity.getString(R.string.daily_darshan));
        }
        MaterialTextView generalText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_general);
        if (generalText != null) {
            generalText.setText(activity.getString(R.string.general));
        }
        MaterialTextView newReleasesText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_new_releases);
        if (newReleasesText != null) {
            newReleasesText.setText(activity.getString(R.string.new_release));
        }
        MaterialTextView liveStreamingText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_live_streaming);
        if (liveStreamingText != null) {
            liveStreamingText.setText(activity.getString(R.string.liveStreaming));
        }
        MaterialTextView videosText = (MaterialTextView) activity.findCachedViewById(ResourceIds.settings_material_text_view_videos);
        if (videosText != null) {
            videosText.setText(activity.getString(R.string.video));
        }
    }

    /**
     * Builds a single-choice list from R.array.languages. Item 0 is preselected when the app
     * language is "en", item 1 otherwise, so the array must list English first. Example: "gu"
     * preselects item 1. The dialog is kept in the dialog field so onPause can dismiss it.
     */
    public static final void showLanguageDialog(SettingsActivity activity) {
        String[] activityStringArr1;
        Resources resources = activity.getResources();
        if (resources != null) {
            activityStringArr1 = resources.getStringArray(R.array.languages);
        } else {
            // With no resources the items array stays null and is passed to the builder as is.
            activityStringArr1 = null;
        }
        AlertDialog.Builder languageDialog = new AlertDialog.Builder(activity);
        int checkedItem = 0;
        if (!Intrinsics.areEqual(AppUtils.instance.getAppLanguage(activity), "en")) {
            checkedItem = 1;
        }
        // The listener gets this activity and the application-level Configuration, not the
        // activity's own, so it can act on both.
        LanguageDialogListener languageDialogListener = new LanguageDialogListener(activity, activity.getApplicationContext().getResources().getConfiguration());

        languageDialog.setSingleChoiceItems(activityStringArr1, checkedItem, languageDialogListener);

        // Each call creates a new dialog and replaces the reference held in the field.
        activity.dialog = languageDialog.create();
        activity.dialog.show();
    }

    // Looks up views by id and keeps the found ones in viewCache.
    public View findCachedViewById(int i) {
        // The map is created on first use, so the field can stay null until a view is looked up.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // The int id is boxed to an Integer key. Example: the first call for an id misses, calls
        // findViewById and stores the result; later calls return the stored view.
        View view = (View) viewCache.get(i);
        // A get that returns null cannot tell an absent entry from a stored null. An id with no
        // view in the layout is therefore looked up again on every call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Maps layout ids to views of this activity's content. It is filled by findCachedViewById and
     * lives as long as the activity instance.
     */
    public HashMap<Integer, View> viewCache;

}
