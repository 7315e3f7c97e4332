/*
 * Lets a row's content be dragged sideways over a menu view, then settle either open at the menu's
 * edge or back at rest. onFinishInflate assigns the children's roles and records the content's
 * resting X. onInterceptTouchEvent takes over a drag once it passes 16dp. onTouchEvent moves the
 * content and, on release, animates it, sets swipeState and tells the listener. Both handlers
 * share downX, so a drag taken from a child is measured from the touch-down the intercept saw.
 */
package org.pelletro.satsangapp.utility.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose content (its last child) slides sideways over a menu (its first child). A swipe
 * beyond half the menu's width settles open at the menu's edge, a shorter one settles back.
 * swipeState tells SwipeRunnable what to restore: 1 the content, 2 the menu, 3 both, 0 nothing.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipeStart();

        /** direction: -1 left, 1 right, 0 back to rest; atAnchorPoint: settled open at the menu edge */
        void onSwipeSettled(int direction, boolean atAnchorPoint);
    }

    public View contentView;
    public View menuView;
    public float contentViewX;
    public int swipeState;
    public SwipeListener swipeListener;

    private float downX;
    private boolean swiping;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count > 0) {
            contentView = getChildAt(count - 1);
            // With a single child there is no menu, so the menu width counts as 0 and every
            // release springs back to rest.
            menuView = count > 1 ? getChildAt(0) : null;
            contentViewX = contentView.getX();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            swiping = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > getResources().getDisplayMetrics().density * 16) {
            swiping = true;
            if (swipeListener != null) {
                swipeListener.onSwipeStart();
            }
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                contentView.setX(contentViewX + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = contentView.getX() - contentViewX;
                int menuWidth = menuView != null ? menuView.getWidth() : 0;
                // For example, with a 200px menu, a release 120px to the left passes the 100px
                // half, so it opens with direction -1 and slides to 200px left of rest. A release
                // 80px to the left returns to rest with direction 0.
                boolean open = menuWidth > 0 && Math.abs(dx) > menuWidth / 2f;
                int direction = open ? (dx < 0 ? -1 : 1) : 0;
                contentView.animate().x(open ? contentViewX + direction * menuWidth : contentViewX).start();
                swipeState = open ? 1 : 0;
                swiping = false;
                if (swipeListener != null) {
                    swipeListener.onSwipeSettled(direction, open);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
