/*
 * SurfaceView that the trimmer paints its waveform on, holding a thin anti-aliased stroke Paint in
 * the primary colour and a static drawn flag shared with the loader thread.
 */
package org.pelletro.satsangapp.audio.ui.audiotrimmer;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.res.AppColors;

public class AudioWaveformView extends SurfaceView {

	public final Paint paint = new Paint();
	public static boolean waveformDrawn = false;

	// Constructor
	public AudioWaveformView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(getResources().getColor(AppColors.colorPrimary));
		paint.setStrokeWidth(0);
		paint.setAntiAlias(true);
	}
}
