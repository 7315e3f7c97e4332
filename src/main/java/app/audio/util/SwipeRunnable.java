/*
 * Resets a SwipeLayout's views by swipeState: 1 moves the content view back to contentViewX, 2
 * moves the menu view off to the left, 3 does both, and other states do nothing.
 */
package app.audio.util;

import org.pelletro.satsangapp.utility.util.SwipeLayout;

public class SwipeRunnable
		implements Runnable {
	public final SwipeLayout layout;

	public SwipeRunnable(SwipeLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		switch (this.layout.swipeState) {
			case 1: {
				layout.contentView.setX(this.layout.contentViewX);
				break;
			}
			case 2: {
				// A menu 300 pixels wide is placed at x = -300, so its right edge meets x = 0.
				this.layout.menuView.setX(-1.0f * (float) this.layout.menuView.getWidth());
				break;
			}
			case 3: {
				layout.contentView.setX(this.layout.contentViewX);
				this.layout.menuView.setX(-1.0f * (float) this.layout.menuView.getWidth());
				break;
			}
		}
	}
}
