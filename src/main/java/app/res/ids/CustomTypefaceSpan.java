package app.res.ids;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * This will be a replacement for the TypefaceSpan class that
 * will allow you to supply a custom font instead of using the default.
 */
public final class CustomTypefaceSpan extends TypefaceSpan {
    public static final Companion companion = new Companion();
    public final Typeface typeface;

    @Override
    public void updateDrawState(TextPaint ds) {
        Typeface newTypeface = this.typeface;
        Typeface oldTypeface = ds.getTypeface();
        // Fake the styles the old typeface had but the new one lacks.
        int fake = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~newTypeface.getStyle();
        if ((fake & 1) != 0) {
            ds.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            ds.setTextSkewX(-0.25f);
        }
        ds.setTypeface(newTypeface);
    }

    /**
     * Mirrors updateDrawState so measured widths match the drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        Typeface newTypeface = this.typeface;
        Typeface oldTypeface = paint.getTypeface();
        // Fake the styles the old typeface had but the new one lacks.
        int fake = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~newTypeface.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTypeface);
    }

    /**
     * The family argument is never used; only newType is applied.
     */
    public CustomTypefaceSpan(String family, Typeface newType) {
        super((String) null);
        this.typeface = newType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
