/*
 * Handles three controls of the StoryView held in target: mode 0 goes back through the hosting
 * activity, mode 1 downloads the current story's first image, and mode 2 shares the current story.
 * Modes 1 and 2 find the current story by reading the fragment's story info and indexing its story
 * list with currentIndex. A null value checked along those chains ends the click without any
 * action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.List;

import org.pelletro.satsangapp.home.model.CustomStoryInfo;
import org.pelletro.satsangapp.home.model.StoriesDataDetail;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import app.audio.util.AppUtils;
import app.ellemex.view.StoryView;

public final class StoryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public StoryClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        StoriesDataDetail storiesDataDetail;

        switch (this.mode) {
            case 0:
                v1.n.d.m fragment = ((StoryView) this.target).fragment;
                // Back is pressed only when both the fragment and the ComponentActivity returned
                // by fragment.j() are non-null.
                if (fragment != null) {
                    ComponentActivity activity = fragment.j();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return;

            case 1:
                CustomStoryInfo storyInfo = ((StoryView) this.target).fragment.getStoryInfo();
                if (storyInfo != null) {
                    List<StoriesDataDetail> listStories2 = storyInfo.getListStories();
                    if (listStories2 != null) {
                        // currentIndex must be a valid position in the story list, and a null
                        // entry at that position ends the click.
                        storiesDataDetail = listStories2.get(((StoryView) this.target).currentIndex);
                        if (storiesDataDetail != null) {
                            List<Thumbnail> thumbnails = storiesDataDetail.getThumbnails();
                            // Only the first thumbnail is used; for example, with thumbnails [t0,
                            // t1], only t0's original URL is downloaded, and only if it is
                            // non-null.
                            if (thumbnails != null && !thumbnails.isEmpty()) {
                                Thumbnail thumbnail = thumbnails.get(0);
                                if (thumbnail != null) {
                                    String original = thumbnail.getOriginal();
                                    if (original != null) {
                                        ((StoryView) this.target).downloadImage(original);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;

            case 2:
                Context context = ((StoryView) this.target).getContext();
                // A null context ends the share before the story is looked up.
                if (context != null) {
                    CustomStoryInfo storyInfo2 = ((StoryView) this.target).fragment.getStoryInfo();
                    if (storyInfo2 != null) {
                        List<StoriesDataDetail> listStories3 = storyInfo2.getListStories();
                        if (listStories3 != null && (storiesDataDetail = listStories3.get(((StoryView) this.target).currentIndex)) != null) {
                            String title = storiesDataDetail.getTitle();

                            if (title != null) {
                                AppUtils instance = AppUtils.instance;
                                Long id = storiesDataDetail.getId();
                                // Shared with post type "story" and the story id, which is passed
                                // unchecked and may be null.
                                instance.shareContent(context, title, "story", null, null, id, null, null, null, null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            default:
                // Any mode other than 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
