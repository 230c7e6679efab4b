// Stand-in for Firebase's ComponentContainer: where a component factory finds its dependencies.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
