/*
 * A screen with one button that opens the system document picker, limited to audio. Picking a file
 * ends the screen with the file's uri as the result; cancelling the picker leaves the screen open.
 */
package org.pelletro.satsangapp.reminder.ui.remindermusic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.ui.BaseAppCompatActivity

/**
 * Picks the reminder's tone: an audio file of the device, chosen in the system picker, is
 * returned as SELECTED_TRACK_URI (result OK); backing out returns nothing.
 */
class ReminderMusicActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_music)
        title = getString(R.string.activity_reminder_music_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<MaterialButton>(R.id.reminder_music_device_button).setOnClickListener { openDevicePicker() }
    }

    private fun openDevicePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "audio/*"
        // PICK_DEVICE_AUDIO tags this request so onActivityResult can tell its result apart from
        // others. CATEGORY_OPENABLE limits the choices to content that can be opened as a stream.
        startActivityForResult(intent, PICK_DEVICE_AUDIO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_DEVICE_AUDIO && resultCode == Activity.RESULT_OK && uri != null) {
            val result = Intent()
            // SELECTED_TRACK_ID -1 marks the choice as a device file, following Reminder's
            // downloadedAudioId convention.
            result.putExtra("SELECTED_TRACK_ID", -1L)
            result.putExtra("SELECTED_TRACK_URI", uri.toString())
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back, so the screen finishes without calling setResult and the caller
        // receives RESULT_CANCELED.
        onBackPressed()
        return true
    }

    companion object {
        private const val PICK_DEVICE_AUDIO = 1002
    }
}
