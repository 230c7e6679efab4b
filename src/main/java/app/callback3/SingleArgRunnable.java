package app.callback3;

import com.inmobi.media.n3;

import app.placeholder.PlaceholderHolder;

/**
 * A {@link Runnable} that dispatches on its kind when run.
 */
public final class SingleArgRunnable implements Runnable {
    public final int kind;

    public SingleArgRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 calls n3.C; every other value only touches PlaceholderHolder.
        switch (kind) {
            case 0:
                n3.C();
                break;
            case 1:
            default:
                {
                    // Reading the static field forces the class to be initialized.
                    PlaceholderHolder holder = PlaceholderHolder.INSTANCE;
                    break;
                }
        }
    }
}
