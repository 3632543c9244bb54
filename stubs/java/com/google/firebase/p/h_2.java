/* Stand-in for Firebase's HeartBeatConsumer under its shortened name: an SDK that wants heart beats. */
package com.google.firebase.p;

public interface h_2 {}
