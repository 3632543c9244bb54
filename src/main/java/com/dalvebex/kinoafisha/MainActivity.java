/*
 * Main activity type with no members of its own; everything it does is inherited from e_2.
 */
package com.dalvebex.kinoafisha;

import io.flutter.embedding.android.e_2;

public final class MainActivity extends e_2 {}
