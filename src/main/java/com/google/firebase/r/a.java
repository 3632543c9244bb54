package com.google.firebase.r;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.g_2;
import com.google.firebase.o.c;

/**
 * Wrapper class for reading the data collection boolean from manifest (auto data collection)
 * and storing the data collection choice made by developers.
 *
 * <p>The developer's choice is saved in a shared preferences file. If the developer didn't make
 * any data collection choice, the manifest setting is used.
 */
public class a {
  /** The shared preferences holding the developer's choice. */
  private final SharedPreferences sharedPreferences;

  private final c publisher;
  private final Context directBootSafeContext;

  private boolean dataCollectionDefaultEnabled;

  public a(
      Context context, String persistenceKey, c publisher) {
    this.directBootSafeContext = directBootSafe(context);
    // One preferences file per persistenceKey: key "k" gives "com.google.firebase.common.prefs:k",
    // so different keys keep separate choices.
    this.sharedPreferences =
        this.directBootSafeContext.getSharedPreferences(
            String.format("com.google.firebase.common.prefs:%s", persistenceKey),
            Context.MODE_PRIVATE);
    this.publisher = publisher;

    this.dataCollectionDefaultEnabled = readAutoDataCollectionEnabled();
  }

  private static Context directBootSafe(Context context) {
    // Before Android N the context is used as given.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
      return context;
    } else {
      return f.h.h.a.a(context);
    }
  }

  /**
   * Publishes only on a real change, so setting the same value twice sends no event.
   */
  private synchronized void updateDataCollectionDefaultEnabled(boolean newState) {
    if (this.dataCollectionDefaultEnabled != newState) {
      this.dataCollectionDefaultEnabled = newState;
      this.publisher.a(
          new com.google.firebase.o.a<>(g_2.class, new g_2(newState)));
    }
  }

  /**
   * A stored developer choice always wins over the manifest entry.
   */
  private boolean readAutoDataCollectionEnabled() {
    if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
      return sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
    }
    return readManifestDataCollectionEnabled();
  }

  /**
   * Read the data collection from manifest, if the {@code
   * firebase_data_collection_default_enabled} entry is undefined, assume is true by default.
   */
  private boolean readManifestDataCollectionEnabled() {
    try {
      final PackageManager packageManager = directBootSafeContext.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(
                directBootSafeContext.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Falls back to the default below.
    }
    // A missing package manager, metadata, key or package all mean collection is enabled.
    return true;
  }

  /** Manually change the state of data collection based on developer's selection. */
  public synchronized void a(Boolean dataCollectionDefaultEnabled) {
    boolean newState;
    // Null clears the stored choice, so the manifest value applies again and stays in force until
    // the next explicit choice.
    if (dataCollectionDefaultEnabled == null) {
      // Set to manifest settings.
      sharedPreferences.edit().remove("firebase_data_collection_default_enabled").apply();
      newState = readManifestDataCollectionEnabled();
    } else {
      // Set to manually developer's setting.
      newState = Boolean.TRUE.equals(dataCollectionDefaultEnabled);
      sharedPreferences.edit()
          .putBoolean("firebase_data_collection_default_enabled", newState).apply();
    }

    updateDataCollectionDefaultEnabled(newState);
  }

  public synchronized boolean a() {
    return this.dataCollectionDefaultEnabled;
  }
}
