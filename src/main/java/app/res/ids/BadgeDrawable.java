/*
 * Paints a counter badge: a filled red circle with a thin white outline and white text centred in
 * it, sized from the drawable's bounds and placed near the top-right corner. Callers set count and
 * visible directly and must then have the drawable redrawn. draw paints nothing while visible is
 * false, and shows "99+" for any count longer than two characters.
 */
package app.res.ids;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.pelletro.satsangapp.R;

/**
 * Draws a round counter badge in the top-right corner of its bounds.
 */
public class BadgeDrawable extends Drawable {

    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint textPaint;
    public final Rect textBounds = new Rect();

    /**
     * Starts false, so nothing is drawn until a caller sets it.
     */
    public boolean visible;
    /**
     * Empty by default; draw uses its length to pick both the radius and the text shown.
     */
    public String count = "";

    public BadgeDrawable(Context context) {
        float counterSize = context.getResources().getDimension(R.dimen.badge_count_textsize);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.badge_red));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorWhite));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(counterSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Rect bounds = this.getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        /*Using Math.max rather than Math.min */
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Example with 48 by 48 bounds: radius is 48 / 2 / 2 = 12, so centerX = 48 - 12 - 1 + 5 =
        // 40 and centerY = 12 - 5 = 7, measured from the canvas origin rather than from
        // bounds.left or bounds.top.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        // From a radius of 12, counts of up to two characters give 17.5 and longer ones give 18.5;
        // the int casts below truncate these to 17 and 18.
        if (count.length() <= 2) {
            // Draw badge for one or two digit numbers.
            radius += 5.5;
        } else {
            // Draw badge for numbers over 99.
            radius += 6.5;
        }
        canvas.drawCircle(centerX, centerY, (int) radius, backgroundPaint);
        canvas.drawCircle(centerX, centerY, (int) radius, borderPaint);

        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Moves the baseline down by half the measured glyph height so the digits sit roughly
        // centred on centerY.
        float textY = centerY + (textHeight / 2f);
        if (count.length() > 2) {
            // Draw "99+" instead.
            canvas.drawText("99+", centerX, textY, textPaint);
        } else {
            canvas.drawText(count, centerX, textY, textPaint);
        }
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter cf) {}

}
