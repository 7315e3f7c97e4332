/*
 * Decodes the trimmer activity's audio file into sound and waveform data off the UI thread and
 * writes the results into the activity's soundFile and waveform fields, with callback passed to
 * the loader. The progress dialog is dismissed on success, on a null result and on an exception.
 * The waveform view is refreshed through the handler only when showWaveform is set.
 */
package app.audio.trimmer

import android.util.Log
import android.view.View
import app.audio.waveform.SoundFileWaveform
import app.audio.waveform.WaveformFileLoader
import app.res.AppColors
import org.pelletro.satsangapp.audio.ui.audiotrimmer.AudioTrimmerActivity
import java.util.Locale

class WaveformLoadThread : Thread {
    val activity : AudioTrimmerActivity
    val callback : WaveformFileLoader.WaveformProgressListener

    constructor(curActivity : AudioTrimmerActivity, progressListener : WaveformFileLoader.WaveformProgressListener) : super() {
        activity = curActivity
        callback = progressListener
    }

    override fun run() {
        try {
            val file = activity.file!!
            activity.soundFile =
                WaveformFileLoader.load(file.absolutePath, callback)
            // A null result means the file could not be read; the name is split on dots, so
            // 'track' logs No Extension while 'track.xyz' logs Bad Extension.
            if (activity.soundFile == null) {
                activity.progressDialog!!.dismiss()
                val name = activity.file!!.name.lowercase(Locale.getDefault())
                val components = name.split("\\.".toRegex()).toTypedArray()
                Log.e(
                    " >> ",
                    (if (components.size < 2) "No Extension" else "Bad Extension")!!
                )
                return
            }
            activity.waveform =
                SoundFileWaveform(activity.soundFile!!)
        } catch (e: Exception) {
            activity.progressDialog!!.dismiss()
            e.printStackTrace()
            return
        }
        activity.progressDialog!!.dismiss()
        // soundFile and waveform are already set even when showWaveform is false; only the view
        // update is skipped.
        if(activity.showWaveform){
            // the waveform view may only be touched on the UI thread
            activity.handler!!.post {
                // The view is hidden while its background and border are changed, then shown again
                // before loadWaveform.
                activity.waveformView!!.visibility =
                    View.INVISIBLE
                activity.waveformView!!.setBackgroundColor(
                    activity.resources.getColor(AppColors.waveformUnselectedBackground)
                )
                activity.waveformView!!.setIsDrawBorder(false)
                activity.waveformView!!.visibility =
                    View.VISIBLE
                activity.loadWaveform(
                    activity.soundFile, 0
                )
                activity.statusText!!.visibility =
                    View.VISIBLE
            }
        }
    }
}
