/* Stand-in for Firebase's DataCollectionDefaultChange under its shortened name: the new setting. */
package com.google.firebase;

public final class g_2 {
  public final boolean a;

  public g_2(boolean enabled) {
    this.a = enabled;
  }
}
