/*
 * Extends the request interface with the request URL as a StringBuffer.
 */
package javax.servlet.http;

import javax.servlet.ServletRequest;

public interface HttpServletRequest extends ServletRequest {
    public StringBuffer getRequestURL();
}
