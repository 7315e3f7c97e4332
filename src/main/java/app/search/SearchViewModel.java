/*
 * Runs a case-insensitive text search over a list of book content entries and publishes the
 * outcome as a Bundle through resultsLiveData. The constructor makes sure a shared
 * ReaderBroadcastManager exists and publishes an INIT_VIEW bundle. search rebuilds searchLocators
 * as a flat list: a count header, then, for each resource with matches, a title entry followed by
 * one entry per match holding the text before and after it. Each bundle carries a view type under
 * LIST_VIEW_TYPE. For a non-empty content list it also carries a copy of the locators under DATA.
 */
package app.search;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.bookreader.api.BookApiMarker;
import app.reader.ReaderBroadcastManager;
import app.util.Helpers;

import o.c.e.f;

import org.pelletro.satsangapp.bookreader.AppContext;
import org.pelletro.satsangapp.utility.common.model.SearchTextItemType;
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator;
import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

import r1.y.c.j;

import v1.q.a0;
import v1.q.r;

public final class SearchViewModel extends a0 {
    public static final SearchViewModel INSTANCE = null;
    public static final String TAG = SearchViewModel.class.getSimpleName();

    /**
     * Receives every bundle this model publishes through its j method: INIT_VIEW, NORMAL_VIEW,
     * EMPTY_VIEW or FAILURE_VIEW.
     */
    public r<Bundle> resultsLiveData = new r();
    public List < BookContentData > bookContents;

    /**
     * Rebuilt by each search, and the removal step may replace it with a new list, so a reference
     * taken earlier can go stale.
     */
    public List < SearchTextLocator > searchLocators;

    public SearchViewModel() {
        // Double-checked creation of the shared ReaderBroadcastManager from AppContext.context. An
        // IllegalStateException is thrown when no context has been set.
        if (ReaderBroadcastManager.instance == null) {
            synchronized (ReaderBroadcastManager.class) {
                if (ReaderBroadcastManager.instance == null) {
                    if (AppContext.context == null) {
                        throw new IllegalStateException("-> context == null");
                    }
                    ReaderBroadcastManager.instance = new ReaderBroadcastManager(AppContext.context);
                }
            }
        }

        BookApiMarker bookApiMarker = ReaderBroadcastManager.instance.readerStore;

        bookContents = new ArrayList();
        searchLocators = new ArrayList();
        initView();
    }

    /**
     * Only empties searchLocators. A NORMAL_VIEW bundle already published holds its own copy.
     */
    public final void cancelAllSearchCalls() {

        j.f("-> cancelAllSearchCalls", "msg");
        searchLocators.clear();
    }

    public final void initView() {
        j.f("-> init", "msg");
        Bundle bundle = new Bundle();
        bundle.putString("LIST_VIEW_TYPE", "INIT_VIEW");
        bundle.putParcelableArrayList("DATA", new ArrayList());
        resultsLiveData.j(bundle);
    }

