/*
 * Holds the reader's selected id and title, which start as -1 and an empty string.
 */
package app.reader;

public class ReaderState extends w1.k.d.a {
    public Long selectedId = -1L;
    public String title = "";

    public ReaderState(int i) {
        super(i);
    }
}
