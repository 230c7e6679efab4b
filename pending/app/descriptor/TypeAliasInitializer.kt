/*
 * Casts its argument to KotlinTypeRefiner, asks it to refine the owner descriptor, throws the
 * result away and returns null.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class TypeAliasInitializer(val owner: AbstractTypeAliasDescriptor) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        (o as KotlinTypeRefiner).refineDescriptor(owner)
        return null
    }
}
