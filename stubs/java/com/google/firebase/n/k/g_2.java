/* Stand-in for Firebase's protobuf encoder context under its shortened name: writes each field to its
 * stream as protobuf, through protobuf-java. */
package com.google.firebase.n.k;

import com.google.firebase.n.d;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public final class g_2 {
  private final CodedOutputStream output;

  public g_2(OutputStream stream) {
    this.output = CodedOutputStream.newInstance(stream);
  }

  /** Writes the field; an empty value is left out when skipDefault is set. */
  public g_2 a(d field, String value, boolean skipDefault) throws IOException {
    if (!skipDefault || !value.isEmpty()) {
      output.writeString(field.a, value);
      output.flush();
    }
    return this;
  }

  /** Writes the field; false is left out when skipDefault is set. */
  public g_2 a(d field, boolean value, boolean skipDefault) throws IOException {
    if (!skipDefault || value) {
      output.writeBool(field.a, value);
      output.flush();
    }
    return this;
  }
}
