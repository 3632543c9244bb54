package com.google.firebase.n.k;

import java.io.IOException;

/** Value encoder context that writes exactly one value through the owning object encoder. */
class i_2 implements com.google.firebase.n.h_2 {

  /**
   * Set on the first write and checked before every later write; only a() on the field, inline
   * pair clears it again.
   */
  private final g_2 d;
  private boolean a = false;
  private com.google.firebase.n.d c;
  private boolean b = false;

  i_2(g_2 objectEncoderContext) {
    this.d = objectEncoderContext;
  }

  /**
   * Enforces one value per field: a second write before the next reset throws instead of sending a
   * second value.
   */
  private void a() {
    if (a) {
      throw new com.google.firebase.n.c("Cannot encode a second value in the ValueEncoderContext");
    }
    a = true;
  }

  @Override
  public com.google.firebase.n.h_2 a(String value) throws IOException {
    a();
    d.a(c, value, b);
    return this;
  }

  @Override
  public com.google.firebase.n.h_2 a(boolean value) throws IOException {
    a();
    d.a(c, value, b);
    return this;
  }

  /**
   * Rebinds this context to a new field and inline flag, so one instance is reused field after
   * field.
   */
  void a(com.google.firebase.n.d field, boolean inline) {
    this.a = false;
    this.c = field;
    this.b = inline;
  }
}
