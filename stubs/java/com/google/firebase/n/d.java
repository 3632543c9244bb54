/* Stand-in for Firebase's FieldDescriptor under its shortened name: a field and its protobuf number. */
package com.google.firebase.n;

public final class d {
  public final int a;

  public d(int number) {
    this.a = number;
  }
}
