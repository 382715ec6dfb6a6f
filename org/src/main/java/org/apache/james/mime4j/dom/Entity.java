/*
 * Declares access to a header and a body, plus a multipart check.
 */
package org.apache.james.mime4j.dom;

public interface Entity extends Disposable {

    Header getHeader();

    Body getBody();

    boolean isMultipart();

}
