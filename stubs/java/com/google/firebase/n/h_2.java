/* Stand-in for Firebase's ValueEncoderContext under its shortened name. */
package com.google.firebase.n;

import java.io.IOException;

public interface h_2 {
  h_2 a(String value) throws IOException;

  h_2 a(boolean value) throws IOException;
}
