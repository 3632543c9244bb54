package com.google.firebase.p;

/** Records heart beats and reports how each one was stored. */
public interface k_2 {
  /**
   * Records a heart beat for the given tag.
   *
   * @return The state of storage in this heart beat call.
   */
  a a(String tag);

  /**
   * Collection variables that describe the status of heartbeats.
   */
  enum a {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    /**
     * Each constant carries a fixed code: NONE 0, SDK 1, GLOBAL 2, COMBINED 3.
     */
    private final int code;

    a(int code) {
      this.code = code;
    }

    public int a() {
      return code;
    }
  }
}
