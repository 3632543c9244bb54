/* Stand-in for Firebase's UserAgentPublisher under its shortened name. */
package com.google.firebase.s;

public interface i_2 {
  /** The user agent of the SDKs in use. */
  String a();
}
