/*
 * Sets the alpha, scale, elevation and horizontal translation of each card laid out by
 * CardSliderLayoutManager, choosing among four bands of the offset argument.
 * onLayoutManagerInitialized must run first. It copies the manager's card width, gap and
 * active-card bounds into the public fields, and it derives positionRange and maxTranslation from
 * them. For offsets of 1 or more, updateView also uses the view from the preceding call, held in
 * previousView, so its result depends on the order of calls.
 */
package app.cardslider;

import android.view.View;

import org.pelletro.satsangapp.card_slider.CardSliderLayoutManager;

import v1.i.m.q;

public class CardSliderItemTransformer implements CardSliderLayoutManager.ViewUpdater {

    public int cardWidth;
    public int centerPosition;
    public int startPosition;
    public int endPosition;
    public float sideOffset;
    public float maxTranslation;
    public int originPosition;
    public int positionRange;
    /**
     * Set at the end of every updateView call and never cleared here.
     */
    public View previousView;
    public CardSliderLayoutManager layoutManager;


    @Override
    public void updateView(View itemView, float offset) {
        float scale = 0.95f;
        float z = 12.0f;
        float alpha = 1.0f;
        float tX = 0.0f;
        // Negative offsets shrink and fade the card by ratio = G(itemView) / centerPosition. A
        // ratio of 0.5 gives scale 0.8, alpha 0.6 and z 6, and a ratio of 1 gives scale 0.95,
        // alpha 1.1 and z 12. Offsets from 0 up to 0.5 keep the defaults.
        if (offset < 0.0f){
            float ratio = (float) layoutManager.G(itemView) / centerPosition;
            scale = 0.65f + 0.3f * ratio;
            alpha = ratio + 0.1f;
            z = 12.0f * ratio;
        } else if (!(offset < 0.5f)) {
            if (offset < 1.0f) {
                // Scale falls linearly from 0.95 at startPosition to 0.8 at endPosition.
                // Translation grows with the same distance and is clamped to -maxTranslation. With
                // maxTranslation 40 and positionRange 200, a card 100 past originPosition moves by
                // -20 and one 300 past moves by -40.
                int itemPosition = layoutManager.G(itemView);
                scale = 0.95f - (float) (itemPosition - startPosition) / (endPosition - startPosition) * 0.14999998f;
                z = 16.0f;
                if (Math.abs(maxTranslation) < Math.abs(maxTranslation * (itemPosition - originPosition) / positionRange)){
                    tX = -maxTranslation;
                }else tX  = -maxTranslation * (itemPosition - originPosition) / positionRange;

            }else{
                z = 8.0f;
                if (previousView != null) {
                    // place the card behind the right edge of the previously updated card
                    int previousRight;
                    // Here scale still holds 0.95 unless the else branch takes the previous view's
                    // value from q.F. It feeds only the formula below and is then replaced by 0.8.
                    if (layoutManager.J(previousView) <= endPosition) {
                        previousRight = endPosition;
                    } else {
                        scale = q.F(previousView);
                        previousRight = layoutManager.J(previousView);
                        tX = previousView.getTranslationX();
                    }
                    float width = cardWidth;
                    // tX is chosen so that G(itemView) + 0.1 * width + tX equals previousRight -
                    // (width - scale * width) / 2 + the previous translation + sideOffset.
                    tX = -(layoutManager.G(itemView) + (width - width * 0.8f) / 2.0f - (previousRight - (width - scale * width) / 2.0f + tX) - sideOffset);
                }
                scale = 0.8f;
            }
        }

        itemView.setAlpha(alpha);
        q.t0(itemView, scale);
        itemView.setScaleY(scale);
        itemView.setZ(z);
        itemView.setTranslationX(tX);
        previousView = itemView;

    }


    @Override
    public void onLayoutManagerInitialized(final CardSliderLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.cardWidth = layoutManager.cardWidth;
        this.centerPosition = layoutManager.activeCardLeft;
        this.endPosition = layoutManager.activeCardRight;
        this.startPosition = layoutManager.activeCardCenter;
        this.sideOffset = layoutManager.cardsGap;
        this.originPosition = startPosition;
        this.positionRange = this.endPosition - this.startPosition;
        // This simplifies to 0.125 * cardWidth - sideOffset. For a card width of 400 and a gap of
        // 10, maxTranslation is 40.
        this.maxTranslation = (cardWidth - 0.95f * cardWidth) / 2.0f + endPosition - (endPosition - (cardWidth - 0.8f * cardWidth) / 2.0f) - sideOffset;

    }
}
