/*
 * Declares two compile-time int constants two apart, which javac copies into each class reading
 * them.
 */
package app.res;

public final class ResIdsTwo {

  public static final int firstResourceId = 2131820840;

  public static final int secondResourceId = 2131820842;
}
