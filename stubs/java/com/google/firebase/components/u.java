/* Stand-in for Firebase's Dependency under its shortened name: a class a component asks its container
 * for, as one instance, as the set of all, or as a provider. */
package com.google.firebase.components;

public final class u {
  static final int ONE = 0;
  static final int SET = 1;
  static final int PROVIDER = 2;

  final Class<?> type;
  final int kind;

  private u(Class<?> type, int kind) {
    this.type = type;
    this.kind = kind;
  }

  /** One instance, required. */
  public static u d(Class<?> type) {
    return new u(type, ONE);
  }

  public static u f(Class<?> type) {
    return new u(type, SET);
  }

  public static u e(Class<?> type) {
    return new u(type, PROVIDER);
  }
}
