/*
 * Lets the user pick a section of an audio file with a two-thumb range bar, preview that section,
 * and copy the matching bytes into a new file that is registered in the media store and made the
 * default ringtone. onCreate reads the path from the launching intent, loads it into a
 * MediaPlayer, starts a background thread that paints a waveform onto the surface view, and binds
 * to AudioPlayerService so that its player can be consulted before a preview. The selection is
 * kept in the static selectionStartMs and selectionEndMs. The range listener and setupSeekBars
 * write it, and the preview, completion and trim code read it. A preview is ended by
 * progressRunnable, which is posted on handler for the length of the selection, while trimming
 * maps milliseconds to bytes in proportion and then hands off to saveAsRingtone, which sets the
 * result and finishes.
 */
package org.pelletro.satsangapp.audio.ui.audiotrimmer;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.jaygoo.widget.RangeSeekBar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.BaseActivity;
import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;

public class AudioTrimmerActivity1 extends BaseActivity {

	public ImageView playPauseImage;
	public TextView startTextView;
	public TextView endTextView;
	public TextView durationTextView;
	public AppCompatButton trimButton;

	/**
	 * Loaded from audioUri in onCreate and released in onDestroy; the preview, completion and
	 * range listeners all seek it.
	 */
	public MediaPlayer mediaPlayer;
	public RangeSeekBar rangeSeekBar;

	/**
	 * Set by serviceConnection once the bind delivers the service and cleared on disconnect, so
	 * callers must null-check it.
	 */
	public AudioPlayerService audioPlayerService;
	public ServiceConnection serviceConnection;
	public Uri audioUri;
	public AudioWaveformView waveformView;
	public File audioFile;
	/**
	 * Static, so the selection is shared by every instance of this activity and outlives it within
	 * the process; the values are milliseconds of playback.
	 */
	public static long selectionStartMs;
	public static long selectionEndMs;
	/**
	 * Created on the thread that constructs the activity, so progressRunnable is run on that
	 * thread's looper.
	 */
	public Handler handler;
	public Runnable progressRunnable;
	/**
	 * Starts at -1; the range listener overwrites it with each new start.
	 */
	public static long previousStartMs = -1;

	public AudioTrimmerActivity1() {
		audioPlayerService = null;
		// The binder is cast to AudioPlayerService.LocalBinder, so this only works when the bound
		// service hands back that binder type.
		serviceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
				audioPlayerService = ((AudioPlayerService.LocalBinder) iBinder).getService();
			}

