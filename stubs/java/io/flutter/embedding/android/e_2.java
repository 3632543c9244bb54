/* Stand-in for Flutter's FlutterActivity under its shortened name: a plain Activity, as the Flutter engine
 * does not run here. */
package io.flutter.embedding.android;

import android.app.Activity;

public class e_2 extends Activity {}
