/*
 * Horizontal progress bar standing for one timed story segment. An animator drives its progress
 * from the start value to 100 over durationSeconds. When that animation ends, the bar reports its
 * index to the TimeWatcher. Calling start attaches that listener and runs the animator, and
 * setNewProgress can then seek the running animation to a given second.
 */
package app.ellemex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import r1.y.c.j;

public final class SegmentProgressBar extends ProgressBar {
    public int index;
    public int durationSeconds;
    public final TimeWatcher timeWatcher;
    public ObjectAnimator progressAnimator;
    public int drawableRes;
    public boolean completed;

    public SegmentProgressBar(Context context,  int index, int durationSeconds, TimeWatcher timeWatcher, int drawableRes) {
        super(context, (AttributeSet)null, 0, android.R.style.Widget_ProgressBar_Horizontal);
        j.f(context, "context");
        j.f(timeWatcher, "timeWatcher");
        this.index = index;
        this.durationSeconds = durationSeconds;
        this.timeWatcher = timeWatcher;
        this.drawableRes = drawableRes;
        // The animation ends at 100, which matches the max set below, so a finished animation
        // fills the bar.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", new int[]{this.getProgress(), 100});
        this.progressAnimator = animator;
        // Wrap-content size with weight 1, so segments in one row split its spare width evenly.
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-2, -2, 1.0F);
        Context viewContext = this.getContext();
        j.b(viewContext, "context");
        j.f(viewContext, "mContext");
        Resources r = viewContext.getResources();
        j.b(r, "r");
        android.util.DisplayMetrics metrics = r.getDisplayMetrics();
        // 5dp end margin between segments
        int margin = (int)TypedValue.applyDimension(1, 5.0F, metrics);
        layoutParams.setMarginEnd(margin);
        this.setMax(100);
        this.setProgress(0);
        this.setLayoutParams(layoutParams);
        this.setProgressDrawable(v1.i.f.a.e(this.getContext(), this.drawableRes));
    }

    public final void start() {
        this.progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator it) {
                // This is reached only on a natural end, because a cancel removes every listener
                // first, so a cancelled segment does not advance the story.
                SegmentProgressBar.this.timeWatcher.onSegmentFinished(SegmentProgressBar.this.index);
            }

            @Override
            public void onAnimationStart(Animator it) {
            }

            @Override
            public void onAnimationCancel(Animator it) {
                if(it != null)
                        it.removeAllListeners();
            }

            @Override
            public void onAnimationRepeat(Animator it) {
            }
        });
        ObjectAnimator animator = this.progressAnimator;
        ((Animator)animator).setDuration((long)(SegmentProgressBar.this.durationSeconds * 1000));
        animator.start();
        // Set as soon as the animation starts, not when it ends.
        this.completed = true;
    }

    public final void setNewProgress( int currentTimeSeconds) {
        // setCurrentFraction needs API 22, so on older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= 22) {
            if(this.progressAnimator != null) {
                ObjectAnimator animator = this.progressAnimator;
                // The fraction is elapsed over total seconds: 3 of 10 gives 0.3, which puts
                // progress near 30.
                animator.setCurrentFraction((float)currentTimeSeconds / this.durationSeconds);
            }

        }
    }
}
