package callback;

/**
 * Receives the result of a background call on the main thread.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
