/*
 * Declares the List operations that other classes call, using raw Object types throughout; get and
 * subList take int indices, and toArray takes the target array.
 */
package java.util;

public interface List extends Collection {
    
    public abstract int size();

    public abstract boolean contains(Object o);

    public abstract Iterator iterator();

    public abstract java.lang.Object[] toArray(Object[] array);

    public abstract boolean add(Object o);

    public abstract boolean addAll(Collection adds);

    public abstract Object get(int index);

    public abstract List subList(int min, int max);
}
