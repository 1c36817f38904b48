/*
 * Groups integer constants in a nested static class, so they are referenced by name rather than as
 * literal numbers.
 */
package com.google.android.gms.ads.d;

public final class a {

  /** String resource ids. */
  public static final class a_2 {
    /**
     * The values rise by one from s1 to s7, and these compile-time constants are inlined into the
     * classes that reference them.
     */
    public static final int s1 = 2131623992;
    public static final int s2 = 2131623993;
    public static final int s3 = 2131623994;
    public static final int s4 = 2131623995;
    public static final int s5 = 2131623996;
    public static final int s6 = 2131623997;
    public static final int s7 = 2131623998;
  }
}
