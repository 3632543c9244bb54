/* Stand-in for Firebase's EncodingException under its shortened name. */
package com.google.firebase.n;

public final class c extends RuntimeException {
  public c(String message) {
    super(message);
  }
}
