/*
 * Request interface offering a lookup of one parameter by name.
 */
package javax.servlet;

public interface ServletRequest {
    public String getParameter(String name);
}
