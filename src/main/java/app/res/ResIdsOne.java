/*
 * Declares one compile-time int constant, which javac copies into every class that reads it.
 */
package app.res;

public final class ResIdsOne {

  public static final int resourceId = 2130903285;
}
