/*
 * Reacts to a Boolean result: true sets the fragment's download-in-progress flag and hands a new
 * ShowUpdateLayoutCoroutine, with GlobalScope, to W, and that coroutine makes the update layout
 * visible; false clears the flag.
 */
package app.book.detail.actions;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.GlobalScope;

import t1.a.h0;

public final class DownloadObserver<T> implements Observer<Boolean> {

    public final BookMoreMenuFragment fragment;

    public DownloadObserver(BookMoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean it) {

        if (it) {

            fragment.setDownloadInProgress(it);

            // The coroutine keeps this observer to reach the fragment and its cached views.
            r1.a.a.a.t0.m.j1.a.W(GlobalScope.INSTANCE, h0.a(), null, new ShowUpdateLayoutCoroutine(this, null), 2, null);

        } else {
            fragment.setDownloadInProgress(false);
        }

    }
}
