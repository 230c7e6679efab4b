/*
 * Error callback that prints the stack trace of the Exception it receives.
 */
package ads.nativead;

import com.common.statistics.utils.action.Action1;

public final class ExceptionPrintAction implements Action1 {

    public final int type;

    public ExceptionPrintAction(int type) {
        this.type = type;
    }

    @Override
    public final void call(Object o) {

        // Both branches do the same thing, so the type given at construction does not change the
        // output.
        switch(type) {

            case 0:

                ((Exception)o).printStackTrace();
                break;

            default:

                ((Exception)o).printStackTrace();
                break;

        }

    }

}
