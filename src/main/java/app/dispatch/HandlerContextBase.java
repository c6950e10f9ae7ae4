package app.dispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base class for dispatchers backed by an Android Handler.
 */
public abstract class HandlerContextBase extends MainCoroutineDispatcher {
  /**
   * Private, so subclasses reach it only via the marker constructor; HandlerDispatcher passes
   * null.
   */
  private HandlerContextBase() {
    super();
  }

  // The marker argument is never read; it only makes this constructor reachable from subclasses.
  public HandlerContextBase(DefaultConstructorMarker marker) {
    this();
  }
}
