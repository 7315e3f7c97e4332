/*
 * Handles the download button of the book menu. When the book is not marked downloaded, or an
 * update or favourite request is in progress, it locks the buttons, fetches highlights and the
 * book detail, and shows the downloading label. On the detail result it reloads the book data and
 * favourite state and calls the action handler's onStart. Otherwise it resets the label and icon,
 * calls the handler's onFinish and opens a dialog whose Server and Local only buttons go to
 * DownloadChoiceListener.
 */
package app.book.detail.actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.drawable.DrawableIds;
import app.drawable.StringResources;
import app.drawable.ViewIds;
import app.book.utils.BookUtils;
import app.book.callback.ActionCallback;
import app.audio.util.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {

    public final BookMoreMenuFragment fragment;

    public DownloadClickListener(BookMoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // A null isDownloaded counts as not downloaded, since only Boolean.TRUE passes the equals
        // check.
        if (!Boolean.TRUE.equals(fragment.getBookData().isDownloaded()) || fragment.getUpdateInProgress() || fragment.getFavoriteInProgress()) {

            fragment.setButtonsEnabled(false);

            // The favourite-in-progress flag doubles as the busy marker for this fetch;
            // FavoriteClickListener skips refreshButtons while it and the update flag are both
            // set.
            fragment.setFavoriteInProgress(true);

            // Highlights are fetched alongside the detail, but their result is not observed here.
            BookUtils.INSTANCE.fetchHighlights(fragment.requireActivity(), fragment.getBookData().getId(), BookMoreMenuFragment.getBookDetailViewModel(fragment));

            // The fragment's view is the lifecycle owner, and the observer removes itself after
            // the first result.
            final LiveData<Boolean> detailResult = BookUtils.INSTANCE.fetchBookDetail(fragment.requireActivity(), fragment.getBookData().getId(), fragment.getBookData(), BookMoreMenuFragment.getBookDetailViewModel(fragment), BookMoreMenuFragment.getAllBooksViewModel(fragment));
            detailResult.observe(fragment.getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean it) {

                    detailResult.removeObserver(this);

                    fragment.setFavoriteInProgress(false);

                    if (it) {

                        // The refresh runs before getBookData is read, so updateFavorite receives
                        // the book data as the refresh left it.
                        BookMoreMenuFragment.refreshBookData(fragment);

                        BookData bookData = fragment.getBookData();

                        BookUtils.INSTANCE.updateFavorite(bookData);

                        fragment.setButtonsEnabled(true);

                        if (fragment.getBookActionHandler() != null)
                            fragment.getBookActionHandler().onStart();

                    } else if (!it) {
                        Toast.makeText(AppUtils.INSTANCE.getContext(), fragment.getString(StringResources.cannot_download_book), Toast.LENGTH_LONG).show();
                        fragment.setButtonsEnabled(true);
                    }

                    // Runs after both outcomes so the buttons reflect the cleared favourite flag.
                    fragment.refreshButtons();
                }
            });

            // The label changes at once, before the detail result arrives; findCachedView can
            // return null, so each view update is guarded.
            MaterialTextView textDownload = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_download);

            if (textDownload != null)
                textDownload.setText(fragment.getString(StringResources.downloading));
        } else {

            fragment.refreshButtons();

            ActionCallback bookActionHandler = fragment.getBookActionHandler();

            if (bookActionHandler != null)
                bookActionHandler.onFinish();

            MaterialTextView textDownload = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_download);

            if (textDownload != null)
                textDownload.setText(fragment.getString(StringResources.download));


            // Label and icon are reset before the dialog opens, so they stay reset even if the
            // user picks Cancel.
            AppCompatImageView btnDownload = (AppCompatImageView) fragment.findCachedView(ViewIds.bs_img_download);

            if (btnDownload != null)
                btnDownload.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_download));


            Context context = fragment.requireContext();

            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("Remove book")
                    .setMessage("What you want, remove from local only or from server?");

            // This listener is passed in so DownloadChoiceListener can reach its fragment; Server
            // maps to choice 0 and Local only to choice 1.
            builder.setPositiveButton("Server", new DownloadChoiceListener(0, this));

            builder.setNegativeButton("Local only", new DownloadChoiceListener(1, this));

            builder.setNeutralButton("Cancel", DialogCancelListener.INSTANCE);

            AlertDialog alertDialog = builder.create();

            alertDialog.create();

            alertDialog.show();

        }

    }

}
