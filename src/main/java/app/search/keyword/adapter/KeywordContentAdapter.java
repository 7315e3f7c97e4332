/*
 * Lists the book content sections that contain the keyword held in ReaderState.currentTitle. Each
 * bind parses the adapter's thumbnails JSON into a list, loads the first thumbnail's medium image
 * or the login_background drawable, shows the item's complete index name, then scans the body text
 * of the item's parsed content case-insensitively for the keyword. Every match becomes a
 * SearchTextLocator holding up to 15 words or 150 characters of text on each side. The match count
 * is shown, the first match's snippet is shown with the keyword highlighted, and a
 * ContentClickListener receives the item and the thumbnail list.
 */
package app.search.keyword.adapter;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.audio.util.AppUtils;
import app.audio.util.ReaderState;
import app.reader.ColorRes;
import app.res.drawable.DrawableIds;
import app.res.drawable.LayoutResourceIds;
import app.res.drawable.ViewIds;
import app.search.SearchViewModel;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.SearchTextItemType;
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

import r1.v.f;
import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.i;
import w1.c.a.m.u.k;

public final class KeywordContentAdapter extends v<BookContentData, KeywordContentAdapter.BaseContentHolder> {
    /**
     * JSON text of a thumbnail list, one string shared by all rows and parsed again on every bind.
     */
    public final String thumbnails;

    public static abstract class BaseContentHolder extends RecyclerView.ViewHolder {
        public BaseContentHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    public final class ContentHolder extends BaseContentHolder {
        public final View contentView;

        public ContentHolder(View view) {
            super(view);
            j.f(view, "view");
            this.contentView = view;
        }
    }

    public KeywordContentAdapter(String thumbnails) {
        // Method b reports two items as the same row when their ids are equal; a passes both whole
        // items to j.a.
        super(new m.d() {
            @Override
            public boolean a(Object oldObj, Object newObj) {
                BookContentData oldItem = (BookContentData) oldObj;
                BookContentData newItem = (BookContentData) newObj;
                j.f(oldItem, "oldItem");
                j.f(newItem, "newItem");
                return j.a(oldItem, newItem);
            }

            @Override
            public boolean b(Object oldObj, Object newObj) {
                BookContentData oldItem = (BookContentData) oldObj;
                BookContentData newItem = (BookContentData) newObj;
                j.f(oldItem, "oldItem");
                j.f(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
            }
        });
        j.f(thumbnails, "thumbnails");
        this.thumbnails = thumbnails;
    }

    @Override
    public BaseContentHolder k(ViewGroup viewGroup, int viewType) {
        j.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.recycler_list_item_search_keyword_content, viewGroup, false);
        j.b(inflate, "LayoutInflater.from(pare…rent, false\n            )");
        return new ContentHolder(inflate);
    }

