/*
 * HTTP response interface that adds no methods to ServletResponse.
 */
package javax.servlet.http;

import javax.servlet.ServletResponse;

public interface HttpServletResponse extends ServletResponse {
}
