/*
 * Package-private HttpServletRequest that implements getRequestURL and the inherited getParameter.
 * Each method stores its argument, if any, and then the receiver in libraryPointsTo, calls
 * doItAll, and casts that field to the declared return type. The constructor records the new
 * instance the same way.
 */
package javax.servlet.http;

import averroes.AbstractLibrary;

class HttpServletRequest__Averroes implements HttpServletRequest {

    public StringBuffer getRequestURL() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (java.lang.StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public String getParameter(String name) {
        AbstractLibrary.instance.libraryPointsTo = name;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (java.lang.String) AbstractLibrary.instance.libraryPointsTo;
    }

    public HttpServletRequest__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
