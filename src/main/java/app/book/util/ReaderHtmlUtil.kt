/*
 * Builds the full HTML document a reader web view loads by wrapping a body fragment in a fixed
 * head, with the reader settings added as classes on the body.
 */
package app.book.util

import android.content.Context

/**
 * The page document of the readers: the page's HTML with the reader stylesheet and page script of
 * the assets, and the body classes of the reader settings (night mode, text size, line spacing)
 * the script switches later.
 */
object ReaderHtmlUtil {
    /**
     * Indexes 0 to 4 pick a class. Any other value falls back to index 1, and so does the
     * lineSpacing index below.
     */
    private val FONT_SIZES = arrayOf("textSizeOne", "textSizeTwo", "textSizeThree", "textSizeFour", "textSizeFive")
    private val LINE_SPACES = arrayOf("lineSpacingOne", "lineSpacingTwo", "lineSpacingThree", "lineSpacingFour", "lineSpacingFive")

    fun buildVideoDetailUriHtml(context: Context?, htmlContent: String?, nightMode: Boolean?, fontSize: Int, lineSpacing: Int): String {
        // Example: nightMode true, fontSize 7 and lineSpacing 0 give "nightMode textSizeTwo
        // lineSpacingOne". A false or null nightMode drops that class.
        val classes = listOfNotNull(
            if (nightMode == true) "nightMode" else null,
            FONT_SIZES.getOrElse(fontSize) { FONT_SIZES[1] },
            LINE_SPACES.getOrElse(lineSpacing) { LINE_SPACES[1] }
        ).joinToString(" ")
        // The stylesheet and script use relative paths, so they resolve against the base URL the
        // page is loaded with. onload calls callOnFirstLoad, which the page's script must define.
        // A null htmlContent gives an empty body.
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"/>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/sadgranth_css.css\"/>" +
            "<script type=\"text/javascript\" src=\"js/Bridge.js\"></script></head>" +
            "<body class=\"$classes\" onload=\"callOnFirstLoad()\">" + htmlContent.orEmpty() + "</body></html>"
    }
}
