/*
 * Lets the user create a reminder or edit a stored one by collecting a name, a start date, an
 * optional end date, a time, a repeat interval and a tone, then saves it to ReminderDatabase and
 * schedules it through ReminderUtil. Each picker and the bottom sheet writes its choice into the
 * activity's fields and shows it in the matching text field. onSaveClicked checks those fields,
 * builds a Reminder from them and inserts it off the main thread. With an "id" extra, populateData
 * fills the same fields from the stored reminder and puts the save button into update mode, which
 * onSaveClicked detects from the button's text. The tone is either a downloaded track id, whose
 * title comes from AudioDatabase, or a device URI, and both databases are built lazily in their
 * shared holders.
 */
package org.pelletro.satsangapp.reminder.ui

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker

import androidx.room.Room

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.data.ReminderDatabase
import org.pelletro.satsangapp.reminder.receiver.ReminderBroadcastReceiver
import org.pelletro.satsangapp.reminder.ui.remindermusic.ReminderMusicActivity
import org.pelletro.satsangapp.reminder.util.ReminderUtil
import org.pelletro.satsangapp.utility.common.model.Reminder

import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

/**
 * Keeps the form state in plain fields, with -1 meaning "not chosen" for the end date, repeat
 * interval, downloaded track and reminder id; the Reminder that gets saved is built from these
 * fields, not from the text shown in the views.
 */
class AddReminderActivity : BaseAppCompatActivity() {
    /**
     * Pads hours and minutes to two digits, so a minute of 5 shows as 05.
     */
    private val numberFormat: NumberFormat = DecimalFormat("00")

    private lateinit var reminderNameTil: TextInputLayout
    private lateinit var reminderNameEt: TextInputEditText

    private lateinit var startDateTil: TextInputLayout
    private lateinit var startDateEt: TextInputEditText

    private lateinit var endDateTil: TextInputLayout
    private lateinit var endDateEt: TextInputEditText

    private lateinit var repeatTil: TextInputLayout
    private lateinit var repeatEt: TextInputEditText

    private lateinit var timeTil: TextInputLayout
    private lateinit var timeEt: TextInputEditText

    private lateinit var musicTil: TextInputLayout
    private lateinit var musicEt: TextInputEditText

    private lateinit var note: MaterialTextView

    private lateinit var saveFab: ExtendedFloatingActionButton

