/*
 * Binds blog entries into list rows. Each row gets a thumbnail, a title, a formatted release date,
 * an author line that is shown or hidden, a topic line and a description. In search mode the
 * description becomes an excerpt of the content around the first case-insensitive hit of
 * ReaderState.currentTitle, with the hit coloured and highlighted; otherwise it is the full
 * content. Each bound row's main layout gets a BlogClickListener, which reaches this adapter's
 * clickListener through the holder's adapter field. The constructor's defaultsMask can blank out
 * the listener or search mode once, because both fields are final.
 */
package app.audio.album.list;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.audio.util.AppUtils;
import app.audio.util.ReaderState;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.layout;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.BlogTopicDetails;
import org.pelletro.satsangapp.utility.common.model.SearchTextItemType;
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator;

public final class BlogListAdapter extends v1.v.e.v {

    /**
     * Read on every click through BlogViewHolder.adapter; when null, taps are ignored.
     */
    public final OnBlogClickListener clickListener;
    public final boolean searchMode;

    /**
     * Creates the adapter for the blog list.
     *
     * @param clickListener notifies when a blog is clicked.
     * @param regularColors not used.
     * @param isSearchMode whether descriptions show highlighted search excerpts.
     * @param defaultsMask bit 1 drops clickListener, bit 4 turns isSearchMode off.
     */
    public BlogListAdapter(
            final OnBlogClickListener clickListener,
            final boolean regularColors,
            final boolean isSearchMode,
            final int defaultsMask
    ) {
        super(new BlogDiffCallback());
        // Example: defaultsMask 5 sets both bits, giving a null listener and searchMode false.
        // Mask 0 keeps both arguments, and other bits are ignored.
        this.clickListener = (defaultsMask & 1) != 0 ? null : clickListener;
        this.searchMode = (defaultsMask & 4) != 0 ? false : isSearchMode;
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, int position) {
        // Reads the item at position from c_3.f. A null item still binds, leaving the title and
        // description with null text.
        final BlogDetailData data = (BlogDetailData) c_3.f.get(position);
        BlogViewHolder blogViewHolder = (BlogViewHolder) holder;
        // Collects one SearchTextLocator per match in search mode; only the first one is rendered
        // below.
        List<SearchTextLocator> searchDataList = new ArrayList<>();
        if (null != data) {
            Collection<?> thumbnails = data.getThumbnails();
            // A null thumbnail collection skips image loading entirely; an empty one loads only
            // the login_background drawable.
            if (thumbnails != null) {
                w1.c.a.q.a request;
                if (thumbnails.isEmpty() == false) {
                    // The URL is the medium size of the element that r1.v.f.j picks from the
                    // thumbnails.
                    w1.c.a.h requestBuilder = w1.c.a.b.e(blogViewHolder.itemView.getContext()).o(r1.v.f.j(data.getThumbnails()).getMedium());
                    // The login_background drawable is also attached through field H and through
                    // the m and h calls of the chain.
                    requestBuilder.H = (w1.c.a.h) Helpers.loadDrawable(DrawableIds.login_background, w1.c.a.b.e(blogViewHolder.itemView.getContext()));
                    request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestBuilder.b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background))
                            .h(DrawableIds.login_background);
                }
                else {
                    request = Helpers.loadDrawable(DrawableIds.login_background, w1.c.a.b.e(blogViewHolder.itemView.getContext()));
                }
                // The request built above is applied to this image view through C.
                AppCompatImageView thumbnailImage = (AppCompatImageView) blogViewHolder.itemView.findViewById(ViewIds.blog_image_view_thumbnail);
                ((w1.c.a.h) request).C(thumbnailImage);
            }
        }
        MaterialTextView titleTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_title);
        if (null != titleTextView) {
            titleTextView.setText(data != null ? data.getTitle() : null);
        }
        MaterialTextView dateTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_date);
        if (null != dateTextView) {
            dateTextView.setText(AppUtils.instance.formatDate(data != null ? data.getReleaseDate() : null));
        }
        // Each topic name is followed by " |", then the last character is dropped: topics A and B
        // give "A |B |", which is trimmed to "A |B ". With null or no topics the string stays
        // empty.
        String categoryString = "";
        if (data != null) {
            Collection<?> topics = data.getTopics();
            if (topics != null && topics.isEmpty() == false) {
                for (BlogTopicDetails topic : data.getTopics()) {
                    categoryString = Helpers.stringBuilderOf(categoryString).append(topic.getName()).append(" |").toString();
                }
                int leng = categoryString.length();
                categoryString = categoryString.substring(0, leng - 1);
            }
        }
        Collection<?> authorDetails = data != null ? data.getAuthorDetails() : null;
        // A row with authors shows the name of the element that r1.v.f.j picks. Otherwise the view
        // is made INVISIBLE, which keeps its space in the layout.
        if (authorDetails != null && authorDetails.isEmpty() == false) {
            MaterialTextView authorTextView1 = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_author);
            if (null != authorTextView1) {
                authorTextView1.setVisibility(View.VISIBLE);
            }
            MaterialTextView authorTextView2 = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_author);
            if (null != authorTextView2) {
                authorTextView2.setText(r1.v.f.j(data.getAuthorDetails()).getName());
            }
        }
        else {
            MaterialTextView authorTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_author);
            if (null != authorTextView) {
                authorTextView.setVisibility(View.INVISIBLE);
            }
        }
        MaterialTextView categoriesTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_categories);
        if (null != categoriesTextView) {
            categoriesTextView.setText(categoryString);
        }
        if (searchMode) {
            // A null query becomes empty. An empty quoted pattern matches at every index, so each
            // position of the content yields a locator.
            String searchString = ReaderState.currentTitle;
            if (searchString == null) {
                searchString = "";
            }
            // The query is matched as literal text.
            Pattern pattern = Pattern.compile(Pattern.quote(searchString), Pattern.CASE_INSENSITIVE);
            String contentText1 = data != null ? data.getContent() : null;
            if (contentText1 == null) {
                contentText1 = "";
            }
            Matcher matcher = pattern.matcher(contentText1);
            while (matcher.find()) {
                String beforeSearchText;
                String afterSearchText;
                // Walk back at most 150 chars from the match, stopping after 15 spaces.
                int indx = matcher.start() - 1;
                int lowerLimit = matcher.start() - 150 + 1;
                if (lowerLimit < 0) {
                    lowerLimit = 0;
                }
                int index = 0;
                Boolean lastWasSpace = null;
                for (; indx >= lowerLimit; indx--) {
                    if (Character.isSpaceChar(contentText1.charAt(indx))) {
                        if (lastWasSpace != null) {
                            index++;
                        }
                        lastWasSpace = Boolean.TRUE;
                    }
                    else {
                        lastWasSpace = Boolean.FALSE;
                    }
                    if (index == 15) {
                        indx++;
                        break;
                    }
                }
                // indx is negative only when the scan reached index 0 without a break. Example: a
                // match at start 10 with fewer than 15 counted spaces before it gives
                // content[0,10) with no ellipsis, and a match at 0 gives empty before text.
                // Otherwise "..." is prepended.
                if (indx < 0) {
                    beforeSearchText = contentText1.substring(0, matcher.start());
                }
                else {
                    beforeSearchText = Helpers.stringBuilderOf("...").append(contentText1.substring(indx, matcher.start())).toString();
                }
                // Walk forward at most 150 chars from the match, stopping after 15 spaces.
                int end = matcher.end();
                int upperLimit = matcher.end() + 150 - 1;
                if (upperLimit > contentText1.length() - 1) {
                    upperLimit = contentText1.length() - 1;
                }
                int afterIndex = 0;
                Boolean afterWasSpace = null;
                for (; end <= upperLimit; end++) {
                    if (Character.isSpaceChar(contentText1.charAt(end))) {
                        if (afterWasSpace != null) {
                            afterIndex++;
                        }
                        afterWasSpace = Boolean.TRUE;
                    }
                    else {
                        afterWasSpace = Boolean.FALSE;
                    }
                    if (afterIndex == 15) {
                        break;
                    }
                }
                // end equals the length only when the scan ran off the content without a break.
                // Example: content of length 40 with a match ending at 30 gives after text
                // content[30,40) and no ellipsis. Otherwise "..." is appended.
                if (end == contentText1.length()) {
                    afterSearchText = contentText1.substring(matcher.end(), contentText1.length());
                }
                else {
                    afterSearchText = contentText1.substring(matcher.end(), end) + "...";
                }
                // The id is narrowed to int by the cast. The query text, not the matched text, is
                // stored as the middle part, and the item type is SEARCH_RESULT_ITEM.
                SearchTextLocator searchData = new SearchTextLocator(data != null ? Integer.valueOf((int) data.getId()) : null, 0, 0, "", beforeSearchText, ReaderState.currentTitle, afterSearchText, SearchTextItemType.SEARCH_RESULT_ITEM, 0);
                searchDataList.add(searchData);
            }
            if (searchDataList.isEmpty() == false) {
                int indexInfo = 0;
                for (SearchTextLocator task : searchDataList) {
                    // Only the first locator is rendered. The displayed middle is
                    // ReaderState.currentTitle, so the highlighted text follows the query's case
                    // rather than the content's.
                    if (indexInfo == 0) {
                        final SpannableString s = new SpannableString(task.getBefore() + ReaderState.currentTitle + task.getAfter());
                        // The spans run from the end of the before text over the query's length:
                        // with before "ab" and query "cd", indices 2 to 4 are coloured and
                        // highlighted.
                        int foreEnd = task.getBefore() != null ? task.getBefore().length() : 0;
                        foreEnd = foreEnd + (ReaderState.currentTitle != null ? ReaderState.currentTitle.length() : 0);
                        s.setSpan(new ForegroundColorSpan(v1.i.f.a.c(AppUtils.instance.getContext(), ColorIds.field_light_color)), task.getBefore() != null ? task.getBefore().length() : 0,
                                foreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new BackgroundColorSpan(v1.i.f.a.c(AppUtils.instance.getContext(), ColorIds.search_highlight_yellow)), task.getBefore() != null ? task.getBefore().length() : 0,
                                foreEnd, 0);
                        MaterialTextView descriptionTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_description);
                        if (null != descriptionTextView) {
                            descriptionTextView.setText(s);
                        }
                    }
                    indexInfo += 1;
                }
            }
            else {
                // No match in the content, so the full content is shown, as in normal mode.
                MaterialTextView descriptionTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_description);
                if (null != descriptionTextView) {
                    descriptionTextView.setText(data != null ? data.getContent() : null);
                }
            }
        }
        else {
            MaterialTextView descriptionTextView = blogViewHolder.itemView.findViewById(ViewIds.blog_text_view_description);
            if (null != descriptionTextView) {
                descriptionTextView.setText(data != null ? data.getContent() : null);
            }
        }
        LinearLayoutCompat mainLayout = blogViewHolder.itemView.findViewById(ViewIds.blog_linear_layout_main);
        if (null != mainLayout) {
            // Each bind replaces the earlier listener, so a tap reports this row's current item.
            mainLayout.setOnClickListener(new BlogClickListener(blogViewHolder, data));
        }
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int i) {
        // attachToRoot is false: parent only supplies layout parameters, and the returned view is
        // not added to it here.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layout.recycler_item_blog, parent, false);
        return new BlogViewHolder(itemView);
    }

    public abstract static class BaseBlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the base view holder for blogs.
         *
         * @param view [View] for the view.
         */
        public BaseBlogViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Holder which represents a single blog item in the blog list.
     */
    public final class BlogViewHolder extends BaseBlogViewHolder {

        /**
         * Holds the same view that is passed to the inherited itemView field, and hides that field
         * inside this class.
         */
        public final View itemView;

        // Owning adapter, read by BlogClickListener.
        final BlogListAdapter adapter = BlogListAdapter.this;

        /**
         * This is the holder which represents a single blog item.
         *
         * @param itemView [View] for the item.
         */
        public BlogViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Notified when a blog is clicked.
     */
    public interface OnBlogClickListener {

        /**
         * Dispatches back an event when a blog is clicked.
         *
         * @param clickedBlogId The id of the clicked blog.
         */
        void onBlogClick(@Nullable final Long clickedBlogId);
    }
}
