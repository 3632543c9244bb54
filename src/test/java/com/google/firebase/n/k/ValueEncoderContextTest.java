/*
 * Feeds i_2 over a g_2 that writes into a byte array: a second value for field 1 throws c, and of
 * the four fields only field 1's "hi" and field 4's true reach the output bytes.
 */
package com.google.firebase.n.k;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.n.c;
import com.google.firebase.n.d;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ValueEncoderContextTest {
  @Test
  public void takesOneValuePerFieldUntilReset() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    i_2 context = new i_2(new g_2(out));
    context.a(new d(1), false);
    context.a("hi");
    assertThrows(c.class, () -> context.a(true));
    context.a(new d(2), true);
    context.a(false);
    context.a(new d(3), true);
    context.a("");
    context.a(new d(4), false);
    context.a(true);
    assertArrayEquals(new byte[] {0x0a, 2, 'h', 'i', 0x20, 1}, out.toByteArray());
  }
}
