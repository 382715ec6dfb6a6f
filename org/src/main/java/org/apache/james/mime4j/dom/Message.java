package org.apache.james.mime4j.dom;

/**
 * A message consisting of a {@link #getHeader() header} and
 * {@link #getBody() body}.
 */
public interface Message extends Entity, Body {

}
