/* Stand-in for Firebase's Provider under its shortened name. */
package com.google.firebase.q;

public interface b<T> {
  T get();
}
