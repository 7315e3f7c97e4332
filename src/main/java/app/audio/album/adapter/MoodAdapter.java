/*
 * Shows CategoryPersonData items as mood cards. The constructor passes an item-comparison object:
 * a returns the result of j.a on the two items, and b treats two items as the same when their ids
 * are equal. k inflates one card layout and wraps it in a MoodHolder. j takes the item at the
 * given position from c_3.f, loads its thumbnail, or a fixed drawable when the list is empty, into
 * the card's image view, then sets a MoodClickListener on the card. MoodHolder keeps the inflated
 * view so that j can find child views by id.
 */
package app.audio.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;
import com.google.android.material.card.MaterialCardView;

import java.util.Collection;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import r1.v.f;
import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.i;
import w1.c.a.m.u.k;

public final class MoodAdapter extends v {

    public MoodAdapter() {
        super(new m.d() {
            @Override
            public boolean a(Object categoryPersonData, Object categoryPersonData2) {
                CategoryPersonData categoryPersonData3 = (CategoryPersonData) categoryPersonData;
                CategoryPersonData categoryPersonData4 = (CategoryPersonData) categoryPersonData2;
                j.f(categoryPersonData3, "oldItem");
                j.f(categoryPersonData4, "newItem");
                return j.a(categoryPersonData3, categoryPersonData4);
            }

            @Override
            public boolean b(Object categoryPersonData, Object categoryPersonData2) {
                CategoryPersonData categoryPersonData3 = (CategoryPersonData) categoryPersonData;
                CategoryPersonData categoryPersonData4 = (CategoryPersonData) categoryPersonData2;
                j.f(categoryPersonData3, "oldItem");
                j.f(categoryPersonData4, "newItem");
                // Ids alone decide whether two entries are the same item; a then decides whether
                // its contents changed.
                return categoryPersonData3.getId() == categoryPersonData4.getId();
            }
        });
    }

    @Override
    public MoodBaseHolder k(ViewGroup viewGroup, int i) {
        j.f(viewGroup, "parent");
        // With attachToRoot false, the view gets the parent's layout params but is not added to
        // the parent, which the recycler does itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(AppLayouts.recycler_list_item_mood, viewGroup, false);
        j.b(inflate, "LayoutInflater.from(pare…rent, false\n            )");
        return new MoodHolder(inflate);
    }

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        MoodBaseHolder moodBaseHolder = (MoodBaseHolder) viewHolder;
        j.f(moodBaseHolder, "holder");
        // The item may be null. Image loading is then skipped, but the click listener is still set
        // and receives the null item.
        CategoryPersonData categoryPersonData = (CategoryPersonData) c_3.f.get(i);
        MoodHolder moodHolder = (MoodHolder) moodBaseHolder;
        if (categoryPersonData != null) {
            Collection thumbnails = categoryPersonData.getThumbnails();
            // A null thumbnail list leaves the image view untouched.
            if (thumbnails != null) {
                w1.c.a.q.a request;
                // For a non-empty list, the medium URL of the thumbnail returned by f.j is
                // requested, with login_background passed to m and h. For an empty list, a plain
                // request for login_background is made. Either request is then given to C along
                // with the thumbnail view.
                if (!thumbnails.isEmpty()) {
                    i requestManager = w1.c.a.b.e(moodHolder.rootView.getContext());
                    List<Thumbnail> thumbnailList = categoryPersonData.getThumbnails();
                    Thumbnail thumbnail;
                    String medium;
                    if (thumbnailList != null && (thumbnail = f.j(thumbnailList)) != null) {
                        medium = thumbnail.getMedium();
                    } else {
                        medium = null;
                    }
                    h requestBuilder = requestManager.o(medium);
                    // The builder's field H is set to a second request built from login_background
                    // before the chain below is applied.
                    requestBuilder.H = (h) w1.c.a.b.e(moodHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                    request = ((h) ((h) ((h) requestBuilder.b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
                } else {
                    request = w1.c.a.b.e(moodHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                }
                ((h) request).C((AppCompatImageView) moodHolder.rootView.findViewById(ViewIds.recycler_list_item_mood_image_view_thumbnail));
            }
        }
        MaterialCardView materialCardView = (MaterialCardView) moodHolder.rootView.findViewById(ViewIds.main_lay);
        // Each bind replaces the listener from earlier binds of this holder, so a reused card
        // reports its current item.
        materialCardView.setOnClickListener(new MoodClickListener(moodHolder, categoryPersonData));
    }

    /**
     * j casts every holder to MoodHolder, so k must return only MoodHolder instances.
     */
    public abstract static class MoodBaseHolder extends RecyclerView.ViewHolder {
        public MoodBaseHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    /**
     * As an inner class, each MoodHolder holds a reference to the adapter that created it.
     */
    public final class MoodHolder extends MoodBaseHolder {
        public final View rootView;

        public MoodHolder(View view) {
            super(view);
            j.f(view, "view");
            this.rootView = view;
        }
    }
}
