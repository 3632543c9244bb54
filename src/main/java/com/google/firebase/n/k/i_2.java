package com.google.firebase.n.k;

import java.io.IOException;

/** Value encoder context that writes exactly one value through the owning object encoder. */
class i_2 implements com.google.firebase.n.h_2 {

  private final g_2 objectEncoderContext;
  /**
   * Set on the first write and checked before every later write; only a() on the field,
   * skipDefault pair clears it again.
   */
  private boolean encoded = false;
  private com.google.firebase.n.d field;
  private boolean skipDefault = false;

  i_2(g_2 objectEncoderContext) {
    this.objectEncoderContext = objectEncoderContext;
  }

  /**
   * Enforces one value per field: a second write before the next reset throws instead of sending a
   * second value.
   */
  private void checkNotEncoded() {
    if (encoded) {
      throw new com.google.firebase.n.c("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
  }

  @Override
  public com.google.firebase.n.h_2 a(String value) throws IOException {
    checkNotEncoded();
    objectEncoderContext.a(field, value, skipDefault);
    return this;
  }

  @Override
  public com.google.firebase.n.h_2 a(boolean value) throws IOException {
    checkNotEncoded();
    objectEncoderContext.a(field, value, skipDefault);
    return this;
  }

  /**
   * Rebinds this context to a new field and skipDefault flag, so one instance is reused field
   * after field.
   */
  void a(com.google.firebase.n.d field, boolean skipDefault) {
    this.encoded = false;
    this.field = field;
    this.skipDefault = skipDefault;
  }
}
