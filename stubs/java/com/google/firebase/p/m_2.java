/* Stand-in for Firebase's stored heart-beat result under its shortened name: one agent and its days. */
package com.google.firebase.p;

import java.util.List;

public final class m_2 {
  private final String agent;
  private final List<String> dates;

  m_2(String agent, List<String> dates) {
    this.agent = agent;
    this.dates = dates;
  }

  public String b() {
    return agent;
  }

  public List<String> a() {
    return dates;
  }
}
