/* Stand-in for FirebaseApp under its shortened name: an app that Firebase knows by its name. */
package com.google.firebase;

public final class h_2 {
  private final String name;

  public h_2(String name) {
    this.name = name;
  }

  /** The key under which the app's data is stored: its name. */
  public String e() {
    return name;
  }
}
