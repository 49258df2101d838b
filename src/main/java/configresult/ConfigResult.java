/*
 * The private constructor keeps its subclasses to these three. data is an untyped Object the
 * reader must cast, a ListData in the Success of ListViewModel; Loading and Error both hold null,
 * and only Error has a message.
 */
package configresult;

/** The state of a load: Loading, Success with its data, or Error. */
public abstract class ConfigResult {

    public final Object data;

    private ConfigResult(Object data) {
        this.data = data;
    }

    public static final class Loading extends ConfigResult {
        public Loading() {
            super(null);
        }
    }

    public static final class Success extends ConfigResult {
        public Success(Object data) {
            super(data);
        }
    }

    public static final class Error extends ConfigResult {
        public final String message;

        public Error(String message) {
            super(null);
            this.message = message;
        }
    }
}
