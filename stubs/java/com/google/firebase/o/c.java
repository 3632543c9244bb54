/* Stand-in for Firebase's event Publisher under its shortened name. */
package com.google.firebase.o;

public interface c {
  void a(a<?> event);
}
