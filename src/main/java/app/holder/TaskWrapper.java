package app.holder;

/** EventBus event that asks the random-song page to close. */
public final class TaskWrapper {
}
