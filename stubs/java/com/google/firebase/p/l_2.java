/* Stand-in for Firebase's heart-beat storage under its shortened name: one SharedPreferences file per
 * key, holding the day of the last global heart beat and, per user agent, the days of its heart beats. */
package com.google.firebase.p;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

public final class l_2 {
  private static final String GLOBAL_DAY = "fire-global";
  private static final int MAX_DATES = 30;
  private final SharedPreferences prefs;

  public l_2(Context context, String persistenceKey) {
    this.prefs = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
  }

  private static String day(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  /** True, and remembered, when no global heart beat is stored for that day. */
  public synchronized boolean a(long millis) {
    String day = day(millis);
    if (day.equals(prefs.getString(GLOBAL_DAY, null))) {
      return false;
    }
    prefs.edit().putString(GLOBAL_DAY, day).commit();
    return true;
  }

  /** Stores the day for the user agent, unless a heart beat is stored for that day already. */
  public synchronized void a(long millis, String userAgent) {
    String day = day(millis);
    Map<String, Set<String>> beats = beats();
    for (Set<String> days : beats.values()) {
      if (days.contains(day)) {
        return;
      }
    }
    Set<String> days = beats.containsKey(userAgent) ? beats.get(userAgent) : new HashSet<>();
    days.add(day);
    prefs.edit().putStringSet(userAgent, days).commit();
  }

  /** Drops the oldest stored days beyond the bound. */
  public synchronized void c() {
    Map<String, Set<String>> beats = beats();
    List<String> days = new ArrayList<>();
    for (Set<String> agentDays : beats.values()) {
      days.addAll(agentDays);
    }
    if (days.size() <= MAX_DATES) {
      return;
    }
    Collections.sort(days);
    List<String> dropped = days.subList(0, days.size() - MAX_DATES);
    SharedPreferences.Editor editor = prefs.edit();
    for (Map.Entry<String, Set<String>> entry : beats.entrySet()) {
      entry.getValue().removeAll(dropped);
      if (entry.getValue().isEmpty()) {
        editor.remove(entry.getKey());
      } else {
        editor.putStringSet(entry.getKey(), entry.getValue());
      }
    }
    editor.commit();
  }

  /** The stored heart beats, one per user agent, with their days in order. */
  public synchronized List<m_2> b() {
    List<m_2> result = new ArrayList<>();
    for (Map.Entry<String, Set<String>> entry : beats().entrySet()) {
      List<String> days = new ArrayList<>(entry.getValue());
      Collections.sort(days);
      result.add(new m_2(entry.getKey(), days));
    }
    return result;
  }

  /** Clears the stored heart beats; the day of the last global one stays. */
  public synchronized void a() {
    SharedPreferences.Editor editor = prefs.edit();
    for (String userAgent : beats().keySet()) {
      editor.remove(userAgent);
    }
    editor.commit();
  }

  @SuppressWarnings("unchecked")
  private Map<String, Set<String>> beats() {
    Map<String, Set<String>> beats = new TreeMap<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      if (!entry.getKey().equals(GLOBAL_DAY)) {
        beats.put(entry.getKey(), new HashSet<>((Set<String>) entry.getValue()));
      }
    }
    return beats;
  }
}
