/* Stand-in for Smaato's lifecycle (com.smaato.sdk.core.lifecycle.Lifecycle): observers told of the
   host's lifecycle steps, and when it goes away. */
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class Lifecycle {
    final List<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public interface Observer {
        default void onCreate() {
        }

        default void onStart() {
        }

        default void onResume() {
        }

        default void onPause() {
        }

        default void onStop() {
        }

        default void onDestroy() {
        }
    }
}
