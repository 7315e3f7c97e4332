/*
 * Binds a list of CustomStoryInfo items to story rows, each showing an image, a name and a
 * CircularStatusView whose segments mark which of the story's entries are seen. The superclass
 * constructor receives two comparison callbacks, k creates a StoryViewHolder from
 * recycler_list_item_stories, and j fills in that holder for a position and attaches a
 * StoriesOnClickListener.
 */
package app.home.stories;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.circularstatusview.CircularStatusView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.home.ColorIds;
import app.resource.DrawableIds;
import app.home.LayoutIds;
import app.home.ResourceIds;

import org.pelletro.satsangapp.home.model.CustomStoryInfo;
import org.pelletro.satsangapp.home.model.StoriesDataDetail;

import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.m.u.k;

public final class StoriesAdapter extends v<CustomStoryInfo, StoriesAdapter.BaseViewHolder> {

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    /**
     * Keeps the inflated root as itemRoot, which is the same view as itemView, along with a
     * reference to the enclosing adapter.
     */
    public final class StoryViewHolder extends BaseViewHolder {
        public final View itemRoot;
        public final StoriesAdapter adapter = StoriesAdapter.this;

        public StoryViewHolder(View view) {
            super(view);
            j.f(view, "view");
            this.itemRoot = view;
        }
    }

    public StoriesAdapter() {
        // The first callback compares whole items through j.a; the second treats two items as
        // matching whenever their getId values are equal under ==.
        super(new m.d<CustomStoryInfo>() {
            @Override
            public boolean a(CustomStoryInfo customStoryInfo, CustomStoryInfo customStoryInfo1) {
                j.f(customStoryInfo, "oldItem");
                j.f(customStoryInfo1, "newItem");
                return j.a(customStoryInfo, customStoryInfo1);
            }

            @Override
            public boolean b(CustomStoryInfo customStoryInfo, CustomStoryInfo customStoryInfo1) {
                j.f(customStoryInfo, "oldItem");
                j.f(customStoryInfo1, "newItem");
                return customStoryInfo.getId() == customStoryInfo1.getId();
            }
        });
    }

    @Override
    public BaseViewHolder k(ViewGroup parent, int viewType) {
        j.f(parent, "parent");
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recycler_list_item_stories, parent, false);
        j.b(inflate, "LayoutInflater.from(pare\u2026rent, false\n            )");
        return new StoryViewHolder(inflate);
    }

    @Override
    public void j(BaseViewHolder base, int position) {
        j.f(base, "holder");
        final CustomStoryInfo selectedStory = (CustomStoryInfo) c_3.f.get(position);

        // The cast holds because k is the only place holders are created, and it always returns a
        // StoryViewHolder.
        final StoryViewHolder story = (StoryViewHolder) base;
        // A null item skips the image and the status ring entirely; only the name is cleared
        // below.
        if (selectedStory != null) {
            h transition = w1.c.a.b.e(story.itemRoot.getContext()).o(selectedStory.getResId());
            // placeholder image loaded as thumbnail while the story image loads
            transition.H = (h) w1.c.a.b.e(story.itemRoot.getContext()).i(DrawableIds.login_background).d();
            // login_background is passed to both m and h in the option chain, alongside the
            // thumbnail set above, before C loads the result into image_view.
            h requestOptions = (h) ((h) ((h) ((h) transition.d()).g(k.a)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
            requestOptions.C((AppCompatImageView) story.itemRoot.findViewById(ResourceIds.image_view));
            if (selectedStory.getListStories() != null) {
                int colorBorder = story.itemView.getContext().getResources().getColor(ColorIds.colorBorder);

                CircularStatusView circularStatusView = story.itemRoot.findViewById(ResourceIds.circular_status_view);
                List<StoriesDataDetail> storyList = selectedStory.getListStories();
                if (storyList != null) {
                    int storyCount = storyList.size();
                    // The ring gets one segment per story entry, so a story with 4 entries draws 4
                    // segments.
                    circularStatusView.setPortionsCount(storyCount);
                }
                // When areAllSeen is true, every segment takes the fixed color -7829368 in one
                // call instead of being colored entry by entry.
                if (selectedStory.areAllSeen()) {
                    circularStatusView.setPortionsColor(-7829368);
                } else {
                    int size = selectedStory.getListStories() != null ? selectedStory.getListStories().size() : 0;
                    List<StoriesDataDetail> listStories = selectedStory.getListStories();
                    StoriesDataDetail details;
                    // Segment i is colored from entry i. With entries [unseen, seen, unseen], the
                    // map gets colorBorder, -7829368 and colorBorder for indices 0, 1 and 2. A
                    // null entry counts as unseen.
                    for (int i = 0; i < size; i++) {
                        boolean result;
                        if (listStories != null) {
                            details = listStories.get(i);
                        } else {
                            details = null;
                        }
                        if (details != null && details.isSeen()) {
                            result = true;
                        } else {
                            result = false;
                        }
                        int mutableList;
                        if (result) {
                            mutableList = -7829368;
                        } else {
                            mutableList = colorBorder;
                        }
                        CircularStatusView circularStatusView1 = story.itemRoot.findViewById(ResourceIds.circular_status_view);

                        // An index past e minus one aborts the whole bind with an
                        // IllegalArgumentException, which leaves the later segments uncolored.
                        if (i > circularStatusView1.e - 1.0F) {
                            throw new IllegalArgumentException("Index is Bigger than the count!");
                        }

                        Log.d("statusview", "adding index to map " + i);

                        // Writes straight into the view's h map and redraws, so each index set
                        // here replaces any color left from an earlier bind of this recycled view.
                        circularStatusView1.h.put(i, mutableList);
                        circularStatusView1.invalidate();
                    }
                }
            }
        }

        MaterialTextView storiesTextView = story.itemRoot.findViewById(ResourceIds.textView);
        if (storiesTextView != null) {
            // A null item leaves the text empty rather than keeping a recycled row's old name.
            storiesTextView.setText(selectedStory != null ? selectedStory.getName() : null);
        }
        // A new listener is attached on every bind and replaces the previous one, so clicks always
        // refer to this holder.
        story.itemView.setOnClickListener(new StoriesOnClickListener(story));
    }
}
