/*
 * Package-private ServletRequest whose getParameter stores the name and the receiver in
 * libraryPointsTo, calls doItAll, and returns that field cast to String.
 */
package javax.servlet;

import averroes.AbstractLibrary;

class ServletRequest__Averroes implements ServletRequest {

    public String getParameter(String name) {
        AbstractLibrary.instance.libraryPointsTo = name;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (java.lang.String) AbstractLibrary.instance.libraryPointsTo;
    }

    public ServletRequest__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
