package app.descriptor

import app.annotations.Annotations
import app.names.Name
import app.scopes.LazyScope
import app.storage.LockingStorageManager
import app.types.TypeFactory

class TypeAliasLazyValue(val descriptor: TypeAliasDescriptorImpl, val storageManager: Name) : () -> Any {
    /**
     * Builds the alias's default type: no arguments, no annotations, not nullable, with a lazily
     * computed, unlocked member scope.
     */
    override fun invoke(): Any {
        return TypeFactory.createSimpleType(
            emptyList(),
            Annotations.EMPTY,
            LazyScope(
                LockingStorageManager.NO_LOCKS,
                ValueComputation(this)
            ), descriptor.getTypeConstructor(), false
        )
    }
}