			@Override
			public void onServiceDisconnected(ComponentName componentName) {
				audioPlayerService = null;
			}
		};
		handler = new Handler();
		// Ends a preview: it is posted with the selection length as the delay, so for a 12000 to
		// 24000 ms selection it fires 12000 ms after start, resets the icon and pauses.
		progressRunnable = new Runnable() {
			@Override
			public void run() {
				runOnUiThread(() -> {
					playPauseImage.setImageResource(DrawableIds.ic_trimmer_play);
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
					}
				});
			}
		};
	}

	/**
	 * METADATA_KEY_DURATION is read as milliseconds; if the tag is absent, extractMetadata returns
	 * null and Long.parseLong throws NumberFormatException.
	 */
	public static Long getAudioDurationMs(File audioFile) {
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		mmr.setDataSource(audioFile.getAbsolutePath());
		String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
		return Long.parseLong(durationStr);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(AppLayouts.activity_audio_trimmer);

		getIntent();
		// The launching intent must carry an absolute path under the filePath extra; without it,
		// new File(null) throws NullPointerException.
		String filePath = getIntent().getStringExtra("filePath");
		File mediaFile = new File(filePath);
		String audioName = mediaFile.getName();
		audioUri = Uri.fromFile(mediaFile);
		Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
		playPauseImage = (ImageView) findViewById(ViewIds.imageViewPlayPauseSelectSection);
		startTextView = (TextView) findViewById(ViewIds.textViewStart);
		endTextView = (TextView) findViewById(ViewIds.textViewEnd);
		durationTextView = (TextView) findViewById(ViewIds.textViewDurationSelectSection);
		TextView durationTextViewCurrent = (TextView) findViewById(ViewIds.textViewCurrentDuration);
		trimButton = (AppCompatButton) findViewById(ViewIds.buttonSelectSection);
		rangeSeekBar = (RangeSeekBar) findViewById(ViewIds.rangeSeekbar);
		waveformView = (AudioWaveformView) findViewById(ViewIds.audioWaveform);
		s0(toolbar);
		n0().p(true);
		n0().u(audioName);
		// This duration sets the range bar's scale and the duration label, and it is the divisor
		// in trimAudio's byte mapping.
		long mediaFileLengthInMilliseconds = getAudioDurationMs(mediaFile);
		durationTextView.setText(formatTime(mediaFileLengthInMilliseconds));
		audioFile = new File(filePath);
		// Captured as final for the trim lambda, where it is scaled by the selection in
		// milliseconds.
		final long mediaFileLength = audioFile.length(); // length of the audiofile in bytes

		mediaPlayer = new MediaPlayer();
		// At the end of the file, the icon is reset and the player rewinds to the selection start,
		// so the next press replays the section.
		mediaPlayer.setOnCompletionListener(mp -> {
			playPauseImage.setImageResource(DrawableIds.ic_trimmer_play);
			mediaPlayer.seekTo((int) selectionStartMs);
		});
		try {
			mediaPlayer.setDataSource(AudioTrimmerActivity1.this, audioUri);
			mediaPlayer.prepare();
			mediaPlayer.setScreenOnWhilePlaying(true);
			// setupSeekBars is registered here; it sets the bar's range and the initial selection.
			mediaPlayer.setOnPreparedListener(mp -> setupSeekBars(mediaFileLengthInMilliseconds, mp));
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		// Draw the waveform
		if (!AudioWaveformView.waveformDrawn) {
			new WaveformLoaderThread().start();
		}
		playPauseImage.setOnClickListener(view -> {
			// The service's player is only touched once the binding has delivered the service.
			if (audioPlayerService != null &&audioPlayerService.getPlayer().v()) {
				audioPlayerService.getPlayer().q(false);
			}
			// Start branch: the stop callback is re-posted for the full selection length, and
			// playback always restarts from selectionStartMs rather than from the paused position.
			if (!mediaPlayer.isPlaying()) {
				handler.removeCallbacks(progressRunnable);
				handler.postDelayed(progressRunnable, selectionEndMs - selectionStartMs);
				mediaPlayer.seekTo((int) selectionStartMs);
				mediaPlayer.start();
				playPauseImage.setImageResource(DrawableIds.ic_trimmer_pause);
			} else {
				// Pause branch: the pending stop is cancelled so that it cannot fire later during
				// a new preview.
				handler.removeCallbacks(progressRunnable);
				mediaPlayer.pause();
				Thread thread = null;
				if (thread != null) {
					thread.interrupt();
				}
				playPauseImage.setImageResource(DrawableIds.ic_trimmer_play);
			}
		});

		trimButton.setOnClickListener(view -> {
			// We are extracting the
			// selected portion from
			// the audio file
			trimAudio(mediaFileLengthInMilliseconds, mediaFileLength, audioName, view);
		});

		rangeSeekBar.setOnRangeChangedListener(new w1.j.a.a() {
			@Override
			public void a(RangeSeekBar seekBar, float leftValue, float rightValue, boolean isFromUser) {
				// Nothing to do while the thumbs are moving
			}

			@Override
			public void b(RangeSeekBar seekBar, boolean isLeft) {
				// The values are on the 0..duration scale that setupSeekBars sets and are
				// truncated to whole ms; both thumbs are read whichever one moved.
				int startFrom = (int) rangeSeekBar.getLeftSeekBar().e();
				int endTo = (int) rangeSeekBar.getRightSeekBar().e();
				startTextView.setText(formatTime(startFrom));
				endTextView.setText(formatTime(endTo));

				rangeSeekBar.getLeftSeekBar().F = startTextView.getText().toString();
				rangeSeekBar.getRightSeekBar().F = endTextView.getText().toString();

				selectionStartMs = startFrom;
				selectionEndMs = endTo;

				// The player jumps to the new start and the stop is re-armed from the position
				// after the seek; for example, an end of 30000 and a position of 20000 give a
				// 10000 ms delay.
				mediaPlayer.seekTo((int) selectionStartMs);
				previousStartMs = selectionStartMs;
				handler.removeCallbacks(progressRunnable);
				handler.postDelayed(progressRunnable, selectionEndMs - mediaPlayer.getCurrentPosition());
			}
		});
		// Bind to the audio player service
		Intent intent = new Intent(this, AudioPlayerService.class);
		bindService(intent, serviceConnection, BIND_AUTO_CREATE);
	}

	/**
	 * Scales the bar from 0 to the duration and preselects 10% to 20% of it; for 150000 ms that is
	 * 15000 to 30000, shown as 00:15 and 00:30, and the bar is invalidated 500 ms later to
	 * repaint.
	 */
	public void setupSeekBars(long mediaFileLengthInMilliseconds, MediaPlayer mp) {
		// Setting the range of the RangeSeekBar
		rangeSeekBar.h(0f, mediaFileLengthInMilliseconds, rangeSeekBar.u);

		// The initial selection runs from 10% to 20% of the duration
		double min = 0.1 * mediaFileLengthInMilliseconds;
		double max = 0.2 * mediaFileLengthInMilliseconds;
		// Setting the range to the seekbars
		rangeSeekBar.g((float) min, (float) max);

		// The casts truncate, so 10% of 12345 ms becomes 1234.
		selectionStartMs = (long) min;
		selectionEndMs = (long) max;

		startTextView.setText(formatTime(selectionStartMs));

		endTextView.setText(formatTime(selectionEndMs));

		// showing the start and end times on the left and right seekbars

		rangeSeekBar.getLeftSeekBar().F = startTextView.getText().toString();
		rangeSeekBar.getRightSeekBar().F = endTextView.getText().toString();

		(new Handler()).postDelayed(() -> rangeSeekBar.invalidate(), 500);
	}

	/*
	 * Formatting the time to display in the
	 * textviews that are displaying the start-time and end-time
	 * each segment of the mediaFile
	 * */
	public String formatTime(long millis) {
		// Zero returns early, although the general path below yields the same text.
		if (millis == 0) {
			return "00:00";
		}
		// Truncates to whole seconds, then splits into minutes and seconds; 125999 ms gives 02:05,
		// under 1000 ms gives 00:00, and minutes never wrap into hours, so 3725000 ms gives 62:05.
		long seconds = millis / 1000;
		long minutes = seconds / 60;
		long remainingSeconds = seconds - ((minutes * 60));
		String secondsStr = remainingSeconds + "";
		String minutesStr = minutes + "";
		if (remainingSeconds < 10) {
			secondsStr = "0" + remainingSeconds;
		}
		if (minutes < 10) {
			minutesStr = "0" + minutes;
		}
		return minutesStr + ":" + secondsStr;
	}

	/*
	 * Trimming the selected section of the chosen media file
	 * and setting it as the ringtone
	 * */
	public void trimAudio(long audioLengthPlayedMs, long totalLengthBytes, String audioName, View v) {
		// diff is the selection length in ms; zero or more than 60000 ms is refused with a toast.
		long diff = selectionEndMs - selectionStartMs;
		if (diff != 0) {
			if (diff <= 60000L) {
				// Assumes a constant byte rate; for a 180000 ms, 3600000-byte file, a 30000 ms
				// start maps to byte 600000, and multiplying before dividing keeps precision.
				long startBytes = selectionStartMs * totalLengthBytes / audioLengthPlayedMs;
				// Continuing the example, an end of 45000 ms maps to byte 900000, so 300000 bytes
				// are copied.
				long lengthBytes = selectionEndMs * totalLengthBytes / audioLengthPlayedMs - startBytes;
				try {
					// Calling the function createOutputFile to create a new file
					// and getting its output path as a string
					String outputPath = createOutputFile(audioName);
					BufferedInputStream bif = new BufferedInputStream(new FileInputStream(audioFile));
					bif.skip(startBytes);
					File outFile = new File(outputPath);
					BufferedOutputStream bof = new BufferedOutputStream(new FileOutputStream(outFile));
					// Copies one byte at a time through the buffered streams until lengthBytes
					// bytes are written.
					while (lengthBytes-- > 0)
						bof.write(bif.read());
					bif.close();
					bof.close();
					// The preview is stopped and its callback cancelled, because saveAsRingtone
					// finishes the activity.
					handler.removeCallbacks(progressRunnable);
					if (mediaPlayer != null) {
						mediaPlayer.pause();
					}
					// Narrowing diff to int is lossless because of the 60000 ms limit above.
					saveAsRingtone(audioName, outputPath, (int) diff);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getApplicationContext(), "Trim seconds should be less than 1 minute", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getApplicationContext(), "Trim seconds should be greater than 0 seconds", Toast.LENGTH_SHORT).show();
		}
	}

	/*
	 * Creating the output File to save and return
	 * the trimmer file that is trimmed
	 * */
	public String createOutputFile(String audioName) throws IOException {
		// The name is appended directly to the folder path; createNewFile leaves an existing file
		// in place, and the FileOutputStream in trimAudio then truncates it.
		String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SatsangApp/Audio" + audioName;
		File file = new File(outputPath);
		file.createNewFile();
		return outputPath;
	}

	/*
	 * The code to save the ringtone after
	 * trimming the audio file
	 * */
	public final void saveAsRingtone(String audioName, String saved_output_path, int duration) {

		// Registers the trimmed file in MediaStore flagged as ringtone, notification and alarm,
		// makes it the default ringtone, and returns its path to the caller under
		// INTENT_AUDIO_FILE before finishing.
		File outputFile = new File(saved_output_path);
		long filesize = outputFile.length();
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, saved_output_path);
		values.put(MediaStore.MediaColumns.TITLE, audioName);
		values.put(MediaStore.MediaColumns.SIZE, filesize);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.Audio.Media.DURATION, duration);
		}
		values.put(MediaStore.Audio.Media.ARTIST, "satsangapp ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(saved_output_path);
		// Delete row if it's a dup
		try {
			// Any earlier row with the same DATA path is removed first; a failure is only logged,
			// and the insert still runs.
			getContentResolver().delete(
					uri,
					MediaStore.MediaColumns.DATA + "=?", new String[]{saved_output_path});
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Insert it into the database
		Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(saved_output_path), values);
		// Set the default sound
		RingtoneManager.setActualDefaultRingtoneUri(
				getApplicationContext()
				, RingtoneManager.TYPE_RINGTONE
				, newUri
		);
		// Display a message that the ringtone was created successfully
		Toast.makeText(
				getApplicationContext(),
				"Ringtone set successfully!",
				Toast.LENGTH_SHORT
		).show();

		Bundle clipInfo = new Bundle();
		clipInfo.putString("INTENT_AUDIO_FILE", saved_output_path);
		Intent audioTrimResult = new Intent();
		audioTrimResult.putExtras(clipInfo);
		setResult(RESULT_OK, audioTrimResult);
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	/**
	 * Returning true without inflating anything shows an options menu with no items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Toolbar up button: the preview is paused and the activity closes without calling
		// setResult.
		if (id == android.R.id.home) {
			if (mediaPlayer.isPlaying()) mediaPlayer.pause();
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released and the service unbound, and the pending callback is removed so
		// that progressRunnable cannot reach the released player.
		mediaPlayer.stop();
		mediaPlayer.reset();
		mediaPlayer.release();
		unbindService(serviceConnection);
		handler.removeCallbacks(progressRunnable);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing the static flag makes onResume start a new loader thread that redraws the
		// waveform.
		AudioWaveformView.waveformDrawn = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!AudioWaveformView.waveformDrawn) {
			new WaveformLoaderThread().start();
		}
	}

	/**
	 * Reads the whole file into memory as a byte array, then draws one line point per pixel
	 * column.
	 */
	public class WaveformLoaderThread extends Thread {

		@Override
		public void run() {
			super.run();
			BufferedInputStream bis;
			try {
				bis = new BufferedInputStream(new FileInputStream(audioFile));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				bis = null;
			}

			// The whole file is held in memory as bytes, with its length cast to int.
			int size = (int) audioFile.length();
			byte samples[] = new byte[size];
			for (int i = 0; i < size; i++) {
				try {
					samples[i] = (byte) bis.read();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// lockCanvas returns null while the surface is not ready, so the loop keeps retrying
			// until one frame is posted.
			while (!AudioWaveformView.waveformDrawn) {    // Keep redrawing
				// onCreate and onResume can each start a loader, so locking the view makes them
				// draw one at a time.
				synchronized (waveformView) {
					AudioWaveformView cwave = waveformView;
					Canvas c = cwave.getHolder().lockCanvas();
					if (c != null) {
						c.drawColor(Color.BLACK);
						float width = cwave.getWidth();
						float height = cwave.getHeight();
						// The baseline is a quarter of the height, and each unsigned byte (0..255)
						// is divided by 100 and scaled by height/4, so y runs from 0.25 to about
						// 0.89 of the height.
						float centerY = height / 4;
						float lastX = -1;
						float lastY = -1;
						for (int x = 0; x < width; x++) {
							float currentX = x;
							// x/width*size picks the byte at the same fraction through the file;
							// with width 1000 and size 2000000, x=500 reads byte 1000000.
							float currentY = centerY + (((samples[(int) (x / width * size)] & 0xFF) / 100f) * (height / 4));
							// Only the first column has lastX of -1, and it has no earlier point
							// to join.
							if (lastX != -1) {
								c.drawLine(lastX, lastY, currentX, currentY, cwave.paint);
							}
							lastX = currentX;
							lastY = currentY;
						}
						// Set before posting, so the while loop exits after this frame.
						AudioWaveformView.waveformDrawn = true;   // All done drawing
						cwave.getHolder().unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
