package averroes;

/**
 * The model behind every placeholder. The library's caller sets instance to its own subclass
 * before any placeholder runs. Each placeholder member writes its arguments and then its receiver
 * to libraryPointsTo, calls doItAll, and returns what the model left in libraryPointsTo.
 */
public abstract class AbstractLibrary {

    public static AbstractLibrary instance;

    public Object libraryPointsTo;

    public abstract void doItAll();
}
