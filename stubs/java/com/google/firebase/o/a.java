/* Stand-in for Firebase's Event under its shortened name: a payload and its type. */
package com.google.firebase.o;

public final class a<T> {
  public final Class<T> a;
  public final T b;

  public a(Class<T> type, T payload) {
    this.a = type;
    this.b = payload;
  }
}
