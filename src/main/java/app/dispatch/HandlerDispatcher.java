package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatches execution onto the thread of the given Handler.
 */
public final class HandlerDispatcher extends HandlerContextBase {
  private final String name;

  private final boolean immediate;

  private final Handler handler;

  private volatile HandlerDispatcher _immediate;

  /**
   * Constructs {@code HandlerDispatcher} from the given {@code handler} and
   * {@code name}.
   *
   * @param handler the handler to use for dispatching
   * @param name    name to use in toString call.
   */
  public HandlerDispatcher(Handler handler, String name) {
    this(handler, name, false);
  }

  private HandlerDispatcher(Handler handler, String name, boolean immediate) {
    super(null);
    this.handler = handler;
    this.name = name;
    this.immediate = immediate;
    // An immediate instance points to itself, so this nested construction recurses exactly one
    // level.
    this._immediate = immediate ? this : new HandlerDispatcher(handler, name, true);
  }

  @Override
  public HandlerDispatcher getImmediate() {
    return _immediate;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    handler.post(block);
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    // Non-immediate always posts; immediate runs inline only on the handler's own looper thread.
    return !immediate || Looper.myLooper() != handler.getLooper();
  }

  @Override
  public boolean equals(Object object) {
    // Handler identity and immediacy count, so an instance differs from its immediate twin;
    // hashCode, by handler alone, stays consistent with this.
    return (object instanceof HandlerDispatcher) && (((HandlerDispatcher) object).handler == this.handler)
        && ((HandlerDispatcher) object).immediate == this.immediate;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(handler);
  }

  @Override
  public String toString() {
    String string;
    if (name != null) {
      string = name;
      if (immediate) {
        string += " [immediate]";
      }
    } else {
      // Without a name, the immediate suffix is not added.
      string = handler.toString();
    }
    return string;
  }
}
