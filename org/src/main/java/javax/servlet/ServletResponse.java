/*
 * Response interface whose only method supplies a PrintWriter and may throw IOException.
 */
package javax.servlet;

import java.io.IOException;
import java.io.PrintWriter;

public interface ServletResponse {
    public PrintWriter getWriter() throws IOException;
}
