package org.apache.hadoop.mapred;

import averroes.AbstractLibrary;

class Reporter__Averroes implements Reporter {
    
  static {
    // Calls doItAll once at class initialization, before any instance exists.
    AbstractLibrary.instance.doItAll();
  }

  public Reporter__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
}
