/*
 * Abstract HTTP servlet adding doPost, which stores the request, the response and then the servlet
 * in libraryPointsTo, in that order, and calls doItAll without writing to the response itself.
 */
package javax.servlet.http;

import averroes.AbstractLibrary;

import java.io.IOException;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;

public abstract class HttpServlet extends GenericServlet {
    public HttpServlet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        AbstractLibrary.instance.libraryPointsTo = req;
        AbstractLibrary.instance.libraryPointsTo = resp;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    static {
        // Java initializes GenericServlet first, so its static doItAll call runs before this one.
        AbstractLibrary.instance.doItAll();
    }
}
