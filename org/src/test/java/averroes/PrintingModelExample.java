package averroes;

import org.apache.hadoop.io.Text;
import org.apache.james.mime4j.dom.address.Mailbox;

/**
 * README example doing the caller's part: installs a model that prints what each doItAll is
 * handed and leaves a string behind, then calls a few placeholders and prints what comes back.
 */
public class PrintingModelExample {

    public static void main(String[] args) {
        AbstractLibrary.instance = new AbstractLibrary() {
            private int calls;

            @Override
            public void doItAll() {
                System.out.println("doItAll is handed: " + describe(libraryPointsTo));
                libraryPointsTo = "value " + ++calls + " from the model";
            }
        };
        Text text = new Text("hello");
        System.out.println("Text.toString() returns: " + text.toString());
        Mailbox mailbox = new Mailbox("alice", "example.org");
        System.out.println("new Mailbox(...) is a " + mailbox.getClass().getName());
    }

    private static String describe(Object value) {
        return value == null ? "null" : value.getClass().getName();
    }
}
