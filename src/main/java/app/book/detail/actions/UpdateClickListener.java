/*
 * Handles the update button, acting only while the fragment's download-in-progress flag is set,
 * which DownloadObserver sets on a true result. It marks an update in progress, locks the buttons,
 * fetches highlights and book detail and shows the updating label. On the detail result it clears
 * the flag, then either reloads book data and favourite state or shows a toast, and finally
 * re-enables and refreshes the buttons.
 */
package app.book.detail.actions;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.drawable.StringResources;
import app.drawable.ViewIds;
import app.book.utils.BookUtils;
import app.audio.util.AppUtils;

public final class UpdateClickListener implements View.OnClickListener {

    public final BookMoreMenuFragment fragment;

    public UpdateClickListener(BookMoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (fragment.getDownloadInProgress()) {

            // The update flag is read by DownloadClickListener, which then takes its fetch branch,
            // and by FavoriteClickListener's refresh checks.
            fragment.setUpdateInProgress(true);

            fragment.setButtonsEnabled(false);

            BookUtils.INSTANCE.fetchHighlights(fragment.requireActivity(), fragment.getBookData().getId(), BookMoreMenuFragment.getBookDetailViewModel(fragment));

            // The observer is never removed, so each later value from this LiveData repeats the
            // handling while the view lifecycle is active.
            BookUtils.INSTANCE.fetchBookDetail(fragment.requireActivity(), fragment.getBookData().getId(), fragment.getBookData(), BookMoreMenuFragment.getBookDetailViewModel(fragment), BookMoreMenuFragment.getAllBooksViewModel(fragment)).observe(fragment.getViewLifecycleOwner(), it -> {

                fragment.setUpdateInProgress(false);

                if (it) {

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

                fragment.refreshButtons();

            });

            MaterialTextView textDownload = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_download);

            if (textDownload != null)
                textDownload.setText(fragment.getString(StringResources.updating));

        }

    }

}
