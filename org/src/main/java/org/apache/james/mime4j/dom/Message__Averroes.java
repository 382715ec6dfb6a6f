/*
 * Implements Message so that each accessor publishes the receiver, calls doItAll and casts the
 * shared field's current value to its return type. isMultipart ignores that value and returns true
 * on every call.
 */
package org.apache.james.mime4j.dom;

import static averroes.AbstractLibrary.instance;

class Message__Averroes implements Message {

  @Override
  public Body getBody() {
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Body) instance.libraryPointsTo;
  }

  @Override
  public Header getHeader() {
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Header) instance.libraryPointsTo;
  }

  @Override
  public boolean isMultipart() {
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  public Message__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

}
