/* Stand-in for org.jsoup.nodes.Document (obfuscated o.c.e.f): wraps a real jsoup Document; S(tag, root) finds the first element of the tag, Q() is its text(). */
package o.c.e;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class f {
    public final Document real;

    public f(Document real) {
        this.real = real;
    }

    public Node S(String tag, f root) {
        return new Node(root.real.selectFirst(tag));
    }

    /** An element of the document. */
    public static final class Node {
        public final Element real;

        Node(Element real) {
            this.real = real;
        }

        public String Q() {
            return real.text();
        }
    }
}