    /**
     * Repeat interval in milliseconds; -1 means repeat off, otherwise one of the bottom sheet's
     * values from 900000 (15 minutes) to 604800000 (a week).
     */
    private var repeatInterval = -1
    /**
     * Start date and time default to the moment the activity is created, so the pickers open on
     * today and the current time before the user picks anything.
     */
    private var startDateYear = Calendar.getInstance()[Calendar.YEAR]
    private var startDateMonth = Calendar.getInstance()[Calendar.MONTH]
    private var startDateDayOfMonth = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    private var timeHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    private var timeMinute = Calendar.getInstance()[Calendar.MINUTE]
    /**
     * All three parts stay -1 until a date is picked, and the clear tap resets all three together;
     * populateData and onSaveClicked treat the end date as set only when none of them is -1.
     */
    private var endDateYear = -1
    private var endDateMonth = -1
    private var endDateDayOfMonth = -1
    /**
     * A tone is either a downloaded track id other than -1 or a non-null device URI; the save
     * check accepts either one.
     */
    private var selectedTrackId = -1L
    private var selectedTrackUri: String? = null
    /**
     * Id of the reminder being edited, or -1 when a new one is being created.
     */
    private var id = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_reminder)
        title = getString(R.string.activity_add_reminder_title)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        reminderNameTil = findViewById(R.id.add_reminder_reminder_name_til)
        reminderNameEt = findViewById(R.id.add_reminder_reminder_name_tiet)

        startDateTil = findViewById(R.id.add_reminder_start_date_til)
        startDateEt = findViewById(R.id.add_reminder_start_date_tiet)

        endDateTil = findViewById(R.id.add_reminder_end_date_til)
        endDateEt = findViewById(R.id.add_reminder_end_date_tiet)

        repeatTil = findViewById(R.id.add_reminder_repeat_til)
        repeatEt = findViewById(R.id.add_reminder_repeat_tiet)

        timeTil = findViewById(R.id.add_reminder_time_til)
        timeEt = findViewById(R.id.add_reminder_time_tiet)

        musicTil = findViewById(R.id.add_reminder_music_til)
        musicEt = findViewById(R.id.add_reminder_music_tiet)

        note = findViewById(R.id.add_reminder_music_note)

        saveFab = findViewById(R.id.add_reminder_save_efab)

        val noteText = resources.getString(R.string.select_reminder_tone_note)
        val spannableString = SpannableString(noteText)
        // Colors characters 0 to 4 of the note with the primary color; setSpan throws if the
        // string is shorter than five characters.
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        note.setText(spannableString, TextView.BufferType.SPANNABLE)

        // Starts as repeat off, matching repeatInterval = -1, so the repeat field is not empty on
        // a new reminder.
        repeatEt.setText(resources.getString(R.string.repeat_off))

        startDateEt.setOnClickListener { openStartDatePickerDialog() }
        // A touch listener rather than a click listener, so the tap position can be tested against
        // the clear icon.
        endDateEt.setOnTouchListener { _, event -> onEndDateTouch(event) }
        timeEt.setOnClickListener { openTimePickerDialog() }
        repeatEt.setOnClickListener { openRepeatBottomSheet() }
        musicEt.setOnClickListener { openMusicPicker() }
        saveFab.setOnClickListener { onSaveClicked() }

        // An id extra opens edit mode and an audio_id extra preselects a downloaded track; both
        // load in coroutines, so the views fill in after onCreate returns.
        id = intent.getLongExtra("id", -1)
        val audioId = intent.getLongExtra("audio_id", -1)
        if (id != -1L) {
            populateData(id)
        }
        if (audioId != -1L) {
            checkIfAudioAlreadySelected(audioId)
        }
    }

    private fun populateData(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Builds the shared reminder database on first use and reuses it afterwards.
            if (ReminderDatabase.database == null) {
                ReminderDatabase.database = Room.databaseBuilder(this@AddReminderActivity, ReminderDatabase::class.java, "master-app-reminder.db")
                        .build()
            }
            // If no reminder has this id, the coroutine stops and the form stays in create mode
            // with the button text unchanged.
            val reminder = ReminderDatabase.database!!.getReminderDao().getReminderById(id) ?: return@launch

            withContext(Dispatchers.Main) {
                reminderNameEt.setText(reminder.title)
                // Calls the picker callbacks with a null view, so the fields and display text are
                // set exactly as a user pick would set them.
                onStartDateSet(null, reminder.startYear, reminder.startMonth, reminder.startDayOfMonth)
                onTimeSet(null, reminder.startHour, reminder.startMinute)
                if (reminder.endYear != -1 && reminder.endMonth != -1 && reminder.endDayOfMonth != -1) {
                    onEndDateSet(null, reminder.endYear, reminder.endMonth, reminder.endDayOfMonth)
                }
                repeatInterval = reminder.repeatInterval
                // Maps the stored interval back to its label; any value not listed, including -1,
                // shows repeat off.
                repeatEt.setText(resources.getString(when (repeatInterval) {
                    604800000 -> R.string.every_week
                    86400000 -> R.string.every_day
                    3600000 -> R.string.every_hour
                    1800000 -> R.string.every_half_hour
                    900000 -> R.string.every_15_mins
                    else -> R.string.repeat_off
                }))
                selectedTrackId = reminder.downloadedAudioId
                selectedTrackUri = reminder.deviceAudioUri
                // A downloaded track takes precedence; otherwise the field shows the URI's last
                // path segment, so a URI ending in /tones/bell.mp3 shows bell.mp3.
                if (selectedTrackId != -1L) {
                    checkIfAudioAlreadySelected(selectedTrackId)
                } else {
                    musicEt.setText(selectedTrackUri?.split("/")?.last())
                }
                // This text also acts as the mode flag, because onSaveClicked compares the button
                // text with this string to choose between create and update.
                saveFab.text = resources.getString(R.string.update_button_text)
            }
        }
    }

    private fun checkIfAudioAlreadySelected(audioId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            if (AudioDatabase.instance == null) {
                AudioDatabase.instance = Room
                        .databaseBuilder(this@AddReminderActivity, AudioDatabase::class.java, "master-app-audio.db")
                        .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                        .build()
            }
            // The title is null when no track info matches; selectedTrackId is stored anyway, but
            // the field then shows empty and the empty-field check in onSaveClicked flags it.
            val selectedTrackTitle = AudioDatabase.instance!!.trackInfoDao().getByAudioId(audioId)?.title
            selectedTrackId = audioId

            withContext(Dispatchers.Main) {
                musicEt.setText(selectedTrackTitle)
            }
        }
    }

    private fun openStartDatePickerDialog() {
        val datePickerDialog: DatePickerDialog
        datePickerDialog = DatePickerDialog(
                this,
                { view, year, month, dayOfMonth -> onStartDateSet(view, year, month, dayOfMonth) },
                startDateYear,
                startDateMonth,
                startDateDayOfMonth
        )
        // The minimum is now minus one second, which still lets today be picked while disabling
        // earlier days.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    // A tap on the trailing drawable clears the end date; any other tap opens the picker.
    private fun onEndDateTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables[2] is the right-hand drawable; without one, taps on the field do
            // nothing.
            if (endDateEt.compoundDrawables[2] != null) {
                // event.x is relative to the view, so the hit zone is the rightmost strip as wide
                // as the icon: with a 600 px field and a 48 px icon, x of 552 or more clears the
                // date.
                if (event.x >= endDateEt.right - endDateEt.left - endDateEt.compoundDrawables[2].bounds.width()) {
                    endDateYear = -1
                    endDateMonth = -1
                    endDateDayOfMonth = -1
                    endDateEt.setText("")
                } else {
                    openEndDatePickerDialog()
                }
            }
        }
        // Always consumes the event, so the field's default touch handling never runs.
        return true
    }

    private fun openEndDatePickerDialog() {
        val datePickerDialog: DatePickerDialog
        datePickerDialog = DatePickerDialog(
                this,
                { view, year, month, dayOfMonth -> onEndDateSet(view, year, month, dayOfMonth) },
                if (endDateYear == -1) Calendar.getInstance()[Calendar.YEAR] else endDateYear,
                if (endDateMonth == -1) Calendar.getInstance()[Calendar.MONTH] else endDateMonth,
                if (endDateDayOfMonth == -1) Calendar.getInstance()[Calendar.DAY_OF_MONTH] + 1 else endDateDayOfMonth
        )
        // The minimum is one day from now (86400000 ms) minus a second, so today cannot be picked
        // as an end date.
        datePickerDialog.datePicker.minDate = (System.currentTimeMillis() - 1000) + 86400000
        datePickerDialog.show()
    }

    private fun openTimePickerDialog() {
        // The final false selects the 12-hour picker, which matches the AM/PM text that onTimeSet
        // writes.
        TimePickerDialog(
                this,
                { view, hour, minute -> onTimeSet(view, hour, minute) },
                timeHour,
                timeMinute,
                false
        ).show()
    }

    private fun openRepeatBottomSheet() {
        val view = layoutInflater.inflate(R.layout.repeat_bottom_sheet, null)
        val dialog = BottomSheetDialog(this, 0)
        dialog.setContentView(view)

        val radioGroup = view.findViewById<RadioGroup>(R.id.repeat_bottom_sheet_radio_group)
        // Checks the button for the current interval before the listener is attached, so this
        // preselection does not trigger onRepeatOptionSelected.
        when (repeatInterval) {
            -1 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_off_radio_button).isChecked = true
            900000 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_fifteen_minutes_radio_button).isChecked = true
            1800000 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_half_hour_radio_button).isChecked = true
            3600000 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_hour_radio_button).isChecked = true
            86400000 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_day_radio_button).isChecked = true
            604800000 -> radioGroup.findViewById<RadioButton>(R.id.repeat_bottom_sheet_week_radio_button).isChecked = true
        }
        // Any change of selection applies the interval and closes the sheet; tapping the option
        // that is already checked fires no change.
        radioGroup.setOnCheckedChangeListener { group, checkedId -> onRepeatOptionSelected(group, checkedId, dialog) }
        dialog.show()
    }

    private fun openMusicPicker() {
        // 1001 is the request code that onActivityResult matches.
        startActivityForResult(Intent(this, ReminderMusicActivity::class.java), 1001)
    }


    private fun onSaveClicked() {

        // Each check sets or clears only its own error, so every problem shows at once instead of
        // stopping at the first.
        if (reminderNameEt.text?.trim()?.isEmpty() == true) {
            reminderNameTil.error = getString(R.string.reminder_name_error_text)
        } else {
            reminderNameTil.error = null
        }

        val calendar = Calendar.getInstance()
        // Sets year, month and day but keeps the current time of day, so startDate is the chosen
        // date at the present clock time.
        calendar[startDateYear, startDateMonth] = startDateDayOfMonth
        val startDate = calendar.getTimeInMillis()
        if (startDateEt.text?.isEmpty() == true) {
            startDateTil.error = getString(R.string.start_date_error_text)
        } else if (startDate < System.currentTimeMillis() - 86400000 + 1000) {
            startDateTil.error = getString(R.string.start_date_past_error_text)
        } else {
            startDateTil.error = null
        }

        if (endDateYear != -1 && endDateMonth != -1 && endDateDayOfMonth != -1) {
            val calendar = Calendar.getInstance()
            calendar[endDateYear, endDateMonth] = endDateDayOfMonth
            val date = calendar.timeInMillis
            // The end date, taken at the current clock time, must be at least one day minus a
            // second ahead, so tomorrow passes and today fails.
            if (date < System.currentTimeMillis() + 86400000 - 1000) {
                endDateTil.error = getString(R.string.end_date_past_error_text)
            } else {
                endDateTil.error = null
            }
        } else {
            endDateTil.error = null
        }

        if (repeatEt.text?.isEmpty() == true) {
            repeatTil.error = getString(R.string.repeat_interval_error_text)
        } else {
            repeatTil.error = null
        }

        if (timeEt.text?.isEmpty() == true) {
            timeTil.error = getString(R.string.time_error_text)
        } else {
            timeTil.error = null
        }

        if (musicEt.text?.isEmpty() == true) {
            musicTil.error = getString(R.string.music_error_text)
        } else {
            musicTil.error = null
        }

        // Saves only when the required text fields are filled, the name, start and end date checks
        // have no error and a tone source exists; the infix and evaluates every operand.
        if (
                (reminderNameEt.text.isNullOrEmpty()).not() and
                (startDateEt.text.isNullOrEmpty()).not() and
                (repeatEt.text.isNullOrEmpty()).not() and
                (timeEt.text.isNullOrEmpty()).not() and
                (musicEt.text.isNullOrEmpty()).not() and
                (reminderNameTil.error == null) and
                (startDateTil.error == null) and
                (endDateTil.error == null) and
                (selectedTrackId != -1L || selectedTrackUri != null)
        ) {

            // When updating, cancel the alarm of the stored reminder before it is replaced.
            if (saveFab.text == resources.getString(R.string.update_button_text)) {
                // Reads the stored reminder and cancels its alarm with a PendingIntent matching
                // the receiver and request code (the reminder id); this runs in a coroutine
                // separate from the insert below, so the two have no fixed order.
                GlobalScope.launch(Dispatchers.IO) {
                    if (ReminderDatabase.database == null) {
                        ReminderDatabase.database = Room.databaseBuilder(this@AddReminderActivity, ReminderDatabase::class.java, "master-app-reminder.db")
                                .build()
                    }
                    val rId = ReminderDatabase.database!!.getReminderDao().getReminderById(id)
                    if (rId != null) {
                        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                        val alarmIntent = Intent(this@AddReminderActivity, ReminderBroadcastReceiver::class.java)
                        alarmIntent.putExtra("ID", rId.id)
                        val pendingIntent = PendingIntent.getBroadcast(this@AddReminderActivity, rId.id.toInt(), alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                        alarmManager.cancel(pendingIntent)
                    }
                }
            }


            // Uses 0 for a new reminder and the edited reminder's id in update mode; this local
            // name shadows the field.
            val id = if (saveFab.text == resources.getString(R.string.update_button_text)) {
                this.id
            } else {
                0L
            }
            // Built from the activity's fields rather than the text fields, with both timestamps
            // set to the current time and the final argument true.
            val reminder = Reminder(
                    id,
                    reminderNameEt.text.toString(),
                    startDateYear,
                    startDateMonth,
                    startDateDayOfMonth,
                    timeHour,
                    timeMinute,
                    0,
                    0,
                    endDateYear,
                    endDateMonth,
                    endDateDayOfMonth,
                    repeatInterval,
                    selectedTrackId,
                    selectedTrackUri,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    true
            )

            GlobalScope.launch(Dispatchers.IO) {
                if (ReminderDatabase.database == null) {
                    ReminderDatabase.database = Room.databaseBuilder(this@AddReminderActivity, ReminderDatabase::class.java, "master-app-reminder.db")
                            .build()
                }
                val reminderDao = ReminderDatabase.database!!.getReminderDao()
                // Reads the reminder back by the row id that insert returns, so the reminder that
                // gets scheduled carries the id the database assigned.
                val id = reminderDao.insert(reminder)
                val addedReminder = reminderDao.getReminderById(id)

                withContext(Dispatchers.Main) {
                    // Schedules only if the read-back found the row, and finishes the activity
                    // either way.
                    addedReminder?.let { ReminderUtil.scheduleReminder(this@AddReminderActivity, it, false) }
                    finish()
                }
            }
        }
    }

    /**
     * Each branch stores the interval in milliseconds and shows its label; for example, the day
     * button stores 86400000. An unknown id changes nothing but still closes the sheet.
     */
    private fun onRepeatOptionSelected(radioGroup: RadioGroup?, checkedId: Int, dialog: BottomSheetDialog) {
        when {
            checkedId == R.id.repeat_bottom_sheet_off_radio_button -> {
                repeatInterval = -1
                repeatEt.setText(resources.getString(R.string.repeat_off))
            }
            checkedId == R.id.repeat_bottom_sheet_week_radio_button -> {
                repeatInterval = 604800000
                repeatEt.setText(resources.getString(R.string.every_week))
            }
            checkedId == R.id.repeat_bottom_sheet_day_radio_button -> {
                repeatInterval = 86400000
                repeatEt.setText(resources.getString(R.string.every_day))
            }
            checkedId == R.id.repeat_bottom_sheet_hour_radio_button -> {
                repeatInterval = 3600000
                repeatEt.setText(resources.getString(R.string.every_hour))
            }
            checkedId == R.id.repeat_bottom_sheet_half_hour_radio_button -> {
                repeatInterval = 1800000
                repeatEt.setText(resources.getString(R.string.every_half_hour))
            }
            checkedId == R.id.repeat_bottom_sheet_fifteen_minutes_radio_button -> {
                repeatInterval = 900000
                repeatEt.setText(resources.getString(R.string.every_15_mins))
            }

        }
        dialog.dismiss()
    }

    private fun onStartDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        startDateYear = year
        startDateMonth = month
        startDateDayOfMonth = dayOfMonth
        // Months are zero-based, as in Calendar, so month 0 shows the first name in the default
        // locale's DateFormatSymbols months, followed by the day and year.
        startDateEt.setText("${DateFormatSymbols.getInstance().months[startDateMonth]} $startDateDayOfMonth, $startDateYear")
    }

    private fun onEndDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        endDateYear = year
        endDateMonth = month
        endDateDayOfMonth = dayOfMonth
        endDateEt.setText("${DateFormatSymbols.getInstance().months[endDateMonth]} $endDateDayOfMonth, $endDateYear")
    }

    private fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        timeHour = hour
        timeMinute = minute
        // Hours 12 to 23 are labelled PM.
        val amPm: String = if (hour > 11) {
            "PM"
        } else {
            "AM"
        }
        // Converts the 24-hour value to 12-hour: 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 01
        // PM.
        val displayHour = if (timeHour % 12 == 0) 12 else timeHour % 12
        timeEt.setText("${numberFormat.format(displayHour)}:${numberFormat.format(timeMinute)} $amPm")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            GlobalScope.launch(Dispatchers.IO) {
                // A missing extra leaves the id at -1, which sends the code to the URI branch.
                selectedTrackId = data?.extras?.getLong("SELECTED_TRACK_ID", -1) ?: -1
                selectedTrackUri = data?.extras?.getString("SELECTED_TRACK_URI", null)
                var selectedTrackTitle: String? = ""
                if (selectedTrackId != -1L) {
                    if (AudioDatabase.instance == null) {
                        AudioDatabase.instance = Room
                                .databaseBuilder(this@AddReminderActivity, AudioDatabase::class.java, "master-app-audio.db")
                                .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                                .build()
                    }
                    selectedTrackTitle = AudioDatabase.instance!!.trackInfoDao().getByAudioId(selectedTrackId)?.title
                } else {
                    // Resolves the picked URI to a file through ReminderUtil on the main thread,
                    // then stores that file's file URI in place of the picked URI and uses the
                    // file name as the title.
                    if (selectedTrackUri.isNullOrEmpty().not()) {
                        withContext(Dispatchers.Main) {
                            val tempFile = ReminderUtil.getFileFromUri(applicationContext, Uri.parse(selectedTrackUri))
                            selectedTrackUri = Uri.fromFile(tempFile).toString()
                            selectedTrackTitle = tempFile?.absolutePath?.split("/")?.last()
                        }
                    }
                }

                // If neither a track id nor a URI came back, the field is set to the empty title
                // and the save check flags it.
                withContext(Dispatchers.Main) {
                    musicEt.setText(selectedTrackTitle)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the action bar's up arrow as back, which closes the form without saving.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
