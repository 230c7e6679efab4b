/*
 * Maps one input through a function picked by type. Code 0 casts the input to BaseModuleInterface
 * and returns its moduleDiRegistry(); any other code hands the input to NullableFunction.OooO00o
 * and returns that result.
 */
package app.di.functions;

import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class DiRegistryFunction implements NullableFunction
{
    // Selects which function apply() performs.
    public final int type;

    public DiRegistryFunction(final int type) {
        this.type = type;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.type) {
            case 0: {
                return ((BaseModuleInterface)o).moduleDiRegistry();
            }
            default: {
                return NullableFunction.OooO00o(o);
            }
        }
    }
}
