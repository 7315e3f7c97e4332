/*
 * Mutable, serializable set of optional locators for a point in a document; toString writes the
 * ones that are set as JSON-like text.
 */
package app.bookmark;

import java.io.Serializable;

public final class Location implements Serializable {
    public String cfi = null;
    public String id = null;
    public String cssSelector = null;
    public String xpath = null;
    public Double progression = null;
    public Long position = null;

    public
    @Override
    String toString() {

        String res = "{";

        if (id != null) {
            res += " \"id\": \"" + id + "\" ,";
        }

        if (cfi != null) {
            res += " \"cfi\": \"" + cfi + "\" ,";
        }

        if (cssSelector != null) {
            res += " \"cssSelector\": \"" + cssSelector + "\" ,";
        }

        if (xpath != null) {
            res += " \"xpath\": \"" + xpath + "\" ,";
        }

        // progression and position are always written, a null one as "null" in quotes; e.g. id
        // "a", progression 0.5 and position null give { "id": "a" , "progression": "0.5" ,
        // "position": "null" }.
        res += " \"progression\": \"" + progression + "\" ,";

        res += " \"position\": \"" + position + "\" ";

        res += "}";

        return res;
    }
}
