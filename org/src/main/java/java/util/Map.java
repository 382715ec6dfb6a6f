/*
 * Declares only get, put and keySet, with raw Object keys and values.
 */
package java.util;

public interface Map {
    public abstract Object get(Object key);
    public abstract Object put(Object key, Object pair);
    public abstract Set keySet();
}
