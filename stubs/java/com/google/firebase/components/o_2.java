/* Stand-in for Firebase's ComponentContainer under its shortened name; Firebase's runtime hands it in. */
package com.google.firebase.components;

import java.util.Set;

public interface o_2 {
  <T> T a(Class<T> type);

  <T> Set<T> d(Class<T> type);

  <T> com.google.firebase.q.b<T> b(Class<T> type);
}
