/*
 * Abstract servlet base whose constructor stores the new instance in libraryPointsTo, and which
 * calls doItAll from both constructor and static initializer.
 */
package javax.servlet;

import averroes.AbstractLibrary;

import java.io.Serializable;

public abstract class GenericServlet implements Servlet, ServletConfig, Serializable {
    public GenericServlet() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    static {
        AbstractLibrary.instance.doItAll();
    }
}
