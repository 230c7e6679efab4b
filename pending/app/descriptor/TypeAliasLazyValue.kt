/*
 * Produces, on demand, the simple type that stands for a type alias descriptor, with a member
 * scope that is itself filled in lazily.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory

class TypeAliasLazyValue(val descriptor: TypeAliasDescriptorImpl, val storageManager: StorageManager) : () -> Any {
    override fun invoke(): Any {
        // The type has no arguments, empty annotations and is not nullable. Its scope is computed
        // from ValueComputation(this) under NO_LOCKS, so nothing is synchronized.
        return KotlinTypeFactory.createSimpleType(
            emptyList(),
            Annotations.EMPTY,
            LazyScopeAdapter(
                LockBasedStorageManager.NO_LOCKS,
                ValueComputation(this)
            ), descriptor.getTypeConstructor(), false
        )
    }
}
