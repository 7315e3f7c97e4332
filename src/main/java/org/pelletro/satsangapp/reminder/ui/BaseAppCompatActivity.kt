package org.pelletro.satsangapp.reminder.ui

import app.base.BaseActivity

/** Base of the reminder screens: the app's base activity (saved language, foreground flag). */
open class BaseAppCompatActivity : BaseActivity()
