/*
 * Click listener bound to one VideoAllFragment; each click calls that fragment's loadVideos,
 * whichever view was clicked.
 */
package app.album.detail;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final VideoAllFragment fragment;

    public RetryClickListener(VideoAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadVideos();
    }
}
