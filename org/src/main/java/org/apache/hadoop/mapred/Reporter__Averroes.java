/*
 * Calls doItAll once when the class initializes and again on each constructor call.
 */
package org.apache.hadoop.mapred;

import static averroes.AbstractLibrary.instance;

class Reporter__Averroes implements Reporter {
    
  static {
    instance.doItAll();
  }

  public Reporter__Averroes() {
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