    public final void search(int spineSize, String query, List<BookContentData> bookContentData) {

        j.f(query, "query");
        j.f(bookContentData, "bookContentData");

        j.f("-> search -> spineSize = " + spineSize + ", query = " + query + ", bookContentData = > " + bookContentData, "msg");

        // Clearing first keeps locators from an earlier search out of this one, since search
        // otherwise only appends to the list.
        cancelAllSearchCalls();
        // Flag 2 is Pattern.CASE_INSENSITIVE. The query is compiled as a regex; a query that is
        // not a valid pattern is matched as literal text instead.
        Pattern pattern;
        try {
            pattern = Pattern.compile(query, 2);
        } catch (PatternSyntaxException e) {
            pattern = Pattern.compile(Pattern.quote(query), 2);
        }
        j.b(pattern, "Pattern.compile(query, Pattern.CASE_INSENSITIVE)");
        bookContents = bookContentData ;

        // Header entry with -1 ids and a count of 0. It stays first, because later steps only
        // append entries or filter out title entries while keeping the order.
        SearchTextLocator searchCountLocator =  new SearchTextLocator( Integer.valueOf(-1) , Integer.valueOf(-1) ,Integer.valueOf(-1),"" ,"", "","", SearchTextItemType.SEARCH_COUNT_ITEM,0) ;
        searchLocators.add(searchCountLocator) ;

        int spine = 0;
        for (BookContentData resource : bookContentData) {
            String content = resource.getContent();

            // The searched text is what h0, S("body") and Q derive from the resource content.
            // Match offsets and snippets refer to that text, not to the raw content.
            f document = r1.a.a.a.t0.m.j1.a.h0(content);
            String parseText = document.S("body", document).Q();

            Matcher matcher = pattern.matcher(parseText);
            // Each resource gets a title entry ahead of its matches, and it is kept only if at
            // least one match follows.
            SearchTextLocator searchTextLocator = new SearchTextLocator(Integer.valueOf((int) resource.getId()), Integer.valueOf(spine), Integer.valueOf(0), "", "", "", "", SearchTextItemType.RESOURCE_TITLE_ITEM, 0);

            searchLocators.add(searchTextLocator) ;

            int cnt = 0;

            while (matcher.find()) {
                int start = matcher.start();
                j.b(parseText, "bodyText");
                j.b(matcher, "matcher");

                // Walk back from the match (at most 150 characters) until 15 spaces were counted
                int prevIndex = matcher.start() - 1;
                int prevLimit = matcher.start() - 150 + 1;
                if (prevLimit < 0) {
                    prevLimit = 0;
                }
                Boolean prevIsSpace = null;
                int prevSpaces = 0;
                // prevIsSpace is null only for the first character checked, so a space right
                // before the match is not counted, but every later space is. On the 15th counted
                // space prevIndex moves one past it, so the snippet starts after that space.
                for (; prevIndex >= prevLimit; prevIndex--) {
                    if (Character.isSpaceChar(parseText.charAt(prevIndex))) {
                        if (prevIsSpace != null) {
                            prevSpaces++;
                        }
                        prevIsSpace = Boolean.TRUE;
                    } else {
                        prevIsSpace = Boolean.FALSE;
                    }
                    if (prevSpaces == 15) {
                        prevIndex++;
                        break;
                    }
                }
                String prev;
                // prevIndex is below 0 only when the walk reached a limit of 0 or the match starts
                // at 0. The whole prefix is then kept without an ellipsis, so a match at 10 gives
                // the first 10 characters. A match at 400 with too few spaces ends the loop at
                // 250, which gives "..." plus 150 characters.
                if (prevIndex < 0) {
                    prev = parseText.substring(0, matcher.start());
                    j.d(prev, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                } else {
                    StringBuilder builder = Helpers.newBuilderFrom("...");
                    String substring = parseText.substring(prevIndex, matcher.start());
                    j.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    prev = builder.append(substring).toString();
                }

                // Walk forward from the match (at most 150 characters) until 15 spaces were counted
                int end = matcher.end();
                int nextLimit = matcher.end() + 150 - 1;
                if (nextLimit > parseText.length() - 1) {
                    nextLimit = parseText.length() - 1;
                }
                Boolean nextIsSpace = null;
                int nextSpaces = 0;
                // Same counting going forward. On the 15th counted space, end stops at that space,
                // which the substring then excludes.
                for (; end <= nextLimit; end++) {
                    if (Character.isSpaceChar(parseText.charAt(end))) {
                        if (nextIsSpace != null) {
                            nextSpaces++;
                        }
                        nextIsSpace = Boolean.TRUE;
                    } else {
                        nextIsSpace = Boolean.FALSE;
                    }
                    if (nextSpaces == 15) {
                        break;
                    }
                }
                String next;
                // end equals the text length only when the walk ran past the last character or the
                // match ends the text; the rest is then taken without an ellipsis. Otherwise at
                // most 150 characters are kept and "..." is appended. In a 1000-character text
                // with few spaces, a match ending at 400 gives characters 400 to 549 plus "...".
                if (end == parseText.length()) {
                    next = parseText.substring(matcher.end(), parseText.length());
                    j.d(next, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                } else {
                    String substring2 = parseText.substring(matcher.end(), end);
                    j.d(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    next = substring2 + "...";
                }
                String sentence = Helpers.newBuilderFrom(prev).append(matcher.group()).append(next).toString();

                Log.d(TAG, "-> start--> " + start);

                j.f("-> prev--> " + prev, "msg");
                j.f("-> next--> " + next, "msg");
                j.f("-> sentence--> " + sentence, "msg");
                // Stores the query as given between prev and next. cnt is the match index within
                // this resource, and spine is the resource's index in bookContentData. sentence,
                // which holds the matched text, is passed only to j.f.
                SearchTextLocator resultLocator = new SearchTextLocator(Integer.valueOf((int) resource.getId()), Integer.valueOf(spine), Integer.valueOf(cnt), resource.getCompleteIndexName(), prev, query, next, SearchTextItemType.SEARCH_RESULT_ITEM, 0);
                searchLocators.add(resultLocator);
                cnt++;
            }

            List<SearchTextLocator> contentSearchResults = new ArrayList<>();
            // Counts this resource's matches by scanning the whole list for result entries whose
            // content_id equals the resource id narrowed to int.
            for (SearchTextLocator locator : this.searchLocators) {
                Integer content_id = locator.getContent_id();
                if (content_id != null && content_id.intValue() == ((int) resource.getId())
                        && locator.getSearchItemType() == SearchTextItemType.SEARCH_RESULT_ITEM) {
                    contentSearchResults.add(locator);
                }
            }

            int textSearchCount = contentSearchResults.size();
            j.f("textSearchCount----0", "msg");
            if (textSearchCount > 0 ){
                SearchTextLocator updateSearchResultCount = null;
                // The count goes onto the first title entry with the same id.
                for (SearchTextLocator locator : this.searchLocators) {
                    Integer content_id = locator.getContent_id();
                    if (content_id != null && content_id.intValue() == ((int) resource.getId())
                            && locator.getSearchItemType() == SearchTextItemType.RESOURCE_TITLE_ITEM) {
                        updateSearchResultCount = locator;
                        break;
                    }
                }

                if (updateSearchResultCount != null) {
                    updateSearchResultCount.setMatchedCount(textSearchCount);
                }
            } else {

                j.f("removed Item ====", "msg");
                // Drop the title entry of a resource without matches
                List<SearchTextLocator> remaining = new ArrayList<>();
                for (SearchTextLocator locator : this.searchLocators) {
                    Integer content_id = locator.getContent_id();
                    boolean isResourceTitle = content_id != null && content_id.intValue() == ((int) resource.getId())
                            && locator.getSearchItemType() == SearchTextItemType.RESOURCE_TITLE_ITEM;
                    if (!isResourceTitle) {
                        remaining.add(locator);
                    }
                }
                // The filtered copy replaces the field, so the header and all other entries keep
                // their order.
                this.searchLocators = remaining ;

            }
            // Advances for every resource, including dropped ones, so it always equals the
            // resource's index in bookContentData.
            spine++;
        }

        List<BookContentData> contents = bookContents;
        Bundle bundle;
        String viewType;
        if (contents == null) {
            bundle = new Bundle();
            viewType = "FAILURE_VIEW";
        } else {
            // A non-empty list publishes NORMAL_VIEW with a copy of searchLocators, so later
            // clearing does not alter it. An empty list publishes EMPTY_VIEW with no DATA entry.
            if (!contents.isEmpty()) {
                Bundle resultBundle = new Bundle();
                resultBundle.putParcelableArrayList("DATA", new ArrayList<>(searchLocators));
                resultBundle.putString("LIST_VIEW_TYPE", "NORMAL_VIEW");
                resultsLiveData.j(resultBundle);
                return;
            }
            bundle = new Bundle();
            viewType = "EMPTY_VIEW";
        }
        bundle.putString("LIST_VIEW_TYPE", viewType);
        resultsLiveData.j(bundle);
    }
}
