package com.google.firebase.p;

/** A service that exposes all stored heart beats. */
public interface j_2 {

  /**
   * Wraps all stored heart beats into one header value.
   *
   * @return The Usage Info regarding all sdks wrapped in one.
   */
  g.d.b.d.f.i_2<String> a();
}
