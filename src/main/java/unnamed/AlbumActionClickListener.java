/*
 * Handles the two actions of a book's more-menu dialog, chosen by the kind value fixed at
 * construction. Kind 0 deletes the book's stored file, reports the outcome in a long toast and
 * closes the dialog. Kind 1 passes the book's title and id to the app's share helper. The owner is
 * cast to BookMoreMenuDialog in both branches, and any other kind throws a NullPointerException on
 * click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.drawable.StringResources;
import app.book.detail.actions.BookMoreMenuDialog;

public final class AlbumActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        Context it1;
        switch (this.kind) {
            case 0:
                // Delete the downloaded file and close the dialog.
                String id = ((BookMoreMenuDialog) this.owner).getBookData().getFile();
                // A book with no file name falls back to the empty string, so the preferences
                // lookup still receives a non-null key.
                if (id == null) {
                    id = "";
                }
                String filePath = AppPreferences.getMagazineData(AppUtils.instance.getContext(), id);
                Context context;
                CharSequence G;
                // File.delete returns false instead of throwing when the path is missing or cannot
                // be removed, and that selects the fixed failure message.
                if (new File(filePath).delete()) {
                    context = AppUtils.instance.getContext();
                    G = ((BookMoreMenuDialog) this.owner).getString(StringResources.file_deleted_successfully);
                } else {
                    context = AppUtils.instance.getContext();
                    G = "File not deleted!";
                }
                Toast.makeText(context, G, 1).show();
                ((BookMoreMenuDialog) this.owner).dismiss();
                return;
            case 1:
                it1 = ((BookMoreMenuDialog) this.owner).getContext();
                // When the dialog yields no context, the click does nothing.
                if (it1 != null) {
                    AppUtils instance = AppUtils.instance;
                    r1.y.c.j.b(it1, "it1");
                    // The last argument is the mask of parameters left at their defaults.
                    instance.shareContent(it1, String.valueOf(((BookMoreMenuDialog) this.owner).getBookData().getTitle()), "product", null, null, null, null, null, ((BookMoreMenuDialog) this.owner).getBookData().getId(), null);
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    /**
     * Neither argument is checked here, so a wrong owner type or kind fails only when a click
     * arrives.
     */
    public AlbumActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
