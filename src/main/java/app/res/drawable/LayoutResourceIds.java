/*
 * Aliases the layouts of the book search screen, its keyword rows and its keyword content view.
 * The private constructor prevents instances.
 */
package app.res.drawable;

/** Layout resources of the search screens, under the names their files use. */
public final class LayoutResourceIds {
    public static final int fragment_book_search = app.R.layout.fragment_book_search;
    public static final int fragment_searched_keyword_content = app.R.layout.fragment_searched_keyword_content;
    public static final int recycler_list_item_search_book_keyword = app.R.layout.recycler_list_item_search_book_keyword;
    public static final int recycler_list_item_search_keyword_content = app.R.layout.recycler_list_item_search_keyword_content;

    private LayoutResourceIds() {
    }

    /**
     * This field comes after the constructor but is a static constant like the others.
     */
    public static final int fragment_blog_search = app.R.layout.fragment_blog_search;
}
