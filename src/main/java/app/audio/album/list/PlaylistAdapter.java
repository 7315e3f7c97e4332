/*
 * Binds ListPlayListData items to playlist rows: j writes the collection name and installs a
 * PlaylistClickListener on the row's card, and k inflates the row layout. The callback given to
 * the constructor is kept in playlistClickListener, and that click listener uses it through the
 * holder's adapter reference. Item identity is decided by getCollectionId() and content by equals.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;
import app.client.mobile.main.layout;
import app.book.callback.ListPlayListCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public final class PlaylistAdapter extends v1.v.e.v {

    /**
     * PlaylistClickListener calls this without a null check whenever a non-null playlist is
     * tapped.
     */
    public final ListPlayListCallback playlistClickListener;

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        ListPlayListData listPlayListData = (ListPlayListData) this.c_3.f.get(i);
        PlaylistHolder playlistHolder = (PlaylistHolder) viewHolder;
        MaterialTextView materialTextView = (MaterialTextView) playlistHolder.rootView.findViewById(ViewIds.recycler_list_item_playlist_name);
        if (materialTextView != null) {
            String collectionName;
            // A null item or a null collection name shows an empty name instead of leaving the
            // recycled row's old text.
            if (listPlayListData == null || (collectionName = listPlayListData.getCollectionName()) == null) {
                collectionName = "";
            }
            materialTextView.setText(collectionName);
        }
        ((MaterialCardView) playlistHolder.rootView.findViewById(ViewIds.recycler_dialog_playlist_cardview)).setOnClickListener(new PlaylistClickListener(playlistHolder, listPlayListData));
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the caller attaches the returned view itself; the parent
        // is passed so the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.recycler_dialog_playlist, viewGroup, false);
        return new PlaylistHolder(inflate);
    }

    public PlaylistAdapter(ListPlayListCallback listPlayListCallback) {
        super(new v1.v.e.m.d() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                ListPlayListData listPlayListData = (ListPlayListData) oldItem;
                ListPlayListData listPlayListData2 = (ListPlayListData) newItem;
                return Intrinsics.areEqual(listPlayListData, listPlayListData2);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                ListPlayListData listPlayListData = (ListPlayListData) oldItem;
                ListPlayListData listPlayListData2 = (ListPlayListData) newItem;
                // Entries whose getCollectionId() values are equal by == count as the same
                // playlist even when the name changed.
                return listPlayListData.getCollectionId() == listPlayListData2.getCollectionId();
            }
        });
        this.playlistClickListener = listPlayListCallback;
    }

    public abstract static class PlaylistBaseHolder extends RecyclerView.ViewHolder {
        public PlaylistBaseHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner class, so each holder keeps the adapter that created it for the click listener to
     * reach.
     */
    public final class PlaylistHolder extends PlaylistBaseHolder {
        public final View rootView;
        // the adapter that owns this holder
        public final PlaylistAdapter adapter = PlaylistAdapter.this;

        public PlaylistHolder(View view) {
            super(view);
            this.rootView = view;
        }
    }
}
