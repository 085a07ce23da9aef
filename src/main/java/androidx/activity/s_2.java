/*
 * Keeps one shared instance, a, of an empty subclass of u0_2.
 */
package androidx.activity;

import E3.u0_2;

public final class s_2 extends u0_2 {
    public static final s_2 a = new s_2();
}
