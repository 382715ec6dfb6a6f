/*
 * Package-private HttpServletResponse whose getWriter stores the receiver in libraryPointsTo,
 * calls doItAll, and returns the field cast to PrintWriter. The constructor records the new
 * instance the same way.
 */
package javax.servlet.http;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.PrintWriter;

class HttpServletResponse__Averroes implements HttpServletResponse {

    public PrintWriter getWriter() throws IOException {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (java.io.PrintWriter) AbstractLibrary.instance.libraryPointsTo;
    }

    public HttpServletResponse__Averroes() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
