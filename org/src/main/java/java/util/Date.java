/*
 * Each Date constructor writes this, and also the string for Date(String), to
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll. The numeric arguments are never
 * read or stored. toString returns the shared field's value cast to String, and compareTo returns
 * a constant. The static block runs doItAll once, at class load.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Date implements Serializable, Cloneable, Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }
    
    public Date() {
        AbstractLibrary.instance.libraryPointsTo = this;

        AbstractLibrary.instance.doItAll();
    }

    @SuppressWarnings("deprecation")
    public Date(long date) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @SuppressWarnings("deprecation")
    public Date(int year, int month, int date) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @SuppressWarnings("deprecation")
    public Date(int year, int month, int date, int hrs, int min) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @SuppressWarnings("deprecation")
    public Date(int year, int month, int date, int hrs, int min, int sec) {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @SuppressWarnings("deprecation")
    public Date(String s) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
    }

    @Override
    public String toString() {
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    @Override
    public int compareTo(Object o) {
        AbstractLibrary.instance.libraryPointsTo = o;
        AbstractLibrary.instance.libraryPointsTo = this;
        
        AbstractLibrary.instance.doItAll();
        return 1;
    }
}
