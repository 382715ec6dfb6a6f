/*
 * encode writes s and then enc to AbstractLibrary.instance.libraryPointsTo, runs doItAll and
 * returns the field's value cast to String, without reading the characters of s itself.
 */
package java.net;

import averroes.AbstractLibrary;

public class URLEncoder {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public static String encode(String s, String enc) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = enc;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    public URLEncoder() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
}
