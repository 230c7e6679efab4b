package app.update;

public interface Callback {
    void call(Object value);
}