    @Override
    public void j(BaseContentHolder baseContentHolder, int position) {
        j.f(baseContentHolder, "holder");
        BookContentData item = c_3.f.get(position);
        ContentHolder contentHolder = (ContentHolder) baseContentHolder;
        // Filled with one locator per keyword match in this item; only its size and its first
        // entry are used below.
        ArrayList<SearchTextLocator> locators = new ArrayList<>();
        Type type = new ThumbnailListTypeToken().b;
        Object fromJson = new w1.i.d.j().c(this.thumbnails, type);
        j.b(fromJson, "Gson().fromJson(thumbnails, typeThumbnails)");
        // The cast assumes the parsed value is an ArrayList; the same list is later handed to the
        // click listener.
        ArrayList thumbnailList = (ArrayList) fromJson;
        w1.c.a.q.a request;
        // With at least one thumbnail, the medium URL of the one chosen by f.j is loaded;
        // otherwise the fallback drawable is requested through Helpers.loadResource.
        if (!thumbnailList.isEmpty()) {
            request = ((h) ((h) ((h) w1.c.a.b.e(contentHolder.contentView.getContext()).o(((Thumbnail) f.j(thumbnailList)).getMedium()).b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
        } else {
            i glide = w1.c.a.b.e(contentHolder.contentView.getContext());
            request = Helpers.loadResource(DrawableIds.login_background, glide);
        }
        ((h) request).C((AppCompatImageView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_image));
        // Repeats the empty-list case, requesting the fallback drawable into the same image view
        // again.
        if (thumbnailList.isEmpty()) {
            i placeholderGlide = w1.c.a.b.e(contentHolder.contentView.getContext());
            ((h) Helpers.loadResource(DrawableIds.login_background, placeholderGlide)).C((AppCompatImageView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_image));
        }
        TextView textView = (MaterialTextView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_text_view_title);
        if (textView != null) {
            textView.setText(item != null ? item.getCompleteIndexName() : null);
        }
        // A null title is replaced before quoting, since Pattern.quote needs a string.
        String keyword = ReaderState.currentTitle;
        if (keyword == null) {
            keyword = "";
        }
        // Pattern.quote makes the keyword literal, so characters such as "." or "(" match
        // themselves; flag 2 is CASE_INSENSITIVE, so "love" also finds "Love".
        Pattern compile = Pattern.compile(Pattern.quote(keyword), 2);
        j.b(compile, "Pattern.compile(SearchUt\u2026Pattern.CASE_INSENSITIVE)");
        // A null item passes null content to h0; the search runs over the text taken from the
        // resulting document's body element, not over the raw content.
        o.c.e.f document = r1.a.a.a.t0.m.j1.a.h0(item != null ? item.getContent() : null);
        String bodyText = document.S("body", document).Q();
        Matcher matcher = compile.matcher(bodyText);
        while (matcher.find()) {
            int start = matcher.start();
            j.b(bodyText, "bodyText");
            j.b(matcher, "matcher");
            // Walk back from the match over at most 15 words within 150 characters
            int prevIndex = matcher.start() - 1;
            // The backward window spans the 150 characters ending just before the match, starting
            // one character before it; a match at 200 gives prevLimit 51.
            int prevLimit = (matcher.start() - 150) + 1;
            if (prevLimit < 0) {
                prevLimit = 0;
            }
            String before;
            Boolean prevWasSpace = null;
            int prevWords = 0;
            // A space counts as a word boundary only when it is not the first character examined,
            // so a space right before the match is not counted, while consecutive spaces each
            // count. On the fifteenth counted space the index steps forward, so the snippet starts
            // just after that space.
            while (true) {
                if (prevIndex >= prevLimit) {
                    if (Character.isSpaceChar(bodyText.charAt(prevIndex))) {
                        if (prevWasSpace != null) {
                            prevWords++;
                        }
                        prevWasSpace = Boolean.TRUE;
                    } else {
                        prevWasSpace = Boolean.FALSE;
                    }
                    if (prevWords == 15) {
                        prevIndex++;
                        break;
                    }
                    prevIndex--;
                } else {
                    break;
                }
            }
            // prevIndex is negative only when the scan passed index 0 without reaching 15 words,
            // so the whole text before the match is used without an ellipsis. When the character
            // limit stopped the scan, prevIndex is prevLimit minus 1; for a match at 200 that is
            // 50, giving "..." plus characters 50 through 199.
            if (prevIndex < 0) {
                before = bodyText.substring(0, matcher.start());
                j.d(before, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            } else {
                StringBuilder prefixBuilder = Helpers.newBuilderFrom("...");
                String substring = bodyText.substring(prevIndex, matcher.start());
                j.d(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                prefixBuilder.append(substring);
                before = prefixBuilder.toString();
            }
            // Walk forward from the match over at most 15 words within 150 characters
            int end = matcher.end();
            // The forward window starts at the match end and may reach at most 149 characters past
            // it, clamped to the last index of the text.
            int nextLimit = (matcher.end() + 150) - 1;
            if (nextLimit > bodyText.length() - 1) {
                nextLimit = bodyText.length() - 1;
            }
            Boolean nextWasSpace = null;
            int nextWords = 0;
            // As in the backward scan, the first character examined never counts as a boundary;
            // the scan stops on the fifteenth counted space, leaving end at that space so the
            // substring excludes it.
            while (true) {
                if (end > nextLimit) {
                    break;
                } else if (Character.isSpaceChar(bodyText.charAt(end))) {
                    if (nextWasSpace != null) {
                        nextWords++;
                    }
                    nextWasSpace = Boolean.TRUE;
                    if (nextWords == 15) {
                        break;
                    }
                } else {
                    nextWasSpace = Boolean.FALSE;
                }
                end++;
            }
            String after;
            // end equals the text length only when the scan ran off the end of the text, so the
            // tail gets no ellipsis. For a 100-character text with the match ending at 90, after
            // is characters 90 to 99, and a match ending at the very end yields an empty after.
            if (end != bodyText.length()) {
                String nextPart = bodyText.substring(matcher.end(), end);
                j.d(nextPart, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                after = nextPart + "...";
            } else {
                String tail = bodyText.substring(matcher.end(), bodyText.length());
                j.d(tail, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                after = tail;
            }
            StringBuilder sentenceBuilder = Helpers.newBuilderFrom(before);
            sentenceBuilder.append(matcher.group());
            sentenceBuilder.append(after);
            // sentence only goes into the message strings passed to j.f below; the locator keeps
            // before and after separately.
            String sentence = sentenceBuilder.toString();
            SearchViewModel startLogger = SearchViewModel.INSTANCE;
            String startTag = SearchViewModel.TAG;
            j.f("-> start--> " + start, "msg");
            SearchViewModel prevLogger = SearchViewModel.INSTANCE;
            String prevTag = SearchViewModel.TAG;
            j.f("-> prev--> " + before, "msg");
            SearchViewModel nextLogger = SearchViewModel.INSTANCE;
            String nextTag = SearchViewModel.TAG;
            j.f("-> next--> " + after, "msg");
            SearchViewModel sentenceLogger = SearchViewModel.INSTANCE;
            String sentenceTag = SearchViewModel.TAG;
            j.f("-> sentence--> " + sentence, "msg");
            // The locator records the id cast to int, the complete index name, the surrounding
            // text and the current title as the keyword, tagged SEARCH_RESULT_ITEM.
            locators.add(new SearchTextLocator(item != null ? Integer.valueOf((int) item.getId()) : null, 0, 0, item != null ? item.getCompleteIndexName() : null, before, ReaderState.currentTitle, after, SearchTextItemType.SEARCH_RESULT_ITEM, 0));
        }
        // Shows the number of matches, 0 when the keyword does not occur.
        TextView countView = (MaterialTextView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_text_view_count);
        if (countView != null) {
            countView.setText(String.valueOf(locators.size()));
        }
        int index = 0;
        for (SearchTextLocator locator : locators) {
            int nextIndex = index + 1;
            // The counter starts at 0 and only grows, so this branch is reachable only after int
            // overflow; it calls Z3 and throws.
            if (index < 0) {
                w1.i.a.c.e.s.j.Z3();
                throw null;
            }
            // Only the first match is shown, with the keyword highlighted
            if (index == 0) {
                // The snippet is built with ReaderState.currentTitle rather than matcher.group(),
                // so the shown keyword takes the title's casing. The highlight runs from the
                // length of before to that plus the keyword length; before "...of " (6 characters)
                // and "Love" give 6 to 10.
                SpannableString spannableString = new SpannableString(locator.getBefore() + ReaderState.currentTitle + locator.getAfter());
                String locatorBefore = locator.getBefore();
                int highlightStart;
                if (locatorBefore != null) {
                    highlightStart = locatorBefore.length();
                } else {
                    highlightStart = 0;
                }
                String highlightKeyword = ReaderState.currentTitle;
                int highlightEnd = (highlightKeyword != null ? highlightKeyword.length() : 0) + highlightStart;
                // The foreground and background spans cover the same range, giving
                // field_light_color text on a search_highlight_yellow background.
                spannableString.setSpan(new ForegroundColorSpan(v1.i.f.a.c(AppUtils.instance.getContext(), ColorRes.field_light_color)), highlightStart, highlightEnd, 33);
                spannableString.setSpan(new BackgroundColorSpan(v1.i.f.a.c(AppUtils.instance.getContext(), ColorRes.search_highlight_yellow)), highlightStart, highlightEnd, 0);
                TextView contentTextView = (MaterialTextView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_text_view_content);
                if (contentTextView != null) {
                    contentTextView.setText(spannableString);
                }
            }
            index = nextIndex;
        }
        ((MaterialCardView) contentHolder.contentView.findViewById(ViewIds.recycler_list_item_content_landscape_card_view)).setOnClickListener(new ContentClickListener(contentHolder, item, thumbnailList));
    }
}
